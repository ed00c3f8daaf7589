package unnamed

interface PageApi {
    /**
     * Suspends until the response arrives. The request address comes from the url argument of each
     * call.
     */
    @HttpGet
    suspend fun fetchPage(@TargetUrl url: String): ApiResponse<PageContent>
}
