/*
 * Deferred getter for a BoughtBooksComposeFragment: index 0, 1 and 2 return g(), e() and d() of
 * the fragment's R() result, and any other index returns the fragment itself.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksComposeFragment;

public final class BoughtBooksLazyAction extends BaseLambda implements u44 {
    public final int index;
    public final BoughtBooksComposeFragment fragment;

    public BoughtBooksLazyAction(BoughtBooksComposeFragment boughtBooksComposeFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = boughtBooksComposeFragment;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0:
                // R() is called on each invocation, so the value is read at call time.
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
