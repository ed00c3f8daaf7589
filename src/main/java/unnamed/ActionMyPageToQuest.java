/*
 * Describes one navigation step: getActionId names the action, and getArguments packs the two
 * quest models and the hideNever flag into a Bundle under the keys questView, quests and
 * hideNever. The constructor sets the three fields once, and every other method reads the same
 * three, so equals, hashCode and toString compare, fold or print the same values. Two directions
 * built from equal arguments are therefore equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.R;

import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

public final class ActionMyPageToQuest implements NavDirections {
    /**
     * Stored under the key hideNever; the constructor takes it as its third argument, after the
     * two models.
     */
    public final boolean hideNever;
    public final QuestView.Standard questView;
    public final QuestView.Quests quests;

    public ActionMyPageToQuest(QuestView.Standard questView, QuestView.Quests quests, boolean z) {
        this.questView = questView;
        this.quests = quests;
        this.hideNever = z;
    }

    @Override
    public final int getActionId() {
        return R.id.actionMyPageToQuest;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise both models are compared with null-safe
        // Objects.equals and the flag by value.
        if (this != obj) {
            if (obj instanceof ActionMyPageToQuest) {
                ActionMyPageToQuest actionMyPageToQuest = (ActionMyPageToQuest) obj;
                if (Objects.equals(this.questView, actionMyPageToQuest.questView) && Objects.equals(this.quests, actionMyPageToQuest.quests) && this.hideNever == actionMyPageToQuest.hideNever) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The class checks have fixed results, so only one branch ever runs per key. A type that
        // is neither Parcelable nor Serializable throws.
        if (Parcelable.class.isAssignableFrom(QuestView.Standard.class)) {
            bundle.putParcelable("questView", this.questView);
        } else if (Serializable.class.isAssignableFrom(QuestView.Standard.class)) {
            bundle.putSerializable("questView", (Serializable) (Object) this.questView);
        } else {
            throw new UnsupportedOperationException(QuestView.Standard.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(QuestView.Quests.class)) {
            bundle.putParcelable("quests", this.quests);
        } else if (Serializable.class.isAssignableFrom(QuestView.Quests.class)) {
            bundle.putSerializable("quests", (Serializable) (Object) this.quests);
        } else {
            throw new UnsupportedOperationException(QuestView.Quests.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Written after both models, so a model type that fails the checks above throws before any
        // bundle is returned.
        bundle.putBoolean("hideNever", this.hideNever);
        return bundle;
    }

    @Override
    public final int hashCode() {
        QuestView.Standard questView = this.questView;
        // Folds the fields 31 at a time with null models counted as 0, matching equals: both
        // models null with hideNever true gives (0*31+0)*31+1231 = 1231, and with false gives
        // 1237.
        int hashCode = (questView == null ? 0 : questView.hashCode()) * 31;
        QuestView.Quests quests = this.quests;
        return Boolean.hashCode(this.hideNever) + ((hashCode + (quests == null ? 0 : quests.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionMyPageToQuest(questView=");
        sb.append(this.questView);
        sb.append(", quests=");
        sb.append(this.quests);
        sb.append(", hideNever=");
        return sb.append(this.hideNever).append(")").toString();
    }
}
