/*
 * Implements BillingServiceClient over an injected Wire GrpcClient. Each method builds a new
 * GrpcCall from a fixed method path and the request and response adapters, and nothing is sent
 * until that call is executed.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcBillingServiceClient(
  private val client: GrpcClient
) : BillingServiceClient {
  /**
   * Both billing calls decode an Empty reply, so success carries no data beyond the call
   * completing.
   */
  override fun BillingIos(): GrpcCall<BillingIosRequest, Empty> = client.newCall(GrpcMethod(
      "/proto.BillingService/BillingIos",
      BillingIosRequest.ADAPTER,
      Empty.ADAPTER
  ))

  override fun BillingAndroid(): GrpcCall<BillingAndroidRequest, Empty> = client.newCall(GrpcMethod(
      "/proto.BillingService/BillingAndroid",
      BillingAndroidRequest.ADAPTER,
      Empty.ADAPTER
  ))
}
