/*
 * Navigation action that carries a standard quest view and a quest list to the destination reached
 * through action_bulkOrderToQuest. getArguments packs both values into a Bundle under "questView"
 * and "quests", choosing Parcelable or Serializable storage by checking each declared class at
 * runtime, and adds a hideNever flag that is always false. equals, hashCode and toString are built
 * from the two fields, and the fixed flag never tells two instances apart.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

public final class ActionBulkOrderToQuest implements NavDirections {
    public final QuestView.Standard questView;
    public final QuestView.Quests quests;

    public ActionBulkOrderToQuest(QuestView.Standard standard, QuestView.Quests quests) {
        this.questView = standard;
        this.quests = quests;
    }

    @Override
    public final int getActionId() {
        return R.id.action_bulkOrderToQuest;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the declared class, not the stored object, so a null questView
        // still goes through whichever put method the class selects.
        boolean zIsAssignableFrom = Parcelable.class.isAssignableFrom(QuestView.Standard.class);
        QuestView.Standard standard = this.questView;
        if (zIsAssignableFrom) {
            bundle.putParcelable("questView", standard);
        } else {
            if (!Serializable.class.isAssignableFrom(QuestView.Standard.class)) {
                // A type that is neither cannot go into a Bundle.
                throw new UnsupportedOperationException(QuestView.Standard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Reached only when the class implements Serializable, so the cast cannot fail for a
            // non-null value.
            bundle.putSerializable("questView", (Serializable) (Object) standard);
        }
        boolean zIsAssignableFrom2 = Parcelable.class.isAssignableFrom(QuestView.Quests.class);
        QuestView.Quests quests = this.quests;
        if (zIsAssignableFrom2) {
            bundle.putParcelable("quests", quests);
        } else {
            if (!Serializable.class.isAssignableFrom(QuestView.Quests.class)) {
                throw new UnsupportedOperationException(QuestView.Quests.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("quests", (Serializable) (Object) quests);
        }
        // hideNever has no field; this action always passes false for it.
        bundle.putBoolean("hideNever", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        QuestView.Standard standard = this.questView;
        int iHashCode = (standard == null ? 0 : standard.hashCode()) * 31;
        QuestView.Quests quests = this.quests;
        // The fixed false flag adds Boolean.hashCode(false), which is 1237. With both fields null
        // the result is ((0 * 31 + 0) * 31) + 1237 = 1237.
        return Boolean.hashCode(false) + ((iHashCode + (quests == null ? 0 : quests.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ActionBulkOrderToQuest(questView=" + this.questView + ", quests=" + this.quests + ", hideNever=false)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBulkOrderToQuest)) {
            return false;
        }
        ActionBulkOrderToQuest actionBulkOrderToQuest = (ActionBulkOrderToQuest) obj;
        // hideNever is left out of equality because it is the same constant for every instance.
        return Objects.equals(this.questView, actionBulkOrderToQuest.questView) && Objects.equals(this.quests, actionBulkOrderToQuest.quests);
    }
}
