/*
 * Holds the suspended state of pruneStaleCoverSizes: the resume label, the last result, and the
 * timestamp and collected set kept across suspension points. Each resume goes back into the pruner
 * with this object.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PruneCoverSizesContinuation extends ContinuationImpl
{
    public long timestamp;
    public Set collected;
    public int label;
    public Object result;
    /**
     * The pruner whose function is re-entered on resume.
     */
    public final MediaHomeBookCoverSizePruner pruner;
    
    public PruneCoverSizesContinuation(final MediaHomeBookCoverSizePruner pruner, final ContinuationImpl completion) {
        super(completion);
        this.pruner = pruner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Set the high bit of the label before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // This object is passed back as the continuation, so the call sees the stored result and
        // marked label; the first argument is always null here.
        return this.pruner.pruneStaleCoverSizes(null, this);
    }
}
