package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

public final class ActionBookToQuestArgs implements NavArgs {
    public final QuestView.Standard questView;
    public final QuestView.Quests quests;

    @Override
    public final int getActionId() {
        return 2131361883;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ActionBookToQuestArgs) {
            ActionBookToQuestArgs other = (ActionBookToQuestArgs) o;
            if (FragmentNavigationUtils.isEqual(questView, other.questView)
                    && FragmentNavigationUtils.isEqual(quests, other.quests))
                return true;
        }
        return false;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        boolean m = Parcelable.class.isAssignableFrom(QuestView.Standard.class);
        QuestView.Standard questView = this.questView;
        if (m) {
            bundle.putParcelable("questView", questView);
        } else {
            if (!Serializable.class.isAssignableFrom(QuestView.Standard.class)) {
                ErrorReporter.reportError(QuestView.Standard.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            bundle.putSerializable("questView", (Serializable) (Object) questView);
        }
        boolean m1 = Parcelable.class.isAssignableFrom(QuestView.Quests.class);
        QuestView.Quests quests = this.quests;
        if (m1) {
            bundle.putParcelable("quests", quests);
        } else {
            if (!Serializable.class.isAssignableFrom(QuestView.Quests.class)) {
                ErrorReporter.reportError(QuestView.Quests.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            bundle.putSerializable("quests", (Serializable) (Object) quests);
        }
        bundle.putBoolean("hideNever", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        QuestView.Standard questView = this.questView;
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
