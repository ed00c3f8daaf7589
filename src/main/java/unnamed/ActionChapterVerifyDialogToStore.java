package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;

/**
 * The chapter verify dialog to the coin store, with the chapter being bought pending. The other
 * arguments are written as the other store directions write them: shouldBack true, no pending
 * volume, reconfirm true.
 */
public final class ActionChapterVerifyDialogToStore implements NavDirections {
    public final PendingChapter.FromSingleChapter pendingChapter;

    public ActionChapterVerifyDialogToStore(PendingChapter.FromSingleChapter pendingChapter) {
        this.pendingChapter = pendingChapter;
    }

    @Override
    public final int getActionId() {
        return R.id.action_chapterVerifyDialogToStore;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldBack", true);
        bundle.putParcelable("pendingChapter", this.pendingChapter);
        bundle.putParcelable("pendingVolume", null);
        bundle.putBoolean("reconfirm", true);
        return bundle;
    }
}
