/*
 * Declares the comment gRPC calls: fetch a comment list, update a like, and report a comment, the
 * last two answering Empty.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface CommentServiceClient : Service {
  fun GetCommentList(): GrpcCall<GetCommentListRequest, CommentListView>

  fun UpdateCommentLike(): GrpcCall<UpdateCommentLikeRequest, Empty>

  fun ReportComment(): GrpcCall<ReportCommentRequest, Empty>
}
