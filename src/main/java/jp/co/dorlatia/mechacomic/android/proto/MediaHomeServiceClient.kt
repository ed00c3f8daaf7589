/*
 * Declares three gRPC calls for the media home screen, each sending Empty and returning either
 * continue-reading entries or a group of book items.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface MediaHomeServiceClient : Service {
  public fun GetContinueReading(): GrpcCall<Empty, MediaHomeContinueReadingGroup>

  public fun GetRecommendation(): GrpcCall<Empty, MediaHomeBookItemGroup>

  public fun GetDiscover(): GrpcCall<Empty, MediaHomeBookItemGroup>
}
