/*
 * Deferred purchase action. run launches a StoreCoroutineBlock for the stored item in the view
 * model's scope, then returns the unit value right after the launch call.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.BillingItem;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel;

public final class BillingPurchaseAction implements Invocable0 { public final int mode;
    public final StoreViewModel viewModel;
    public final BillingItem item;

    public BillingPurchaseAction(StoreViewModel viewModel, BillingItem item, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object run() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        BillingItem item = this.item;
        StoreViewModel viewModel = this.viewModel;
        // Both branches are identical, so any mode launches the same block with the same fixed
        // arguments. The result therefore never depends on mode.
        switch (mode) {
            case 0:
                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new StoreCoroutineBlock(viewModel, item, null, 28), 3);
                return unit;
            default:
                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new StoreCoroutineBlock(viewModel, item, null, 28), 3);
                return unit;
        }
    }
}
