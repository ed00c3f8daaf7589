package unnamed

/**
 * Pointer input handlers.
 * [kind] 0 = waits for a press, consumes it, reports its position and consumes the release,
 *        1 = for every initial-pass event, passes the negated result of [z26.x] to the callback.
 */
class FlowCollectorJob(
    private val kind: Int,
    private val callback: w44,
) {
    suspend operator fun invoke(scope: xn9) {
        if (kind == 0) {
            val down = l06.c(scope)
            down.a()
            callback.invoke(u57(down.c))
            // This can return null, and then no release is consumed.
            val up = pr9.h(scope, en7.Main)
            up?.a()
        } else {
            // This loop never exits on its own; it runs until the coroutine is cancelled.
            while (true) {
                val event = scope.b(en7.Initial)
                callback.invoke(!z26.x(event))
            }
        }
    }
}
