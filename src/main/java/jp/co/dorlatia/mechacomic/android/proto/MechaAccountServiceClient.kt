/*
 * Declares the gRPC calls of an account service as a Wire Service interface, where each method
 * returns a GrpcCall typed by its request and response messages. Several operations come in send
 * mail, verify mail link and final action groups, but the interface itself imposes no call order.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface MechaAccountServiceClient : Service {
  /**
   * Both view calls take Empty as their request, so the server has no request fields to work from
   * beyond what the call carries outside the message body.
   */
  public fun GetMechaAccountCoinView(): GrpcCall<Empty, MechaAccountCoinView>

  public fun GetMechaAccountManagementView(): GrpcCall<Empty, MechaAccountManagementView>

  /**
   * The login and switch calls all answer with a Token message.
   */
  public
      fun LoginMechaAccountNoLinkedUser(): GrpcCall<LoginMechaAccountNoLinkedUserRequest, Token>

  public
      fun LoginMechaAccountLinkedUser(): GrpcCall<LoginMechaAccountLinkedUserRequest, Token>

  public
      fun SwitchMechaAccountLinkedUser(): GrpcCall<SwitchMechaAccountLinkedUserRequest, Token>

  public
      fun SendRegisterMechaAccountMail(): GrpcCall<SendRegisterMechaAccountMailRequest, Empty>

  public
      fun VerifyRegisterMechaAccountMailLink():
      GrpcCall<VerifyRegisterMechaAccountMailLinkRequest, VerifyMailLinkResponse>

  public
      fun RegisterMechaAccount(): GrpcCall<RegisterMechaAccountRequest, Empty>

  public fun SendUpdateMechaIdMail(): GrpcCall<SendUpdateMechaIdMailRequest, Empty>

  public fun VerifyUpdateMechaIdMailLink(): GrpcCall<VerifyUpdateMechaIdMailLinkRequest, Empty>

  public fun UpdateMechaId(): GrpcCall<UpdateMechaIdRequest, UpdateMechaIdResponse>

  public fun SendResetPasswordMail(): GrpcCall<SendResetPasswordMailRequest, Empty>

  public fun VerifyResetPasswordMailLink(): GrpcCall<VerifyResetPasswordMailLinkRequest, Empty>

  public fun ResetPassword(): GrpcCall<ResetPasswordRequest, Empty>

  public fun UpdatePassword(): GrpcCall<UpdatePasswordRequest, Empty>

  public
      /**
       * Answers with MechaAccountRegisterStatus, so a caller checks which oneof case is set
       * (registered_user, web_user_info, or neither).
       */
      fun VerifyLoginMechaAccount():
      GrpcCall<VerifyLoginMechaAccountRequest,
      MechaAccountRegisterStatus>
}
