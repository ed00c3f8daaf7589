/*
 * Supplier whose kind picks a value from the store fragment: kinds 0, 1 and 2 return g, e or d of
 * the fragment's R result, and any other kind returns the fragment itself.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment;

public final class StoreFragmentSupplier extends BaseLambda implements u44 {
    public final int kind;
    public final StoreFragment fragment;

    public StoreFragmentSupplier(StoreFragment storeFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = storeFragment;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        xy3 fragment = this.fragment;
        switch (i) {
            case 0:
                return fragment.R().g();
            case 1:
                return fragment.R().e();
            case 2:
                return fragment.R().d();
            default:
                return fragment;
        }
    }
}
