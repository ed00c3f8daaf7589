package unnamed

import jp.co.dorlatia.mechacomic.android.proto.Token
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The user (device) account: a guest registers with a uuid and password of its own making and
 * logs in with them again later.
 */
interface TokenApi {
    @FormUrlEncoded
    @POST("register")
    fun exchangeToken(
        @Field("uuid") uuid: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String,
    ): Call<Token>

    @FormUrlEncoded
    @POST("login")
    fun loginWithToken(
        @Field("uuid") uuid: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String,
    ): Call<Token>

    /** Deletes the user the request's token names. */
    @POST("unregister")
    suspend fun clearTokens()
}
