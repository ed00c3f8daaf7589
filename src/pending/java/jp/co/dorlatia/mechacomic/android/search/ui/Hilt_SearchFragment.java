/*
 * Sets up injection for the search fragment. Both attach callbacks, C and D, create the context
 * wrapper once and then ask the lazily built component to inject this fragment. The injected flag
 * keeps that from happening twice. The inflater from J and the context from n are j_2 wrappers
 * bound to this fragment.
 */
package jp.co.dorlatia.mechacomic.android.search.ui;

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

import searchdi.SearchFragmentInjector;

public abstract class Hilt_SearchFragment extends y_2 implements b_2 {
  public j_2 componentContext;

  public boolean disableContextWrapper;

  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void C(Activity activity) {
    // marks the superclass attach callback as called
    g0 = true;
    j_2 contextLocal = componentContext;
    // The condition holds only when no wrapper exists yet or f_2.c of the wrapper returns this
    // same activity.
    g_2.o(
        contextLocal == null || f_2.c(contextLocal) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public final void D(Context context) {
    super.D(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater J(Bundle savedInstanceState) {
    LayoutInflater inflater = super.J(savedInstanceState);
    return inflater.cloneInContext(new j_2(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // This reads super.n rather than this.n, because the override of n below calls this method
      // and would recurse.
      Context context = super.n();
      componentContext = new j_2(context, this);
      disableContextWrapper = s_2.i(super.n());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // Because the flag is set first, whichever of C and D runs second does no injection.
      injected = true;
      SearchFragmentInjector injector = (SearchFragmentInjector) b();
      // Only an instance of SearchFragment passes this cast.
      SearchFragment searchFragment = (SearchFragment) this;
      // The component injects the fragment's @Inject fields.
      injector.injectSearchFragment(searchFragment);
    }
  }

  @Override
  public final Object b() {
    // The volatile field and the lock together mean only one f_2 is built under concurrent calls;
    // the outer check avoids locking after the first build.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final Y_2 c() {
    return g_2.w(this, super.c());
  }

  @Override
  public final Context n() {
    // Returns null only when there is no base context and the wrapper is not disabled; otherwise
    // it creates the wrapper if needed and returns it.
    if (super.n() == null && !disableContextWrapper) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
