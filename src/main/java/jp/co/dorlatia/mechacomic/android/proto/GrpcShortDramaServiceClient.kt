/*
 * Binds four short-drama RPCs to a GrpcClient. Each method returns a new GrpcCall built from a
 * GrpcMethod whose path names the ShortDramaService method and whose adapters encode the request
 * and decode the response. GetShortDramaHome is the only one that sends Empty, and
 * PostPurchaseShortDramaEpisode is the only one that receives Empty.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcShortDramaServiceClient(
  private val client: GrpcClient,
) : ShortDramaServiceClient {
  /**
   * The reply is decoded with ShortDramaEpisodeToken.ADAPTER into a ShortDramaEpisodeToken
   * message.
   */
  override fun GetShortDramaEpisodeToken(): GrpcCall<GetShortDramaEpisodeTokenRequest, ShortDramaEpisodeToken> =
      client.newCall(GrpcMethod(
      path = "/proto.ShortDramaService/GetShortDramaEpisodeToken",
      requestAdapter = GetShortDramaEpisodeTokenRequest.ADAPTER,
      responseAdapter = ShortDramaEpisodeToken.ADAPTER
  ))

  override fun GetShortDramaHome(): GrpcCall<Empty, ShortDramaHomeView> =
      client.newCall(GrpcMethod(
      path = "/proto.ShortDramaService/GetShortDramaHome",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = ShortDramaHomeView.ADAPTER
  ))

  override fun GetShortDramaPlayerView(): GrpcCall<GetShortDramaPlayerViewRequest, ShortDramaPlayerView> =
      client.newCall(GrpcMethod(
      path = "/proto.ShortDramaService/GetShortDramaPlayerView",
      requestAdapter = GetShortDramaPlayerViewRequest.ADAPTER,
      responseAdapter = ShortDramaPlayerView.ADAPTER
  ))

  /**
   * Encodes a PostPurchaseShortDramaEpisodeRequest and decodes the response with Empty.ADAPTER.
   */
  override fun PostPurchaseShortDramaEpisode(): GrpcCall<PostPurchaseShortDramaEpisodeRequest, Empty> =
      client.newCall(GrpcMethod(
      path = "/proto.ShortDramaService/PostPurchaseShortDramaEpisode",
      requestAdapter = PostPurchaseShortDramaEpisodeRequest.ADAPTER,
      responseAdapter = Empty.ADAPTER
  ))
}
