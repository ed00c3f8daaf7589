/*
 * Declares one gRPC call that turns a GetFavoriteBooksRequest into a FavoriteBooksView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface FavoriteBooksServiceClient : Service {
  fun GetFavoriteBooksView(): GrpcCall<GetFavoriteBooksRequest, FavoriteBooksView>
}
