/*
 * A function object whose behaviour is chosen by classId, fixed at construction; invoke switches
 * on it and treats its argument according to the chosen case. The cases cover context unwrapping,
 * failure checks, unit-returning side effects, integer halving, id extraction, timestamp creation,
 * proto-to-model conversion for additional-book and book-detail views, device-mode selection and
 * callback dispatch. As soon as a required nested proto value is missing, the conversion cases
 * report "Required value was null." and return null, discarding anything already built. Any
 * classId outside 0 to 28 falls into the default branch, which behaves like case 28.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.AdditionalBook;
import jp.co.dorlatia.mechacomic.android.element.models.Author;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookGroupSegment;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.FreeBargainContext;
import jp.co.dorlatia.mechacomic.android.element.models.FreeOutlineContext;
import jp.co.dorlatia.mechacomic.android.element.models.ReadingMode;
import jp.co.dorlatia.mechacomic.android.element.models.VolumeProperties;
import jp.co.dorlatia.mechacomic.android.proto.Banner;
import jp.co.dorlatia.mechacomic.android.proto.BookDetailView;
import jp.co.dorlatia.mechacomic.android.proto.BookGroup;
import jp.co.dorlatia.mechacomic.android.proto.Gift;
import jp.co.dorlatia.mechacomic.android.proto.MyAdditionalBooksView;

public final class MappingFunction3 implements UnaryFunction {
    /**
     * Selects the branch that invoke runs; it is final and never changes after construction.
     */
    public final int classId;

    public MappingFunction3(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases that have only side effects, or none, return this shared unit value.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.classId) {
            case 0:
                ConstantValue defaultValue = LambdaConstants.DEFAULT;
                return unit;
            case 1:
                Context context = (Context) obj;
                // Unwraps exactly one ContextWrapper layer. A Context that is not a wrapper maps
                // to null, not to itself.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 2:
                // True for any argument that is not a FailureResult, including null, since
                // instanceof is false for null.
                return Boolean.valueOf(!(obj instanceof FailureResult));
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                // Identity mapping: the argument comes back unchanged.
                return obj;
            case 7:
                PropertyWriter writer = (PropertyWriter) obj;
                // Takes the upper 32 bits of the packed size as an int; for a packed value of
                // 0x0000006400000032 the shift gives 100. EMPTY_STATE is then set to 0f.
                writer.set(UiHelpers.ONE_STATE, (int) (writer.getSize().getPackedValue() >> 32));
                writer.set(UiHelpers.EMPTY_STATE, 0.0f);
                return unit;
            case 8:
                int defaultInt = LayoutConstants.DEFAULT;
                return unit;
            case 9:
                return FallbackValues.create();
            case 10:
                // Cases 10 and 11 delegate straight to Book's static helpers after casting the
                // argument to String or Author. An argument of the wrong type throws
                // ClassCastException.
                return Book.prefixHashTag((String) obj);
            case 11:
                return Book.authorToName((Author) obj);
            case 12:
                int intExtent = ((Integer) obj).intValue();
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3. Cases 12
                // and 13 are identical.
                return Integer.valueOf(intExtent / 2);
            case 13:
                intExtent = ((Integer) obj).intValue();
                return Integer.valueOf(intExtent / 2);
            case 14:
                MyAdditionalBooksView myBooksView = (MyAdditionalBooksView) obj;
                // The getClass() calls on arguments in this method only throw NullPointerException
                // for null input before any field is read.
                myBooksView.getClass();
                jp.co.dorlatia.mechacomic.android.element.models.MyAdditionalBooksView.Companion companion = jp.co.dorlatia.mechacomic.android.element.models.MyAdditionalBooksView.Companion;
                boolean hasNextPage = myBooksView.getHas_next_page();
                List books = myBooksView.getAdditional_books();
                books.getClass();
                List additionalBooks = new ArrayList(CollectionUtils.capacityOf(books, 10));
                for (Object item : books) {
                    item.getClass();
                    jp.co.dorlatia.mechacomic.android.proto.AdditionalBook raw = (jp.co.dorlatia.mechacomic.android.proto.AdditionalBook) item;
                    jp.co.dorlatia.mechacomic.android.proto.Book book = raw.getBook();
                    // A single entry without a nested book aborts the whole conversion: the error
                    // is reported, and null is returned instead of a partial list.
                    if (book == null) {
                        CoroutineErrors.reportError("Required value was null.");
                        return null;
                    }
                    // Each entry keeps its additional date alongside the converted book, in source
                    // order.
                    additionalBooks.add(new AdditionalBook(BookConverter.toBook(book), raw.getAdditional_date()));
                }
                return new jp.co.dorlatia.mechacomic.android.element.models.MyAdditionalBooksView(hasNextPage, additionalBooks);
            case 15:
                BookDetailView bookDetail = (BookDetailView) obj;
                bookDetail.getClass();
                jp.co.dorlatia.mechacomic.android.element.models.BookDetailView.Companion detailCompanion = jp.co.dorlatia.mechacomic.android.element.models.BookDetailView.Companion;
                jp.co.dorlatia.mechacomic.android.proto.Book protoBook = bookDetail.getBook();
                // The top-level book is required; without it the branch falls through to the
                // shared error report below.
                if (protoBook != null) {
                    Book bookModel = BookConverter.toBook(protoBook);
                    boolean showFreeTrial = bookDetail.getShow_free_trial();
                    String information = bookDetail.getInformation();
                    List chapters = ComicKeyframes.toEntities(bookDetail.getChapters());
                    String snsShareBody = bookDetail.getSns_share_body();
                    List<jp.co.dorlatia.mechacomic.android.proto.BookGroupSegment> groups = bookDetail.getBook_group_segments();
                    groups.getClass();
                    List segments = new ArrayList(CollectionUtils.capacityOf(groups, 10));
                    // Segments keep their source order. Any segment that lacks a book group aborts
                    // the whole view with null.
                    for (jp.co.dorlatia.mechacomic.android.proto.BookGroupSegment segment : groups) {
                        segment.getClass();
                        BookGroup bookGroup = segment.getBook_group();
                        if (bookGroup != null) {
                            jp.co.dorlatia.mechacomic.android.element.models.BookGroup bookGroupModel = BookGroupMapper.toBookGroup(bookGroup);
                            String frame_label = segment.getFrame_label();
                            int recommendApiCalled = segment.is_recommend_api_called();
                            int recommendApiBookRecommended = segment.is_recommend_api_book_recommended();
                            String impressionAttributes = segment.getAdditional_impression_attributes();
                            segments.add(new BookGroupSegment(bookGroupModel, frame_label, recommendApiCalled, recommendApiBookRecommended, impressionAttributes));
                        } else {
                            CoroutineErrors.reportError("Required value was null.");
                            return null;
                        }
                    }
                    int maxCoin = bookDetail.getMax_coin();
                    int coin = bookDetail.getCoin();
                    String appDeepLinkUri = bookDetail.getApp_driver_url();
                    BookDetailView.FreeOutlineContext protoFoc = bookDetail.getFree_outline_context();
                    // Optional nested protos (outline context, banners, gift and volume
                    // properties) map to null when absent, unlike the required book and book
                    // groups.
                    FreeOutlineContext freeOutlineContext = null;
                    if (protoFoc != null) {
                        freeOutlineContext = new FreeOutlineContext(protoFoc.getBadge(), protoFoc.getText(), protoFoc.getDeadline());
                    }
                    String skyflagLabelUrl = bookDetail.getSkyflag_url();
                    String coinIconText = bookDetail.getCoin_icon_text();
                    boolean isSupportPage = bookDetail.is_support_page();
                    boolean isSupportVertical = bookDetail.is_support_vertical();
                    boolean isSupportTap = bookDetail.is_support_tap();
                    boolean isSupportWebtoon = bookDetail.is_support_webtoon();
                    // The four reading-style flags are gathered into one ReadingMode in page,
                    // vertical, tap, webtoon order.
                    ReadingMode readingMode = new ReadingMode(isSupportPage, isSupportVertical, isSupportTap, isSupportWebtoon);
                    int lastReadEpisodeId = bookDetail.getLast_read_chapter_id();
                    Banner protoBanner = bookDetail.getBanner();
                    jp.co.dorlatia.mechacomic.android.element.models.Banner banner = protoBanner != null ? BannerMapper.toBanner(protoBanner) : null;
                    Banner protoPromotionBanner = bookDetail.getPromotion_banner();
                    jp.co.dorlatia.mechacomic.android.element.models.Banner promotionBanner = protoPromotionBanner != null ? BannerMapper.toBanner(protoPromotionBanner) : null;
                    boolean isGiftReceivable = bookDetail.is_gift_receivable();
                    Gift protoGift = bookDetail.getGift();
                    jp.co.dorlatia.mechacomic.android.element.models.Gift gift = protoGift != null ? AppUiUtils.toGift(protoGift) : null;
                    boolean isNewlyReleasedEpisode = bookDetail.getChapter_recent_updated();
                    BookDetailView.VolumeProperties protoVolumeProperties = bookDetail.getVolume_properties();
                    VolumeProperties volumeProperties = null;
                    if (protoVolumeProperties != null) {
                        // When present, volume properties carry the converted volume list plus
                        // three scalar fields copied as they are.
                        List volumes = VolumeMapper.toVolumeList(protoVolumeProperties.getVolumes());
                        boolean isRecentUpdated = protoVolumeProperties.getRecent_updated();
                        boolean isLastShownTypeVolume = protoVolumeProperties.is_last_shown_type_volume();
                        int lastReadVolumeId = protoVolumeProperties.getLast_read_volume_id();
                        volumeProperties = new VolumeProperties(volumes, isRecentUpdated, isLastShownTypeVolume, lastReadVolumeId);
                    }
                    List<BookDetailView.FreeBargainContext> freeBargainContexts = bookDetail.getFree_bargain_contexts();
                    List bargainContexts = new ArrayList(CollectionUtils.capacityOf(freeBargainContexts, 10));
                    // Bargain contexts have no required nested fields here; an empty source list
                    // gives an empty model list.
                    for (BookDetailView.FreeBargainContext freeBargainContext : freeBargainContexts) {
                        bargainContexts.add(new FreeBargainContext(freeBargainContext.getBadge(), freeBargainContext.getLabel(), freeBargainContext.getDeadline()));
                    }
                    String usableCouponText = bookDetail.getUsable_coupon_text();
                    String offerWallPortalUrl = bookDetail.getOffer_wall_portal_url();
                    // Arguments are passed by position, and several neighbouring ones share a
                    // type, so their order must match the constructor's parameters exactly.
                    return new jp.co.dorlatia.mechacomic.android.element.models.BookDetailView(bookModel, showFreeTrial, information, chapters, snsShareBody, segments, maxCoin, coin, appDeepLinkUri, freeOutlineContext, skyflagLabelUrl, coinIconText, readingMode, lastReadEpisodeId, banner, promotionBanner, isGiftReceivable, gift, isNewlyReleasedEpisode, volumeProperties, bargainContexts, usableCouponText, offerWallPortalUrl);
                }
                CoroutineErrors.reportError("Required value was null.");
                return null;
            case 16:
                ((ContentPainter) obj).drawContent();
                return unit;
            case 17:
                return Boolean.TRUE;
            case 18:
                Book keyedBook = (Book) obj;
                keyedBook.getClass();
                // Cases 18 and 21 return the same book id; cases 25 and 26 do the same for
                // chapters.
                return keyedBook.getId();
            case 19:
                ((TimeSourceScope) obj).getClass();
                // Cases 19, 20, 22 and 23 use the scope only for its null check and stamp the
                // current time from the default time source.
                return new TimestampValue(TimeValues.nowMillis(TimeSourceScope.DEFAULT));
            case 20:
                ((TimeSourceScope) obj).getClass();
                return new TimestampValue(TimeValues.nowMillis(TimeSourceScope.DEFAULT));
            case 21:
                Book listedBook = (Book) obj;
                listedBook.getClass();
                return listedBook.getId();
            case 22:
                ((TimeSourceScope) obj).getClass();
                return new TimestampValue(TimeValues.nowMillis(TimeSourceScope.DEFAULT));
            case 23:
                ((TimeSourceScope) obj).getClass();
                return new TimestampValue(TimeValues.nowMillis(TimeSourceScope.DEFAULT));
            case 24:
                CompositionLocalState state = (CompositionLocalState) obj;
                // Reads the Context from the composition local state. Chooses TvMode when the
                // device reports the leanback feature, and PhoneMode otherwise.
                Object requiredComposeEnvironment = ((Context) CompositionLocalReader.read(state, AndroidCompositionLocals_androidKt.LocalContext)).getPackageManager().hasSystemFeature("android.software.leanback") ? TvMode.VALUE : PhoneMode.VALUE;
                return requiredComposeEnvironment;
            case 25:
                Chapter keyedChapter = (Chapter) obj;
                keyedChapter.getClass();
                return keyedChapter.getId();
            case 26:
                Chapter listedChapter = (Chapter) obj;
                listedChapter.getClass();
                return listedChapter.getId();
            case 27:
                List items = (List) obj;
                items.getClass();
                // After a null check, returns the list as passed through ListUtils.unmodifiable.
                return ListUtils.unmodifiable(items);
            case 28:
                ResultCallback2 cb = (ResultCallback2) obj;
                // Cases 28 and default both dispatch the callback with 0 and return unit.
                ResultDispatcher.dispatch(cb, 0);
                return unit;
            // Every other classId lands here, including negatives and values above 28.
            default:
                ResultCallback2 cb2 = (ResultCallback2) obj;
                ResultDispatcher.dispatch(cb2, 0);
                return unit;
        }
    }
}
