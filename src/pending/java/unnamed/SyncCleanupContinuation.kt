/*
 * Keeps the recompose loop's work lists and slot sets alive across suspensions by saving them into
 * fields before each suspension and reading them back when the loop resumes. Each frame receives
 * these collections through a RecomposeFrameBlock. drainPending moves queued movable-content refs
 * out of the scheduler into a list. clearEntries abandons or marks applied the composables held in
 * the given lists and sets, then empties them. The wait, the removed-content drain and both
 * helpers read and change scheduler state only while holding scope.stateLock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.intercepted

/**
 * Recompose loop. Step 0 waits for scheduling work. Step 1 runs a frame while
 * shouldKeepRecomposing holds and otherwise ends the loop with Unit. Step 2 hands out removed
 * movable content and resets the frame state before waiting again. Besides ending, it leaves by
 * suspending or by throwing.
 */
class SyncCleanupContinuation(
    val scope: RecomposeScheduler,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Continuation<Any?>?, Any?> {
    /**
     * These fields mirror the locals of invokeSuspend. They are written just before the label
     * changes to 1 or 2 and read back when the loop resumes.
     */
    var element: FrameWaiterElement? = null
    var pendingSet: Set<*>? = null
    var mapD: SlotSet? = null
    var label: Int = 0
    var listA: MutableList<Any?>? = null
    var listB: MutableList<Any?>? = null
    var listC: MutableList<Any?>? = null
    var groupA: SlotSet? = null
    var groupB: SlotSet? = null
    var groupC: SlotSet? = null

    /**
     * The first argument is ignored. This returns what invokeSuspend returned: COROUTINE_SUSPENDED
     * while the loop waits, or Unit when it ends without suspending.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Any?>?): Any? {
        // p3 becomes the completion of the new instance and p2 its element; every run starts from
        // a fresh instance with label 0.
        val continuation = SyncCleanupContinuation(scope, p3)
        continuation.element = p2 as FrameWaiterElement
        return continuation.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val listA: MutableList<Any?>
        val listB: MutableList<Any?>
        val listC: MutableList<Any?>
        val mapD: SlotSet
        val groupA: SlotSet
        val groupB: SlotSet
        val groupC: SlotSet
        val pendingSet: Set<*>
        val element: FrameWaiterElement?
        var step: Int
        // Label 0 creates new empty collections; labels 1 and 2 restore the saved ones and
        // continue at the matching step.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                element = this.element
                listA = ArrayList()
                listB = ArrayList()
                listC = ArrayList()
                SlotSets.EMPTY
                mapD = SlotSet()
                groupA = SlotSet()
                groupB = SlotSet()
                pendingSet = SlotSetView(groupB)
                groupC = SlotSet()
                step = 0
            }

            // The !! relies on the fields saved before the last suspension; resuming with label 1
            // or 2 without them throws NullPointerException.
            1, 2 -> {
                groupC = this.groupC!!
                pendingSet = this.pendingSet!!
                groupB = this.groupB!!
                groupA = this.groupA!!
                mapD = this.mapD!!
                listC = this.listC!!
                listB = this.listB!!
                listA = this.listA!!
                element = this.element
                ResultKt.throwOnFailure(result)
                // The step equals the label saved before suspending. For example, label 2 means
                // the frame finished, so the loop goes on with the cleanup step.
                step = label
            }

            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    synchronized(scope.stateLock) {}
                    this.element = element
                    this.listA = listA
                    this.listB = listB
                    this.listC = listC
                    this.mapD = mapD
                    this.groupA = groupA
                    this.groupB = groupB
                    this.pendingSet = pendingSet
                    this.groupC = groupC
                    // The label is set before waiting, so a resume after the wait enters the loop
                    // at step 1.
                    this.label = 1
                    val awaited: Any?
                    if (!scope.hasSchedulingWork()) {
                        // Park until the scheduler has work, unless work arrived meanwhile
                        val waiter = CancellableWaiter(1, this.intercepted())
                        waiter.initCancellability()
                        val toResume =
                            synchronized(scope.stateLock) {
                                if (scope.hasSchedulingWork()) {
                                    waiter
                                } else {
                                    scope.workContinuation = waiter
                                    null
                                }
                            }
                        // The waiter is resumed outside the lock.
                        toResume?.resumeWith(Unit)
                        val waitResult = waiter.getResult()
                        // getResult returns the suspension marker while the waiter is still
                        // pending. Any other result counts as Unit, and the loop goes straight on
                        // to step 1.
                        awaited = if (waitResult !== suspended) Unit else waitResult
                    } else {
                        awaited = Unit
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                    step = 1
                }

                1 -> {
                    RecomposeScheduler.sharedState
                    // When shouldKeepRecomposing is false, the loop ends with Unit and keeps no
                    // collections.
                    if (scope.shouldKeepRecomposing()) {
                        val block =
                            RecomposeFrameBlock(scope, groupB, groupC, listA, listB, mapD, listC, groupA, pendingSet)
                        this.element = element
                        this.listA = listA
                        this.listB = listB
                        this.listC = listC
                        this.mapD = mapD
                        this.groupA = groupA
                        this.groupB = groupB
                        this.pendingSet = pendingSet
                        this.groupC = groupC
                        // With label 2 set, a resume after the frame continues at the cleanup
                        // step.
                        this.label = 2
                        // A frame that completes without suspending lets the loop go on to cleanup
                        // in the same run.
                        if (element!!.withFrame(block, this) === suspended) {
                            return suspended
                        }
                        step = 2
                    } else {
                        return Unit
                    }
                }

                else -> {
                    // Under the lock, a non-empty removedContent is copied and emptied, and the
                    // reference maps and releasedStates are cleared. Each ref is then paired with
                    // the state removed from contentStates, which may be null, and contentStates
                    // is cleared. An empty removedContent yields the empty vector and changes
                    // nothing.
                    val pairs: RefVector =
                        synchronized(scope.stateLock) {
                            if (scope.removedContent.isNotEmpty()) {
                                val refs = RefVectors.copyOf(scope.removedContent)
                                scope.removedContent.clear()
                                val references = scope.referenceMaps
                                (references.keyMap as RefMap).clear()
                                (references.valueMap as RefMap).clear()
                                scope.releasedStates.clear()
                                val collected = RefVector(refs.size)
                                val content = refs.content
                                val count = refs.size
                                for (i in 0 until count) {
                                    val ref = content[i] as MovableContentRef
                                    val state = scope.contentStates.remove(ref)
                                    collected.add(RefPair(ref, state))
                                }
                                scope.contentStates.clear()
                                collected
                            } else {
                                RefVectorDefaults.EMPTY
                            }
                        }
                    val pairContent = pairs.content
                    val pairCount = pairs.size
                    for (i in 0 until pairCount) {
                        val pair = pairContent[i] as RefPair
                        val ref = pair.first as MovableContentRef
                        val snapshot = pair.second as MovableContentSnapshot?
                    }
                    // The frame counter goes back to 0 and the notifier receives an update before
                    // the loop waits again.
                    val frameState = scope.frameState
                    (frameState.counter as AtomicCounter).set(0)
                    (frameState.notifier as StateNotifier).update(StateUpdate(20))
                    // After cleanup the loop returns to waiting, so it ends only through step 1 or
                    // by throwing.
                    step = 0
                }
            }
        }
    }

    companion object {
        // High bit of every byte in a slot metadata word
        private const val HIGH_BITS = -0x7f7f7f7f7f7f7f80L

        /**
         * The list is emptied first, so afterward it holds exactly the queued refs in queue order,
         * and the queue is left empty.
         */
        @JvmStatic
        fun drainPending(
            drainList: MutableList<Any?>,
            scope: RecomposeScheduler,
        ) {
            drainList.clear()
            synchronized(scope.stateLock) {
                val queued = scope.insertQueue
                val size = queued.size
                for (i in 0 until size) {
                    drainList.add(queued[i] as MovableContentRef)
                }
                scope.insertQueue.clear()
            }
        }

        /**
         * listA and listB are cleared without being visited. Composables in listC and abandonSet
         * are abandoned and recorded, appliedSet members get changesApplied, clearedSet is
         * emptied, and lateSet is treated like abandonSet. The whole call holds stateLock.
         */
        @JvmStatic
        fun clearEntries(
            scope: RecomposeScheduler,
            listA: MutableList<Any?>,
            listB: MutableList<Any?>,
            listC: MutableList<Any?>,
            abandonSet: SlotSet,
            appliedSet: SlotSet,
            clearedSet: SlotSet,
            lateSet: SlotSet,
        ) {
            synchronized(scope.stateLock) {
                listA.clear()
                listB.clear()
                val size = listC.size
                for (i in 0 until size) {
                    val composable = listC[i] as ComposableUnit
                    composable.abandonChanges()
                    scope.recordAbandoned(composable)
                }
                listC.clear()

                // Walk the occupied slots group by group; a byte below 0x80 marks a full slot
                val abandonElements = abandonSet.elements
                val abandonMetadata = abandonSet.metadata
                // The last index is two below the metadata size, so metadata of size 0 or 1 skips
                // the walk.
                val abandonLast = abandonMetadata.size - 2
                if (abandonLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = abandonMetadata[group]
                        // The mask equals HIGH_BITS only when every byte has bit 7 set and bit 0
                        // clear. Such a group holds no byte below 0x80, so it is skipped.
                        if (((slot.inv() shl 7) and slot and HIGH_BITS) != HIGH_BITS) {
                            // The last group yields 7 slots and every earlier group yields 8. For
                            // example, with 3 metadata words the last index is 1: group 0 gives 8
                            // slots and group 1 gives 8 minus 1, which is 7.
                            val slotCount = 8 - ((group - abandonLast).inv() ushr 31)
                            for (index in 0 until slotCount) {
                                // Only the lowest byte is tested; the element index is the group
                                // times 8 plus the slot position.
                                if ((slot and 0xffL) < 0x80L) {
                                    val composable = abandonElements[(group shl 3) + index] as ComposableUnit
                                    composable.abandonChanges()
                                    scope.recordAbandoned(composable)
                                }
                                // Shifting by 8 brings the next slot's byte into the lowest
                                // position.
                                slot = slot shr 8
                            }
                            // Fewer than 8 slots means this was the last group, so the walk ends.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // This stops after the last group even when that group was skipped by the
                        // mask test.
                        if (group == abandonLast) {
                            break
                        }
                        group++
                    }
                }
                // The set is emptied only after all of its members were abandoned.
                abandonSet.clear()

                val appliedElements = appliedSet.elements
                val appliedMetadata = appliedSet.metadata
                val appliedLast = appliedMetadata.size - 2
                if (appliedLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = appliedMetadata[group]
                        if (((slot.inv() shl 7) and slot and HIGH_BITS) != HIGH_BITS) {
                            val slotCount = 8 - ((group - appliedLast).inv() ushr 31)
                            for (index in 0 until slotCount) {
                                if ((slot and 0xffL) < 0x80L) {
                                    (appliedElements[(group shl 3) + index] as ComposableUnit).changesApplied()
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == appliedLast) {
                            break
                        }
                        group++
                    }
                }
                appliedSet.clear()
                // clearedSet is emptied without visiting its members.
                clearedSet.clear()

                // lateSet uses the same walk as abandonSet and abandons and records each member.
                val lateElements = lateSet.elements
                val lateMetadata = lateSet.metadata
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = lateMetadata[group]
                        if (((slot.inv() shl 7) and slot and HIGH_BITS) != HIGH_BITS) {
                            val slotCount = 8 - ((group - lateLast).inv() ushr 31)
                            for (index in 0 until slotCount) {
                                if ((slot and 0xffL) < 0x80L) {
                                    val composable = lateElements[(group shl 3) + index] as ComposableUnit
                                    composable.abandonChanges()
                                    scope.recordAbandoned(composable)
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lateLast) {
                            break
                        }
                        group++
                    }
                }
                lateSet.clear()
            }
        }
    }
}
