/*
 * Declares two gRPC calls: one fetches a BoughtBooksView, and the other sends an
 * UpdateBoughtBooksHiddenRequest that returns Empty.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface BoughtBooksServiceClient : Service {
  fun GetBoughtBooksView(): GrpcCall<GetBoughtBooksRequest, BoughtBooksView>

  fun UpdateBoughtBooksHidden(): GrpcCall<UpdateBoughtBooksHiddenRequest, Empty>
}
