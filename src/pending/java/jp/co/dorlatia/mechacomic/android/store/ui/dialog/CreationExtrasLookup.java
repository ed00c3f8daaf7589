package jp.co.dorlatia.mechacomic.android.store.ui.dialog;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseLambda;
import unnamed.Function0;
import unnamed.Lazy;

/**
 * Supplies the factory for the fragment's ViewModel lookup.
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
        // HasDefaultViewModelProviderFactory, or whose factory is null, falls through to the fragment.
        Object value = viewModelLazy.getValue();
        HasDefaultViewModelProviderFactory owner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory) value;
        } else {
            owner = null;
        }

        if (owner != null) {
            ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        return fragment.getDefaultViewModelProviderFactory();
    }
}
