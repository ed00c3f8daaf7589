/*
 * Declares three gRPC calls on the review service, each taking one request message; the report and
 * like calls reply with Empty.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface ReviewServiceClient : Service {
  fun GetReviewList(): GrpcCall<GetReviewListRequest, ReviewListView>

  fun ReportReview(): GrpcCall<ReportReviewRequest, Empty>

  fun UpdateReviewLike(): GrpcCall<UpdateReviewLikeRequest, Empty>
}
