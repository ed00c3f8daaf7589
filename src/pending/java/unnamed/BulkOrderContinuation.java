/*
 * Holds the state for the suspending BulkOrderViewModel.fetchChapters call, storing the values
 * that call needs across suspensions. When resumed, it re-enters fetchChapters with itself as the
 * continuation.
 */
package unnamed;

import java.util.SortedSet;

import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel;

public final class BulkOrderContinuation extends rx1 {
    // Locals kept across suspension points of the suspended call.
    public boolean savedFlag;
    public Object result;
    /**
     * invokeSuspend sets the sign bit of label before re-entering fetchChapters, and the remaining
     * bits are left as they were.
     */
    public int label;
    public int savedInt;
    public SortedSet savedSet;
    public String savedString;
    public Integer savedInteger;
    public final BulkOrderViewModel viewModel;

    public BulkOrderContinuation(BulkOrderViewModel bulkOrderViewModel, rx1 completion) {
        super(completion);
        this.viewModel = bulkOrderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored here so fetchChapters can read it from this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BulkOrderViewModel.fetchChapters(this.viewModel, 0, null, null, false, null, this);
    }
}
