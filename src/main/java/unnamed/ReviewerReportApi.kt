/*
 * Declares a Retrofit POST that sends a reviewer id, comma-joined report reasons and a description
 * as form fields.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReviewerReportApi {

    @FormUrlEncoded
    @POST("reviewer_report")
    suspend fun submitReviewerReport(
        @Field("reviewer_id") reviewerId: Long,
        @Field("report_reasons_split_with_comma") reportReasons: String,
        @Field("description") description: String
    )
}
