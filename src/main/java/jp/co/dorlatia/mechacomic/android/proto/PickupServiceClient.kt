/*
 * Declares one gRPC call that sends a GetPickupViewRequest and receives a PickupView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface PickupServiceClient : Service {
  /**
   * PickupViewを返す
   */
  fun GetPickupView(): GrpcCall<GetPickupViewRequest, PickupView>
}
