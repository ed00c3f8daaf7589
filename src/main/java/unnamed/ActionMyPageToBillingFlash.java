/*
 * Describes a navigation action, identified by R.id.action_myPage_to_billingFlash, that carries
 * one QuestView.BillingFlash argument. getArguments packs that argument into a Bundle under the
 * key "questView". equals, hashCode and toString go only by that single field, so two directions
 * with equal arguments are interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.R;

import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

public final class ActionMyPageToBillingFlash implements NavDirections {

    public final QuestView.BillingFlash questView;

    public ActionMyPageToBillingFlash(QuestView.BillingFlash questView) {
        this.questView = questView;
    }

    @Override
    public final int getActionId() {
        return R.id.action_myPage_to_billingFlash;
    }

    @Override
    public final boolean equals(Object arg) {
        if (this == arg) return true;
        if (!(arg instanceof ActionMyPageToBillingFlash)) return false;
        ActionMyPageToBillingFlash that = (ActionMyPageToBillingFlash) arg;
        return Objects.equals(this.questView, that.questView);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        QuestView.BillingFlash v = this.questView;
        // The check is made on the declared class, not on the runtime value. A null questView
        // still takes this branch and is stored as null. Parcelable is preferred whenever the
        // class implements both interfaces.
        if (Parcelable.class.isAssignableFrom(QuestView.BillingFlash.class)) {
            bundle.putParcelable("questView", (Parcelable) v);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(QuestView.BillingFlash.class)) {
            bundle.putSerializable("questView", (Serializable) (Object) v);
            return bundle;
        }
        // If neither interface applies, it throws instead of returning a Bundle.
        throw new UnsupportedOperationException(QuestView.BillingFlash.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the argument's hash, which matches equals comparing only questView.
        return questView.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionMyPageToBillingFlash(questView=" + questView + ")";
    }
}
