/*
 * Declares the client-side gRPC calls for the short-drama service, each typed by its request and
 * response messages: home view, episode token, player view, and an episode purchase that returns
 * Empty.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface ShortDramaServiceClient : Service {
  fun GetShortDramaHome(): GrpcCall<Empty, ShortDramaHomeView>

  fun GetShortDramaEpisodeToken(): GrpcCall<GetShortDramaEpisodeTokenRequest, ShortDramaEpisodeToken>

  fun PostPurchaseShortDramaEpisode(): GrpcCall<PostPurchaseShortDramaEpisodeRequest, Empty>

  fun GetShortDramaPlayerView(): GrpcCall<GetShortDramaPlayerViewRequest, ShortDramaPlayerView>
}
