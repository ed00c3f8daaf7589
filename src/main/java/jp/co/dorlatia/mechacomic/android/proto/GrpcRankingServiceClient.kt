/*
 * Binds two ranking RPCs to a GrpcClient. GetRankingView takes an Empty request and returns a
 * RankingView, and GetRankingBooksView takes a GetRankingBooksViewRequest and returns a
 * RankingBooksView. Each invocation yields a new GrpcCall that has not yet been executed.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcRankingServiceClient(
  private val client: GrpcClient,
) : RankingServiceClient {
  override fun GetRankingBooksView(): GrpcCall<GetRankingBooksViewRequest, RankingBooksView> = client.newCall(GrpcMethod(
      path = "/proto.RankingService/GetRankingBooksView",
      requestAdapter = GetRankingBooksViewRequest.ADAPTER,
      responseAdapter = RankingBooksView.ADAPTER
  ))

  override fun GetRankingView(): GrpcCall<Empty, RankingView> = client.newCall(GrpcMethod(
      path = "/proto.RankingService/GetRankingView",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = RankingView.ADAPTER
  ))
}
