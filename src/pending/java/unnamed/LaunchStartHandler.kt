package unnamed

// Cancels and joins the job started for the previous value, then starts one for the new value
internal class LaunchStartHandler(
    private val jobHolder: ha8,
    private val scope: oz1,
    private val block: k54,
    private val startMode: Int,
) : zi3 {
    override suspend fun g(value: Any?) {
        val existingJob = jobHolder.a

        if (existingJob != null) {
            val childJob = existingJob as x45

            if (startMode == 0) {
                childJob.b(hd())
            } else {
                childJob.b(id())
            }
            // Waits for the cancelled job to end, so the old and new jobs never overlap.
            childJob.S()
        }

        // Started undispatched, so the new job runs up to its first suspension before this
        // returns.
        jobHolder.a = m66.u(
            scope,
            null,
            rz1.UNDISPATCHED,
            pd(block, value, scope, null, if (startMode == 0) 0 else 1),
            1
        )
    }
}
