/*
 * Creates data-binding objects for three account layouts. layoutIdLookup turns a layout resource
 * into a small branch index. getDataBinder checks that the root view's tag is the expected
 * "layout/…_0" string, collects child views with ViewDataBinding.mapBindings and casts them by
 * slot. It then builds the matching binding class, sets its dirty flags and requests a rebind.
 * getLayoutId maps a tag back to a layout id through LayoutIdLookup.layoutIds, and
 * collectDependencies returns two further mappers.
 */
package jp.co.dorlatia.mechacomic.android.account;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.adjust.sdk.sig.f;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoroutineErrors;
import unnamed.DataBinderMapper;
import unnamed.LayoutIdLookup;
import unnamed.LoginAccountConfirmBinding;
import unnamed.LoginAccountFragmentBinding;
import unnamed.LoginAccountLoggedInBinding;
import unnamed.MiscUtils;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are branch indices 1 to 3. SparseIntArray.get
     * returns 0 for an absent key, which getDataBinder treats as unknown.
     */
    public static final SparseIntArray layoutIdLookup;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIdLookup = sparseIntArray;
        // The indices only select a branch in getDataBinder, so changing one here requires the
        // same change in its if/else chain.
        sparseIntArray.put(R.layout.account_fragment_login_account, 2);
        sparseIntArray.put(R.layout.account_dialog_login_account_logged_in, 1);
        sparseIntArray.put(R.layout.account_fragment_login_account_confirm, 3);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new jp.co.dorlatia.mechacomic.android.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        ScrollView scrollView;
        Object[] mapBindings;
        // 0 or less means the layout is not one of the three handled here, and the result is null.
        int i = layoutIdLookup.get(layoutId);
        if (i <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // An untagged root is passed to f.a and then yields null.
        if (tag == null) {
            f.a("view must have a tag");
            return null;
        }
        if (i == 2) {
            if ("layout/account_fragment_login_account_0".equals(tag)) {
                Guideline guideline = null;
                Guideline guideline2 = null;
                TextView textView = null;
                TextView textView2 = null;
                ImageView imageView = null;
                TextView textView3 = null;
                TextView textView4 = null;
                TextInputEditText textInputEditText = null;
                TextInputEditText textInputEditText2 = null;
                MaterialButton materialButton = null;
                ConstraintLayout constraintLayout = null;
                MaterialButton materialButton2 = null;
                TextView textView5 = null;
                TextView textView6 = null;
                MaterialToolbar materialToolbar = null;
                TextInputLayout textInputLayout = null;
                TextInputLayout textInputLayout2 = null;

                // The slot count of 19 and each slot index are fixed by the layout's structure. A
                // cast that does not match the view in that slot throws ClassCastException, so
                // indices and types must change together with the layout.
                mapBindings = ViewDataBinding.mapBindings(view, 19, LoginAccountFragmentBinding.includes);

                guideline = (Guideline) mapBindings[5];
                guideline2 = (Guideline) mapBindings[4];
                scrollView = (ScrollView) mapBindings[3];
                textView = (TextView) mapBindings[13];
                textView2 = (TextView) mapBindings[14];
                imageView = (ImageView) mapBindings[1];
                textInputLayout = (TextInputLayout) mapBindings[7];
                textInputEditText = (TextInputEditText) mapBindings[8];
                textView3 = (TextView) mapBindings[17];
                textView4 = (TextView) mapBindings[15];
                textInputLayout2 = (TextInputLayout) mapBindings[10];
                textInputEditText2 = (TextInputEditText) mapBindings[11];
                materialButton = (MaterialButton) mapBindings[18];
                constraintLayout = (ConstraintLayout) mapBindings[0];
                materialButton2 = (MaterialButton) mapBindings[12];
                textView5 = (TextView) mapBindings[16];
                textView6 = (TextView) mapBindings[6];
                TextView textView7 = (TextView) mapBindings[9];
                materialToolbar = (MaterialToolbar) mapBindings[2];

                // Only some of the collected views are passed in; the other locals are looked up
                // but not kept by the binding.
                LoginAccountFragmentBinding loginAccountFragmentBinding = new LoginAccountFragmentBinding(view, textView, textView2, imageView, textInputLayout, textInputEditText, textInputLayout2, textInputEditText2, materialButton, constraintLayout, materialButton2, materialToolbar);
                // Flags start at -1 while the tags are cleared and the binding is stored on the
                // root, then drop to 1 under the binding's monitor before requestRebind.
                loginAccountFragmentBinding.dirtyFlags = -1L;
                loginAccountFragmentBinding.mainLayout.setTag(null);
                loginAccountFragmentBinding.toolbar.setTag(null);
                // Stores the binding on the root view under a fixed tag key so that it can be
                // retrieved from the view later.
                view.setTag(2131362202, loginAccountFragmentBinding);
                synchronized (loginAccountFragmentBinding) {
                    loginAccountFragmentBinding.dirtyFlags = 1L;
                }
                loginAccountFragmentBinding.requestRebind();
                return loginAccountFragmentBinding;
            }
            // The layout matched but the tag did not: an error naming the received tag is
            // reported, and if reportError returns, control falls to the final null.
            CoroutineErrors.reportError(MiscUtils.concatObject(tag, "The tag for account_fragment_login_account is invalid. Received: "));
        } else if (i == 1) {
            if ("layout/account_dialog_login_account_logged_in_0".equals(tag)) {
                Object[] mapBindings2;

                // This layout has 14 slots; slot 0 is the root ConstraintLayout, whose tag is
                // cleared below.
                mapBindings2 = ViewDataBinding.mapBindings(view, 14, LoginAccountLoggedInBinding.includes);

                MaterialButton materialButton = (MaterialButton) mapBindings2[13];
                ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings2[1];
                TextView textView2 = (TextView) mapBindings2[5];
                TextView textView4 = (TextView) mapBindings2[10];
                MaterialButton materialButton2 = (MaterialButton) mapBindings2[12];
                View view2 = (View) mapBindings2[7];
                View view3 = (View) mapBindings2[6];
                TextView textView5 = (TextView) mapBindings2[11];
                TextView textView6 = (TextView) mapBindings2[9];
                TextView textView7 = (TextView) mapBindings2[8];
                TextView textView8 = (TextView) mapBindings2[3];
                TextView textView9 = (TextView) mapBindings2[4];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings2[2];

                // Only five of the cast views reach the binding; the others are read from their
                // slots and not kept.
                LoginAccountLoggedInBinding loginAccountLoggedInBinding = new LoginAccountLoggedInBinding(view, materialButton, textView4, materialButton2, view2, view3);
                loginAccountLoggedInBinding.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings2[0]).setTag(null);
                // Unlike the other two branches, this one attaches the binding through setRootTag
                // rather than setting a tag on the view directly.
                loginAccountLoggedInBinding.setRootTag(view);
                synchronized (loginAccountLoggedInBinding) {
                    loginAccountLoggedInBinding.dirtyFlags = 1L;
                }
                loginAccountLoggedInBinding.requestRebind();
                return loginAccountLoggedInBinding;
            }
            CoroutineErrors.reportError(MiscUtils.concatObject(tag, "The tag for account_dialog_login_account_logged_in is invalid. Received: "));
        } else if (i == 3) {
            if ("layout/account_fragment_login_account_confirm_0".equals(tag)) {
                Object[] mapBindings3;

                // This layout has 17 slots; slot 0 is the ConstraintLayout passed to the binding.
                mapBindings3 = ViewDataBinding.mapBindings(view, 17, LoginAccountConfirmBinding.includes);

                TextView textView = (TextView) mapBindings3[2];
                ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings3[5];
                LinearLayout linearLayout = (LinearLayout) mapBindings3[11];
                ImageView imageView = (ImageView) mapBindings3[3];
                Guideline guideline = (Guideline) mapBindings3[7];
                Guideline guideline2 = (Guideline) mapBindings3[6];
                MaterialButton materialButton = (MaterialButton) mapBindings3[14];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings3[8];
                TextView textView2 = (TextView) mapBindings3[1];
                TextView textView3 = (TextView) mapBindings3[16];
                TextView textView4 = (TextView) mapBindings3[13];
                ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings3[0];
                TextView textView5 = (TextView) mapBindings3[12];
                TextView textView6 = (TextView) mapBindings3[15];
                TextView textView7 = (TextView) mapBindings3[10];
                TextView textView8 = (TextView) mapBindings3[9];
                MaterialToolbar materialToolbar = (MaterialToolbar) mapBindings3[4];

                // The binding gets eight of the sixteen child views and clears the tags on four of
                // its layouts before it is registered on the root.
                LoginAccountConfirmBinding loginAccountConfirmBinding = new LoginAccountConfirmBinding(view, textView, linearLayout, imageView, materialButton, textView2, constraintLayout3, materialToolbar);
                loginAccountConfirmBinding.dirtyFlags = -1L;
                loginAccountConfirmBinding.loginLayout.setTag(null);
                loginAccountConfirmBinding.confirmLayout.setTag(null);
                loginAccountConfirmBinding.messageLayout.setTag(null);
                loginAccountConfirmBinding.toolbarLayout.setTag(null);
                view.setTag(2131362202, loginAccountConfirmBinding);
                synchronized (loginAccountConfirmBinding) {
                    // This binding's flags settle at 2 rather than the 1 used by the other two
                    // layouts before the rebind request.
                    loginAccountConfirmBinding.dirtyFlags = 2L;
                }
                loginAccountConfirmBinding.requestRebind();
                return loginAccountConfirmBinding;
            }
            CoroutineErrors.reportError(MiscUtils.concatObject(tag, "The tag for account_fragment_login_account_confirm is invalid. Received: "));
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        if (views.length != 0 && layoutIdLookup.get(layoutId) > 0) {
            if (views[0].getTag() != null) {
                return null;
            }
            f.a("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // An unknown tag gives 0, the same value that layoutIdLookup yields for an unknown layout.
        Integer num = (Integer) LayoutIdLookup.layoutIds.get(tag);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }
}
