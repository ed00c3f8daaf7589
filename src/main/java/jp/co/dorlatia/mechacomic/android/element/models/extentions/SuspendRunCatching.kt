/*
 * Runs a suspending block and wraps its value or error in a Result, but rethrows cancellation so
 * coroutines still stop.
 */
package jp.co.dorlatia.mechacomic.android.element.models.extentions

import java.util.concurrent.CancellationException

suspend fun <R> suspendRunCatching(block: suspend () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (c: CancellationException) {
        throw c
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
