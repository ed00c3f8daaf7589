/*
 * Declares the user service's gRPC calls, each returning a GrpcCall typed by its request and
 * response messages.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

/**
 * ユーザーサービス
 */
interface UserServiceClient : Service {
  public fun Delete(): GrpcCall<Empty, Empty>

  public fun Login(): GrpcCall<LoginRequest, Token>

  public fun PostPushToken(): GrpcCall<PushTokenRequest, Empty>

  public fun Register(): GrpcCall<RegisterRequest, Token>
}
