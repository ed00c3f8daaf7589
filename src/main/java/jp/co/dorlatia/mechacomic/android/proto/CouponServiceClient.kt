/*
 * Declares three gRPC calls, each returning a GrpcCall that pairs one request message type with
 * the view message its response decodes into.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface CouponServiceClient : Service {
    fun GetConfirmableCoupon(): GrpcCall<GetConfirmableCouponRequest, ConfirmableCouponView>

    fun GetCouponDetail(): GrpcCall<GetCouponDetailRequest, CouponDetailView>

    fun GetCouponExcludeBooks(): GrpcCall<GetCouponExcludeBooksRequest, CouponExcludeBooksView>
}
