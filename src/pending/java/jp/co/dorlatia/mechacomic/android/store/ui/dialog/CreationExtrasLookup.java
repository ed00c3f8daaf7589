package jp.co.dorlatia.mechacomic.android.store.ui.dialog;

import unnamed.BaseLambda;
import unnamed.Function0;
import unnamed.HasDefaultStore;
import unnamed.Lazy;
import unnamed.ViewModelStore;

/**
 * Supplies the store for the fragment's ViewModel lookup.
 */
public final class CreationExtrasLookup extends BaseLambda implements Function0 {
    public final StoreConfirmRecoveryDialogFragment fragment;
    public final Lazy viewModelLazy;

    public CreationExtrasLookup(StoreConfirmRecoveryDialogFragment fragment, Lazy viewModelLazy) {
        super(0);
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    // Prefers the owner's default factory and falls back to the fragment's own
    @Override
    public final Object invoke() {
        // getValue forces the lazy to initialise on first use. A value that is not a
        // HasDefaultStore, or whose store is null, falls through to the fragment.
        Object value = viewModelLazy.getValue();
        HasDefaultStore owner;
        if (value instanceof HasDefaultStore) {
            owner = (HasDefaultStore) value;
        } else {
            owner = null;
        }

        if (owner != null) {
            ViewModelStore store = owner.getStore();
            if (store != null) {
                return store;
            }
        }

        return fragment.getDefaultViewModelProviderFactory();
    }
}
