/*
 * Navigation direction that carries one QuestView.BillingFlash to the action whose id is
 * R.id.action_store_to_billing_flash. getActionId returns that fixed id, and getArguments packs
 * the quest view under the key "questView". equals and hashCode compare only this one field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

public final class BillingFlashAction implements NavDirections {
    public final QuestView.BillingFlash questView;

    public BillingFlashAction(QuestView.BillingFlash questView) {
        this.questView = questView;
    }

    @Override
    public final int getActionId() {
        return R.id.action_store_to_billing_flash;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BillingFlashAction)) return false;
        BillingFlashAction other;
        if (!Objects.equals(this.questView, (other = (BillingFlashAction)object).questView)) return false;
        return true;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is made on the declared class, not the runtime object, so every instance takes
        // the same branch. Parcelable wins when a type implements both interfaces.
        if (Parcelable.class.isAssignableFrom(QuestView.BillingFlash.class)) {
            bundle.putParcelable("questView", (Parcelable)this.questView);
        } else if (Serializable.class.isAssignableFrom(QuestView.BillingFlash.class)) {
            bundle.putSerializable("questView", (Serializable) (Object) this.questView);
        } else {
            // A type that is neither cannot be bundled.
            throw new UnsupportedOperationException(QuestView.BillingFlash.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public int hashCode() {
        // Uses only questView, matching equals. A null questView makes this throw
        // NullPointerException.
        return this.questView.hashCode();
    }

    public String toString() {
        return "ActionStoreToBillingFlash(questView=" + this.questView + ")";
    }
}
