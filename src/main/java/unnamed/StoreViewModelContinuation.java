/*
 * Keeps the suspended state of StoreViewModel.postPendingPurchases between resumptions. The int,
 * Iterator and Object slots hold locals across suspension points, and label records where to
 * resume.
 */
package unnamed;

import java.util.Iterator;

import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreViewModelContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public Iterator L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final StoreViewModel this$0;

    public StoreViewModelContinuation(StoreViewModel storeViewModel, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = storeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the existing frame.
        this.label |= Integer.MIN_VALUE;
        return StoreViewModel.postPendingPurchases(this.this$0, null, this);
    }
}
