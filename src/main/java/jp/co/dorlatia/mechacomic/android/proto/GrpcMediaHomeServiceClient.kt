/*
 * Binds three media-home RPCs to a GrpcClient. Each method builds a fresh GrpcCall from a
 * GrpcMethod, which pairs the gRPC path with the adapters that encode the Empty request and decode
 * the reply. Nothing is sent until the caller executes the returned call.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcMediaHomeServiceClient(
  private val client: GrpcClient,
) : MediaHomeServiceClient {
  /**
   * The path follows gRPC's /package.Service/Method form, and the server routes the request by
   * this string.
   */
  override fun GetContinueReading(): GrpcCall<Empty, MediaHomeContinueReadingGroup> = client.newCall(GrpcMethod(
      path = "/proto.MediaHomeService/GetContinueReading",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = MediaHomeContinueReadingGroup.ADAPTER
  ))

  override fun GetDiscover(): GrpcCall<Empty, MediaHomeBookItemGroup> = client.newCall(GrpcMethod(
      path = "/proto.MediaHomeService/GetDiscover",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = MediaHomeBookItemGroup.ADAPTER
  ))

  override fun GetRecommendation(): GrpcCall<Empty, MediaHomeBookItemGroup> = client.newCall(GrpcMethod(
      path = "/proto.MediaHomeService/GetRecommendation",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = MediaHomeBookItemGroup.ADAPTER
  ))
}
