/*
 * Declares gRPC calls that send Android or iOS billing requests and get an Empty reply.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

  interface BillingServiceClient : Service {
  fun BillingAndroid(): GrpcCall<BillingAndroidRequest, Empty>

  fun BillingIos(): GrpcCall<BillingIosRequest, Empty>
}
