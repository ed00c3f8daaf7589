/*
 * Runs one of four coroutine bodies picked by type, where invoke casts the received value for that
 * variant, builds a fresh instance through create and runs its invokeSuspend with dea.a. Variant 0
 * hands a channel to Adjust.getAdid and then suspends in o66.k with a close action. Variant 1
 * suspends once per frame while its scope reports active. Variants 2 and 3 write pageNumber into a
 * pr6 under one of two keys and never suspend. For variants 0 and 1, pageNumber is the resume
 * point, and symbol keeps the receiver between suspensions.
 */
package unnamed

import com.adjust.sdk.Adjust

class BackgroundTask : sn9, k54 {

    // Receiver kept across suspension.
    @JvmField var symbol: Any? = null

    // Selects which of the merged lambdas this instance runs.
    @JvmField val type: Int

    // Resume point for variants 0 and 1, stored value for variants 2 and 3.
    @JvmField var pageNumber: Int = 0

    /**
     * Used by create for variants 2 and 3: value becomes pageNumber, which is the integer later
     * written into the pr6, and the arity is fixed at 2.
     */
    constructor(value: Int, completion: nx1?, type: Int, flag: Boolean) : super(2, completion) {
        this.type = type
        this.pageNumber = value
    }

    /**
     * Used for variants 0 and 1, so pageNumber stays 0 and the first invokeSuspend starts at the
     * first step.
     */
    constructor(arity: Int, type: Int, completion: nx1?) : super(arity, completion) {
        this.type = type
    }

    /**
     * Returns a new instance of the same variant rather than reusing this one, so each run has its
     * own receiver in symbol and its own resume point; variants 2 and 3 also carry pageNumber over
     * as the value to store.
     */
    override fun create(value: Any?, completion: nx1): nx1 {
        when (type) {
            0 -> {
                val task = BackgroundTask(2, 0, completion)
                task.symbol = value
                return task
            }
            1 -> {
                val task = BackgroundTask(2, 1, completion)
                task.symbol = value
                return task
            }
            2 -> {
                val task = BackgroundTask(pageNumber, completion, 2, false)
                task.symbol = value
                return task
            }
            else -> {
                val task = BackgroundTask(pageNumber, completion, 3, false)
                task.symbol = value
                return task
            }
        }
    }

    /**
     * Variants 0 and 1 pass invokeSuspend's return through, so the caller can see
     * COROUTINE_SUSPENDED, while variants 2 and 3 drop it and yield dea.a.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = dea.a
        return when (type) {
            0 -> (create(value as bu7?, completion as nx1) as BackgroundTask).invokeSuspend(unit)
            1 -> (create(value as oz1?, completion as nx1) as BackgroundTask).invokeSuspend(unit)
            2 -> {
                (create(value as pr6?, completion as nx1) as BackgroundTask).invokeSuspend(unit)
                unit
            }
            else -> {
                (create(value as pr6?, completion as nx1) as BackgroundTask).invokeSuspend(unit)
                unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = dea.a
        val suspended = pz1.COROUTINE_SUSPENDED
        when (type) {
            0 -> {
                when (pageNumber) {
                    0 -> {
                        val channel = symbol as bu7
                        n66.v(result)
                        // Sends the Adjust device id into the channel, then waits until it is closed.
                        Adjust.getAdid(AdidForwarder(channel))
                        val onClose = ChannelCloseAction(18)
                        // symbol is cleared and pageNumber set to 1 before o66.k, so a resume
                        // enters branch 1, which only checks the result and returns dea.a.
                        symbol = null
                        pageNumber = 1
                        if (o66.k(channel, onClose, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n66.v(result)
                    else -> {
                        // Any other resume point means invokeSuspend ran on an instance that was
                        // never started; g10.l is called and null is returned.
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            1 -> {
                val scope: oz1
                when (pageNumber) {
                    0 -> {
                        n66.v(result)
                        scope = symbol as oz1
                    }
                    1 -> {
                        scope = symbol as oz1
                        n66.v(result)
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Waits for the next frame for as long as the scope is active.
                while (pib.O(scope.G())) {
                    val onFrame = FrameAction(22)
                    // scope and resume point 1 are saved before each suspension, so a resume
                    // restores the same scope and goes back to the loop test.
                    symbol = scope
                    pageNumber = 1
                    if (o66.s(context).c(onFrame, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val params = symbol as pr6
                n66.v(result)
                // Variant 2 writes under IntPreferenceKeys.valueKey and the else branch under
                // IntSettingKeys.valueKey; e.g. an instance built with value 5 stores 5.
                params.e(IntPreferenceKeys.valueKey, pageNumber)
                return unit
            }
            else -> {
                val params = symbol as pr6
                n66.v(result)
                params.e(IntSettingKeys.valueKey, pageNumber)
                return unit
            }
        }
    }
}
