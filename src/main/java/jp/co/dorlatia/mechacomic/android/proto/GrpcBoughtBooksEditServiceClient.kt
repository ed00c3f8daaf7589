/*
 * Wraps the single BoughtBooksEditService RPC: the injected GrpcClient turns the method path plus
 * the request and response adapters into a new GrpcCall on each invocation.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcBoughtBooksEditServiceClient(
  private val client: GrpcClient
) : BoughtBooksEditServiceClient {
  override fun GetBoughtBooksEditView(): GrpcCall<GetBoughtBooksEditRequest, BoughtBooksEditView> =
      client.newCall(GrpcMethod(
          "/proto.BoughtBooksEditService/GetBoughtBooksEditView",
          GetBoughtBooksEditRequest.ADAPTER,
          BoughtBooksEditView.ADAPTER
      ))
}
