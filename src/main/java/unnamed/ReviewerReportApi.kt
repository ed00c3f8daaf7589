package unnamed

interface ReviewerReportApi {

    /**
     * Reasons are sent as one comma-joined string in a single form field.
     */
    @FormEncoded
    @ApiPath("reviewer_report")
    suspend fun submitReviewerReport(
        @FormField("reviewer_id") reviewerId: Long,
        @FormField("report_reasons_split_with_comma") reportReasons: String,
        @FormField("description") description: String
    )
}
