/*
 * Maps the three BookService RPCs onto Wire calls built from the injected GrpcClient. Each method
 * returns a fresh, unexecuted GrpcCall, so callers invoke it once per request.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcBookServiceClient(
  private val client: GrpcClient
) : BookServiceClient {
  /**
   * The path string must match the server's service and method names exactly. The adapters must
   * stay in request-then-response order, the order GrpcMethod takes them.
   */
  override fun GetBookDetail(): GrpcCall<GetBookDetailRequest, BookDetailView> =
      client.newCall(GrpcMethod(
          "/proto.BookService/GetBookDetail",
          GetBookDetailRequest.ADAPTER,
          BookDetailView.ADAPTER
      ))

  override fun UpdateFavorite(): GrpcCall<UpdateBookFavoriteRequest, Empty> = client.newCall(GrpcMethod(
      "/proto.BookService/UpdateFavorite",
      UpdateBookFavoriteRequest.ADAPTER,
      Empty.ADAPTER
  ))

  override fun UpdateBookWatch(): GrpcCall<UpdateBookWatchRequest, Empty> = client.newCall(GrpcMethod(
      "/proto.BookService/UpdateBookWatch",
      UpdateBookWatchRequest.ADAPTER,
      Empty.ADAPTER
  ))
}
