package jp.co.dorlatia.mechacomic.android.search.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.xy3;
import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.coa;
import unnamed.pv;
import unnamed.s74;
import unnamed.fc5;
import unnamed.ItemFilter2;
import unnamed.a36;
import unnamed.SearchComposeFragment_GeneratedInjector;
import unnamed.yoa;
import unnamed.mj1;

/**
 * Base for SearchComposeFragment: provides a wrapped context and a lazily built component, and
 * fills the fragment's injected fields on attach.
 */
public abstract class Hilt_SearchComposeFragment extends xy3 implements s74 {
    public coa componentContext;
    public volatile pv componentManager;
    public boolean contextSet = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Activity activity) {
        // Marks the attach callback as called, as the superclass call would.
        d0 = true;
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // belongs to this same activity.
        a36.c(this.componentContext == null || pv.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return inflater.cloneInContext(new coa(inflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new coa(super.m(), this);
            this.contextSet = fc5.f0(super.m());
        }
    }

    public final void injectMembers() {
        // Both attach callbacks call this method, so the flag makes the field assignments run once
        // per instance.
        if (!this.injected) {
            this.injected = true;
            SearchComposeFragment_GeneratedInjector searchComposeFragment_GeneratedInjector = (SearchComposeFragment_GeneratedInjector) c();
            SearchComposeFragment searchComposeFragment = (SearchComposeFragment) this;
            // The component returned by c() must be an ActivityComponentImpl, or this cast throws
            // ClassCastException during attach.
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) searchComposeFragment_GeneratedInjector;
            searchComposeFragment.dispatcher = (ItemFilter2) activityComponentImpl.mainActivityModule.itemFilterProvider.get();
            AppComponent appComponent = activityComponentImpl.appComponent;
            searchComposeFragment.viewModelFactory = appComponent.createViewModelFactory();
            searchComposeFragment.stateFactory = appComponent.createStateFactory();
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking. The field is volatile, so the unlocked read never sees a
        // half-built manager, and the lock keeps concurrent first calls to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new pv(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final yoa d() {
        return mj1.z(this, super.d());
    }

    @Override
    public final Context m() {
        // Before attach there is no base context, so this returns null rather than a wrapper
        // around null.
        if (super.m() == null && !this.contextSet) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
