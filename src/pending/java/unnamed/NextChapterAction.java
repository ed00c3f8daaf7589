/*
 * Runs one of two actions, chosen by primary, and then sends a readconfirm_chapter_tap_next log
 * event through sendLog.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView;
import jp.co.dorlatia.mechacomic.android.element.models.SkyFlagPushRewardResult;
import jp.co.dorlatia.mechacomic.android.element.models.SkyFlagPushRewardResultKt;

public final class NextChapterAction implements u44 {
    public final boolean primary;
    public final u44 primaryAction;
    public final u44 secondaryAction;
    public final w44 sendLog;
    public final ChapterPurchaseVerifyView verifyView;
    public final String logSource;
    public final SkyFlagPushRewardResult rewardResult;

    public NextChapterAction(boolean primary, u44 primaryAction, u44 secondaryAction, w44 sendLog, ChapterPurchaseVerifyView verifyView, String logSource, SkyFlagPushRewardResult rewardResult) {
        this.primary = primary;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.sendLog = sendLog;
        this.verifyView = verifyView;
        this.logSource = logSource;
        this.rewardResult = rewardResult;
    }

    @Override
    public final Object a() {
        boolean primary = this.primary;
        // The action runs first, so if it throws, no event is sent.
        if (primary) {
            this.primaryAction.a();
        } else {
            this.secondaryAction.a();
        }
        int id = this.verifyView.getBook().getId();
        String buttonLogLabel = SkyFlagPushRewardResultKt.getButtonLogLabel(this.rewardResult);
        String logSource = this.logSource;
        // These null checks run before logging; a null logSource, or a null label from
        // getButtonLogLabel, throws NullPointerException and the event is skipped.
        logSource.getClass();
        buttonLogLabel.getClass();
        // The event carries the book id, logSource, the reward button label and which action ran;
        // 24 is passed unchanged to AnalyticsEvents.create.
        LogEvent event = AnalyticsEvents.create(24, new NextTapLogParams(id, logSource, buttonLogLabel, primary), "readconfirm_chapter_tap_next");
        this.sendLog.invoke(event);
        return dea.a;
    }
}
