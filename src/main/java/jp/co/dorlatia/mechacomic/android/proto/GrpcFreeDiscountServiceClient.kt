/*
 * Exposes two FreeDiscountService RPCs on the injected GrpcClient. One takes no input and returns
 * a FreeDiscountView; the other takes a GetFreeDiscountBooksRequest and returns FreeDiscountBooks.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcFreeDiscountServiceClient(
  private val client: GrpcClient
) : FreeDiscountServiceClient {
  /**
   * Empty as the request type means the caller sends an Empty message with no fields.
   */
  override fun GetFreeDiscountView(): GrpcCall<Empty, FreeDiscountView> =
      client.newCall(GrpcMethod(
          "/proto.FreeDiscountService/GetFreeDiscountView",
          Empty.ADAPTER,
          FreeDiscountView.ADAPTER
      ))

  override fun GetFreeDiscountBooks(): GrpcCall<GetFreeDiscountBooksRequest, FreeDiscountBooks> =
      client.newCall(GrpcMethod(
          "/proto.FreeDiscountService/GetFreeDiscountBooks",
          GetFreeDiscountBooksRequest.ADAPTER,
          FreeDiscountBooks.ADAPTER
      ))
}
