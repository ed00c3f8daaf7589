/*
 * Answers a() with one value, chosen by kind and computed from target, the single object given at
 * construction. Twenty of the branches treat target as a particular fragment and return its D
 * bundle; when D is null they first hand that fragment and a "has null arguments" message to
 * uz0.g. The other six kinds read other objects and return a function result, an f46.v result, a
 * new raa, a j66.j-based call, a p53.c value or a list. Neither kind nor target ever changes after
 * construction, so each instance always takes the same branch. The target must be of the type that
 * its kind casts to.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordFragment;
import jp.co.dorlatia.mechacomic.android.mypage.ui.dialog.UnregisterDialogFragment;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupComposeFragment;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogFragment;
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListFragment;
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportFragment;
import jp.co.dorlatia.mechacomic.android.review.reviewer.report.ui.ReviewerReportFragment;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewFragment;
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagComposeFragment;
import jp.co.dorlatia.mechacomic.android.skyflag.ui.SkyflagFragment;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreNoticeFragment;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksComposeFragment;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksFragment;
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerComposeFragment;
import jp.co.dorlatia.mechacomic.android.viewer.ui.ViewerFragment;
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyDialogFragment;
import jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListFragment;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewComposeFragment;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewFragment;

// The kind selects which value is supplied; most kinds supply a fragment's arguments.
public final class FragmentArgumentsProvider implements u44 {
    /**
     * Branch selector for a(). Values 0 to 24 pick the explicit cases, and any other value,
     * including a negative one, falls to the WebViewFragment branch.
     */
    public final int kind;
    /**
     * The object the chosen branch reads. Its runtime type must match that branch's cast, or a()
     * fails with ClassCastException.
     */
    public final Object target;
    public FragmentArgumentsProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads kind and target once and switches on kind. Every case returns directly, so no branch
     * falls through into the next.
     */
    @Override
    public final Object a() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                PickupComposeFragment fragment = (PickupComposeFragment) target;
                // D is read as the fragment's arguments bundle. Every fragment case below repeats
                // this read, the null check and the return, and only the cast type changes.
                Bundle bundle = fragment.D;
                Bundle bundle2 = bundle;
                if (bundle == null) {
                    // The message reaches uz0.g in two parts around the fragment instead of as one
                    // prebuilt string.
                    uz0.g(fragment, "Fragment ", " has null arguments");
                }
                // Returns the same bundle reference that was read from D. No copy is made here, so
                // changes to it reach the fragment's own field.
                return bundle2;
            case 1:
                QuestDialogFragment fragment2 = (QuestDialogFragment) target;
                Bundle bundle3 = fragment2.D;
                Bundle bundle4 = bundle3;
                if (bundle3 == null) {
                    uz0.g(fragment2, "Fragment ", " has null arguments");
                }
                return bundle4;
            case 2:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) target;
                Bundle bundle5 = resetPasswordFragment.D;
                Bundle bundle6 = bundle5;
                if (bundle5 == null) {
                    uz0.g(resetPasswordFragment, "Fragment ", " has null arguments");
                }
                return bundle6;
            case 3:
                ReviewListFragment fragment3 = (ReviewListFragment) target;
                Bundle bundle7 = fragment3.D;
                Bundle bundle8 = bundle7;
                if (bundle7 == null) {
                    uz0.g(fragment3, "Fragment ", " has null arguments");
                }
                return bundle8;
            case 4:
                ReviewReportFragment reviewReportFragment = (ReviewReportFragment) target;
                Bundle bundle9 = reviewReportFragment.D;
                Bundle bundle10 = bundle9;
                if (bundle9 == null) {
                    uz0.g(reviewReportFragment, "Fragment ", " has null arguments");
                }
                return bundle10;
            case 5:
                ReviewerReportFragment reviewerReportFragment = (ReviewerReportFragment) target;
                Bundle bundle11 = reviewerReportFragment.D;
                Bundle bundle12 = bundle11;
                if (bundle11 == null) {
                    uz0.g(reviewerReportFragment, "Fragment ", " has null arguments");
                }
                return bundle12;
            case 6:
                // Not a fragment case. Calls the function held in the rr8's field b with uf5.a and
                // casts the result to pj6, so any other result type fails here.
                return (pj6) ((rr8) target).b.invoke(uf5.a);
            case 7:
                // Kind numbers are not grouped by target type. Cases 6, 10, 13, 14, 17 and 19
                // interleave with the fragment cases, so renumbering means checking every cast.
                ShortDramaHomeViewFragment shortDramaFragment = (ShortDramaHomeViewFragment) target;
                Bundle bundle13 = shortDramaFragment.D;
                Bundle bundle14 = bundle13;
                if (bundle13 == null) {
                    uz0.g(shortDramaFragment, "Fragment ", " has null arguments");
                }
                return bundle14;
            case 8:
                SkyflagComposeFragment skyflagComposeFragment = (SkyflagComposeFragment) target;
                Bundle bundle15 = skyflagComposeFragment.D;
                Bundle bundle16 = bundle15;
                if (bundle15 == null) {
                    uz0.g(skyflagComposeFragment, "Fragment ", " has null arguments");
                }
                return bundle16;
            case 9:
                SkyflagFragment skyflagFragment = (SkyflagFragment) target;
                Bundle bundle17 = skyflagFragment.D;
                Bundle bundle18 = bundle17;
                if (bundle17 == null) {
                    uz0.g(skyflagFragment, "Fragment ", " has null arguments");
                }
                return bundle18;
            case 10:
                // Casts the xf9's field b to eaa, passes it to f46.v and returns that result.
                return f46.v((eaa) ((xf9) target).b);
            case 11:
                StoreFragment storeFragment = (StoreFragment) target;
                Bundle bundle19 = storeFragment.D;
                Bundle bundle20 = bundle19;
                if (bundle19 == null) {
                    uz0.g(storeFragment, "Fragment ", " has null arguments");
                }
                return bundle20;
            case 12:
                StoreNoticeFragment storeNoticeFragment = (StoreNoticeFragment) target;
                Bundle bundle21 = storeNoticeFragment.D;
                Bundle bundle22 = bundle21;
                if (bundle21 == null) {
                    uz0.g(storeNoticeFragment, "Fragment ", " has null arguments");
                }
                return bundle22;
            case 13:
                // Wraps the same field a of the given raa in a new raa, so the result is a
                // distinct object that shares that field.
                paa typeSubstitution = ((raa) target).a;
                return new raa(typeSubstitution);
            case 14:
                // Both uses read the same vl9. Its field b goes through j66.j with null and 3, and
                // that result is passed back to the vl9's own i.
                return ((vl9) target).i(j66.j(((vl9) target).b, null, 3));
            case 15:
                TaggedBooksComposeFragment taggedBooksComposeFragment = (TaggedBooksComposeFragment) target;
                Bundle bundle23 = taggedBooksComposeFragment.D;
                Bundle bundle24 = bundle23;
                if (bundle23 == null) {
                    uz0.g(taggedBooksComposeFragment, "Fragment ", " has null arguments");
                }
                return bundle24;
            case 16:
                TaggedBooksFragment taggedBooksFragment = (TaggedBooksFragment) target;
                Bundle bundle25 = taggedBooksFragment.D;
                Bundle bundle26 = bundle25;
                if (bundle25 == null) {
                    uz0.g(taggedBooksFragment, "Fragment ", " has null arguments");
                }
                return bundle26;
            case 17:
                // Builds a p53.c value for CANNOT_COMPUTE_ERASED_BOUND whose only argument is the
                // wh7's toString text.
                return p53.c(n53.CANNOT_COMPUTE_ERASED_BOUND, new String[]{((wh7) target).toString()});
            case 18:
                UnregisterDialogFragment unregisterDialogFragment = (UnregisterDialogFragment) target;
                Bundle bundle27 = unregisterDialogFragment.D;
                Bundle bundle28 = bundle27;
                if (bundle27 == null) {
                    uz0.g(unregisterDialogFragment, "Fragment ", " has null arguments");
                }
                return bundle28;
            case 19:
                // Reads the current value of the eka's field K. Because the cast to List is
                // unchecked, a non-List value fails here and not at the caller.
                return (List) ((eka) target).K.getValue();
            case 20:
                ViewerComposeFragment viewerComposeFragment = (ViewerComposeFragment) target;
                Bundle bundle29 = viewerComposeFragment.D;
                Bundle bundle30 = bundle29;
                if (bundle29 == null) {
                    uz0.g(viewerComposeFragment, "Fragment ", " has null arguments");
                }
                return bundle30;
            case 21:
                ViewerFragment viewerFragment = (ViewerFragment) target;
                Bundle bundle31 = viewerFragment.D;
                Bundle bundle32 = bundle31;
                if (bundle31 == null) {
                    uz0.g(viewerFragment, "Fragment ", " has null arguments");
                }
                return bundle32;
            case 22:
                VolumeListFragment volumeListFragment = (VolumeListFragment) target;
                Bundle bundle33 = volumeListFragment.D;
                Bundle bundle34 = bundle33;
                if (bundle33 == null) {
                    uz0.g(volumeListFragment, "Fragment ", " has null arguments");
                }
                return bundle34;
            case 23:
                VolumeVerifyDialogFragment volumeVerifyDialogFragment = (VolumeVerifyDialogFragment) target;
                Bundle bundle35 = volumeVerifyDialogFragment.D;
                Bundle bundle36 = bundle35;
                if (bundle35 == null) {
                    uz0.g(volumeVerifyDialogFragment, "Fragment ", " has null arguments");
                }
                return bundle36;
            case 24:
                WebViewComposeFragment webViewComposeFragment = (WebViewComposeFragment) target;
                Bundle bundle37 = webViewComposeFragment.D;
                Bundle bundle38 = bundle37;
                if (bundle37 == null) {
                    uz0.g(webViewComposeFragment, "Fragment ", " has null arguments");
                }
                return bundle38;
            // Every kind outside 0 to 24 lands here. An unknown kind with a target that is not a
            // WebViewFragment therefore fails at this cast instead of reporting a bad kind.
            default:
                WebViewFragment webViewFragment = (WebViewFragment) target;
                Bundle bundle39 = webViewFragment.D;
                Bundle bundle40 = bundle39;
                if (bundle39 == null) {
                    uz0.g(webViewFragment, "Fragment ", " has null arguments");
                }
                return bundle40;
        }
    }
}
