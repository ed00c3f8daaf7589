/*
 * Declares a single gRPC call that sends an Empty request and gets back a PromotedBookListView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

@Suppress("NewApi")
interface PromotedBookServiceClient : Service {
  fun GetPromoBookList(): GrpcCall<Empty, PromotedBookListView>
}
