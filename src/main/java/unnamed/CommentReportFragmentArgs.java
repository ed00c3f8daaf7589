/*
 * Carries the three navigation arguments of a comment-report screen: a Book, a Chapter and a
 * Comment. fromBundle reads them from a Bundle, rejects any that is missing or null, and builds
 * the holder from them. equals, hashCode and toString are all derived from those three fields, so
 * two holders with equal book, chapter and comment compare and hash alike.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;

public final class CommentReportFragmentArgs implements NavArgs {
    public final Book book;
    public final Chapter chapter;
    public final Comment comment;

    public CommentReportFragmentArgs(Book book, Chapter chapter, Comment comment) {
        this.book = book;
        this.chapter = chapter;
        this.comment = comment;
    }

    /**
     * Setting the class loader before the lookup lets the bundle unmarshal app classes such as
     * Book. The loader stays set on the bundle, so the later get calls in fromBundle use it too.
     */
    private static boolean containsKey(Bundle bundle, String key) {
        bundle.setClassLoader(CommentReportFragmentArgs.class.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * Keys are checked in the order book, chapter, comment. The first missing or null one throws
     * IllegalArgumentException, and later keys are never read.
     */
    public static final CommentReportFragmentArgs fromBundle(Bundle bundle) {
        Comment comment;
        // Only "book" is checked through containsKey, which sets the class loader first;
        // "chapter" and "comment" use bundle.containsKey directly.
        if (containsKey(bundle, "book")) {
            // If Book were neither Parcelable nor Serializable, this throws
            // UnsupportedOperationException before any value is read.
            if (!Parcelable.class.isAssignableFrom(Book.class)) {
                if (!Serializable.class.isAssignableFrom(Book.class)) {
                    throw new UnsupportedOperationException(Book.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            // bundle.get returns an untyped Object, so a value of another type stored under "book"
            // makes this cast throw ClassCastException.
            Book book = (Book) bundle.get("book");
            if (book != null) {
                if (bundle.containsKey("chapter")) {
                    if (!Parcelable.class.isAssignableFrom(Chapter.class)) {
                        if (!Serializable.class.isAssignableFrom(Chapter.class)) {
                            throw new UnsupportedOperationException(Chapter.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                    }
                    Chapter chapter = (Chapter) bundle.get("chapter");
                    if (chapter != null) {
                        if (bundle.containsKey("comment")) {
                            if (!Parcelable.class.isAssignableFrom(Comment.class)) {
                                if (!Serializable.class.isAssignableFrom(Comment.class)) {
                                    throw new UnsupportedOperationException(Comment.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                                }
                            }
                            // comment is declared at the top of the method but assigned only here,
                            // on the path where book and chapter are both non-null.
                            comment = (Comment) bundle.get("comment");
                            if (comment != null) {
                                return new CommentReportFragmentArgs(book, chapter, comment);
                            }
                            throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"chapter\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"chapter\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"book\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"book\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentReportFragmentArgs) {
                CommentReportFragmentArgs commentReportFragmentArgs = (CommentReportFragmentArgs) obj;
                // Compares the fields one by one with each model's own equals, in the order book,
                // chapter, comment, and stops at the first mismatch.
                if (this.book.equals(commentReportFragmentArgs.book) && this.chapter.equals(commentReportFragmentArgs.chapter) && this.comment.equals(commentReportFragmentArgs.comment)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (book*31 + chapter)*31 + comment over the three hash codes, with int overflow
        // wrapping. For hashes 1, 2 and 3 this gives (31+2)*31+3 = 1026.
        return this.comment.hashCode() + ((this.chapter.hashCode() + (this.book.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CommentReportFragmentArgs(book=" + this.book + ", chapter=" + this.chapter + ", comment=" + this.comment + ")";
    }
}
