/*
 * Exposes three CouponService RPCs, each pairing its own request adapter with a distinct view
 * adapter. No state is shared between them beyond the GrpcClient passed to the constructor.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcCouponServiceClient(
  private val client: GrpcClient
) : CouponServiceClient {
  override fun GetConfirmableCoupon(): GrpcCall<GetConfirmableCouponRequest, ConfirmableCouponView> =
      client.newCall(GrpcMethod(
          "/proto.CouponService/GetConfirmableCoupon",
          GetConfirmableCouponRequest.ADAPTER,
          ConfirmableCouponView.ADAPTER
      ))

  override fun GetCouponDetail(): GrpcCall<GetCouponDetailRequest, CouponDetailView> =
      client.newCall(GrpcMethod(
          "/proto.CouponService/GetCouponDetail",
          GetCouponDetailRequest.ADAPTER,
          CouponDetailView.ADAPTER
      ))

  /**
   * The generic types and adapters must change together: GrpcMethod ties the path to these two
   * adapters, and a mismatched adapter would misread the server's bytes.
   */
  override fun GetCouponExcludeBooks(): GrpcCall<GetCouponExcludeBooksRequest, CouponExcludeBooksView> =
      client.newCall(GrpcMethod(
          "/proto.CouponService/GetCouponExcludeBooks",
          GetCouponExcludeBooksRequest.ADAPTER,
          CouponExcludeBooksView.ADAPTER
      ))
}
