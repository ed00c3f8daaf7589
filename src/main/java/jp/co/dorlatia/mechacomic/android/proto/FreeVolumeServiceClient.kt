/*
 * Declares two gRPC calls: Empty to FreeVolumeView, and GetFreeVolumeBooksRequest to
 * FreeVolumeBooks.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface FreeVolumeServiceClient : Service {
  fun GetFreeVolumeView(): GrpcCall<Empty, FreeVolumeView>

  fun GetFreeVolumeBooks(): GrpcCall<GetFreeVolumeBooksRequest, FreeVolumeBooks>
}
