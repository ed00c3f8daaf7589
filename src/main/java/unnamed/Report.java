/*
 * Immutable record of a report on a comment: the book, chapter and comment it concerns, the list
 * of chosen reasons and an optional free-text description. The constructor rejects null for the
 * first four fields, but description may be null. equals, hashCode and toString cover the same
 * five fields in the same order, so two reports built from equal parts can stand in for each other
 * as map keys.
 */
package unnamed;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;

public final class Report implements CommentReportState {
    public final Book book;
    public final Chapter chapter;
    public final Comment comment;
    public final List reportReasons;
    public final String description;

    public Report(Book book, Chapter chapter, Comment comment, List reportReasons, String description) {
        // Calling getClass on each required argument throws NullPointerException at once if it is
        // null, so a bad report fails here rather than later in hashCode; description gets no such
        // check.
        book.getClass();
        chapter.getClass();
        comment.getClass();
        reportReasons.getClass();
        this.book = book;
        this.chapter = chapter;
        this.comment = comment;
        this.reportReasons = reportReasons;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Report)) {
            return false;
        }
        Report report = (Report) obj;
        if (!java.util.Objects.equals(this.book, report.book)) {
            return false;
        }
        if (!java.util.Objects.equals(this.chapter, report.chapter)) {
            return false;
        }
        if (!java.util.Objects.equals(this.comment, report.comment)) {
            return false;
        }
        if (!java.util.Objects.equals(this.reportReasons, report.reportReasons)) {
            return false;
        }
        if (!java.util.Objects.equals(this.description, report.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes left to right with multiplier 31, then adds the description hash,
        // counted as 0 when null. Example: book 1, chapter 2, comment 3, reasons 4 and a null
        // description give ((1*31+2)*31+3)*31+4 = 31810, and 31810*31 = 986110.
        int h = (((this.comment.hashCode() + ((this.chapter.hashCode() + (this.book.hashCode() * 31)) * 31)) * 31) + this.reportReasons.hashCode()) * 31;
        String str = this.description;
        return h + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Report(book=");
        sb.append(this.book);
        sb.append(", chapter=");
        sb.append(this.chapter);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", reportReasons=");
        sb.append(this.reportReasons);
        sb.append(", description=");
        return sb.append(this.description).append(")").toString();
    }
}
