/*
 * Suspend-style single-argument callback whose switchIndex picks one of ten behaviours, with
 * target and argument cast to the types that branch expects. These cover animation velocity
 * hand-off, WebView back handling, volume-list items, button forwarding, view binding, and SQLite
 * work on a SupportSQLiteDatabase. The SQLite work includes workspec state and output updates and
 * several migration steps. Most branches return Unit; the view-binding branch returns a new task
 * and the state update returns a count. Any Throwable, checked or not, is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Volume;
import jp.co.dorlatia.mechacomic.android.element.models.VolumeListView;

public final class SwitchFunction implements SuspendFunction1 {
    public final int switchIndex;
    public final Object target;
    public final Object argument;

    public SwitchFunction(int switchIndex, Object target, Object argument) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            int index = switchIndex;
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            Object target = this.target;
            switch (index) {
                case 0:
                {
                    Animatable3 animatable = (Animatable3) target;
                    SuspendFunction1 callback = (SuspendFunction1) argument;
                    ((Long) p1).getClass();
                    float velocity = animatable.velocity;
                    // The velocity is cleared before the callback runs, so a later frame does not
                    // deliver the same velocity twice.
                    animatable.velocity = 0.0f;
                    callback.invoke(velocity);
                    return unit;
                }
                case 1:
                {
                    Function3 onClose = (Function3) target;
                    ViewerToastState toastState = (ViewerToastState) argument;
                    WebView view = (AppWebView) p1;
                    view.getClass();
                    // Back presses navigate the WebView history first, and the close callback runs
                    // only when there is nothing to go back to.
                    if (view.canGoBack()) {
                        view.goBack();
                    } else {
                        onClose.invoke(new CloseState(null, null, null, null, 31), toastState.first, toastState.second);
                    }
                    return unit;
                }
                case 2:
                {
                    VolumeListView listView = (VolumeListView) target;
                    Function2 onButtonClick = (Function2) argument;
                    LazyListScope scope = (LazyListScope) p1;
                    scope.getClass();
                    List<Volume> volumes = listView.getVolumes();
                    int size = volumes.size();
                    ListIndexCallback contentType = new ListIndexCallback(1, volumes);
                    SegmentContentRenderer itemContent = new SegmentContentRenderer(volumes, listView, onButtonClick, 5);
                    // One item slot is added per volume, with content type and item content both
                    // indexed into the same volumes list, followed by a single footer.
                    scope.item(size, null, contentType, new ContentLambda(itemContent, true, 802480018));
                    LazyListScope.addFooter(scope, null, ListSingletons.footerContent, 3);
                    return unit;
                }
                case 3:
                {
                    Function2 onButtonClick = (Function2) target;
                    Volume volume = (Volume) argument;
                    Volume.ButtonType type = (Volume.ButtonType) p1;
                    type.getClass();
                    // The volume bound at construction is forwarded together with the pressed
                    // button type.
                    onButtonClick.invoke(volume, type);
                    return unit;
                }
                case 4:
                {
                    ViewBinder binder = (ViewBinder) target;
                    View view = (View) argument;
                    ViewEvent event = (ViewEvent) p1;
                    binder.bind(view);
                    // The view is bound first, and then a new task wrapping the same binder and
                    // view is returned instead of Unit.
                    return new ViewTask(17, binder, view);
                }
                case 5:
                {
                    MigrationHelper migration = (MigrationHelper) target;
                    MigrationRecord record = (MigrationRecord) argument;
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) p1;
                    db.getClass();
                    migration.task.apply(db, record);
                    return unit;
                }
                case 6:
                {
                    WorkSpecRecord record = (WorkSpecRecord) target;
                    String id = (String) argument;
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) p1;
                    db.getClass();
                    SupportSQLiteStatement statement = db.compileStatement("UPDATE workspec SET state=? WHERE id=?");
                    int count;
                    try {
                        // The record is converted to its stored numeric state before binding; the
                        // parameters are 1-based.
                        statement.bindLong(1, StateConverter.toStateValue(record));
                        statement.bindString(2, id);
                        statement.executeUpdateDelete();
                        // The count of unfinished work is taken after the update, using the same
                        // database.
                        count = WorkQueries.countUnfinished(db);
                    } finally {
                        // The statement is closed even when binding, updating or counting throws.
                        statement.close();
                    }
                    return count;
                }
                case 7:
                {
                    WorkData data = (WorkData) target;
                    String id = (String) argument;
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) p1;
                    db.getClass();
                    SupportSQLiteStatement statement = db.compileStatement("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        WorkData empty = WorkData.EMPTY;
                        // The work data is serialized to bytes and stored as a blob in the output
                        // column.
                        statement.bindBlob(1, PaddingModifiers.dataToByteArray(data));
                        statement.bindString(2, id);
                        statement.executeUpdateDelete();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 8:
                {
                    MigrationStep step = (MigrationStep) target;
                    MigrationData migrationData = (MigrationData) argument;
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) p1;
                    db.getClass();
                    step.task.apply(db, migrationData);
                    return unit;
                }
                default:
                {
                    MigrationFinalStep finalStep = (MigrationFinalStep) target;
                    MigrationFinalData finalData = (MigrationFinalData) argument;
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) p1;
                    db.getClass();
                    finalStep.task.apply(db, finalData);
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the branches leave this method as they are, without being
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Because the cast to T is erased, the original Throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
