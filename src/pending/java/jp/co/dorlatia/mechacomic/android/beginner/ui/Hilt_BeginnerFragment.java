package jp.co.dorlatia.mechacomic.android.beginner.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.ActivityComponentImpl;
import unnamed.BeginnerFragmentComponent;
import unnamed.ItemFilter2;
import unnamed.WebViewController;
import unnamed.a36;
import unnamed.coa;
import unnamed.fc5;
import unnamed.mj1;
import unnamed.pv;
import unnamed.s74;
import unnamed.xy3;
import unnamed.yoa;

/**
 * Holds the injection component and wrapped context. It injects four fields once across both
 * attach overloads.
 */
public abstract class Hilt_BeginnerFragment extends xy3 implements s74 {
    public volatile pv componentManager;
    public coa componentContext;
    public boolean contextNeedsFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Activity activity) {
        d0 = true;

        // A retained fragment must not be attached to a different activity.
        a36.c(
                componentContext == null
                || pv.b(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.H(savedInstanceState);
        return layoutInflater.cloneInContext(new coa(layoutInflater, this));
    }

    /**
     * Built once. A later change of base context does not replace this wrapper.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new coa(super.m(), this);
            contextNeedsFix = fc5.f0(super.m());
        }
    }

    /**
     * The flag is set first, so repeated attach calls never reassign the fields.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // eventTracker comes from viewModelComponent. imageLoader, navigator and
            // analyticsSender come from appComponent. A component that is not an
            // ActivityComponentImpl fails with ClassCastException.
            BeginnerFragmentComponent component = (BeginnerFragmentComponent) c();
            ((BeginnerFragment) this).eventTracker = (ItemFilter2) ((ActivityComponentImpl) component).viewModelComponent.itemFilterProvider.get();
            ((BeginnerFragment) this).imageLoader = ((ActivityComponentImpl) component).appComponent.imageLoader();
            ((BeginnerFragment) this).navigator = ((ActivityComponentImpl) component).appComponent.navigator();
            ((BeginnerFragment) this).analyticsSender = (WebViewController) ((ActivityComponentImpl) component).appComponent.webViewControllerProvider.get();
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking on a volatile field creates at most one pv.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new pv(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final yoa d() {
        return mj1.z(this, super.d());
    }

    @Override
    public final Context m() {
        // No base context and no fix flagged: return null instead of a wrapper around null.
        if (super.m() == null && !contextNeedsFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
