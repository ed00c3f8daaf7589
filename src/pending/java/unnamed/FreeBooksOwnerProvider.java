/*
 * Supplies one value tied to a FreeBooksComposeFragment, chosen by kind. Kinds 0, 1 and 2 read the
 * view-model store, creation extras and provider factory from the fragment's owner, and any other
 * kind returns the fragment itself.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksComposeFragment;

public final class FreeBooksOwnerProvider extends BaseLambda implements ValueProvider
{
    public final int kind;
    public final FreeBooksComposeFragment fragment;
    
    public FreeBooksOwnerProvider(final FreeBooksComposeFragment fragment, final int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Object provide() {
        final int kind = this.kind;
        final HostFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // requireOwner runs on every call, so each call reads the owner current at that
                // time.
                return fragment.requireOwner().viewModelStore();
            }
            case 1: {
                return fragment.requireOwner().creationExtras();
            }
            case 2: {
                return fragment.requireOwner().providerFactory();
            }
            default: {
                // Any kind above 2 falls through to here.
                return fragment;
            }
        }
    }
}
