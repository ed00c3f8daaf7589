/*
 * Binds two volume-purchase RPCs to a GrpcClient. Purchase and Verify each build a new GrpcCall,
 * and both encode the same VolumePurchaseRequest type.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcVolumePurchaseServiceClient(
  private val client: GrpcClient,
) : VolumePurchaseServiceClient {
  override fun Purchase(): GrpcCall<VolumePurchaseRequest, Empty> = client.newCall(GrpcMethod(
      path = "/proto.VolumePurchaseService/Purchase",
      requestAdapter = VolumePurchaseRequest.ADAPTER,
      responseAdapter = Empty.ADAPTER
  ))

  /**
   * Uses the same request adapter as Purchase, but the reply decodes into a
   * VolumePurchaseVerifyView instead of Empty.
   */
  override fun Verify(): GrpcCall<VolumePurchaseRequest, VolumePurchaseVerifyView> =
      client.newCall(GrpcMethod(
      path = "/proto.VolumePurchaseService/Verify",
      requestAdapter = VolumePurchaseRequest.ADAPTER,
      responseAdapter = VolumePurchaseVerifyView.ADAPTER
  ))
}
