/*
 * Groups static helpers and shared objects behind a companion object. fetchLong runs a block at
 * default priority through the given runner and packs the value the block leaves in a ValueRef.
 * createSource builds a CqlFromCoroutine element from its arguments.
 */
package unnamed

abstract class CoroutineUtils {
    companion object {
        @JvmStatic
        suspend fun fetchLong(runner: PriorityRunner, offset: Long): PackedValue {
            // Filled in by the block while it runs, then packed into the result
            val ref = ValueRef()
            runner.runWithPriority(RunPriority.Default, PriorityBlock(runner, offset, ref, null, 4))
            // ref is read only after the suspending call returns, once the block has run.
            return PackedValue(runner.pack(ref.value))
        }

        @JvmStatic
        fun createSource(
            state: SourceState,
            option: SourceOption,
            firstFlag: Boolean,
            secondFlag: Boolean,
            behavior: SourceBehavior
        ): SourceElement {
            return CqlFromCoroutine(state, option, firstFlag, secondFlag, behavior)
        }

        /**
         * These fields are created once with the companion and shared by every caller.
         */
        @JvmField
        val lruCache = LruCache(25)

        @JvmField
        val identityFloatFunction = IdentityFloatFunction()

        @JvmField
        val counter = Counter(1)

        @JvmField
        val prefCounter = PrefCounter(1)
    }
}
