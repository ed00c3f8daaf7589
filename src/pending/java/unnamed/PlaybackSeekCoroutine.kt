package unnamed

/** Runs the seek block in its own scope, then finishes the transition. */
suspend fun SeekableState.playbackSeekAwait(transition: PlaybackState, value: Any) {
    runInScope(SeekBlock(this, value, transition, null))
    transition.finish()
}

/** Snaps to [value] at once, resetting play time and fraction. */
suspend fun SeekableState.playbackSeekSet(transition: PlaybackState, value: Any) {
    endAnimations()
    val target = targetState
    lastFrameTimeNanos = Long.MIN_VALUE
    setFraction(0.0f)
    // Both comparisons use the values from before the update below, so the code says whether the
    // new value was the old current, the old target, or neither.
    val s: Float = when {
        value == currentState.value -> -4.0f
        value == target.value -> -5.0f
        else -> -3.0f
    }
    transition.updateTarget(value)
    transition.setPlayTimeNanos(0L)
    target.value = value
    setFraction(0.0f)
    updateCurrent(value)
    transition.resetFraction(s)
    // A completely new value has to wait until the target change has been applied.
    if (s == -3.0f) awaitTargetApplied()
    transition.finish()
}
