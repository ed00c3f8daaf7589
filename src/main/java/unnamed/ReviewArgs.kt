/*
 * Rebuilds the three screens' arguments from a navigation Bundle; each fromBundle throws
 * IllegalArgumentException when a value is absent instead of filling in a default.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.Review

// The arguments of the comment list, the review list and the review report (all required).

data class CommentListFragmentArgs(val bookId: Int, val chapterId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentListFragmentArgs {
            // getInt gives 0 for a missing key, so both keys are checked first; without this check
            // a missing id would load book or chapter 0.
            require(bundle.containsKey("bookId") && bundle.containsKey("chapterId")) {
                "Required arguments \"bookId\" and \"chapterId\" are missing"
            }
            return CommentListFragmentArgs(bundle.getInt("bookId"), bundle.getInt("chapterId"))
        }
    }
}

data class ReviewListFragmentArgs(val book: Book) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewListFragmentArgs =
            ReviewListFragmentArgs(requireNotNull(BundleCompat.getParcelable(bundle, "book", Book::class.java)) {
                "Required argument \"book\" is missing"
            })
    }
}

/**
 * BundleCompat.getParcelable returns null for a missing key or a value of another class, and each
 * null becomes the missing-argument exception; the book is checked before the review.
 */
data class ReviewReportFragmentArgs(val book: Book, val review: Review) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewReportFragmentArgs = ReviewReportFragmentArgs(
            requireNotNull(BundleCompat.getParcelable(bundle, "book", Book::class.java)) { "Required argument \"book\" is missing" },
            requireNotNull(BundleCompat.getParcelable(bundle, "review", Review::class.java)) { "Required argument \"review\" is missing" },
        )
    }
}
