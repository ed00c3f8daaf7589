package jp.co.dorlatia.mechacomic.android.account.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.SettingsAccountFragmentComponent;
import unnamed.a36;
import unnamed.coa;
import unnamed.fc5;
import unnamed.mj1;
import unnamed.pv;
import unnamed.s74;
import unnamed.xy3;
import unnamed.yoa;

/**
 * Holds the injection component and the wrapped context for this fragment. Both attach overloads
 * can run, so both the wrapper and the injection are guarded to happen once.
 */
public abstract class Hilt_SettingsAccountFragment extends xy3 implements s74 {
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
        // The flag is set before the component is fetched, so a second attach call skips this
        // block.
        if (!injected) {
            injected = true;
            SettingsAccountFragmentComponent component = (SettingsAccountFragmentComponent) c();
            SettingsAccountFragment fragment = (SettingsAccountFragment) this;
            // Nothing is assigned to the fragment here. The component is only fetched, and
            // getClass() makes a null cast result fail at this point.
            component.getClass();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            SettingsAccountFragmentComponent component = (SettingsAccountFragmentComponent) c();
            SettingsAccountFragment fragment = (SettingsAccountFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.H(savedInstanceState);
        // The returned inflater is a clone built on a context made from the inflater and this
        // fragment.
        return layoutInflater.cloneInContext(new coa(layoutInflater, this));
    }

    public final void initComponentContext() {
        // Built once. Later calls keep this wrapper even if the base context changes.
        if (componentContext == null) {
            componentContext = new coa(super.m(), this);
            contextNeedsFix = fc5.f0(super.m());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking on a volatile field means only one pv is ever created, even with
        // concurrent callers.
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
        // With no base context and no fix flagged, this returns null rather than wrapping a null
        // context.
        if (super.m() == null && !contextNeedsFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
