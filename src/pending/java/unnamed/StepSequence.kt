package unnamed

/*
 * Walks the step kinds in order and runs the matching step for each index;
 * the first kind needs no work.
 */
internal fun runSteps(
    kinds: Array<StepKind>,
    runner: StepRunner,
    target: StepTarget
): suspend StepScope.() -> Unit = {
    kinds.forEachIndexed { index, kind ->
        when (kind.ordinal) {
            // A kind with ordinal 0 does nothing, but it still uses an index, so later steps keep
            // their position in kinds.
            0 -> {}
            1 -> runner.runStep(target, index)
            2 -> runner.runAlternateStep(target, index)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
