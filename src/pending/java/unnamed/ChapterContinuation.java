/*
 * Holds the suspended state of a ChapterRepository.fetch call so that the coroutine can resume it
 * later.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterContinuation extends ContinuationImpl {
    public DelayedResult state;
    public Object result;
    public int label;
    public final ChapterRepository owner;

    public ChapterContinuation(ChapterRepository chapterRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chapterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which under the Kotlin coroutine convention tells fetch that
        // it is being resumed with this object rather than called fresh.
        this.label |= 0x80000000;
        return ChapterRepository.fetch(this.owner, null, this);
    }
}
