/*
 * Declares one gRPC call that reports a reviewer and replies with Empty.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface ReviewerServiceClient : Service {
  fun ReportReviewer(): GrpcCall<ReportReviewerRequest, Empty>
}
