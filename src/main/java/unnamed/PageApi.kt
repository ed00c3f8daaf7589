/*
 * GETs any caller-supplied URL through Retrofit and returns the unparsed response body.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface PageApi {
    @GET
    suspend fun fetchPage(@Url url: String): Response<ResponseBody>
}
