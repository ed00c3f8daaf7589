/*
 * Declares three gRPC calls, each a GrpcCall taking one request message and returning one response
 * message.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface BookServiceClient : Service {
  fun GetBookDetail(): GrpcCall<GetBookDetailRequest, BookDetailView>

  fun UpdateBookWatch(): GrpcCall<UpdateBookWatchRequest, Empty>

  fun UpdateFavorite(): GrpcCall<UpdateBookFavoriteRequest, Empty>
}
