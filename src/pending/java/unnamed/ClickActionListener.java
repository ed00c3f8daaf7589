/*
 * Routes each click to one of twenty-one handlers chosen by the action code fixed at construction,
 * casting the stored target to the type that code expects. A target of the wrong type throws
 * ClassCastException only when the click happens. The handlers cover back navigation for web-view
 * screens, hiding overlays, clearing and masking text fields, media-player settings and control
 * animations, and leaving login and store screens. Any code outside 0 to 19 falls through to the
 * default web-view back handler.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.mediacontroller.buttons.CloseButtonController;
import com.brightcove.player.mediacontroller.buttons.PictureInPictureButtonController;
import com.brightcove.player.mediacontroller.buttons.PlayerOptionsButtonController;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Arrays;

import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountConfirmFragment;
import jp.co.dorlatia.mechacomic.android.account.login.ui.LoginAccountFragment;
import jp.co.dorlatia.mechacomic.android.author.ui.AuthorFragment;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfFragment;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreNoticeFragment;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksFragment;
import jp.co.dorlatia.mechacomic.android.top.ui.TopTabFragment;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewFragment;

// Shared click listener; the action index selects what the target receives.
public final class ClickActionListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick; negative codes and codes above 19 all reach the default
    * branch.
    */
   public final int action;
   /**
    * The object the chosen branch acts on; its runtime type is not checked before the cast.
    */
   public final Object target;

   public ClickActionListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Object target = this.target;
      switch (action) {
         case 0: {
            // Steps the web view back through its history when it can, otherwise leaves the
            // screen; each getClass call throws NullPointerException if the binding is null.
            AuthorFragment fragment = (AuthorFragment) target;
            ErrorScreenHolder binding = fragment.binding;
            binding.getClass();
            if (binding.webView.canGoBack()) {
               ErrorScreenHolder binding1 = fragment.binding;
               binding1.getClass();
               binding1.webView.goBack();
            } else {
               AppUtils.navigateUp(fragment);
            }
            return;
         }
         case 1: {
            BookshelfBinding binding = ((BookshelfFragment) target).binding;
            binding.getClass();
            View overlay = binding.overlay;
            overlay.getClass();
            // 8 is View.GONE, so the overlay is removed from layout, not just made invisible.
            overlay.setVisibility(8);
            return;
         }
         case 2: {
            ClearTextIconDelegate delegate = (ClearTextIconDelegate) target;
            // Without an attached EditText the click does nothing; the icon state is refreshed
            // only after the text is cleared.
            EditText editText = delegate.editText;
            if (editText != null) {
               Editable text = editText.getText();
               if (text != null) {
                  text.clear();
               }
               delegate.refreshIconState();
            }
            return;
         }
         case 3:
            CloseButtonController.a((CloseButtonController) target, view);
            return;
         case 4:
            ((DropdownController) target).toggle();
            return;
         case 5:
            AppUtils.navigateUp((LoginAccountConfirmFragment) target);
            return;
         case 6: {
            LoginAccountFragment fragment = (LoginAccountFragment) target;
            // Only when the user came from an invalid account does this navigate forward with an
            // empty bundle; otherwise it is a plain up navigation.
            if (((LoginAccountArgs) fragment.args.getValue()).params.isFromInvalidAccount()) {
               Bundle bundle = BundleHelpers.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
               Activity activity = fragment.j();
               // Navigation is skipped when the activity is missing or finishing, and an
               // IllegalStateException from the navigation lookup is swallowed, so the click is
               // ignored.
               if (activity != null && !activity.isFinishing()) {
                  try {
                     NavigationController controller = AppKtx.navController(fragment);
                     NavDestinationNode destination = controller.navigatorState.currentDestination();
                     // The action is looked up on the current destination first, so navigate runs
                     // only when that destination defines it; with no current destination nothing
                     // happens.
                     if ((destination != null ? destination.findAction(2131361962) : null) != null) {
                        controller.navigate(2131361962, bundle, null);
                     }
                  } catch (IllegalStateException e) {
                  }
               }
            } else {
               AppUtils.navigateUp(fragment);
            }
            return;
         }
         case 7:
            ((MaterialDatePicker) target).e0();
            throw null;
         case 8: {
            PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
            TextView textView = delegate.textView;
            if (textView != null) {
               // The selection end is captured before the transformation changes and put back
               // afterwards; a negative value, meaning no selection, is not restored.
               int selectionEnd = textView.getSelectionEnd();
               TextView current = delegate.textView;
               // Masked means a PasswordTransformationMethod is active; the toggle removes it when
               // present and installs the shared instance otherwise.
               boolean masked = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod;
               TextView field = delegate.textView;
               if (masked) {
                  field.setTransformationMethod(null);
               } else {
                  field.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }

               if (selectionEnd >= 0) {
                  delegate.textView.setSelection(selectionEnd);
               }

               delegate.refreshIconState();
            }
            return;
         }
         case 9:
            PictureInPictureButtonController.a((PictureInPictureButtonController) target, view);
            return;
         case 10: {
            PlayerControlsView controls = (PlayerControlsView) target;
            // Flips fullscreen by passing the inverse of the current flag.
            controls.setFullscreen(!controls.fullscreen);
            return;
         }
         case 11: {
            PlayerControlsView controls = ((TrackSelectionAdapter) target).fragment;
            PlayerHandle player = controls.player;
            // Clears type-1 overrides and re-enables that type, writes a resource string into
            // subtitle slot 1 of the settings list, then closes the popup; with no player, or when
            // command 29 is unavailable, the click does nothing.
            if (player != null && player.isCommandAvailable(29)) {
               TrackSelectionSettings trackSelectionParameters = controls.player.getTrackSelectionParameters();
               PlayerHandle player1 = controls.player;
               int i = PlatformInfo.sdkInt;
               player1.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(1).setTypeDisabled(1, false).build());
               SettingsListAdapter settingsAdapter = controls.settingsAdapter;
               String string = controls.getResources().getString(2132017645);
               settingsAdapter.subtexts[1] = string;
               controls.settingsWindow.dismiss();
            }
            return;
         }
         case 12: {
            SettingViewHolder holder = (SettingViewHolder) target;
            PlayerControlsView controls = holder.controlView;
            RecyclerViewAdapter boundAdapter = holder.boundAdapter;
            int position = -1;
            if (boundAdapter != null) {
               RecyclerView recyclerView = holder.ownerRecyclerView;
               if (recyclerView != null) {
                  RecyclerViewAdapter adapter = recyclerView.getAdapter();
                  if (adapter != null) {
                     // Position stays -1 unless the holder is bound to the same adapter its
                     // RecyclerView currently holds and the lookup returns something other than
                     // -1.
                     int adapterPosition = holder.ownerRecyclerView.H(holder);
                     if (adapterPosition != -1 && holder.boundAdapter == adapter) {
                        position = adapterPosition;
                     }
                  }
               }
            }

            View anchor = controls.settingsButton;
            // Row 0 opens the speed list and row 1 the audio-track list, both anchored at the
            // settings button; any other row, including -1, only closes the popup.
            if (position == 0) {
               SpeedAdapter speedAdapter = controls.speedAdapter;
               anchor.getClass();
               controls.displaySettingsWindow(speedAdapter, anchor);
            } else if (position == 1) {
               TrackSelectionAdapter trackAdapter = controls.audioTrackAdapter;
               anchor.getClass();
               controls.displaySettingsWindow(trackAdapter, anchor);
            } else {
               controls.settingsWindow.dismiss();
            }
            return;
         }
         case 13: {
            PlayerControlsView controls = ((TrackSelectionAdapter) target).fragment;
            PlayerHandle player = controls.player;
            if (player != null && player.isCommandAvailable(29)) {
               TrackSelectionSettings trackSelectionParameters = controls.player.getTrackSelectionParameters();
               // Clears type-3 overrides and resets language, role and selection flags in one
               // rebuilt parameter set before closing the popup; like case 11, it needs a player
               // with command 29 available.
               controls.player.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(3).resetLanguage().resetRoleFlags().resetSelectionFlags().build());
               controls.settingsWindow.dismiss();
            }
            return;
         }
         case 14: {
            ControlsAnimator animator = (ControlsAnimator) target;
            // The hide timer is reset on every click, whichever control was pressed; only the two
            // matching view ids start the show or hide animator.
            animator.resetHideTimer();
            if (view.getId() == 2131362297) {
               animator.showAnimator.start();
            } else if (view.getId() == 2131362296) {
               animator.hideAnimator.start();
            }
            return;
         }
         case 15:
            PlayerOptionsButtonController.b((PlayerOptionsButtonController) target, view);
            return;
         case 16:
            AppUtils.navigateUp((StoreFragment) target);
            return;
         case 17:
            AppUtils.navigateUp((StoreNoticeFragment) target);
            return;
         case 18: {
            TaggedBooksFragment fragment = (TaggedBooksFragment) target;
            TaggedBindingView binding = fragment.binding;
            binding.getClass();
            // Same back behavior as case 0, applied to this screen's binding.
            if (binding.webView.canGoBack()) {
               TaggedBindingView binding1 = fragment.binding;
               binding1.getClass();
               binding1.webView.goBack();
            } else {
               AppUtils.navigateUp(fragment);
            }
            return;
         }
         case 19: {
            TopTabBinding binding = ((TopTabFragment) target).binding;
            binding.getClass();
            View constraintLayout = binding.constraintLayout;
            constraintLayout.getClass();
            // Hides the layout with View.GONE, as in case 1.
            constraintLayout.setVisibility(8);
            return;
         }
         default: {
            // Reached for code 20 and for every unlisted code, so a wrong code shows up as a
            // ClassCastException on this cast.
            WebViewFragment fragment = (WebViewFragment) target;
            WebBrowserBinding binding = fragment.binding;
            binding.getClass();
            if (binding.webView.canGoBack()) {
               WebBrowserBinding binding1 = fragment.binding;
               binding1.getClass();
               binding1.webView.goBack();
            } else {
               AppUtils.navigateUp(fragment);
            }
            return;
         }
      }
   }
}
