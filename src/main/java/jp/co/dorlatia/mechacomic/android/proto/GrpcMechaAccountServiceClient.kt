/*
 * Implements MechaAccountServiceClient with sixteen RPCs on one GrpcClient, each returning a new
 * GrpcCall bound to a fixed path and a request and response adapter. Two calls take an Empty
 * request and return account views. Three calls (the two logins and SwitchMechaAccountLinkedUser)
 * return a Token, and the rest return Empty or small response types. The class holds no session
 * state, so any order between these calls is left to the caller and the server.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcMechaAccountServiceClient(
  private val client: GrpcClient
) : MechaAccountServiceClient {
  override fun GetMechaAccountManagementView(): GrpcCall<Empty, MechaAccountManagementView> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/GetMechaAccountManagementView",
          Empty.ADAPTER,
          MechaAccountManagementView.ADAPTER
      ))

  override fun GetMechaAccountCoinView(): GrpcCall<Empty, MechaAccountCoinView> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/GetMechaAccountCoinView",
          Empty.ADAPTER,
          MechaAccountCoinView.ADAPTER
      ))

  override fun SendRegisterMechaAccountMail(): GrpcCall<SendRegisterMechaAccountMailRequest, Empty> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/SendRegisterMechaAccountMail",
          SendRegisterMechaAccountMailRequest.ADAPTER,
          Empty.ADAPTER
      ))

  override fun RegisterMechaAccount(): GrpcCall<RegisterMechaAccountRequest, Empty> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/RegisterMechaAccount",
          RegisterMechaAccountRequest.ADAPTER,
          Empty.ADAPTER
      ))

  /**
   * This call and LoginMechaAccountLinkedUser hit different paths with different request types but
   * decode the same Token message.
   */
  override fun LoginMechaAccountNoLinkedUser(): GrpcCall<LoginMechaAccountNoLinkedUserRequest, Token> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/LoginMechaAccountNoLinkedUser",
          LoginMechaAccountNoLinkedUserRequest.ADAPTER,
          Token.ADAPTER
      ))

  override fun LoginMechaAccountLinkedUser(): GrpcCall<LoginMechaAccountLinkedUserRequest, Token> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/LoginMechaAccountLinkedUser",
          LoginMechaAccountLinkedUserRequest.ADAPTER,
          Token.ADAPTER
      ))

  /**
   * Returns a MechaAccountRegisterStatus message instead of Empty, so the reply carries a body the
   * caller can inspect.
   */
  override fun VerifyLoginMechaAccount(): GrpcCall<VerifyLoginMechaAccountRequest, MechaAccountRegisterStatus> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/VerifyLoginMechaAccount",
          VerifyLoginMechaAccountRequest.ADAPTER,
          MechaAccountRegisterStatus.ADAPTER
      ))

  /**
   * The send-mail calls here all return Empty, so failures arrive only as a gRPC error when the
   * call is executed.
   */
  override fun SendResetPasswordMail(): GrpcCall<SendResetPasswordMailRequest, Empty> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/SendResetPasswordMail",
          SendResetPasswordMailRequest.ADAPTER,
          Empty.ADAPTER
      ))

  override fun ResetPassword(): GrpcCall<ResetPasswordRequest, Empty> = client.newCall(GrpcMethod(
      "/proto.MechaAccountService/ResetPassword",
      ResetPasswordRequest.ADAPTER,
      Empty.ADAPTER
  ))

  override fun UpdatePassword(): GrpcCall<UpdatePasswordRequest, Empty> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/UpdatePassword",
          UpdatePasswordRequest.ADAPTER,
          Empty.ADAPTER
      ))

  override fun SendUpdateMechaIdMail(): GrpcCall<SendUpdateMechaIdMailRequest, Empty> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/SendUpdateMechaIdMail",
          SendUpdateMechaIdMailRequest.ADAPTER,
          Empty.ADAPTER
      ))

  /**
   * Unlike its send-mail counterpart, this call decodes an UpdateMechaIdResponse, so the caller
   * receives a message body rather than Empty.
   */
  override fun UpdateMechaId(): GrpcCall<UpdateMechaIdRequest, UpdateMechaIdResponse> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/UpdateMechaId",
          UpdateMechaIdRequest.ADAPTER,
          UpdateMechaIdResponse.ADAPTER
      ))

  /**
   * Only this verify-link call decodes a non-Empty reply (VerifyMailLinkResponse); the
   * reset-password and MechaId link checks below return Empty.
   */
  override fun VerifyRegisterMechaAccountMailLink():
      GrpcCall<VerifyRegisterMechaAccountMailLinkRequest, VerifyMailLinkResponse> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/VerifyRegisterMechaAccountMailLink",
          VerifyRegisterMechaAccountMailLinkRequest.ADAPTER,
          VerifyMailLinkResponse.ADAPTER
      ))

  override fun VerifyResetPasswordMailLink(): GrpcCall<VerifyResetPasswordMailLinkRequest, Empty> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/VerifyResetPasswordMailLink",
          VerifyResetPasswordMailLinkRequest.ADAPTER,
          Empty.ADAPTER
      ))

  /**
   * Decodes the same Token type as the two login calls above.
   */
  override fun SwitchMechaAccountLinkedUser(): GrpcCall<SwitchMechaAccountLinkedUserRequest, Token> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/SwitchMechaAccountLinkedUser",
          SwitchMechaAccountLinkedUserRequest.ADAPTER,
          Token.ADAPTER
      ))

  override fun VerifyUpdateMechaIdMailLink(): GrpcCall<VerifyUpdateMechaIdMailLinkRequest, Empty> =
      client.newCall(GrpcMethod(
          "/proto.MechaAccountService/VerifyUpdateMechaIdMailLink",
          VerifyUpdateMechaIdMailLinkRequest.ADAPTER,
          Empty.ADAPTER
      ))
}
