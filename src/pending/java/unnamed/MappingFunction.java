/*
 * Turns one input into one result, choosing the conversion by the kind number given to the
 * constructor. The kinds cover many unrelated jobs: resolving a canonical file path, mapping
 * server view messages into app model views, parsing a date pattern and handing it to a writer,
 * setting layout constraints, drawing a bottom gradient, testing single characters, registering
 * JSON element entries and formatting a map entry as text. Each call of invoke casts its argument
 * to the type its case expects, so a wrong argument type fails with a ClassCastException. Only
 * kind and the listener list in SharedState outlast a call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookGroupLayout;
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksView;
import jp.co.dorlatia.mechacomic.android.element.models.Label;
import jp.co.dorlatia.mechacomic.android.element.models.NoticePriority;
import jp.co.dorlatia.mechacomic.android.element.models.NoticeType;
import jp.co.dorlatia.mechacomic.android.element.models.Page;
import jp.co.dorlatia.mechacomic.android.element.models.PromotedBook;
import jp.co.dorlatia.mechacomic.android.element.models.Ranking;
import jp.co.dorlatia.mechacomic.android.element.models.Segment;
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType;
import jp.co.dorlatia.mechacomic.android.element.models.destinations.GiftGroupDestination;
import jp.co.dorlatia.mechacomic.android.proto.Banner;
import jp.co.dorlatia.mechacomic.android.proto.BannerGroup;
import jp.co.dorlatia.mechacomic.android.proto.BookGroup;
import jp.co.dorlatia.mechacomic.android.proto.CurrentQuestType;
import jp.co.dorlatia.mechacomic.android.proto.FreeDiscountView;
import jp.co.dorlatia.mechacomic.android.proto.FreeSerialView;
import jp.co.dorlatia.mechacomic.android.proto.FreeVolumeView;
import jp.co.dorlatia.mechacomic.android.proto.GiftGroup;
import jp.co.dorlatia.mechacomic.android.proto.HomeView;
import jp.co.dorlatia.mechacomic.android.proto.LabelGroup;
import jp.co.dorlatia.mechacomic.android.proto.Notice;
import jp.co.dorlatia.mechacomic.android.proto.NoticeUid;
import jp.co.dorlatia.mechacomic.android.proto.PromotedBookGroup;
import jp.co.dorlatia.mechacomic.android.proto.RankingGroup;
import jp.co.dorlatia.mechacomic.android.proto.Tab;

public final class MappingFunction implements SuspendFunction1 {
    /**
     * Picks the switch case in invoke. Kinds 0 to 28 have their own cases; any other value,
     * negative ones included, falls to the default case, which formats a map entry.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases do not share locals or fall through; each one returns, throws, or reports an error
        // and returns null.
        switch (this.kind) {
            case 0: {
                File file = (File) obj;
                // The bare getClass() calls here and in later cases only throw a
                // NullPointerException on a null argument, so a null input fails before any work
                // is done.
                file.getClass();
                try {
                    // getCanonicalFile resolves "." and ".." segments and symbolic links against
                    // the real file system, so this can fail with an IOException for paths the
                    // system cannot resolve.
                    return new CanonicalPath(file.getCanonicalFile().getAbsolutePath());
                } catch (IOException e) {
                    // sneakyThrow never returns normally; the IOException leaves invoke unwrapped
                    // even though invoke declares no checked exceptions, and the throw keyword
                    // only satisfies the compiler.
                    throw sneakyThrow(e);
                }
            }
            case 1: {
                ParseFailureException2 exception = (ParseFailureException2) obj;
                exception.getClass();
                // The exception is logged at warning level with its stack trace, and this case
                // then returns the shared AnalyticsEventFactory.INSTANCE as its result.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return AnalyticsEventFactory.INSTANCE;
            }
            case 2:
                // Passes 0 to the callback through the helper, then returns Unit because this case
                // yields no value of its own.
                ResultCallbackHelper.notifyResult((ResultCallback2) obj, 0);
                return Unit.INSTANCE;
            case 3:
                ((CreationExtras) obj).getClass();
                // The creation extras are only null-checked, not read, so every call gets a new
                // factory built the same way.
                return new DialogNavigator.Factory();
            case 4: {
                Book book = (Book) obj;
                book.getClass();
                // Reduces a book to its id, for example to key or compare books by id.
                return book.getId();
            }
            case 5: {
                FreeVolumeView view = (FreeVolumeView) obj;
                view.getClass();
                Object companion = FreeBooksView.Companion;
                List<FreeVolumeView.Page> pages = view.getPages();
                pages.getClass();
                // Pre-sizes the result list from the page list, with 10 as the fallback the helper
                // is given.
                ArrayList<Page> pageList = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(pages, 10));
                for (FreeVolumeView.Page page : pages) {
                    page.getClass();
                    Tab tab = page.getTab();
                    jp.co.dorlatia.mechacomic.android.element.models.Tab modelTab = tab != null ? TabMapper.toTab(tab) : null;
                    // A page without a tab ends the whole mapping: the error is reported and null
                    // is returned, so a partial view is never built.
                    if (modelTab == null) {
                        CoroutineErrors.error("Required value was null.");
                        return null;
                    }
                    // Volume pages carry no banner, so each model page gets a null banner.
                    pageList.add(new Page(modelTab, null));
                }
                // This view has no top-level banners, so the shared empty list is passed.
                return new FreeBooksView(pageList, view.getRefresh_date(), EmptyList.INSTANCE);
            }
            case 6: {
                FreeSerialView view = (FreeSerialView) obj;
                view.getClass();
                Object companion = FreeBooksView.Companion;
                List<FreeSerialView.Page> pages = view.getPages();
                pages.getClass();
                ArrayList<Page> pageList = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(pages, 10));
                for (FreeSerialView.Page page : pages) {
                    page.getClass();
                    Tab tab = page.getTab();
                    jp.co.dorlatia.mechacomic.android.element.models.Tab modelTab = tab != null ? TabMapper.toTab(tab) : null;
                    if (modelTab == null) {
                        CoroutineErrors.error("Required value was null.");
                        return null;
                    }
                    // Unlike case 5, serial pages can carry a banner.
                    Banner banner = page.getBanner();
                    // A missing banner is allowed and stays null, while a missing tab still aborts
                    // the mapping.
                    jp.co.dorlatia.mechacomic.android.element.models.Banner modelBanner = banner != null ? BannerMapper.toBanner(banner) : null;
                    pageList.add(new Page(modelTab, modelBanner));
                }
                // The view-level banners are mapped too, so this is the only one of the three
                // free-view cases whose result has a non-empty banner list.
                return new FreeBooksView(pageList, view.getRefresh_date(), BannerMapper.toBanners(view.getBanners()));
            }
            case 7: {
                FreeDiscountView view = (FreeDiscountView) obj;
                view.getClass();
                Object companion = FreeBooksView.Companion;
                List<FreeDiscountView.Page> pages = view.getPages();
                pages.getClass();
                ArrayList<Page> pageList = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(pages, 10));
                for (FreeDiscountView.Page page : pages) {
                    page.getClass();
                    Tab tab = page.getTab();
                    jp.co.dorlatia.mechacomic.android.element.models.Tab modelTab = tab != null ? TabMapper.toTab(tab) : null;
                    if (modelTab == null) {
                        CoroutineErrors.error("Required value was null.");
                        return null;
                    }
                    // Discount pages are handled like volume pages: only the tab is required, the
                    // banner is null and the view-level banner list is empty.
                    pageList.add(new Page(modelTab, null));
                }
                return new FreeBooksView(pageList, view.getRefresh_date(), EmptyList.INSTANCE);
            }
            case 8:
                ((ParseFailureException2) obj).getClass();
                // The parse failure is only null-checked, and a fresh value from the factory is
                // returned.
                return ComposableFactory.create();
            case 9:
                ((TimeSource) obj).getClass();
                // Cases 9 to 13 each null-check the time source they are given but read
                // TimeSource.DEFAULT to build the Timestamp.
                return new Timestamp(ListContent.toLong(TimeSource.DEFAULT));
            case 10:
                ((TimeSource) obj).getClass();
                return new Timestamp(ListContent.toLong(TimeSource.DEFAULT));
            case 11:
                ((TimeSource) obj).getClass();
                return new Timestamp(ListContent.toLong(TimeSource.DEFAULT));
            case 12:
                ((TimeSource) obj).getClass();
                return new Timestamp(ListContent.toLong(TimeSource.DEFAULT));
            case 13:
                ((TimeSource) obj).getClass();
                return new Timestamp(ListContent.toLong(TimeSource.DEFAULT));
            case 14:
                // Every listener is called in list order while LOCK is held, so a listener that
                // blocks also delays any other code waiting on that lock.
                synchronized (SharedState.LOCK) {
                    List listeners = SharedState.listeners;
                    // The size is read once before the loop. A listener that adds to the list
                    // during the loop is not called on this pass, and one that removes an entry
                    // can cause an IndexOutOfBoundsException.
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((SuspendFunction1) listeners.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 15: {
                ForwardingHolder scope = (ForwardingHolder) obj;
                scope.getClass();
                // Each reference is named by a fixed string key. getContainerObject below ties
                // each key to its constraint container in the scope.
                ProducerState headerRef = new ProducerState("constraint_header");
                ProducerState subTitleRef = new ProducerState("constraint_sub_title");
                ProducerState liveLinkIconRef = new ProducerState("constraint_link_icon");
                ProducerState backupLinkIconRef = new ProducerState("constraint_backup_icon");
                ProducerState liveLinkLabelRef = new ProducerState("constraint_link_label");
                ProducerState backupLinkLabelRef = new ProducerState("constraint_backup_label");
                ProducerState aboutMoreRef = new ProducerState("constraint_about_more");
                Object companion = ConstraintPair.Companion;
                // Header: pinned to the parent's top, start and end
                ConstraintPair header = new ConstraintPair(headerRef.value, scope.getContainerObject(headerRef));
                // Each anchor call links one edge of this element to an edge of the parent or of
                // another reference. Horizontal edges are linked through addStartAnchor, the end
                // edge included.
                ConstraintAnchorHelper.addTopAnchor(header.top, header.parent.top, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(header.start, header.parent.start, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(header.end, header.parent.end, 0.0f, 6);
                // Sub title: below the header, spanning the parent
                ConstraintPair subTitle = new ConstraintPair(subTitleRef.value, scope.getContainerObject(subTitleRef));
                ConstraintAnchorHelper.addTopAnchor(subTitle.top, headerRef.bottom, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(subTitle.start, subTitle.parent.start, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(subTitle.end, subTitle.parent.end, 0.0f, 6);
                // Link icon: below the sub title, between the parent's start and the backup icon
                ConstraintPair liveLinkIcon = new ConstraintPair(liveLinkIconRef.value, scope.getContainerObject(liveLinkIconRef));
                ConstraintAnchorHelper.addTopAnchor(liveLinkIcon.top, subTitleRef.bottom, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(liveLinkIcon.start, liveLinkIcon.parent.start, 0.0f, 6);
                // The two icons point at each other, the link icon's end at the backup icon's
                // start and the backup icon's start at the link icon's end, so they form a chain
                // between the parent's edges and share the row.
                ConstraintAnchorHelper.addStartAnchor(liveLinkIcon.end, backupLinkIconRef.start, 0.0f, 6);
                // Backup icon: below the sub title, between the link icon and the parent's end
                ConstraintPair backupLinkIcon = new ConstraintPair(backupLinkIconRef.value, scope.getContainerObject(backupLinkIconRef));
                ConstraintAnchorHelper.addTopAnchor(backupLinkIcon.top, subTitleRef.bottom, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(backupLinkIcon.start, liveLinkIconRef.end, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(backupLinkIcon.end, backupLinkIcon.parent.end, 0.0f, 6);
                // Labels: each one below its icon, aligned to the icon's start and end
                ConstraintPair liveLinkLabel = new ConstraintPair(liveLinkLabelRef.value, scope.getContainerObject(liveLinkLabelRef));
                ConstraintAnchorHelper.addTopAnchor(liveLinkLabel.top, liveLinkIconRef.bottom, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(liveLinkLabel.start, liveLinkIconRef.start, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(liveLinkLabel.end, liveLinkIconRef.end, 0.0f, 6);
                ConstraintPair backupLinkLabel = new ConstraintPair(backupLinkLabelRef.value, scope.getContainerObject(backupLinkLabelRef));
                ConstraintAnchorHelper.addTopAnchor(backupLinkLabel.top, backupLinkIconRef.bottom, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(backupLinkLabel.start, backupLinkIconRef.start, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(backupLinkLabel.end, backupLinkIconRef.end, 0.0f, 6);
                // About more: below the backup label, spanning the parent
                ConstraintPair aboutMore = new ConstraintPair(aboutMoreRef.value, scope.getContainerObject(aboutMoreRef));
                // About-more hangs only from the backup label's bottom, so it is placed from the
                // right-hand column's height, not from the taller of the two labels.
                ConstraintAnchorHelper.addTopAnchor(aboutMore.top, backupLinkLabelRef.bottom, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(aboutMore.start, aboutMore.parent.start, 0.0f, 6);
                ConstraintAnchorHelper.addStartAnchor(aboutMore.end, aboutMore.parent.end, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 16: {
                DrawScope scope = (DrawScope) obj;
                scope.getClass();
                // The content is drawn first so that the gradient rectangle is painted over it.
                scope.drawContent();
                // Two stops, from a fixed ARGB colour to fully transparent, make a fade.
                ColorStop[] colorStopArr = {new ColorStop(ColorUtils.fromArgb(335544320)), new ColorStop(ColorStop.TRANSPARENT)};
                List listOf = CoroutineContextUtils.listOf(colorStopArr);
                BrushUtils canvas = scope.canvasScope;
                // The size is packed as width in the high 32 bits and height in the low 32 bits
                float intBitsToFloat = Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L));
                // Offsets and sizes are packed as two floats in one long, x or width in the high
                // 32 bits and y or height in the low 32. The rectangle's top-left is (0, low value
                // minus 2px) and its size is (high value, 2px), so for a size of 360 by 100 at 1px
                // per unit it covers y 98 to 100 across the full width.
                BrushUtils.drawRect(scope, GradientUtils.linearGradient(listOf, intBitsToFloat, intBitsToFloat2 + scope.toPx(2.0f)), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L)) - scope.toPx(2.0f)) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(scope.toPx(2.0f)) & 4294967295L), 0.0f, null, 120);
                return Unit.INSTANCE;
            }
            case 17: {
                PromotedBook book = (PromotedBook) obj;
                book.getClass();
                // Like case 4, but keys promoted books by their id.
                return book.getId();
            }
            case 18: {
                HomeView view = (HomeView) obj;
                view.getClass();
                Object companion = jp.co.dorlatia.mechacomic.android.element.models.HomeView.Companion;
                BannerGroup mainBanners = view.getMain_banners();
                // A null main banner group passes null to toBanners.
                List list = BannerMapper.toBanners(mainBanners != null ? mainBanners.getBanners() : null);
                List<jp.co.dorlatia.mechacomic.android.proto.Segment> segments = view.getSegments();
                segments.getClass();
                ArrayList<Segment> segmentList = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(segments, 10));
                for (jp.co.dorlatia.mechacomic.android.proto.Segment segment : segments) {
                    segment.getClass();
                    int id = segment.getId();
                    SegmentType segmentType;
                    // The branches are checked in a fixed order and the first non-null field
                    // decides the segment type, so a segment with both a book group and banners
                    // becomes a book segment. A segment with none of these fields becomes
                    // UnknownSegment rather than failing.
                    if (segment.getBook_group() != null) {
                        BookGroup book_group = segment.getBook_group();
                        book_group.getClass();
                        segmentType = new SegmentType.BookSegment(BookGroupMapper.toBookGroup(book_group));
                    } else if (segment.getBanner() != null) {
                        Banner banner = segment.getBanner();
                        banner.getClass();
                        segmentType = new SegmentType.BannerSegment(BannerMapper.toBanner(banner));
                    } else if (segment.getBanners() != null) {
                        BannerGroup banners = segment.getBanners();
                        banners.getClass();
                        segmentType = new SegmentType.BannersSegment(BannerMapper.toBanners(banners.getBanners()));
                    } else if (segment.getRankings() != null) {
                        RankingGroup rankings = segment.getRankings();
                        rankings.getClass();
                        List<jp.co.dorlatia.mechacomic.android.proto.Ranking> rankingList = rankings.getRankings();
                        rankingList.getClass();
                        ArrayList<Ranking> modelRankings = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(rankingList, 10));
                        for (jp.co.dorlatia.mechacomic.android.proto.Ranking ranking : rankingList) {
                            ranking.getClass();
                            Tab tab = ranking.getTab();
                            // Unlike the free-view pages, a ranking without a tab is kept with a
                            // null tab.
                            jp.co.dorlatia.mechacomic.android.element.models.Tab tab2 = tab != null ? TabMapper.toTab(tab) : null;
                            modelRankings.add(new Ranking(tab2, BookListMapper.toBooks(ranking.getBooks())));
                        }
                        segmentType = new SegmentType.RankingSegment(modelRankings);
                    } else if (segment.getGift_group() != null) {
                        GiftGroup gift_group = segment.getGift_group();
                        gift_group.getClass();
                        String name = gift_group.getName();
                        GiftGroup.Layout layout = gift_group.getLayout();
                        BookGroupLayout bookGroupLayout;
                        switch (layout) {
                            case CAROUSEL:
                                bookGroupLayout = BookGroupLayout.CAROUSEL;
                                break;
                            case GRID:
                                bookGroupLayout = BookGroupLayout.GRID;
                                break;
                            default:
                                // A layout other than carousel or grid is reported as not
                                // supported, and null is returned for the whole home view.
                                MultiFunctionHelper.throwNotSupported();
                                return null;
                        }
                        String more_button_text = gift_group.getMore_button_text();
                        // An empty more-button text from the server is replaced by a fixed default
                        // text; a non-empty one is kept as it is.
                        if (more_button_text.length() == 0) {
                            more_button_text = "\u3082\u3063\u3068\u898b\u308b";
                        }
                        ArrayList gifts = GiftMapper.toGifts(gift_group.getGifts());
                        String gb_color_code = gift_group.getGb_color_code();
                        String url = gift_group.getUrl();
                        // A null URL gives NoDestination, so the gift group is shown without a
                        // link instead of with a null link.
                        jp.co.dorlatia.mechacomic.android.element.models.GiftGroup modelGiftGroup = new jp.co.dorlatia.mechacomic.android.element.models.GiftGroup(name, bookGroupLayout, more_button_text, gifts, gb_color_code, url != null ? new GiftGroupDestination.ToInternalLink(url) : GiftGroupDestination.NoDestination.INSTANCE);
                        segmentType = new SegmentType.GiftSegment(modelGiftGroup);
                    } else if (segment.getPromoted_book_group() != null) {
                        PromotedBookGroup promoted_book_group = segment.getPromoted_book_group();
                        promoted_book_group.getClass();
                        segmentType = new SegmentType.PromotedBookSegment(AppUtils.toPromotedBookModels(promoted_book_group.getPromoted_books()));
                    } else if (segment.getLabels() != null) {
                        LabelGroup labels = segment.getLabels();
                        labels.getClass();
                        List<jp.co.dorlatia.mechacomic.android.proto.Label> labelList = labels.getLabels();
                        labelList.getClass();
                        ArrayList<Label> modelLabels = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(labelList, 10));
                        for (jp.co.dorlatia.mechacomic.android.proto.Label label : labelList) {
                            label.getClass();
                            modelLabels.add(new Label(label.getId(), label.getName(), label.getImage_url(), label.getCount()));
                        }
                        segmentType = new SegmentType.LabelSegment(modelLabels);
                    } else {
                        segmentType = SegmentType.UnknownSegment.INSTANCE;
                    }
                    String frame_label = segment.getFrame_label();
                    BookGroup book_group = segment.getBook_group();
                    // The colour code is read from the book group again. Since a non-null book
                    // group always produces a book segment above, every other segment type gets a
                    // null colour code.
                    segmentList.add(new Segment(id, segmentType, frame_label, book_group != null ? book_group.getGb_color_code() : null, segment.is_gender_targeting(), segment.is_recommend_api_called(), segment.is_recommend_api_book_recommended(), segment.getAdditional_impression_attributes()));
                }
                NoticeType noticeType;
                // A full notice wins over a notice uid when both are present; with neither,
                // NoNotice is used.
                if (view.getNotice() != null) {
                    Notice notice = view.getNotice();
                    notice.getClass();
                    int noticeId = notice.getId();
                    String title = notice.getTitle();
                    String date = notice.getDate();
                    String description = notice.getDescription();
                    NoticePriority priority;
                    switch (notice.getType()) {
                        case IMPORTANT:
                            priority = NoticePriority.IMPORTANT;
                            break;
                        case NONE:
                            priority = NoticePriority.NONE;
                            break;
                        default:
                            // As with gift layouts, an unknown notice type is reported and null is
                            // returned for the whole view.
                            MultiFunctionHelper.throwNotSupported();
                            return null;
                    }
                    noticeType = new NoticeType.Notice(noticeId, title, date, description, priority, notice.getIn_app_web_view_url());
                } else if (view.getNotice_uid() != null) {
                    NoticeUid notice_uid = view.getNotice_uid();
                    notice_uid.getClass();
                    noticeType = new NoticeType.NoticeUid(notice_uid.getId(), notice_uid.getTitle(), notice_uid.getDate(), notice_uid.getIn_app_web_view_url());
                } else {
                    noticeType = NoticeType.NoNotice.INSTANCE;
                }
                int max_coin = view.getMax_coin();
                int coin = view.getCoin();
                CurrentQuestType current_quest_type = view.getCurrent_quest_type();
                jp.co.dorlatia.mechacomic.android.element.models.CurrentQuestType questType;
                // A missing quest type maps to null, but a present one with an unknown value
                // aborts the mapping.
                if (current_quest_type != null) {
                    switch (current_quest_type.getQuest_type()) {
                        case STANDARD_QUEST:
                            questType = jp.co.dorlatia.mechacomic.android.element.models.CurrentQuestType.STANDARD_QUEST;
                            break;
                        case BILLING_FLASH_QUEST:
                            questType = jp.co.dorlatia.mechacomic.android.element.models.CurrentQuestType.BILLING_FLASH_QUEST;
                            break;
                        default:
                            MultiFunctionHelper.throwNotSupported();
                            return null;
                    }
                } else {
                    questType = null;
                }
                boolean has_expiring_point_this_month = view.getHas_expiring_point_this_month();
                String offer_wall_url = view.getOffer_wall_url();
                String offer_wall_badge_text = view.getOffer_wall_badge_text();
                return new jp.co.dorlatia.mechacomic.android.element.models.HomeView(list, segmentList, noticeType, max_coin, coin, questType, has_expiring_point_this_month, offer_wall_url, offer_wall_badge_text, view.getOffer_wall_portal_url());
            }
            case 19: {
                PatternWriter writer = (PatternWriter) obj;
                writer.getClass();
                ArrayList specialChars = DatePatternParser.SPECIAL_CHARS;
                // Stack of token groups; '[' opens an optional group and ']' closes it
                ArrayList groups = CoroutineContextUtils.mutableListOf(new List[]{new ArrayList<>()});
                String literal = "";
                int repeatCount = 0;
                boolean inQuote = false;
                Character currentChar = null;
                // The pattern is fixed here. If 'M' and 'd' are in SPECIAL_CHARS and '/' is not,
                // it gives a token for M repeated once, the literal "/", and a token for d
                // repeated twice.
                String pattern = "M/dd";
                for (int index = 0; index < pattern.length(); index++) {
                    char charAt = pattern.charAt(index);
                    // A repeat of the current letter only extends the run. currentChar is null
                    // inside quotes because entering a quote clears any pending run first.
                    if (currentChar != null && charAt == currentChar.charValue()) {
                        repeatCount++;
                    } else if (inQuote) {
                        if (charAt == '\'') {
                            List group = (List) ListUtil.lastOrNull(groups);
                            if (group != null) {
                                // A closing quote right after an opening one, as in "''", leaves
                                // the literal empty, so it is turned into a single apostrophe
                                // token.
                                if (literal.length() == 0) {
                                    literal = "'";
                                }
                                group.add(new LiteralToken(literal));
                            }
                            literal = "";
                            inQuote = false;
                        } else {
                            literal = literal + charAt;
                        }
                    } else {
                        // A different character ends the run, so the counted run is flushed as one
                        // token before the new character is handled.
                        if (repeatCount > 0) {
                            List group = (List) ListUtil.lastOrNull(groups);
                            if (group != null) {
                                group.add(DatePatternParser.createToken(currentChar.charValue(), repeatCount));
                            }
                            repeatCount = 0;
                            currentChar = null;
                        }
                        // Characters outside SPECIAL_CHARS gather into one literal until a special
                        // character flushes it.
                        if (!specialChars.contains(charAt)) {
                            literal = literal + charAt;
                        } else {
                            if (!literal.equals("")) {
                                List group = (List) ListUtil.lastOrNull(groups);
                                if (group != null) {
                                    group.add(new LiteralToken(literal));
                                }
                                literal = "";
                            }
                            if (charAt == '\'') {
                                literal = "";
                                inQuote = true;
                            } else if (charAt == '[') {
                                groups.add(new ArrayList());
                            } else if (charAt == ']') {
                                // ']' pops the innermost group and wraps it in an OptionalToken
                                // inside its parent. The error is raised only when no group is
                                // left to pop.
                                List closedGroup = (List) ListUtil.removeLastOrNull(groups);
                                if (closedGroup == null) {
                                    CoroutineErrors.error("Unmatched closing bracket");
                                    return null;
                                }
                                List parentGroup = (List) ListUtil.lastOrNull(groups);
                                if (parentGroup != null) {
                                    parentGroup.add(new OptionalToken(new TokenGroup(closedGroup)));
                                }
                            } else {
                                currentChar = charAt;
                                repeatCount = 1;
                            }
                        }
                    }
                }
                // Whatever is still pending when the pattern ends is flushed here, the counted run
                // first and then any literal, even an unclosed quoted one.
                if (repeatCount > 0) {
                    List group = (List) ListUtil.lastOrNull(groups);
                    if (group != null) {
                        group.add(DatePatternParser.createToken(currentChar.charValue(), repeatCount));
                    }
                }
                if (!literal.equals("")) {
                    List group = (List) ListUtil.lastOrNull(groups);
                    if (group != null) {
                        group.add(new LiteralToken(literal));
                    }
                }
                // The last remaining group is written as the whole pattern. If none is left, the
                // opening-bracket error is reported and null is returned.
                List rootGroup = (List) ListUtil.removeLastOrNull(groups);
                if (rootGroup != null) {
                    DatePatternParser.write(writer, new TokenGroup(rootGroup));
                    return Unit.INSTANCE;
                }
                CoroutineErrors.error("Unmatched opening bracket");
                return null;
            }
            case 20: {
                // The image size is accepted and ignored; only Unit is returned.
                ImageSize ignored = (ImageSize) obj;
                return Unit.INSTANCE;
            }
            case 21: {
                // Loads the drawable for this fixed resource id from the given context and
                // converts it to a bitmap. A missing drawable reports the id in the error and
                // returns null.
                Drawable drawable = InsetsConstants.getDrawableCompat(((ResourceContext) obj).context, 2131099691);
                if (drawable != null) {
                    return FlowUtil.toBitmap(drawable);
                }
                ErrorThrower.throwError("Invalid resource ID: 2131099691");
                return null;
            }
            case 22:
                // Cases 22 to 27 are single-character tests; each returns a boxed Boolean for the
                // Character it is given.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 23:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 24: {
                char c = ((Character) obj).charValue();
                // Both cases of the letter are accepted, so 'T' and 't' both return true.
                return Boolean.valueOf(c == 'T' || c == 't');
            }
            case 25:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 26:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 27: {
                char c = ((Character) obj).charValue();
                // ':' follows '9' in ASCII, so this accepts exactly the digits '0' to '9'.
                return Boolean.valueOf('0' <= c && c < ':');
            }
            case 28: {
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.getClass();
                // Registers five named entries, each holding a DescriptorProvider built with its
                // own kind number, 13 to 17.
                jsonBuilder.put("JsonPrimitive", new LazyTitleList(new DescriptorProvider(13)));
                jsonBuilder.put("JsonNull", new LazyTitleList(new DescriptorProvider(14)));
                jsonBuilder.put("JsonLiteral", new LazyTitleList(new DescriptorProvider(15)));
                jsonBuilder.put("JsonObject", new LazyTitleList(new DescriptorProvider(16)));
                jsonBuilder.put("JsonArray", new LazyTitleList(new DescriptorProvider(17)));
                return Unit.INSTANCE;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                JsonElementValue value = (JsonElementValue) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // The key is written into the builder in escaped form, and then ':' and
                // value.toString() are added. For key a and a value that prints as 1, the result
                // is the escaped form of a followed by ":1".
                JsonStringEscaper.escape(key, builder);
                return builder.append(':').append(value).toString();
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged, and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
