/*
 * Declares a gRPC client with one call, GetPresentList, taking GetPresentListRequest and yielding
 * PresentListView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface PresentListServiceClient : Service {
  fun GetPresentList(): GrpcCall<GetPresentListRequest, PresentListView>
}
