/*
 * Mirrors the FreeSerial client for FreeVolumeService: GetFreeVolumeView sends an Empty request,
 * GetFreeVolumeBooks sends a GetFreeVolumeBooksRequest, and both decode typed replies through
 * their ADAPTERs.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcFreeVolumeServiceClient(
  private val client: GrpcClient
) : FreeVolumeServiceClient {
  /**
   * The path's service segment must read FreeVolumeService for the server to route this call.
   */
  override fun GetFreeVolumeView(): GrpcCall<Empty, FreeVolumeView> = client.newCall(GrpcMethod(
      "/proto.FreeVolumeService/GetFreeVolumeView",
      Empty.ADAPTER,
      FreeVolumeView.ADAPTER
  ))

  override fun GetFreeVolumeBooks(): GrpcCall<GetFreeVolumeBooksRequest, FreeVolumeBooks> =
      client.newCall(GrpcMethod(
          "/proto.FreeVolumeService/GetFreeVolumeBooks",
          GetFreeVolumeBooksRequest.ADAPTER,
          FreeVolumeBooks.ADAPTER
      ))
}
