/*
 * Declares a gRPC call that sends a GetVolumeListRequest and receives a VolumeListView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface VolumeListServiceClient : Service {
  fun GetVolumeList(): GrpcCall<GetVolumeListRequest, VolumeListView>
}
