/*
 * Implements PickupServiceClient: GetPickupView creates a GrpcCall on the injected GrpcClient that
 * sends a GetPickupViewRequest to /proto.PickupService/GetPickupView and decodes a PickupView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcPickupServiceClient(
  private val client: GrpcClient,
) : PickupServiceClient {
  override fun GetPickupView(): GrpcCall<GetPickupViewRequest, PickupView> = client.newCall(GrpcMethod(
      path = "/proto.PickupService/GetPickupView",
      requestAdapter = GetPickupViewRequest.ADAPTER,
      responseAdapter = PickupView.ADAPTER
  ))
}
