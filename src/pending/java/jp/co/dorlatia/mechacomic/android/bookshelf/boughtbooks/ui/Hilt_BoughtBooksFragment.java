/*
 * Builds, for one fragment, a lazily created f_2 component and a j_2 wrapper that serves as the
 * fragment's context, and runs a once-only injector check on attach. C and D each call
 * injectIfNeeded to create the wrapper, and share the injected flag so the cast of b() to the
 * injector happens at most once. n hands out the wrapper as the context, and J clones the inflater
 * into a fresh j_2. b creates the component under a lock on first use.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui;

import C8.f_2;
import C8.j_2;

import F8.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Y_2;

import jf.s_2;

import mg.g_2;

import n2.y_2;

import boughtbooksinjection.BoughtBooksFragmentInjector;

public abstract class Hilt_BoughtBooksFragment extends y_2 implements b_2 {
    public j_2 componentManager;
    /**
     * Read only by n(); it is set together with componentManager, so it reflects super.n() at the
     * moment the wrapper was created, not later values.
     */
    public boolean needsContextFallback;
    /**
     * Volatile so that the unlocked null test in b() sees an f_2 that another thread has fully
     * built and published.
     */
    public volatile f_2 component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void C(Activity activity) {
        g0 = true;

        j_2 componentManager = this.componentManager;
        // The condition holds on the first attach, when no wrapper exists yet. On a later attach
        // it holds only if f_2.c of the existing wrapper is this same activity, so attaching again
        // with a different activity fails it.
        g_2.o(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // Only the injector's presence and this fragment's type are checked; nothing is injected.
            ((BoughtBooksFragmentInjector) b()).getClass();
            ((BoughtBooksFragment) this).getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((BoughtBooksFragmentInjector) b()).getClass();
            ((BoughtBooksFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater J(Bundle instanceState) {
        LayoutInflater inflater = super.J(instanceState);
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    public final void injectIfNeeded() {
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
