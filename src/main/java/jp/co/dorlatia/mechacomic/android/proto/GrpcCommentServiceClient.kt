/*
 * Binds three CommentService RPCs to Wire calls on the injected GrpcClient: a list fetch returning
 * CommentListView, and two calls whose replies are Empty.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcCommentServiceClient(
  private val client: GrpcClient
) : CommentServiceClient {
  override fun GetCommentList(): GrpcCall<GetCommentListRequest, CommentListView> =
      client.newCall(GrpcMethod(
          "/proto.CommentService/GetCommentList",
          GetCommentListRequest.ADAPTER,
          CommentListView.ADAPTER
      ))

  /**
   * Like ReportComment below, this returns Empty, so a failure surfaces only as a gRPC error
   * status when the call is executed.
   */
  override fun UpdateCommentLike(): GrpcCall<UpdateCommentLikeRequest, Empty> =
      client.newCall(GrpcMethod(
          "/proto.CommentService/UpdateCommentLike",
          UpdateCommentLikeRequest.ADAPTER,
          Empty.ADAPTER
      ))

  override fun ReportComment(): GrpcCall<ReportCommentRequest, Empty> =
      client.newCall(GrpcMethod(
          "/proto.CommentService/ReportComment",
          ReportCommentRequest.ADAPTER,
          Empty.ADAPTER
      ))
}
