/*
 * Binds four user RPCs to a GrpcClient, each as a newly built GrpcCall. Login and Register both
 * decode a Token, Delete sends and receives Empty, and PostPushToken sends a PushTokenRequest and
 * decodes Empty.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcUserServiceClient(
  private val client: GrpcClient,
) : UserServiceClient {
  override fun Delete(): GrpcCall<Empty, Empty> = client.newCall(GrpcMethod(
      path = "/proto.UserService/Delete",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = Empty.ADAPTER
  ))

  /**
   * Login and Register share the Token response adapter but use separate request adapters,
   * LoginRequest and RegisterRequest.
   */
  override fun Login(): GrpcCall<LoginRequest, Token> = client.newCall(GrpcMethod(
      path = "/proto.UserService/Login",
      requestAdapter = LoginRequest.ADAPTER,
      responseAdapter = Token.ADAPTER
  ))

  override fun PostPushToken(): GrpcCall<PushTokenRequest, Empty> = client.newCall(GrpcMethod(
      path = "/proto.UserService/PostPushToken",
      requestAdapter = PushTokenRequest.ADAPTER,
      responseAdapter = Empty.ADAPTER
  ))

  override fun Register(): GrpcCall<RegisterRequest, Token> = client.newCall(GrpcMethod(
      path = "/proto.UserService/Register",
      requestAdapter = RegisterRequest.ADAPTER,
      responseAdapter = Token.ADAPTER
  ))
}
