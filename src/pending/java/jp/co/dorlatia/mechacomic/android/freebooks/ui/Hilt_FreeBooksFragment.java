/*
 * Base for the free-books fragment that hooks it into a Hilt component. The component holder is
 * created lazily, once, under a lock. The fragment's base context is wrapped lazily in a k
 * instance, which n() returns. Whichever of C(Activity) or D(Context) runs first has the component
 * inject the fragment, and the injected flag stops the other from injecting again. J() clones the
 * inflater into a new k built from it and this fragment.
 */
package jp.co.dorlatia.mechacomic.android.freebooks.ui;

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

import injection.FreeBooksFragmentComponent;

public abstract class Hilt_FreeBooksFragment extends z_2 implements b_2 {
   /**
    * Built on the first ensureContext() from super.n() and never reset here, so later calls reuse
    * it.
    */
   public k componentManager;
   public boolean isHiltContext;
   /**
    * Volatile because of the double-checked creation in b(): a read outside the lock must see a
    * fully built holder.
    */
   public volatile g_2 componentManagerHolder;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_FreeBooksFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   // The given layout id is ignored; this fragment always uses fragment_free_books.
   public Hilt_FreeBooksFragment(int contentLayoutId) {
      super(jp.co.dorlatia.mechacomic.android.mangaapp.R.layout.fragment_free_books);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public final void ensureContext() {
      if (this.componentManager == null) {
         this.componentManager = new k(super.n(), this);
         // Recorded together with the wrapper. n() uses it to keep returning the wrapper even when
         // super.n() is null.
         this.isHiltContext = c_2.l(super.n());
      }

   }

   @Override
   public final Object b() {
      if (this.componentManagerHolder == null) {
         synchronized(this.componentManagerLock) {
            // Checked again inside the lock so that two threads racing past the first check build
            // only one holder.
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
      // Before attach, when there is no base context and the flag is unset, null is returned
      // instead of a wrapper around null.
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
      // sameContext is false only when a wrapper already exists and g_2.c of it is a different
      // object from this activity, so a first attach always passes.
      if (contextWrapper != null && g_2.c(contextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      a_2.p(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      // This guard is shared with D(). The flag is set before injecting, so a re-entrant or later
      // call skips injection.
      if (!this.injected) {
         this.injected = true;
         // The component injects the fragment's @Inject fields.
         FreeBooksFragmentComponent component = (FreeBooksFragmentComponent)this.b();
         FreeBooksFragment fragment = (FreeBooksFragment)this;
         component.injectFreeBooksFragment(fragment);
      }

   }

   @Override
   public final void D(Context context) {
      super.D(context);
      this.ensureContext();
      if (!this.injected) {
         this.injected = true;
         // The component injects the fragment's @Inject fields.
         FreeBooksFragmentComponent component = (FreeBooksFragmentComponent)this.b();
         FreeBooksFragment fragment = (FreeBooksFragment)this;
         component.injectFreeBooksFragment(fragment);
      }

   }

   @Override
   public final LayoutInflater J(Bundle savedInstanceState) {
      LayoutInflater inflater = super.J(savedInstanceState);
      return inflater.cloneInContext(new k(inflater, this));
   }
}
