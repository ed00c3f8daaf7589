/*
 * Two-argument composable body for the favorites screen, with kind choosing the role. Kind 0 wraps
 * a new kind-1 instance of this same class in LocalThemeProvider, so the themed content is built
 * here too. Kind 1 pulls the shared, favorite and bookshelf view models from the fragment, builds
 * two callbacks bound to the fragment and passes everything to ComposeUiHelpers.BookshelfScreen.
 * When the composer's check fails, either kind calls R instead.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteComposeFragment;
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel;

public final class FavoriteScreenContent implements k54 {
    public final int kind;
    public final FavoriteComposeFragment fragment;

    public FavoriteScreenContent(FavoriteComposeFragment favoriteComposeFragment, int kind) {
        this.kind = kind;
        this.fragment = favoriteComposeFragment;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0:
                bo1 composer = (bo1) obj;
                // Only the low two bits of the second argument matter, and a masked value of 2 is
                // the one case passed as false. For example, 6 masks to 2.
                int intValue = ((Integer) obj2).intValue() & 3;
                if (composer.O(intValue & 1, intValue != 2)) {
                    // The inner instance gets kind 1, so the default branch below renders the
                    // actual screen inside the theme.
                    LocalThemeProvider.provide(y96.L(1377106671, new FavoriteScreenContent(this.fragment, 1), composer), composer, 6);

                } else {
                    composer.R();

                }

                break;
            default:
                bo1 composer2 = (bo1) obj;
                int intValue2 = ((Integer) obj2).intValue() & 3;
                if (composer2.O(intValue2 & 1, intValue2 != 2)) {
                    AppSharedViewModel viewModel = (AppSharedViewModel) this.fragment.appSharedViewModel.getValue();
                    r29 events = viewModel.events;
                    FavoriteViewModel favoriteViewModel = (FavoriteViewModel) this.fragment.favoriteViewModel.getValue();
                    BookshelfViewModel bookshelfViewModel = (BookshelfViewModel) this.fragment.bookshelfViewModel.getValue();
                    boolean h = composer2.h(this.fragment);

                    Object cached = composer2.L();
                    ColorDefaults empty = ColorTokens.EMPTY;
                    // A new SwitchLambda3 is made only when h reports the fragment as changed or
                    // the stored value is the EMPTY sentinel. In that case h0 stores the fresh
                    // instance; otherwise the stored one is reused.
                    if (h || cached == empty) {
                        cached = new SwitchLambda3(28, this.fragment);

                        composer2.h0(cached);
                    }
                    w44 openDrawer = (w44) cached;

                    // The second callback, a LambdaUpdater for the fragment, is reused or rebuilt
                    // by the same rule.
                    boolean h2 = composer2.h(this.fragment);
                    Object cached2 = composer2.L();
                    if (h2 || cached2 == empty) {
                        FavoriteComposeFragment favoriteComposeFragment = this.fragment;

                        cached2 = new LambdaUpdater(favoriteComposeFragment, 1);

                        composer2.h0(cached2);
                    }
                    ComposeUiHelpers.BookshelfScreen(events, openDrawer, (u44) cached2, favoriteViewModel, bookshelfViewModel, composer2, 0, 0);
                } else {
                    composer2.R();

                }

                break;

        }

        // Both kinds return the same dea.a value, whatever was composed.
        return dea.a;

    }

}
