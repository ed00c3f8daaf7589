/*
 * Equips a fragment with a lazily created f_2 component and a j_2 wrapper that stands in for its
 * context, plus a one-time injector check on attach. injectIfNeeded builds the wrapper the first
 * time C, D or n needs it. The injected flag, which C and D share, keeps the casts of b() from
 * repeating. The component is made once under componentLock, and J and n both expose j_2 instances
 * in place of plain contexts.
 */
package jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui;

import C8.f_2;
import C8.j_2;

import F8.b_2;

import boughtbookseditinjection.BoughtBooksEditPageFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Y_2;

import jf.s_2;

import mg.g_2;

import n2.y_2;

public abstract class Hilt_BoughtBooksEditPageFragment extends y_2 implements b_2 {
    public j_2 componentManager;
    public boolean needsContextFallback;
    public volatile f_2 component;
    public final Object componentLock = new Object();
    /**
     * Once true it stays true, so re-attaching the same instance never repeats the cast of b().
     */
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
            ((BoughtBooksEditPageFragmentInjector) b()).getClass();
            ((BoughtBooksEditPageFragment) this).getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((BoughtBooksEditPageFragmentInjector) b()).getClass();
            ((BoughtBooksEditPageFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater J(Bundle instanceState) {
        LayoutInflater inflater = super.J(instanceState);
        // Views inflated through this inflater get the new j_2 as their context instead of the
        // inflater's original one.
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
        // Creation is double-checked: the first test avoids the lock once the component exists,
        // and the second stops two threads that both saw null from building two components.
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
        // Returns the j_2 wrapper rather than super.n(). Before attach, with super.n() null and
        // the flag false, it returns null.
        return componentManager;
    }
}
