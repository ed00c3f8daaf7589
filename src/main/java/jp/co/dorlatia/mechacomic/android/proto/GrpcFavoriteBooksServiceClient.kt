/*
 * Wraps FavoriteBooksService's single RPC, sending a GetFavoriteBooksRequest and decoding a
 * FavoriteBooksView through a GrpcCall newly created by the shared GrpcClient on each invocation.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcFavoriteBooksServiceClient(
  private val client: GrpcClient
) : FavoriteBooksServiceClient {
  override fun GetFavoriteBooksView(): GrpcCall<GetFavoriteBooksRequest, FavoriteBooksView> =
      client.newCall(GrpcMethod(
          "/proto.FavoriteBooksService/GetFavoriteBooksView",
          GetFavoriteBooksRequest.ADAPTER,
          FavoriteBooksView.ADAPTER
      ))
}
