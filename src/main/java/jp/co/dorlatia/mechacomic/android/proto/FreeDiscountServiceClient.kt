/*
 * Declares two gRPC calls: one maps Empty to FreeDiscountView, and the other maps
 * GetFreeDiscountBooksRequest to FreeDiscountBooks.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface FreeDiscountServiceClient : Service {
  public fun GetFreeDiscountView(): GrpcCall<Empty, FreeDiscountView>

  public fun GetFreeDiscountBooks(): GrpcCall<GetFreeDiscountBooksRequest, FreeDiscountBooks>
}
