/*
 * Carries a store-to-quest navigation target with two quest values for the destination's argument
 * Bundle. Only getArguments does real work. It and toString spell out a hideNever value that is
 * always false, and hashCode folds that constant in, so two instances differ only by their quest
 * fields. Either field may be null without breaking equals, hashCode or toString.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.R;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

/**
 * Navigation action whose getActionId() returns the action_store_to_quest id. Equality, hash and toString
 * all cover both quest values and the fixed hideNever flag.
 */
public final class ActionStoreToQuest implements NavDirections {
    /**
     * Stored exactly as given, because the constructor makes no null check.
     */
    public final QuestView.Standard questView;
    public final QuestView.Quests quests;

    public ActionStoreToQuest(QuestView.Standard standard, QuestView.Quests quests) {
        this.questView = standard;
        this.quests = quests;
    }

    @Override
    public final int getActionId() {
        return R.id.action_store_to_quest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionStoreToQuest)) {
            return false;
        }
        ActionStoreToQuest actionStoreToQuest = (ActionStoreToQuest) obj;
        // Objects.equals treats two null fields as equal, so an instance built with nulls equals
        // another instance built the same way.
        return Objects.equals(this.questView, actionStoreToQuest.questView) && Objects.equals(this.quests, actionStoreToQuest.quests);
    }

    /**
     * Bundles both values under "questView" and "quests", plus "hideNever" as false. Each type is
     * checked as a class, Parcelable before Serializable. A type that is neither cannot be
     * bundled and throws.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on the declared class, not on the stored value. Every instance therefore
        // takes the same branch, and a null questView is still written to the Bundle under its
        // key.
        if (Parcelable.class.isAssignableFrom(QuestView.Standard.class)) {
            bundle.putParcelable("questView", this.questView);
        } else if (Serializable.class.isAssignableFrom(QuestView.Standard.class)) {
            bundle.putSerializable("questView", (Serializable) (Object) this.questView);
        } else {
            throw new UnsupportedOperationException(QuestView.Standard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(QuestView.Quests.class)) {
            bundle.putParcelable("quests", this.quests);
        } else if (Serializable.class.isAssignableFrom(QuestView.Quests.class)) {
            bundle.putSerializable("quests", (Serializable) (Object) this.quests);
        } else {
            throw new UnsupportedOperationException(QuestView.Quests.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putBoolean("hideNever", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        QuestView.Standard standard = this.questView;
        // Nulls hash as 0. Worked case: with both fields null the result is (0*31 + 0)*31 +
        // Boolean.hashCode(false), which is 1237.
        int iHashCode = (standard == null ? 0 : standard.hashCode()) * 31;
        QuestView.Quests quests = this.quests;
        return Boolean.hashCode(false) + ((iHashCode + (quests != null ? quests.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ActionStoreToQuest(questView=" + this.questView + ", quests=" + this.quests + ", hideNever=false)";
    }
}
