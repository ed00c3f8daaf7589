/*
 * Supplies, on each invoke, a value from the logout fragment's host activity chosen by index: 0
 * the store, 1 the extras, 2 the factory; any other index returns the fragment itself. The host
 * activity is looked up at invoke time, not at construction.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutFragment;

public final class LogoutFragmentGetter extends ArityLambda implements Callback0 {
    public final int index;
    public final LogoutFragment fragment;

    @Override
    public final Object invoke() {
        BaseFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                return fragment.requireHostActivity().getStore();
            case 1:
                return fragment.requireHostActivity().getExtras();
            case 2:
                return fragment.requireHostActivity().getFactory();
            default:
                return fragment;
        }
    }

    public LogoutFragmentGetter(LogoutFragment logoutFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = logoutFragment;
    }
}
