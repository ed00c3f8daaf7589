/*
 * Composable content for a pickup fragment in two variants chosen by switchId. Variant 0 wraps
 * variant 1 in LocalThemeProvider. Variant 1 reads the fragment's view models and navigator and
 * draws the pickup screen with a callback kept across recompositions.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupComposeFragment;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel;

public final class PickupComposeLambda implements k54 {
    public final int switchId;
    public final PickupComposeFragment fragment;

    public PickupComposeLambda(PickupComposeFragment pickupComposeFragment, int i) {
        this.switchId = i;
        this.fragment = pickupComposeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int intValue = ((Integer) obj2).intValue();
        PickupComposeFragment fragment = this.fragment;
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                // composer.O gets bit 0 of the Integer and whether its low two bits differ from 2.
                // When it returns false, R is called instead of emitting content. For example, 2
                // gives (0, false) and 3 gives (1, true).
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Builds a new PickupComposeLambda with switchId 1 for the same fragment and
                    // passes it through y96.L with a fixed key before handing it to
                    // LocalThemeProvider.
                    LocalThemeProvider.a(y96.L(2000913628, new PickupComposeLambda(fragment, 1), composer), composer, 6);
                } else {
                    composer.R();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    PickupViewModel pickupViewModel = (PickupViewModel) fragment.viewModel.getValue();
                    PickupAction pickupAction = (PickupAction) fragment.sharedViewModel.getValue();
                    AppNavigator navigator = fragment.navigator;
                    // The fragment's navigator must be set before composition; if it is null,
                    // Intrinsics.T reports it by name and the content fails.
                    if (navigator != null) {
                        boolean h = composer2.h(fragment);
                        Object L2 = composer2.L();
                        // A new TaskDispatcher is created and stored with h0 only when
                        // composer.h(fragment) is true or the slot read by L holds tn1.a.
                        // Otherwise the stored one is reused, so PickupScreenKt.c keeps getting
                        // the same callback object.
                        if (h || L2 == tn1.a) {
                            L2 = new TaskDispatcher(28, fragment);
                            composer2.h0(L2);
                        }
                        PickupScreenKt.c(pickupViewModel, pickupAction, navigator, (Function0) L2, composer2, 24576);
                    } else {
                        Intrinsics.T("navigator");
                        throw null;
                    }
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
