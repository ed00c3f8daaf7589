/*
 * Base class for DailyFreeFragment that creates its j context and its f holder on demand, and
 * fetches a DailyFreeFragmentInjector once. ensureComponentManager builds the j from the parent
 * context and stores the result of a_2.x in parentContextChecked. o() hands out that j, and K()
 * clones the inflater into a fresh j. D and E share the injected flag, so the injector lookup runs
 * on whichever of them comes first, and d() builds the single f under componentLock.
 */
package jp.co.dorlatia.mechacomic.android.dailyfree.ui;

import I1.B_2;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h0_2;

import dailyfreeinjection.DailyFreeFragmentInjector;

import g6.f;
import g6.j;

import i6.b_2;

public abstract class Hilt_DailyFreeFragment extends B_2 implements b_2 {
  public j componentManager;

  public boolean parentContextChecked;

  public volatile f generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void D(Activity activity) {
    this.d0 = true;
    j componentManager = this.componentManager;
    // The condition holds when no j exists yet, or when f.b on the existing one returns this same
    // activity.
    a_2.j(componentManager == null || f.b(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Resolves the component only on the first attach.
    if (!injected) {
      // The flag is set before d() is called, so any later D or E call skips the lookup.
      injected = true;
      DailyFreeFragmentInjector injector = (DailyFreeFragmentInjector) d();
      DailyFreeFragment fragment = (DailyFreeFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void E(Context context) {
    super.E(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      DailyFreeFragmentInjector injector = (DailyFreeFragmentInjector) d();
      DailyFreeFragment fragment = (DailyFreeFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater K(Bundle savedInstanceState) {
    LayoutInflater inflater = super.K(savedInstanceState);
    // cloneInContext returns a new inflater whose context is the j built here. The inflater from
    // super.K stays unchanged.
    return inflater.cloneInContext(new j(inflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new j(super.o(), this);
      parentContextChecked = android.support.v4.media.a_2.x(super.o());
    }
  }

  @Override
  public final Object d() {
    // Double-checked lazy creation under the lock.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          // Because the field is volatile, a thread that sees it non-null on the unlocked read
          // also sees the fully built f.
          generatedComponentManager = new f(this);
        }
      }
    }
    return generatedComponentManager.d();
  }

  @Override
  public final h0_2 e() {
    return L4.b_2.t(this, super.e());
  }

  @Override
  public final Context o() {
    // Returns null only when the parent context is null and parentContextChecked is false.
    // Otherwise the j is created if needed and returned.
    if (super.o() == null && !parentContextChecked) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }
}
