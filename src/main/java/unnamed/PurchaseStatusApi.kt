package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PurchaseStatusApi {
    /**
     * Hands a Play purchase (its original JSON and signature) to the server, which credits the
     * coins it stands for. An error response surfaces as a thrown exception.
     */
    @FormUrlEncoded
    @POST("billing_android")
    suspend fun fetchStatus(
        @Field("purchase_data") purchaseData: String,
        @Field("signature") signature: String,
    )
}
