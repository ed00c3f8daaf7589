/*
 * Navigation directions for the action_bookToQuest destination, carrying a standard quest view and
 * a quest list. getArguments writes each field to a Bundle under a fixed key, choosing
 * putParcelable or putSerializable from the declared class, and always adds hideNever as false.
 * equals, hashCode and toString cover both fields plus that constant flag, so two instances with
 * equal fields compare equal and hash alike.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

/** The book page's way to the quest dialog: one standard quest or a list of quests. */
public final class ActionBookToQuestArgs implements NavDirections {
    public final QuestView.Standard questView;
    public final QuestView.Quests quests;

    @Override
    public final int getActionId() {
        return R.id.action_bookToQuest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ActionBookToQuestArgs) {
            ActionBookToQuestArgs other = (ActionBookToQuestArgs) o;
            if (java.util.Objects.equals(questView, other.questView)
                    && java.util.Objects.equals(quests, other.quests))
                return true;
        }
        return false;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check uses the declared class, not the runtime object, so a null field takes the
        // same branch and is stored as a null entry.
        boolean m = Parcelable.class.isAssignableFrom(QuestView.Standard.class);
        QuestView.Standard questView = this.questView;
        if (m) {
            bundle.putParcelable("questView", questView);
        } else {
            if (!Serializable.class.isAssignableFrom(QuestView.Standard.class)) {
                // This is thrown when getArguments runs, not at construction; for the quests key,
                // questView has already been put into the bundle that is then dropped.
                throw new UnsupportedOperationException(QuestView.Standard.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("questView", (Serializable) (Object) questView);
        }
        boolean m1 = Parcelable.class.isAssignableFrom(QuestView.Quests.class);
        QuestView.Quests quests = this.quests;
        if (m1) {
            bundle.putParcelable("quests", quests);
        } else {
            if (!Serializable.class.isAssignableFrom(QuestView.Quests.class)) {
                throw new UnsupportedOperationException(QuestView.Quests.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("quests", (Serializable) (Object) quests);
        }
        // hideNever has no backing field, so it is always false here, as in toString and hashCode.
        bundle.putBoolean("hideNever", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        QuestView.Standard questView = this.questView;
        // Null fields hash as 0; with both null the result is ((0 * 31) + 0) * 31 +
        // Boolean.hashCode(false) = 1237.
        int i = (questView == null ? 0 : questView.hashCode()) * 31;
        QuestView.Quests quests = this.quests;
        int i1 = (i + (quests == null ? 0 : quests.hashCode())) * 31;
        return Boolean.hashCode(false) + i1;
    }

    @Override
    public final String toString() {
        return "ActionBookToQuest(questView=" + questView + ", quests=" + quests + ", hideNever=false)";
    }

    public ActionBookToQuestArgs(QuestView.Standard questView, QuestView.Quests quests) {
        this.questView = questView;
        this.quests = quests;
    }
}
