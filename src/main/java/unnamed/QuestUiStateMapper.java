/*
 * Converts a quest model into the QuestList UI state. It copies the id, background image and
 * dialog flag and pairs the deadline with its parsed colour. Each mission becomes a QuestUiMission
 * in the same order, and the first two buttons become optional primary and secondary buttons. It
 * also computes whether every mission is settled. The two toUiState overloads run the same steps,
 * and the second reads everything through standard.getQuest().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import jp.co.dorlatia.mechacomic.android.element.models.Mission;
import jp.co.dorlatia.mechacomic.android.element.models.Quest;
import jp.co.dorlatia.mechacomic.android.element.models.QuestDestinationButton;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

public abstract class QuestUiStateMapper {
    public static final QuestList toUiState(Quest quest) {
        QuestButton secondaryButton;
        int id = quest.getId();
        String backgroundImageUrl = quest.getBackgroundImageUrl();
        QuestDeadline deadline = new QuestDeadline(quest.getDeadline(), QuestColors.parse(quest.getDeadlineColorCode()));
        boolean isVisibleDialogHiddenBox = quest.isVisibleDialogHiddenBox();
        List<Mission> missions = quest.getMissions();
        // Sized to the mission count; the loop keeps mission order and copies the six fields each
        // QuestUiMission needs.
        ArrayList arrayList = new ArrayList(missions.size());
        Iterator it = missions.iterator();
        while (it.hasNext()) {
            Mission mission = (Mission) it.next();
            arrayList.add(new QuestUiMission(mission.getMissionId(), mission.getTitle(), mission.rewardText(), mission.getProgressText(), mission.isCleared(), mission.isUnNotified()));
        }
        // firstOrNull yields null on an empty button list, which leaves primaryButton null.
        QuestDestinationButton questDestinationButton = CollectionsKt.firstOrNull(quest.getButtons());
        QuestButton primaryButton = questDestinationButton != null ? new QuestButton(questDestinationButton.getTitle(), QuestColors.parse(questDestinationButton.getColorCode()), questDestinationButton.getDestination()) : null;
        // getOrNull with index 1 yields null unless there are at least two buttons; buttons after
        // the second are not mapped.
        QuestDestinationButton questDestinationButton2 = CollectionsKt.getOrNull(quest.getButtons(), 1);
        if (questDestinationButton2 != null) {
            secondaryButton = new QuestButton(questDestinationButton2.getTitle(), QuestColors.parse(questDestinationButton2.getColorCode()), questDestinationButton2.getDestination());
        } else {
            secondaryButton = null;
        }
        List<Mission> missions2 = quest.getMissions();
        // Starts true, so an empty mission list counts as settled; for example missions [cleared,
        // un-notified] stay true, while one mission that is neither turns it false.
        boolean allSettled = true;
        if (missions2 == null || !missions2.isEmpty()) {
            Iterator<Mission> it2 = missions2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Mission mission2 = it2.next();
                // A mission counts as settled when it is cleared or still un-notified; the first
                // one that is neither ends the scan.
                if (!mission2.isCleared() && !mission2.isUnNotified()) {
                    allSettled = false;
                    break;
                }
            }
        }
        // primaryButton and secondaryButton reach QuestList as null when the quest has fewer
        // buttons.
        return new QuestList(id, backgroundImageUrl, deadline, isVisibleDialogHiddenBox, arrayList, primaryButton, secondaryButton, allSettled);
    }

    public static final QuestList toUiState(QuestView.Standard standard) {
        QuestButton secondaryButton;
        // Dereferences standard first, so a null argument fails with NullPointerException before
        // any quest field is read.
        standard.getClass();
        // Every field is read through a fresh getQuest() call; from here the mapping matches the
        // Quest overload step for step.
        int id = standard.getQuest().getId();
        String backgroundImageUrl = standard.getQuest().getBackgroundImageUrl();
        QuestDeadline deadline = new QuestDeadline(standard.getQuest().getDeadline(), QuestColors.parse(standard.getQuest().getDeadlineColorCode()));
        boolean isVisibleDialogHiddenBox = standard.getQuest().isVisibleDialogHiddenBox();
        List<Mission> missions = standard.getQuest().getMissions();
        ArrayList arrayList = new ArrayList(missions.size());
        Iterator it = missions.iterator();
        while (it.hasNext()) {
            Mission mission = (Mission) it.next();
            arrayList.add(new QuestUiMission(mission.getMissionId(), mission.getTitle(), mission.rewardText(), mission.getProgressText(), mission.isCleared(), mission.isUnNotified()));
        }
        QuestDestinationButton questDestinationButton = CollectionsKt.firstOrNull(standard.getQuest().getButtons());
        QuestButton primaryButton = questDestinationButton != null ? new QuestButton(questDestinationButton.getTitle(), QuestColors.parse(questDestinationButton.getColorCode()), questDestinationButton.getDestination()) : null;
        QuestDestinationButton questDestinationButton2 = CollectionsKt.getOrNull(standard.getQuest().getButtons(), 1);
        if (questDestinationButton2 != null) {
            secondaryButton = new QuestButton(questDestinationButton2.getTitle(), QuestColors.parse(questDestinationButton2.getColorCode()), questDestinationButton2.getDestination());
        } else {
            secondaryButton = null;
        }
        List<Mission> missions2 = standard.getQuest().getMissions();
        boolean allSettled = true;
        if (missions2 == null || !missions2.isEmpty()) {
            Iterator<Mission> it2 = missions2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Mission mission2 = it2.next();
                if (!mission2.isCleared() && !mission2.isUnNotified()) {
                    allSettled = false;
                    break;
                }
            }
        }
        return new QuestList(id, backgroundImageUrl, deadline, isVisibleDialogHiddenBox, arrayList, primaryButton, secondaryButton, allSettled);
    }
}
