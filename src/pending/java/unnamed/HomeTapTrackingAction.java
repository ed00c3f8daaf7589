/*
 * Suspend lambda that records home-screen user actions, with the branch fixed by index. Index 0
 * hides the point alert in the UI state and logs that tap, 1 and 2 log taps on two middle-menu
 * entries, and any other index logs a frame-label impression. invoke builds a fresh copy through
 * create, runs its body at once and returns Unit.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel;

public final class HomeTapTrackingAction extends SuspendLambda3 implements Function22 {
    public final int index;
    public final HomeViewModel viewModel;

    public HomeTapTrackingAction(final HomeViewModel viewModel, final Continuation continuation, final int index) {
        super(2, continuation);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each copy keeps the same view model and index but takes the new completion. Indexes
        // above 3 all become 3, which still reaches the default branch.
        switch (index) {
            case 0: return new HomeTapTrackingAction(viewModel, completion, 0);
            case 1: return new HomeTapTrackingAction(viewModel, completion, 1);
            case 2: return new HomeTapTrackingAction(viewModel, completion, 2);
            default: return new HomeTapTrackingAction(viewModel, completion, 3);
        }
    }

    @Override
    public final Object invoke(final Object value, final Object value2) {
        final Unit unit = Unit.INSTANCE;
        // The scope is only passed on to create, which does not read it.
        final CoroutineScope2 scope = (CoroutineScope2)value;
        final Continuation continuation = (Continuation)value2;
        switch (index) {
            case 0:
                ((HomeTapTrackingAction)create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((HomeTapTrackingAction)create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((HomeTapTrackingAction)create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((HomeTapTrackingAction)create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Unit unit = Unit.INSTANCE;
        final HomeViewModel viewModel = this.viewModel;
        switch (index) {
            case 0: {
                // Every branch first rethrows a failed resume result before doing any work.
                RuntimeHelpers.throwOnFailure(result);
                // compareAndSet succeeds only if no other writer replaced the state between
                // getValue and the write. After a lost race, the loop rereads the latest value and
                // copies that one instead.
                final StateFlowHolder state = viewModel.uiState;
                Object value;
                // retry until the state update is applied atomically
                while (!state.compareAndSet(value = state.getValue(),
                        HomeUiState.copy((HomeUiState)value, null, false, null, null, null, false, null, null, null, false, false,
                        null, null, false, 262079))) {}
                // The tap is logged only after the updated state has been published.
                final TapLog tapLog = AnalyticsEventFactory.createTapLog(56, null, "home_tap_pointalert_hidden");
                viewModel.delegate.sendLog(tapLog);
                return unit;
            }
            case 1: {
                RuntimeHelpers.throwOnFailure(result);
                final TapLog tapLog = AnalyticsEventFactory.createTapLog(56, null, "home_tap_middle_menu_myadditionalbook");
                viewModel.delegate.sendLog(tapLog);
                return unit;
            }
            case 2: {
                RuntimeHelpers.throwOnFailure(result);
                final TapLog tapLog = AnalyticsEventFactory.createTapLog(56, null, "home_tap_middle_menu_presentlist");
                viewModel.delegate.sendLog(tapLog);
                return unit;
            }
            default: {
                RuntimeHelpers.throwOnFailure(result);
                viewModel.delegate.logImpression("imp_frame_label");
                return unit;
            }
        }
    }
}
