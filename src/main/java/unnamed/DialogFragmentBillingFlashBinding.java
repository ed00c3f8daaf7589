/*
 * Holds the views of the billing flash dialog and fills two of its texts from a bound
 * QuestView.BillingFlash. inflate builds the tree with no parent, and the constructor looks up
 * each of the five views through BindingChecks.require. setBillingFlash only stores the quest. The
 * texts change when executePendingBindings is called afterwards, so a caller sets the quest first
 * and then executes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jp.co.dorlatia.mechacomic.android.R;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

/**
 * The binding of dialog_fragment_billing_flash.xml: its texts follow the bound quest when
 * executePendingBindings runs (what the data-binding compiler generates for the layout's
 * expressions).
 */
public final class DialogFragmentBillingFlashBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView dialogImage;
    public final TextView bonusText;
    public final TextView deadlineText;
    public final Button cancelButton;
    public final Button okButton;
    /**
     * The field is public, so assigning it directly has the same effect as calling
     * setBillingFlash. Either way the views wait for executePendingBindings.
     */
    public QuestView.BillingFlash billingFlash;

    private DialogFragmentBillingFlashBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.dialogImage = BindingChecks.require(rootView, R.id.dialog_image);
        this.bonusText = BindingChecks.require(rootView, R.id.bonus_text);
        this.deadlineText = BindingChecks.require(rootView, R.id.deadline_text);
        this.cancelButton = BindingChecks.require(rootView, R.id.cancel_button);
        this.okButton = BindingChecks.require(rootView, R.id.ok_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentBillingFlashBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_fragment_billing_flash, null, false);
        // The cast requires the root of dialog_fragment_billing_flash to be a LinearLayout.
        return new DialogFragmentBillingFlashBinding((LinearLayout) root);
    }

    public void setBillingFlash(QuestView.BillingFlash billingFlash) {
        // The views are not touched here. A quest set twice before executing shows only the second
        // one.
        this.billingFlash = billingFlash;
    }

    /** Writes the bound quest's bonus and deadline into the views; nothing while none is bound. */
    public void executePendingBindings() {
        // With no quest bound, the two texts keep whatever they already show, for example the
        // layout's defaults.
        if (billingFlash == null) {
            return;
        }
        // Only the bonus and deadline texts come from the quest. The image and the two buttons are
        // left as the caller or the layout sets them.
        bonusText.setText(billingFlash.getBonusText());
        deadlineText.setText(billingFlash.getDeadline());
    }
}
