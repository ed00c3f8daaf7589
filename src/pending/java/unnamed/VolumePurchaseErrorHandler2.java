/*
 * Coroutine body that reacts to the current value of purchaseError. When that value is an
 * AppSharedState.VolumePurchaseError, it launches VolumePurchaseErrorHandler3 with the error and
 * the view model. The launch goes through m66.u in the scope that woa.a returns for the view
 * model. A null value does nothing.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState;
import jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel;

public final class VolumePurchaseErrorHandler2 extends sn9 implements k54 {

    public final zr6 purchaseError;
    public final VolumeListViewModel viewModel;

    public VolumePurchaseErrorHandler2(VolumeListViewModel viewModel,
                                       zr6 purchaseError,
                                       nx1 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.purchaseError = purchaseError;
    }

    @Override
    public final nx1 create(Object value, nx1 completion) {
        // Each run gets a fresh instance bound to the given completion; invoke builds one and runs
        // it at once.
        return new VolumePurchaseErrorHandler2(viewModel, purchaseError, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((VolumePurchaseErrorHandler2) create((oz1) value, (nx1) completion))
                .invokeSuspend(dea.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n66.v(result);
        // The value is read once, at the start, so later changes are not seen by this run.
        Object value = purchaseError.getValue();
        AppSharedState.VolumePurchaseError error = (AppSharedState.VolumePurchaseError) value;
        if (error != null) {
            // The handler runs as its own coroutine, so this body returns without waiting for it.
            m66.u(woa.a(viewModel), null, null, new VolumePurchaseErrorHandler3(error, viewModel, null), 3);
        }
        return dea.a;
    }
}
