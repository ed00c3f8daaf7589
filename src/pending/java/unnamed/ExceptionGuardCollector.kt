/*
 * Passes each value to a downstream collector in one of two modes fixed by the constructor. Mode 0
 * drops values equal to the last one forwarded. Mode 1 stores any throwable raised downstream in
 * the shared holder before rethrowing it. Because the holder is shared, the caller can read the
 * last forwarded value or the caught failure after collection.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ExceptionGuardCollector private constructor(
    private val kind: Int,
    private val holder: Ref.ObjectRef<Any?>,
    private val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {

    constructor(flow: us2, holder: Ref.ObjectRef<Any?>, delegate: FlowCollector<Any?>) : this(0, holder, delegate)

    constructor(delegate: FlowCollector<Any?>, holder: Ref.ObjectRef<Any?>) : this(1, holder, delegate)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Forward only values that differ from the previously emitted one.
                val previous = holder.element
                // The check uses structural inequality, so an equal but distinct object is still
                // dropped. The identity test against p37.a lets a value through whenever the
                // holder still holds that exact object.
                if (previous === p37.a || previous != value) {
                    holder.element = value
                    delegate.emit(value)
                }
            }

            else -> {
                // Remember exceptions thrown downstream before rethrowing them.
                try {
                    delegate.emit(value)
                } catch (e: Throwable) {
                    holder.element = e
                    throw e
                }
            }
        }
    }
}
