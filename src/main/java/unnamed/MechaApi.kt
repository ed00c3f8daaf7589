package unnamed

import jp.co.dorlatia.mechacomic.android.proto.MechaAccountCoinView
import jp.co.dorlatia.mechacomic.android.proto.MechaAccountManagementView
import jp.co.dorlatia.mechacomic.android.proto.MechaAccountRegisterStatus
import jp.co.dorlatia.mechacomic.android.proto.Token
import jp.co.dorlatia.mechacomic.android.proto.UpdateMechaIdResponse
import jp.co.dorlatia.mechacomic.android.proto.VerifyMailLinkResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The account that an e-mail address (mechacomic_id) and a password identify. Mails carry a
 * verify_token that the matching verify call or the follow-up call takes back.
 */
interface MechaApi {
    @GET("mecha_account/management")
    fun getAccountManagement(): Call<MechaAccountManagementView>

    @GET("mecha_account/coin")
    fun getCoinBalance(): Call<MechaAccountCoinView>

    /** Mails a registration link to the address. */
    @FormUrlEncoded
    @POST("mecha_account/send_register_mail")
    suspend fun unlinkAccount(@Field("mechacomic_id") mechacomicId: String)

    @FormUrlEncoded
    @POST("mecha_account/verify_register_mail_link")
    fun verifyMailLink(@Field("verify_token") verifyToken: String): Call<VerifyMailLinkResponse>

    /** Creates the account from the registration mail's token. */
    @FormUrlEncoded
    @POST("mecha_account/register")
    suspend fun sendVerification(
        @Field("verify_token") verifyToken: String,
        @Field("password") password: String,
        @Field("confirm_password") confirmPassword: String?,
    )

    /** Checks the address and password without logging in, and tells what kind of user it is. */
    @FormUrlEncoded
    @POST("mecha_account/verify_login")
    fun getRegisterStatus(
        @Field("mechacomic_id") mechacomicId: String,
        @Field("password") password: String,
    ): Call<MechaAccountRegisterStatus>

    /** Logs in to an account that no device user is linked to yet. */
    @FormUrlEncoded
    @POST("mecha_account/login_no_linked_user")
    fun refreshToken(
        @Field("mechacomic_id") mechacomicId: String,
        @Field("password") password: String,
    ): Call<Token>

    /** Logs in and links this device's user to the account. */
    @FormUrlEncoded
    @POST("mecha_account/login_linked_user")
    fun authenticateSocial(
        @Field("mechacomic_id") mechacomicId: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String,
    ): Call<Token>

    /** Switches to the device user already linked to the account. */
    @FormUrlEncoded
    @POST("mecha_account/switch_linked_user")
    fun issueToken(
        @Field("mechacomic_id") mechacomicId: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String,
    ): Call<Token>

    @FormUrlEncoded
    @POST("mecha_account/send_reset_password_mail")
    suspend fun changeMechaId(@Field("mechacomic_id") mechacomicId: String)

    @FormUrlEncoded
    @POST("mecha_account/verify_reset_password_mail_link")
    suspend fun deleteSession(@Field("verify_token") verifyToken: String)

    /** Sets a new password with the reset mail's token. */
    @FormUrlEncoded
    @POST("mecha_account/reset_password")
    suspend fun linkAccount(
        @Field("verify_token") verifyToken: String,
        @Field("new_password") newPassword: String,
        @Field("confirm_new_password") confirmNewPassword: String,
    )

    /** Changes the password of the logged-in account. */
    @FormUrlEncoded
    @POST("mecha_account/update_password")
    suspend fun sendFeedback(
        @Field("password") password: String,
        @Field("new_password") newPassword: String,
        @Field("confirm_new_password") confirmNewPassword: String,
    )

    /** Mails a link that confirms a new address for the logged-in account. */
    @FormUrlEncoded
    @POST("mecha_account/send_update_mecha_id_mail")
    suspend fun resendMail(@Field("mechacomic_id") mechacomicId: String)

    @FormUrlEncoded
    @POST("mecha_account/verify_update_mecha_id_mail_link")
    suspend fun deleteAccount(@Field("verify_token") verifyToken: String)

    @FormUrlEncoded
    @POST("mecha_account/update_mecha_id")
    fun updateMechaId(@Field("verify_token") verifyToken: String): Call<UpdateMechaIdResponse>
}
