/*
 * Runs the compose view's startup tasks for kind 0; any other kind starts its warm-up tasks.
 */
package unnamed

suspend fun ComposeViewDisposer.runStartup(kind: Int) {
    with(composeView) {
        when (kind) {
            0 -> startupTasks.run()
            else -> warmUpTasks.start()
        }
    }
}
