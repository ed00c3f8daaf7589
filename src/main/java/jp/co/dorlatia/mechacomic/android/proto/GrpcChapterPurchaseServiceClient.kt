/*
 * Exposes ChapterPurchaseService's Verify and Purchase RPCs as separate GrpcCalls from one
 * GrpcClient. The calls are independent, so this class enforces no order between them.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcChapterPurchaseServiceClient(
  private val client: GrpcClient
) : ChapterPurchaseServiceClient {
  override fun Verify(): GrpcCall<GetChapterVerifyRequest, ChapterPurchaseVerifyView> =
      client.newCall(GrpcMethod(
          "/proto.ChapterPurchaseService/Verify",
          GetChapterVerifyRequest.ADAPTER,
          ChapterPurchaseVerifyView.ADAPTER
      ))

  /**
   * Purchase decodes a PurchaseResponse rather than Empty, so its reply carries a message body.
   */
  override fun Purchase(): GrpcCall<PostChapterPurchaseRequest, PurchaseResponse> =
      client.newCall(GrpcMethod(
          "/proto.ChapterPurchaseService/Purchase",
          PostChapterPurchaseRequest.ADAPTER,
          PurchaseResponse.ADAPTER
      ))
}
