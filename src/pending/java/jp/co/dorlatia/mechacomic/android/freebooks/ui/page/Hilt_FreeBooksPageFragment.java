/*
 * Base for the free-books page fragment that hooks it into a Hilt component, whose injection step
 * here does no more than cast. The component holder is created lazily, once, under a lock. The
 * base context is wrapped lazily in a k instance that n() returns. The first of C(Activity) or
 * D(Context) runs the injection step, and the injected flag stops a repeat. J() clones the
 * inflater into a new k built from it and this fragment.
 */
package jp.co.dorlatia.mechacomic.android.freebooks.ui.page;

import A8.g_2;
import A8.k;

import D8.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f0_2;

import gf.c_2;

import h5.a_2;

import m2.z_2;

import pageinjection.FreeBooksPageFragmentComponent;

public abstract class Hilt_FreeBooksPageFragment extends z_2 implements b_2 {
   /**
    * Built on the first ensureContext() from super.n() and not reset here, so every later call
    * reuses the same wrapper.
    */
   public k componentManager;
   public boolean isHiltContext;
   /**
    * Volatile because of the double-checked creation in b(), so a read outside the lock never sees
    * a half-built holder.
    */
   public volatile g_2 componentManagerHolder;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_FreeBooksPageFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   // The given layout id is ignored; this fragment always uses fragment_free_books_page.
   public Hilt_FreeBooksPageFragment(int contentLayoutId) {
      super(jp.co.dorlatia.mechacomic.android.mangaapp.R.layout.fragment_free_books_page);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public final void ensureContext() {
      if (this.componentManager == null) {
         this.componentManager = new k(super.n(), this);
         // Kept so that n() still returns the wrapper after super.n() has become null.
         this.isHiltContext = c_2.l(super.n());
      }

   }

   @Override
   public final Object b() {
      if (this.componentManagerHolder == null) {
         synchronized(this.componentManagerLock) {
            // The second check inside the lock ensures that threads which both saw null still
            // create just one holder.
            if (this.componentManagerHolder == null) {
               this.componentManagerHolder = new g_2(this);
            }
         }
      }

      return this.componentManagerHolder.b();
   }

   @Override
   public final f0_2 c() {
      return g.a_2.u(this, super.c());
   }

   @Override
   public final Context n() {
      // With no base context and the flag unset, that is before attach, null is returned.
      if (super.n() == null && !this.isHiltContext) {
         return null;
      } else {
         this.ensureContext();
         return this.componentManager;
      }
   }

   @Override
   public final void C(Activity activity) {
      this.f0 = true;
      k contextWrapper = this.componentManager;
      boolean sameContext;
      // The check fails only when a wrapper exists and g_2.c of it is not this same activity
      // object; a first attach always passes.
      if (contextWrapper != null && g_2.c(contextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      a_2.p(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      // Shared with D(). Setting the flag first means a later or re-entrant call skips this block.
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected; the component and the fragment are only type-checked.
         FreeBooksPageFragmentComponent component = (FreeBooksPageFragmentComponent)this.b();
         FreeBooksPageFragment fragment = (FreeBooksPageFragment)this;
         component.getClass();
      }

   }

   @Override
   public final void D(Context context) {
      super.D(context);
      this.ensureContext();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected; the component and the fragment are only type-checked.
         FreeBooksPageFragmentComponent component = (FreeBooksPageFragmentComponent)this.b();
         FreeBooksPageFragment fragment = (FreeBooksPageFragment)this;
         component.getClass();
      }

   }

   @Override
   public final LayoutInflater J(Bundle savedInstanceState) {
      LayoutInflater inflater = super.J(savedInstanceState);
      // The clone is given a new k built from the original inflater and this fragment, and views
      // inflated through it get that k as their context.
      return inflater.cloneInContext(new k(inflater, this));
   }
}
