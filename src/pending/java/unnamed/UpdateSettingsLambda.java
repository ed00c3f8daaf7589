/*
 * A no-argument action that disables the editor's settings, writes the captured start and end
 * offsets into them, then hands the settings to the listener's callback if one is set, returning
 * Unit.
 */
package unnamed;

public final class UpdateSettingsLambda extends BaseLambda implements Function0 {

    public final EditorHolder editor;

    public final long endOffset;

    public final long startOffset;

    public final ListenerHolder listenerHolder;

    @Override
    public final Object invoke() {
        EditorHolder editor = this.editor;

        // The settings are disabled before the new offsets are written, so the callback sees them
        // disabled.
        editor.getSettings().enabled = false;

        long start = this.startOffset;

        editor.getSettings().start = start;

        long end = this.endOffset;

        editor.getSettings().end = end;

        ListenerHolder holder = this.listenerHolder;

        // The callback is read when invoke runs, not at construction; a null callback skips the
        // notification.
        SettingsCallback callback = holder.state.getCallback();

        if (callback != null) {
            callback.invoke(editor.getSettings());
        }

        Unit unit = Unit.INSTANCE;

        return unit;
    }

    public UpdateSettingsLambda(EditorHolder editor, long startOffset, long endOffset, ListenerHolder listenerHolder) {
        super(0);

        this.editor = editor;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.listenerHolder = listenerHolder;
    }
}
