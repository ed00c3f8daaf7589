/*
 * Holds an immutable snapshot of a comment report being confirmed: the book, chapter and comment,
 * the chosen report reasons, the free-text description and a loading flag. Changes produce new
 * instances, as withLoading does, and equals, hashCode and toString cover all six fields, so two
 * snapshots with the same values compare equal.
 */
package unnamed;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;

public final class ConfirmState implements CommentReportState {

    public final Book book;

    public final Chapter chapter;

    public final Comment comment;

    public final String description;

    public final boolean isLoading;

    /**
     * Raw list of the selected reasons, compared through its own equals and hashCode.
     */
    public final List reportReasons;

    public ConfirmState(Book book, Chapter chapter, Comment comment, List list, String str, boolean z) {
        this.book = book;
        this.chapter = chapter;
        this.comment = comment;
        this.reportReasons = list;
        this.description = str;
        this.isLoading = z;
    }

    /**
     * Copies every field of state into a new instance except isLoading, which takes the given
     * value; state itself is left unchanged.
     */
    public static ConfirmState withLoading(ConfirmState state, boolean loading) {
        return new ConfirmState(state.book, state.chapter, state.comment, state.reportReasons, state.description, loading);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmState)) {
            return false;
        }
        ConfirmState confirmState = (ConfirmState) other;
        return java.util.Objects.equals(this.book, confirmState.book) && java.util.Objects.equals(this.chapter, confirmState.chapter) && java.util.Objects.equals(this.comment, confirmState.comment) && java.util.Objects.equals(this.reportReasons, confirmState.reportReasons) && java.util.Objects.equals(this.description, confirmState.description) && this.isLoading == confirmState.isLoading;
    }

    public int hashCode() {
        // Combines fields in order with the usual 31 multiplier; book, chapter, comment and
        // reportReasons are dereferenced directly, so they must be non-null here, while a null
        // description adds 0.
        int hash = (((this.book.hashCode() * 31) + this.chapter.hashCode()) * 31) + this.comment.hashCode();
        int partial = ((hash * 31) + this.reportReasons.hashCode()) * 31;
        String str = this.description;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so states that differ only in
        // isLoading hash differently.
        return ((partial + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.isLoading);
    }

    public String toString() {
        return "Confirm(book=" + this.book + ", chapter=" + this.chapter + ", comment=" + this.comment + ", reportReasons=" + this.reportReasons + ", description=" + this.description + ", isLoading=" + this.isLoading + ")";
    }
}
