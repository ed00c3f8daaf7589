/*
 * Composable body for a book detail screen. It unpacks a BookDetailView into the separate values
 * that BookDetailLayout.show takes, and passes through the stored callbacks, header and selected
 * tab. The only callback it builds itself wraps onRead. That wrapper is kept through the composer,
 * so it is rebuilt only when onRead changes. When composer.O returns false, composer.R is called
 * instead of drawing the layout.
 */
package unnamed;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ReadingMode;
import jp.co.dorlatia.mechacomic.android.element.models.VolumeProperties;

public final class BookDetailContent2 implements m54 {
    public final Book book;
    public final BookDetailView detailView;
    public final u44 onComment;
    public final w44 onCoupon;
    public final u44 onDownload;
    public final u44 onFavorite;
    public final w44 onRead;
    public final u44 onReview;
    public final u44 onShare;
    public final w44 onSeries;
    public final w44 onTab;
    public final BookTab tab;
    public final k54 header;

    public BookDetailContent2(BookDetailView bookDetailView, Book book, u44 onFavorite, w44 onRead, u44 onShare, w44 onCoupon, k54 header, w44 onTab, u44 onReview, u44 onComment, u44 onDownload, w44 onSeries, BookTab bookTab) {
        this.detailView = bookDetailView;
        this.book = book;
        this.onFavorite = onFavorite;
        this.onRead = onRead;
        this.onShare = onShare;
        this.onCoupon = onCoupon;
        this.header = header;
        this.onTab = onTab;
        this.onReview = onReview;
        this.onComment = onComment;
        this.onDownload = onDownload;
        this.onSeries = onSeries;
        this.tab = bookTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        yj5 scope = (yj5) obj;
        bo1 composer = (bo1) obj2;
        // The third argument is an Integer of change flags. Bit 1 and the 17 mask go into
        // composer.O. Example: flags 16 make (flags & 17) != 16 false, and bit 1 is clear.
        int changedFlags = ((Integer) obj3).intValue();
        // A null scope throws a NullPointerException here.
        scope.getClass();
        if (composer.O(changedFlags & 1, (changedFlags & 17) != 16)) {
            BookDetailView bookDetailView = this.detailView;
            Book book = this.book;
            List<Chapter> chapters = bookDetailView.getChapters();
            Banner banner = bookDetailView.getBanner();
            int lastReadChapterId = bookDetailView.getLastReadChapterId();
            VolumeProperties volumeProperties = bookDetailView.getVolumeProperties();
            // When there are no volume properties, the last read volume id is 0.
            int lastReadVolumeId = volumeProperties != null ? volumeProperties.getLastReadVolumeId() : 0;
            boolean showFreeTrial = bookDetailView.getShowFreeTrial();
            int hasGiftCount = bookDetailView.getHasGiftCount();
            // The volume properties themselves, null included, are also passed to the layout.
            VolumeProperties volumeProperties2 = bookDetailView.getVolumeProperties();
            boolean chapterRecentUpdated = bookDetailView.getChapterRecentUpdated();
            String usableCouponText = bookDetailView.getUsableCouponText();
            ReadingMode readingMode = bookDetailView.getReadingMode();
            w44 onRead = this.onRead;
            // A new BookDetailCallback is built and handed to composer.h0 only when
            // composer.f(onRead) is true or composer.L() returns tn1.a. Otherwise the value from
            // composer.L() is reused as the read callback.
            boolean onReadChanged = composer.f(onRead);
            Object callback = composer.L();
            if (onReadChanged || callback == tn1.a) {
                callback = new BookDetailCallback(onRead, 0);
                composer.h0(callback);
            }
            // The argument order follows BookDetailLayout.show, which differs from this class's
            // constructor. The wrapped read callback stands in for onRead. hn6.b and the trailing
            // ints 0, 196608, 0, 0 are passed unchanged.
            BookDetailLayout.show(book, chapters, volumeProperties2, banner, usableCouponText, this.onFavorite, (u44) callback, this.onShare, this.onCoupon, this.header, this.onTab, this.onReview, this.onComment, this.onDownload, this.onSeries, hn6.b, showFreeTrial, lastReadChapterId, lastReadVolumeId, hasGiftCount, this.tab, chapterRecentUpdated, readingMode, composer, 0, 196608, 0, 0);
        } else {
            composer.R();
        }
        // dea.a is returned whether or not the body ran.
        return dea.a;
    }
}
