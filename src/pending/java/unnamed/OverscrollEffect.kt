/*
 * Implements an overscroll effect for nested scrolling. It tracks the accumulated pull in
 * velocityAnimatable and the shown offset in offsetAnimatable. Q and t0 accept only source 1 while
 * canScroll is true and the state's animatable check allows it, and both feed consumeOverscroll.
 * That method maps the pull to an offset using resistance 0.5 and an eased curve past
 * maxOverscrollPx. A0 passes fling velocity to animateOverscroll, which may call absorbCallback
 * and then resets both values through runFling. When enabled is true, neither consumeOverscroll
 * nor animateOverscroll changes any state.
 */
package unnamed

class OverscrollEffect(
    enabled: Boolean,
    absorbCallback: u44,
    state: LazyValue,
    thresholdDp: Float
) : lk2(), dz6 {
    var canScroll: Boolean
    var enabled: Boolean
    var absorbCallback: u44
    var lazyValue: LazyValue
    val nestedScrollConnection: mz6
    val offsetAnimatable: xd7
    var thresholdDp: Float
    val velocityAnimatable: xd7

    init {
        canScroll = true
        this.enabled = enabled
        this.absorbCallback = absorbCallback
        this.lazyValue = state
        this.thresholdDp = thresholdDp

        this.nestedScrollConnection = mz6(this, null)

        this.offsetAnimatable = xd7(0.0f)
        this.velocityAnimatable = xd7(0.0f)
    }

    override fun Q(source: Int, available: Long): Long {
        if (lazyValue.animatable.e() || !canScroll || source != 1) {
            return 0L
        }

        // Vertical component of the packed offset.
        val f = Float.fromBits((available and 0xffffffffL).toInt())
        // Only negative vertical deltas are consumed here; positive ones pass through untouched.
        return if (f < 0.0f) {
            consumeOverscroll(available)
        } else {
            0L
        }
    }

    override fun t0(source: Int, consumed: Long, available: Long): Long {
        if (lazyValue.animatable.e() || !canScroll || source != 1) {
            return 0L
        }

        // Unlike Q, any sign of available reaches consumeOverscroll, where coerceAtLeast(0) still
        // keeps the accumulated pull from going negative.
        val result = consumeOverscroll(available)
        m66.u(
            R0(),
            null,
            null,
            OverscrollCoroutine(this, null, 1),
            3
        )
        return result
    }

    override suspend fun A0(available: Long): lla {
        // Only the vertical velocity is used; the returned remainder becomes the y component, with
        // x set to zero.
        val velocityY = lla.c(available)
        val remaining = animateOverscroll(velocityY)
        val velocity = f66.b(0.0f, remaining)
        return lla(velocity)
    }

    override fun S0(): Boolean {
        return false
    }

    override fun V0() {
        d1(nestedScrollConnection)
        m66.u(
            R0(),
            null,
            null,
            OverscrollCoroutine(this, null, 0),
            3
        )
        val value = if (enabled) maxOverscrollPx().toFloat() else 0.0f
        setOffset(value)
    }

    suspend fun runExpand() {
        try {
            val h = lazyValue
            h.animatable.c(1.0f, null, null)
        } finally {
            // Because this sits in finally, both values are pinned to the threshold whenever L is
            // true, even if the expand animation is cancelled.
            if (L) {
                setVelocity(maxOverscrollPx().toFloat())
                setOffset(maxOverscrollPx().toFloat())
            }
        }
    }

    suspend fun animateOverscroll(velocity: Float): Float {
        // When enabled, this returns 0 at once and skips the absorb callback and the reset.
        if (enabled) return 0.0f

        val currentVelocity = velocityAnimatable.g()
        val clampedResistance = 0.5f

        // Example: with a threshold of 100 px, a pull of 240 gives 120 after resistance, which is
        // above 100, so absorbCallback fires.
        if (currentVelocity * clampedResistance > maxOverscrollPx()) {
            absorbCallback.a()
        }

        // A zero pull or a negative velocity leaves no remaining velocity; otherwise the whole
        // fling velocity is returned even though runFling then clears the pull.
        val remainingVelocity = if (velocityAnimatable.g() == 0.0f || velocity < 0.0f) {
            0.0f
        } else {
            velocity
        }

        runFling()
        setVelocity(0.0f)
        return remainingVelocity
    }

    suspend fun runFling() {
        // The finally block zeroes both values even if the animation back to 0 is cancelled or
        // throws.
        try {
            val h = lazyValue
            h.animatable.c(0.0f, null, null)
        } finally {
            setVelocity(0.0f)
            setOffset(0.0f)
        }
    }

    fun consumeOverscroll(available: Long): Long {
        val consumedY: Float
        if (enabled) {
            consumedY = 0.0f
        } else {
            val currentVelocity = velocityAnimatable.g()
            // Example: a pull of 30 plus an available -50 gives -20, which is clamped to 0, so
            // consumedY is -30 and only the existing pull is taken back.
            val newVelocity = (Float.fromBits((available and 0xffffffffL).toInt()) + currentVelocity).coerceAtLeast(0.0f)
            consumedY = newVelocity - velocityAnimatable.g()
            setVelocity(newVelocity)

            val resistance = 0.5f
            // Beyond the threshold the offset grows with an easing curve.
            val offset: Float = if (velocityAnimatable.g() * resistance <= maxOverscrollPx()) {
                velocityAnimatable.g() * resistance
            } else {
                // Example with a threshold of 100: a pull of 300 gives 150, so over is 0.5, eased
                // is 0.5 - 0.0625 = 0.4375 and the offset is 143.75; since over is capped at 2,
                // the offset never exceeds 200.
                val over = (Math.abs(velocityAnimatable.g() * resistance / maxOverscrollPx()) - 1.0f).coerceIn(0.0f, 2.0f)
                val eased = over - Math.pow(over.toDouble(), 2.0).toFloat() / 4.0f
                val extra = maxOverscrollPx() * eased
                maxOverscrollPx() + extra
            }

            setOffset(offset)
        }
        // Packs x as 0 and puts consumedY in the low 32 bits, the same layout that Q reads the
        // vertical component from.
        return (0.0f.toRawBits().toLong() shl 32) or (consumedY.toRawBits().toLong() and 0xffffffffL)
    }

    fun setVelocity(f: Float) {
        velocityAnimatable.h(f)
    }

    fun setOffset(f: Float) {
        offsetAnimatable.h(f)
    }

    fun maxOverscrollPx(): Int {
        return vz.M(this).X.y0(thresholdDp)
    }
}
