/*
 * Implements PresentListServiceClient: GetPresentList hands a GrpcMethod to the GrpcClient, whose
 * adapters encode the GetPresentListRequest and decode the PresentListView, and returns the call
 * without executing it.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcPresentListServiceClient(
  private val client: GrpcClient,
) : PresentListServiceClient {
  override fun GetPresentList(): GrpcCall<GetPresentListRequest, PresentListView> = client.newCall(GrpcMethod(
      path = "/proto.PresentListService/GetPresentList",
      requestAdapter = GetPresentListRequest.ADAPTER,
      responseAdapter = PresentListView.ADAPTER
  ))
}
