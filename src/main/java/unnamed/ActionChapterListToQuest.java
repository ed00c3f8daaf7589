/*
 * Describes one navigation step from the chapter list to the quest screen, carrying a
 * QuestView.Standard and a QuestView.Quests. The navigation component reads getActionId for the
 * target action and getArguments for the Bundle. In that Bundle each value is stored under its
 * field name, next to a hideNever flag fixed at false. equals, hashCode and toString cover both
 * fields and that fixed flag, so two instances match when both fields match.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

public final class ActionChapterListToQuest implements NavDirections {
  /**
   * Either field may be null; equals, hashCode and getArguments all accept that.
   */
  public final QuestView.Standard questView;

  public final QuestView.Quests quests;

  public ActionChapterListToQuest(QuestView.Standard questView, QuestView.Quests quests) {
    this.questView = questView;
    this.quests = quests;
  }

  @Override
  public int getActionId() {
    return R.id.action_chapterListFragment_to_questFragment;
  }

  public boolean equals(Object object) {
    boolean result;
    if (this == object) {
      result = true;
    } else {
      if (object instanceof ActionChapterListToQuest) {
        ActionChapterListToQuest other = (ActionChapterListToQuest)object;
        if (Objects.equals(this.questView, other.questView) && Objects.equals(this.quests, other.quests)) {
          return true;
        }
      }

      result = false;
    }

    return result;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    Parcelable parcelable = this.questView;
    QuestView.Standard standard;
    // The class check picks putParcelable or putSerializable for the key, and a type that is
    // neither fails here with UnsupportedOperationException.
    if (!Parcelable.class.isAssignableFrom(QuestView.Standard.class)) {
      if (!Serializable.class.isAssignableFrom(QuestView.Standard.class)) {
        throw new UnsupportedOperationException(QuestView.Standard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      standard = this.questView;
      bundle.putSerializable("questView", (Serializable) (Object) standard);
    } else {
      bundle.putParcelable("questView", parcelable);
    }

    parcelable = this.quests;
    QuestView.Quests questsValue;
    if (!Parcelable.class.isAssignableFrom(QuestView.Quests.class)) {
      if (!Serializable.class.isAssignableFrom(QuestView.Quests.class)) {
        throw new UnsupportedOperationException(QuestView.Quests.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      questsValue = this.quests;
      bundle.putSerializable("quests", (Serializable) (Object) questsValue);
    } else {
      bundle.putParcelable("quests", parcelable);
    }

    // There is no field for hideNever, so every Bundle carries false.
    bundle.putBoolean("hideNever", false);
    return bundle;
  }

  public int hashCode() {
    QuestView.Standard standard = this.questView;
    int questsHash = 0;
    int questViewHash;
    if (standard == null) {
      questViewHash = 0;
    } else {
      questViewHash = standard.hashCode();
    }

    QuestView.Quests questsValue = this.quests;
    if (questsValue != null) {
      questsHash = questsValue.hashCode();
    }

    // With both fields null the result is (0 * 31 + 0) * 31 + 1237 = 1237, since
    // Boolean.hashCode(false) is 1237.
    return (questViewHash * 31 + questsHash) * 31 + Boolean.hashCode(false);
  }

  public String toString() {
    return "ActionChapterListToQuest(questView=" + this.questView + ", quests=" + this.quests + ", hideNever=false)";
  }
}
