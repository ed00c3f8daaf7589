/*
 * Declares the single gRPC call that sends a GetBoughtBooksEditRequest and receives a
 * BoughtBooksEditView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface BoughtBooksEditServiceClient : Service {
  fun GetBoughtBooksEditView(): GrpcCall<GetBoughtBooksEditRequest, BoughtBooksEditView>
}
