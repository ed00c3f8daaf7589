/*
 * Exposes two FreeSerialService RPCs in the same shape as the FreeDiscount client: an
 * Empty-request view call and a book-list call with its own request type, each returned as a new
 * GrpcCall.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcFreeSerialServiceClient(
  private val client: GrpcClient
) : FreeSerialServiceClient {
  override fun GetFreeSerialView(): GrpcCall<Empty, FreeSerialView> = client.newCall(GrpcMethod(
      "/proto.FreeSerialService/GetFreeSerialView",
      Empty.ADAPTER,
      FreeSerialView.ADAPTER
  ))

  /**
   * Calling this again yields another GrpcCall, so retries or repeated fetches need one call
   * object per request.
   */
  override fun GetFreeSerialBooks(): GrpcCall<GetFreeSerialBooksRequest, FreeSerialBooks> =
      client.newCall(GrpcMethod(
          "/proto.FreeSerialService/GetFreeSerialBooks",
          GetFreeSerialBooksRequest.ADAPTER,
          FreeSerialBooks.ADAPTER
      ))
}
