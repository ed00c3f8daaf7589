/*
 * Binds two store RPCs, GetStoreHistoryView and GetStoreView, to a GrpcClient. Both send an Empty
 * request and differ only in path and response adapter, returning a StoreHistoryView or a
 * StoreView in a newly built GrpcCall.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcStoreServiceClient(
  private val client: GrpcClient,
) : StoreServiceClient {
  override fun GetStoreHistoryView(): GrpcCall<Empty, StoreHistoryView> = client.newCall(GrpcMethod(
      path = "/proto.StoreService/GetStoreHistoryView",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = StoreHistoryView.ADAPTER
  ))

  override fun GetStoreView(): GrpcCall<Empty, StoreView> = client.newCall(GrpcMethod(
      path = "/proto.StoreService/GetStoreView",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = StoreView.ADAPTER
  ))
}
