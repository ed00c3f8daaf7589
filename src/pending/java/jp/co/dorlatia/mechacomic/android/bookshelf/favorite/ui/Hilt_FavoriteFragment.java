/*
 * Gives a fragment a lazily created f_2 component and a j_2 wrapper that replaces its plain
 * context, and does a single injector check when it attaches. injectIfNeeded is the one place the
 * wrapper is built, and C, D and n all call it before relying on it. The component comes from a
 * double-checked lock in b, and the casts in C and D run once because both use the same injected
 * flag.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui;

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

import favoriteinjection.FavoriteFragmentInjector;

public abstract class Hilt_FavoriteFragment extends y_2 implements b_2 {
    public j_2 componentManager;
    public boolean needsContextFallback;
    public volatile f_2 component;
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
            ((FavoriteFragmentInjector) b()).getClass();
            ((FavoriteFragment) this).getClass();
        }
    }

    @Override
    public final void D(Context context) {
        // Uses the same injected flag as C, so whichever attach callback runs first performs the
        // casts and the other one skips them.
        super.D(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((FavoriteFragmentInjector) b()).getClass();
            ((FavoriteFragment) this).getClass();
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
        // The component is built only once, from this fragment, but component.b() is called again
        // on every request.
        return component.b();
    }

    @Override
    public final Y_2 c() {
        return g_2.w(this, super.c());
    }

    @Override
    public final Context n() {
        // Before attach, super.n() is null and the flag is still false, so this returns null. If
        // injectIfNeeded stored true, the wrapper is returned even while super.n() is null.
        if (super.n() == null && !needsContextFallback) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }
}
