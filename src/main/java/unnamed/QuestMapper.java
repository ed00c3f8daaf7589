/*
 * Converts a protobuf Quest message into the app's Quest model. Scalar fields are copied as they
 * are, each proto mission goes through QuestMappers.toMission, and each proto button becomes a
 * QuestDestinationButton whose destination comes from whichever optional target field is set. Both
 * output lists are presized to the input sizes and keep the input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.element.models.Mission;
import jp.co.dorlatia.mechacomic.android.element.models.Quest;
import jp.co.dorlatia.mechacomic.android.element.models.QuestDestinationButton;
import jp.co.dorlatia.mechacomic.android.element.models.destinations.QuestDestination;

public abstract class QuestMapper {
    public static final Quest toQuest(jp.co.dorlatia.mechacomic.android.proto.Quest quest) {
        Object companion = Quest.Companion;
        int id = quest.getId();
        String background_image_url = quest.getBackground_image_url();
        String deadline = quest.getDeadline();
        String deadline_color_code = quest.getDeadline_color_code();
        boolean is_visible_dialog_hidden_box = quest.is_visible_dialog_hidden_box();
        List<jp.co.dorlatia.mechacomic.android.proto.Quest.Mission> missions = quest.getMissions();
        // Throws NullPointerException if the proto returns a null mission list, before any mapping
        // starts.
        missions.getClass();
        ArrayList<Mission> arrayList = new ArrayList<>(missions.size());
        for (jp.co.dorlatia.mechacomic.android.proto.Quest.Mission next : missions) {
            arrayList.add(QuestMappers.toMission(next));
        }
        List<jp.co.dorlatia.mechacomic.android.proto.Quest.QuestDestinationButton> buttons = quest.getButtons();
        ArrayList<QuestDestinationButton> arrayList2 = new ArrayList<>(buttons.size());
        for (jp.co.dorlatia.mechacomic.android.proto.Quest.QuestDestinationButton next2 : buttons) {
            // NoDestination stays when none of the target fields below is set.
            QuestDestination questDestination = QuestDestination.NoDestination.INSTANCE;
            Object buttonCompanion = QuestDestinationButton.Companion;
            String title = next2.getTitle();
            String color_code = next2.getColor_code();
            // The targets are checked in a fixed order: home, free_serial, ranking, in-app web
            // view URL, popup web view URL, then plain URL, and the first non-null one wins. For
            // example, a button with both home and url set maps to ToHome.
            if (next2.getHome() != null) {
                questDestination = QuestDestination.ToHome.INSTANCE;
            } else if (next2.getFree_serial() != null) {
                questDestination = QuestDestination.ToFreeSerial.INSTANCE;
            } else if (next2.getRanking() != null) {
                questDestination = QuestDestination.ToRanking.INSTANCE;
            } else if (next2.getIn_app_web_view_url() != null) {
                String in_app_web_view_url = next2.getIn_app_web_view_url();
                // The field is read again by a second getter call, so it is checked for null again
                // before it is wrapped.
                Objects.requireNonNull(in_app_web_view_url);
                questDestination = new QuestDestination.ToInternalLink(in_app_web_view_url);
            } else if (next2.getPopup_web_view_url() != null) {
                String popup_web_view_url = next2.getPopup_web_view_url();
                Objects.requireNonNull(popup_web_view_url);
                questDestination = new QuestDestination.ToPopupWebView(popup_web_view_url);
            } else if (next2.getUrl() != null) {
                String url = next2.getUrl();
                Objects.requireNonNull(url);
                questDestination = new QuestDestination.ToUrl(url);
            }
            arrayList2.add(new QuestDestinationButton(title, color_code, questDestination));
        }
        return new Quest(id, background_image_url, deadline, deadline_color_code, is_visible_dialog_hidden_box, arrayList, arrayList2);
    }
}
