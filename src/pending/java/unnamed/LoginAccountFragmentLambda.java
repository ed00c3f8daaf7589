/*
 * Supplies one of four values for a login fragment, selected by index. Indexes 0 to 2 return the
 * host activity's view-model store, creation extras and view-model factory.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountFragment;

public final class LoginAccountFragmentLambda extends BaseLambda implements u44 {
    public final int index;
    public final LoginAccountFragment fragment;

    public LoginAccountFragmentLambda(LoginAccountFragment fragment, int index) {
        super(0);

        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        switch (this.index) {
            case 0: {
                return this.fragment.requireHostActivity().viewModelStore();
            }

            case 1: {
                return this.fragment.requireHostActivity().creationExtras();
            }

            case 2: {
                return this.fragment.requireHostActivity().viewModelFactory();
            }

            default:
                // Any index outside 0 to 2 returns the fragment itself.
                return this.fragment;
        }
    }
}
