/*
 * Attaches a lazily built f_2 component and a j_2 context wrapper to a fragment, and runs the
 * injector check only once. Both attach callbacks, C and D, create the wrapper through
 * injectIfNeeded and then test the shared injected flag. Context requests go through n, which
 * returns the wrapper. Inflation goes through J, which wraps each inflater in a new j_2. b creates
 * the single component lazily and thread-safely.
 */
package jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui;

import C8.f_2;
import C8.j_2;

import F8.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Y_2;

import boughtbookseditinjection.BoughtBooksEditFragmentInjector;

import jf.s_2;

import mg.g_2;

import n2.y_2;

public abstract class Hilt_BoughtBooksEditFragment extends y_2 implements b_2 {
    public j_2 componentManager;
    public boolean needsContextFallback;
    public volatile f_2 component;
    /**
     * A dedicated lock object, so that creating the component in b() never contends with other
     * code that locks on the fragment itself.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void C(Activity activity) {
        g0 = true;

        j_2 componentManager = this.componentManager;
        g_2.o(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // Only the injector's presence and this fragment's type are checked; nothing is injected.
            ((BoughtBooksEditFragmentInjector) b()).getClass();
            ((BoughtBooksEditFragment) this).getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((BoughtBooksEditFragmentInjector) b()).getClass();
            ((BoughtBooksEditFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater J(Bundle instanceState) {
        LayoutInflater inflater = super.J(instanceState);
        // A new j_2 is built for every call. cloneInContext gives the returned inflater that j_2
        // as its context, and leaves the inflater from super.J unchanged.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    public final void injectIfNeeded() {
        // The null test makes creation happen once. Later calls from C, D or n reuse the same
        // wrapper and do not evaluate s_2.i again.
        if (componentManager == null) {
            componentManager = new j_2(super.n(), this);
            needsContextFallback = s_2.i(super.n());
        }
    }

    @Override
    public final Object b() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new f_2(this);
                }
            }
        }
        return component.b();
    }

    @Override
    public final Y_2 c() {
        return g_2.w(this, super.c());
    }

    @Override
    public final Context n() {
        if (super.n() == null && !needsContextFallback) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }
}
