/*
 * Declares two gRPC calls, Verify and Purchase, each a GrpcCall typed by its request and response
 * messages.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface ChapterPurchaseServiceClient : Service {
  public fun Verify(): GrpcCall<GetChapterVerifyRequest, ChapterPurchaseVerifyView>

  public fun Purchase(): GrpcCall<PostChapterPurchaseRequest, PurchaseResponse>
}
