/*
 * Exposes two BoughtBooksService RPCs through the shared GrpcClient. One fetches a
 * BoughtBooksView; the other sends an UpdateBoughtBooksHiddenRequest and decodes an Empty reply.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcBoughtBooksServiceClient(
  private val client: GrpcClient
) : BoughtBooksServiceClient {
  override fun GetBoughtBooksView(): GrpcCall<GetBoughtBooksRequest, BoughtBooksView> =
      client.newCall(GrpcMethod(
          "/proto.BoughtBooksService/GetBoughtBooksView",
          GetBoughtBooksRequest.ADAPTER,
          BoughtBooksView.ADAPTER
      ))

  /**
   * Only success or a gRPC error comes back here; no updated view is returned with the reply.
   */
  override fun UpdateBoughtBooksHidden(): GrpcCall<UpdateBoughtBooksHiddenRequest, Empty> =
      client.newCall(GrpcMethod(
          "/proto.BoughtBooksService/UpdateBoughtBooksHidden",
          UpdateBoughtBooksHiddenRequest.ADAPTER,
          Empty.ADAPTER
      ))
}
