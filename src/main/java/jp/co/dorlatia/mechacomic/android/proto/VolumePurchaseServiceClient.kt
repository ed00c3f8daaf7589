/*
 * Declares two gRPC calls that take a VolumePurchaseRequest: Verify returns a
 * VolumePurchaseVerifyView, and Purchase returns Empty.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface VolumePurchaseServiceClient : Service {
  fun Verify(): GrpcCall<VolumePurchaseRequest, VolumePurchaseVerifyView>

  fun Purchase(): GrpcCall<VolumePurchaseRequest, Empty>
}
