package unnamed

import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query

/** The skyflag recommend API (https://sl.skyflag.jp/v1/recommend/, JSON): offers that pay points. */
interface RecommendApi {
    @GET(".")
    suspend fun recommend(@Query("limit") limit: Int): RecommendResponse
}

@Serializable
data class RecommendResponse(val offers: List<RecommendOffer> = emptyList())

/** An offer: finishing it at [url] earns [point] points. */
@Serializable
data class RecommendOffer(val id: Int, val title: String, val point: Int, val url: String)
