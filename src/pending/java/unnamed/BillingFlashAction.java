package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

/**
 * Navigation arguments carrying one BillingFlash; equality and hash depend only on it.
 */
public final class BillingFlashAction implements ActionDialogArgs {
    public final QuestView.BillingFlash questView;

    public BillingFlashAction(QuestView.BillingFlash questView) {
        this.questView = questView;
    }

    public @Override int a() {
        // Same fixed id for every instance.
        return 2131362015;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BillingFlashAction)) return false;
        BillingFlashAction other;
        if (!Intrinsics.areEqual(this.questView, (other = (BillingFlashAction)object).questView)) return false;
        return true;
    }

    public @Override Bundle f() {
        Bundle bundle = new Bundle();
        // Chooses the Bundle method by the model type; the key must match what the receiving side
        // reads.
        if (Parcelable.class.isAssignableFrom(QuestView.BillingFlash.class)) {
            bundle.putParcelable("questView", (Parcelable)this.questView);
        } else if (Serializable.class.isAssignableFrom(QuestView.BillingFlash.class)) {
            bundle.putSerializable("questView", (Serializable) (Object) this.questView);
        } else {
            // A type that is neither reports the failure and yields no bundle.
            ErrorReporter.fail(QuestView.BillingFlash.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
        }
        return bundle;
    }

    public int hashCode() {
        return this.questView.hashCode();
    }

    public String toString() {
        return "ActionStoreToBillingFlash(questView=" + this.questView + ")";
    }
}
