package unnamed;

/**
 * Inserts text and then moves the cursor relative to it.
 */
public final class CommitTextCommand implements EditOperation {
    public final AnnotatedText textHolder;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        // Plain text is wrapped in an AnnotatedText without annotations.
        this(new AnnotatedText(text), newCursorPosition);
    }

    @Override
    public void apply(EditState state) {
        // Replace the composition if there is one, else the selection.
        if (state.d != -1) {
            state.e(state.d, state.C, this.textHolder.b);
        }
        else {
            state.e(state.b, state.c, this.textHolder.b);
        }

        // -1 when the selection is not collapsed.
        int cursor = state.b == state.c ? state.c : -1;

        // A positive position counts from the end of the new text, otherwise from its start;
        // the result is kept within the buffer.
        int newCursor = newCursorPosition > 0
                ? cursor + newCursorPosition - 1
                : cursor + newCursorPosition - this.textHolder.b.length();
        // Example: committing "abc" leaves the cursor at 5; position 1 gives 5, 2 gives 6, 0 gives
        // 2, -1 gives 1.
        newCursor = MathUtils.d(newCursor, 0, ((ot0) state.D).q());
        state.g(newCursor, newCursor);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CommitTextCommand)) return false;
        AnnotatedText text = this.textHolder;
        CommitTextCommand other = (CommitTextCommand)object;
        // Only the plain text and position count; annotations are ignored, matching hashCode.
        if (!Intrinsics.areEqual(text.b, other.textHolder.b)) return false;
        if (this.newCursorPosition != other.newCursorPosition) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is text hash times 31 plus position, so equal commands share it.
        return this.textHolder.b.hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + this.textHolder.b + "', newCursorPosition=" + this.newCursorPosition + ')';
    }

    public CommitTextCommand(AnnotatedText text, int newCursorPosition) {
        this.textHolder = text;
        this.newCursorPosition = newCursorPosition;
    }
}
