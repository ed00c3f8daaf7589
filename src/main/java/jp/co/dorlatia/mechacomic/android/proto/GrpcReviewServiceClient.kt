/*
 * Exposes three review RPCs over a shared GrpcClient. GetReviewList decodes a ReviewListView,
 * while ReportReview and UpdateReviewLike decode an Empty reply. Each method builds its GrpcCall
 * afresh from a path and the two message adapters.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcReviewServiceClient(
  private val client: GrpcClient,
) : ReviewServiceClient {
  override fun GetReviewList(): GrpcCall<GetReviewListRequest, ReviewListView> = client.newCall(GrpcMethod(
      path = "/proto.ReviewService/GetReviewList",
      requestAdapter = GetReviewListRequest.ADAPTER,
      responseAdapter = ReviewListView.ADAPTER
  ))

  override fun ReportReview(): GrpcCall<ReportReviewRequest, Empty> = client.newCall(GrpcMethod(
      path = "/proto.ReviewService/ReportReview",
      requestAdapter = ReportReviewRequest.ADAPTER,
      responseAdapter = Empty.ADAPTER
  ))

  /**
   * UpdateReviewLikeRequest.ADAPTER serialises the request body, and Empty.ADAPTER parses the
   * reply.
   */
  override fun UpdateReviewLike(): GrpcCall<UpdateReviewLikeRequest, Empty> =
      client.newCall(GrpcMethod(
      path = "/proto.ReviewService/UpdateReviewLike",
      requestAdapter = UpdateReviewLikeRequest.ADAPTER,
      responseAdapter = Empty.ADAPTER
  ))
}
