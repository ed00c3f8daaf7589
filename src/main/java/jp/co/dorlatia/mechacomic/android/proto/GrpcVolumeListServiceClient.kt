/*
 * Implements VolumeListServiceClient with GetVolumeList, which creates a GrpcCall on each
 * invocation that sends a GetVolumeListRequest and decodes the reply into a VolumeListView through
 * their ADAPTERs.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcVolumeListServiceClient(
  private val client: GrpcClient,
) : VolumeListServiceClient {
  override fun GetVolumeList(): GrpcCall<GetVolumeListRequest, VolumeListView> = client.newCall(GrpcMethod(
      path = "/proto.VolumeListService/GetVolumeList",
      requestAdapter = GetVolumeListRequest.ADAPTER,
      responseAdapter = VolumeListView.ADAPTER
  ))
}
