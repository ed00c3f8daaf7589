/*
 * Calls ScheduleHelper.schedule with target and index, and both caseId branches make that same
 * call.
 */
package unnamed

class ScheduleSuspendLambda(
    val target: HashUtilBase,
    val index: Int,
    val caseId: Int,
) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> ScheduleHelper.schedule(target, index)
            else -> ScheduleHelper.schedule(target, index)
        }
    }
}
