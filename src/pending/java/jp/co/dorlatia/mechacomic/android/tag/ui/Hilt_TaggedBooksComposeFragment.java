package jp.co.dorlatia.mechacomic.android.tag.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.ComponentImpl;
import unnamed.ComponentManager;
import unnamed.Fragment;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.ItemFilter2;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.TaggedBooksComposeFragment_GeneratedInjector;
import unnamed.ViewModelStore;
import unnamed.ViewModelStores;

/**
 * Base for the compose fragment. It supplies a context wrapper tied to this fragment, runs
 * injection once, and builds the component lazily.
 */
abstract class Hilt_TaggedBooksComposeFragment extends Fragment implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_TaggedBooksComposeFragment() {}

    public final void ensureContextWrapper() {
        // The wrapper is built once and kept. The refresh flag is computed only here, from the
        // context present at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            needsContextRefresh = PaddingModifiers.isContextRefreshNeeded(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No context while detached, unless the refresh flag asks for the wrapper
        if (super.getContext() == null && !needsContextRefresh) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public FragmentContextWrapper contextWrapper;

    public boolean needsContextRefresh = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here, because the kept wrapper still
        // unwraps to the first one.
        Preconditions.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        // Both onAttach overloads can call this on one attach. The flag is set before the lookup,
        // so if the lookup or a cast throws, injection is not retried.
        if (!injected) {
            injected = true;
            TaggedBooksComposeFragment_GeneratedInjector injector = ((TaggedBooksComposeFragment_GeneratedInjector) generatedComponent());
            // This cast holds only when the object is a TaggedBooksComposeFragment; any other
            // subclass throws ClassCastException here.
            TaggedBooksComposeFragment fragment = (TaggedBooksComposeFragment) this;
            final ComponentImpl component = (ComponentImpl) injector;
            // Pulled from the provider once per instance, since injection runs only once.
            fragment.factory = (ItemFilter2)
                    component.filterComponent.itemFilterProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        inflater = inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
        return inflater;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked creation. The volatile read skips the lock once the manager exists,
            // and the lock stops two threads from each building one.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelStore getDefaultViewModelProviderFactory() {
        return ViewModelStores.provideStore(this, super.getDefaultViewModelProviderFactory());
    }
}
