/*
 * The quest dialog's arguments are rebuilt from a navigation Bundle by fromBundle, which leaves a
 * quest null when its key is absent and hideNever false when that key is absent. Equality and
 * hashing both cover all three values, so two argument sets match only when the standard quest,
 * the quest list and the flag each match.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

/**
 * The arguments of the quest dialog (Safe Args' shape): one standard quest under "questView", or a
 * list of quests under "quests", and whether the dialog may never be hidden.
 */
public final class QuestDialogFragmentArgs implements NavArgs {
    public final QuestView.Standard standard;
    public final QuestView.Quests quests;
    public final boolean hideNever;

    public QuestDialogFragmentArgs(QuestView.Standard standard, QuestView.Quests quests, boolean hideNever) {
        this.standard = standard;
        this.quests = quests;
        this.hideNever = hideNever;
    }

    public static QuestDialogFragmentArgs fromBundle(Bundle bundle) {
        // The QuestView classes are parcelables of the app, so the Bundle needs this class's
        // loader before getParcelable can rebuild them; without it unparcelling can fail with a
        // ClassNotFoundException.
        bundle.setClassLoader(QuestDialogFragmentArgs.class.getClassLoader());
        QuestView.Standard standard = bundle.containsKey("questView") ? (QuestView.Standard) bundle.getParcelable("questView") : null;
        QuestView.Quests quests = bundle.containsKey("quests") ? (QuestView.Quests) bundle.getParcelable("quests") : null;
        return new QuestDialogFragmentArgs(standard, quests, bundle.getBoolean("hideNever", false));
    }

    public QuestView.Standard getStandard() {
        return standard;
    }

    public QuestView.Quests getQuests() {
        return quests;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuestDialogFragmentArgs)) return false;
        QuestDialogFragmentArgs other = (QuestDialogFragmentArgs) o;
        return Objects.equals(standard, other.standard) && Objects.equals(quests, other.quests) && hideNever == other.hideNever;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes hideNever and hashes the same three fields that equals compares, so
        // equal arguments always give equal hashes.
        return Objects.hash(standard, quests, hideNever);
    }
}
