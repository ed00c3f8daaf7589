/*
 * Turns one input object into a result, with the kind of input and the work done chosen by the id
 * fixed when the instance is built. Several ids copy proto message objects (short drama home view,
 * player view, store view) into model objects, with their nested lists and optional sub-messages.
 * Others build a view model from a creation scope, read one column from a database cursor, work
 * out text selection offsets, rebuild objects from saved argument lists, or report a fixed value
 * to a callback. Each instance holds only its id, so calls do not share state beyond static fields
 * they read. Any throwable raised inside is rethrown unchanged through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.BillingFlashQuest;
import jp.co.dorlatia.mechacomic.android.element.models.BillingType;
import jp.co.dorlatia.mechacomic.android.element.models.BillingTypeId;
import jp.co.dorlatia.mechacomic.android.element.models.ChargeInformation;
import jp.co.dorlatia.mechacomic.android.element.models.DramaSummary;
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary;
import jp.co.dorlatia.mechacomic.android.element.models.Layout;
import jp.co.dorlatia.mechacomic.android.element.models.OriginalBookSummary;
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseStatus;
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseType;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeViewHeader;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeViewSegment;
import jp.co.dorlatia.mechacomic.android.proto.Banner;
import jp.co.dorlatia.mechacomic.android.proto.DramaSummariesSegment;
import jp.co.dorlatia.mechacomic.android.proto.ShortDramaFreeSerialContext;
import jp.co.dorlatia.mechacomic.android.proto.ShortDramaHomeView;
import jp.co.dorlatia.mechacomic.android.proto.ShortDramaPlayerView;
import jp.co.dorlatia.mechacomic.android.proto.StoreView;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel;

public final class ProtoToModelMapper implements w44 {
    /**
     * Read only by invoke. Ids 0 through 28 each have their own case, and any other value reaches
     * the default case, which casts the argument to u44.
     */
    public final int id;

    public ProtoToModelMapper(int i) {
        this.id = i;
    }

    /**
     * Each case casts p0 to the type it expects, so an argument of the wrong type raises
     * ClassCastException, which the catch below rethrows as is.
     */
    @Override // unnamed.w44
    public final Object invoke(Object p0) {
        try {
            int i2 = this.id;
            // These locals start as null so a case that finds no optional sub-message passes null
            // for that part. obj is never assigned, so the selection cases return null when they
            // find no boundary.
            BillingFlashQuest billingFlashQuest = null;
            OriginalBookSummary originalBookSummary = null;
            Object obj = null;
            // Shared result for the cases that work only through side effects.
            dea unit = dea.a;
            // The id selects which of the merged functions this instance runs.
            switch (i2) {
                case 0:
                    // True exactly when the argument is null.
                    return Boolean.valueOf(p0 == null);
                case 1: {
                    ViewModelCreationScope $this$viewModel = (ViewModelCreationScope) p0;
                    // getClass throws NullPointerException on a null scope before any field is
                    // read; the other cases use the same check.
                    $this$viewModel.getClass();
                    ViewModelComponentHolder componentHolder = $this$viewModel.holder;
                    // The repository comes from the singleton component's services and is wrapped
                    // in a new ShortDramaRepository. The web view controller is taken from the
                    // retained component's provider each time a view model is built.
                    ShortDramaRepository repository = ((ServiceProvider) componentHolder.singletonComponent).services.shortDramaRepository();
                    RetainedComponent retainedComponent = componentHolder.retainedComponent;
                    return new ShortDramaHomeViewModel(new ShortDramaRepository(repository), retainedComponent.viewModelDependency(), (WebViewController) retainedComponent.webViewControllerProvider.get());
                }
                case 2: {
                    ShortDramaHomeView shortDramaHomeView = (ShortDramaHomeView) p0;
                    shortDramaHomeView.getClass();
                    ShortDramaHomeView.Header headerProto = shortDramaHomeView.getHeader_();
                    // A missing header gives a null header in the model, not a default header.
                    ShortDramaHomeViewHeader shortDramaHomeViewHeader = headerProto != null ? new ShortDramaHomeViewHeader(headerProto.getImage_urls()) : null;
                    Iterable<ShortDramaHomeView.Segment> segmentProtos = shortDramaHomeView.getSegments();
                    // The list is presized through CollectionUtil.sizeOrDefault, with 10 passed as
                    // the fallback.
                    ArrayList<ShortDramaHomeViewSegment> collection = new ArrayList<>(CollectionUtil.sizeOrDefault(segmentProtos, 10));
                    // Segments keep their input order, and each one becomes exactly one
                    // ShortDramaHomeViewSegment.
                    for (ShortDramaHomeView.Segment segment : segmentProtos) {
                        segment.getClass();
                        int id = segment.getId();
                        String frameLabel = segment.getFrame_label();
                        String name = segment.getName();
                        String description = segment.getDescription();
                        DramaSummariesSegment dramaSummariesSegment = segment.getDrama_summaries();
                        jp.co.dorlatia.mechacomic.android.element.models.DramaSummariesSegment summariesModel;
                        // Only segments that carry a drama summaries sub-message get a summaries
                        // model; the rest get null.
                        if (dramaSummariesSegment != null) {
                            // The layout is converted through its numeric value, so the proto enum
                            // and the model enum must use matching numbers.
                            Layout layout = Layout.Companion.fromValue(dramaSummariesSegment.getLayout().getValue());
                            Iterable<jp.co.dorlatia.mechacomic.android.proto.DramaSummary> dramaProtos = dramaSummariesSegment.getDramas();
                            ArrayList<DramaSummary> collection2 = new ArrayList<>(CollectionUtil.sizeOrDefault(dramaProtos, 10));
                            for (jp.co.dorlatia.mechacomic.android.proto.DramaSummary dramaProto : dramaProtos) {
                                dramaProto.getClass();
                                collection2.add(new DramaSummary(dramaProto.getDrama_id(), dramaProto.getThumbnail_url(), dramaProto.getName(), dramaProto.getAvailable_episode_count(), dramaProto.is_concluded(), dramaProto.getFree_episodes_info(), dramaProto.getCurrent_episode_id(), dramaProto.getCurrent_episode_index(), dramaProto.getCurrent_episode_duration()));
                            }
                            summariesModel = new jp.co.dorlatia.mechacomic.android.element.models.DramaSummariesSegment(layout, collection2);
                        } else {
                            summariesModel = null;
                        }
                        collection.add(new ShortDramaHomeViewSegment(id, frameLabel, name, description, summariesModel));
                    }
                    return new jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeView(shortDramaHomeViewHeader, collection);
                }
                case 3: {
                    ShortDramaPlayerView shortDramaPlayerView = (ShortDramaPlayerView) p0;
                    shortDramaPlayerView.getClass();
                    String drama_name = shortDramaPlayerView.getDrama_name();
                    String drama_synposis = shortDramaPlayerView.getDrama_synposis();
                    boolean z2 = shortDramaPlayerView.is_concluded();
                    boolean free_serial_info_flag = shortDramaPlayerView.getFree_serial_info_flag();
                    String off_sale_notice = shortDramaPlayerView.getOff_sale_notice();
                    Iterable<jp.co.dorlatia.mechacomic.android.proto.EpisodeSummary> episodeProtos = shortDramaPlayerView.getEpisodes();
                    ArrayList<EpisodeSummary> episodes = new ArrayList<>(CollectionUtil.sizeOrDefault(episodeProtos, 10));
                    for (jp.co.dorlatia.mechacomic.android.proto.EpisodeSummary item : episodeProtos) {
                        item.getClass();
                        int episode_id = item.getEpisode_id();
                        String thumbnail_url = item.getThumbnail_url();
                        int index = item.getIndex();
                        int duration = item.getDuration();
                        // Purchase type and purchase status are also converted through numeric
                        // values, as the layout is.
                        PurchaseType purchase_type = PurchaseType.Companion.fromValue(item.getPurchase_type().getValue());
                        boolean is_watched = item.is_watched();
                        PurchaseStatus purchase_status = PurchaseStatus.Companion.fromValue(item.getPurchase_status().getValue());
                        String rental_period = item.getRental_period();
                        ShortDramaFreeSerialContext free_serial_context = item.getFree_serial_context();
                        jp.co.dorlatia.mechacomic.android.element.models.ShortDramaFreeSerialContext shortDramaFreeSerialContext = null;
                        // A free-serial context that has no charge information gets a
                        // default-constructed ChargeInformation. That way the model context always
                        // holds a ChargeInformation with charged count, max count and time until
                        // next charge.
                        if (free_serial_context != null) {
                            ShortDramaFreeSerialContext.ChargeInformation charge_information = free_serial_context.getCharge_information();
                            if (charge_information == null) {
                                charge_information = new ShortDramaFreeSerialContext.ChargeInformation(0, 0, null, null, 15, null);
                            }
                            ChargeInformation chargeInformation = new ChargeInformation(charge_information.getCharged_count(), charge_information.getMax_charge_count(), charge_information.getTime_until_next_charge());
                            shortDramaFreeSerialContext = new jp.co.dorlatia.mechacomic.android.element.models.ShortDramaFreeSerialContext(chargeInformation);
                        }
                        episodes.add(new EpisodeSummary(episode_id, thumbnail_url, index, duration, purchase_type, is_watched, purchase_status, rental_period, shortDramaFreeSerialContext));
                    }
                    ShortDramaPlayerView.OriginalBookSummary originalBookSummary2 = shortDramaPlayerView.getOriginal_book_summary();
                    // The original book summary is optional; when it is absent the model receives
                    // null.
                    if (originalBookSummary2 != null) {
                        originalBookSummary = new OriginalBookSummary(originalBookSummary2.getBook_id(), originalBookSummary2.getThumbnail_url(), originalBookSummary2.getName(), originalBookSummary2.getAuthor());
                    }
                    return new jp.co.dorlatia.mechacomic.android.element.models.ShortDramaPlayerView(drama_name, drama_synposis, z2, free_serial_info_flag, off_sale_notice, episodes, originalBookSummary);
                }
                case 4:
                    ((va3) p0).getClass();
                    return Boolean.TRUE;
                case 5: {
                    tb9 target = (tb9) p0;
                    ProtoToModelMapper protoToModelMapper = SharedState.mapper;
                    return unit;
                }
                case 6: {
                    StoreView storeView = (StoreView) p0;
                    storeView.getClass();
                    Banner banner = storeView.getBanner();
                    // The banner is optional. Top-level billing items and each billing type's
                    // items go through the same BillingItemMapper.toModels.
                    jp.co.dorlatia.mechacomic.android.element.models.Banner bannerModel = banner != null ? BannerMapper.toModel(banner) : null;
                    List billingItemsModel = BillingItemMapper.toModels(storeView.getBilling_items());
                    Iterable<jp.co.dorlatia.mechacomic.android.proto.BillingType> billingTypeProtos = storeView.getBilling_types();
                    billingTypeProtos.getClass();
                    ArrayList<BillingType> billingTypesModel = new ArrayList<>(CollectionUtil.sizeOrDefault(billingTypeProtos, 10));
                    for (jp.co.dorlatia.mechacomic.android.proto.BillingType typeProto : billingTypeProtos) {
                        typeProto.getClass();
                        jp.co.dorlatia.mechacomic.android.proto.BillingType.TypeId typeId = typeProto.getId();
                        int i;
                        // A null type id gives -1. Otherwise the switch map translates the id's
                        // ordinal: 1 means IN_APP_PURCHASE, 2 means CREDIT, and every other value,
                        // -1 included, becomes UNKNOWN. A non-null id therefore never fails to
                        // convert.
                        if (typeId == null) {
                            i = -1;
                        } else {
                            i = BillingTypeSwitchMap.$SwitchMap$jp$co$dorlatia$mechacomic$android$proto$BillingType$TypeId[typeId.ordinal()];
                        }
                        BillingTypeId billingTypeId = i != 1 ? i != 2 ? BillingTypeId.UNKNOWN : BillingTypeId.CREDIT : BillingTypeId.IN_APP_PURCHASE;
                        billingTypesModel.add(new BillingType(billingTypeId, typeProto.getTitle(), typeProto.getLogo_image_url(), BillingItemMapper.toModels(typeProto.getBilling_items()), typeProto.getPromo_text()));
                    }
                    String caption = storeView.getCaption();
                    int max_coin = storeView.getMax_coin();
                    int coin = storeView.getCoin();
                    String app_driver_url = storeView.getApp_driver_url();
                    String bonus_header_title = storeView.getBonus_header_title();
                    String skyflag_url = storeView.getSkyflag_url();
                    jp.co.dorlatia.mechacomic.android.proto.BillingFlashQuest billing_flash_quest = storeView.getBilling_flash_quest();
                    // The flash quest is optional, and billingFlashQuest stays null when it is
                    // absent.
                    if (billing_flash_quest != null) {
                        billingFlashQuest = BillingFlashQuestMapper.toModel(billing_flash_quest);
                    }
                    return new jp.co.dorlatia.mechacomic.android.element.models.StoreView(bannerModel, billingItemsModel, caption, max_coin, coin, app_driver_url, bonus_header_title, skyflag_url, billingFlashQuest, billingTypesModel, storeView.getOffer_wall_portal_url());
                }
                case 7:
                    ((ResultCallback2) p0).onResult(jw8.l, Boolean.TRUE);
                    return unit;
                case 8:
                    ((ResultCallback2) p0).onResult(jw8.l, Boolean.TRUE);
                    return unit;
                case 9: {
                    go value = (go) p0;
                    return unit;
                }
                case 10: {
                    on8 db = (on8) p0;
                    db.getClass();
                    // Collects the distinct work_spec_id values from SystemIdInfo. Q is called
                    // before each read and the loop stops once it returns false; each step reads
                    // column 0, so an empty table gives an empty list.
                    tn8 cursorQuery = db.U("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList names = new ArrayList();
                        while (cursorQuery.Q()) {
                            names.add(cursorQuery.E(0));
                        }
                        return names;
                    } finally {
                        cursorQuery.close();
                    }
                }
                case 11:
                    ((vz1) p0).getClass();
                    // The va-style argument is only null-checked; the result comes from y46.f()
                    // alone.
                    return y46.f();
                case 12:
                    ((Float) p0).getClass();
                    return unit;
                case 13: {
                    hu9 selection = (hu9) p0;
                    String s = selection.g.b;
                    long range = selection.f;
                    int i6 = mw9.c;
                    // The start index is the low 32 bits of selection.f. For example, f =
                    // 0x0000000500000003 gives 3.
                    int start = (int) (range & 4294967295L);
                    int offset;
                    // At index 0 nothing lies before the cursor, so offset is -1 and the case
                    // returns null.
                    if (start > 0) {
                        // A breaker from i66.l() is used first. When there is none, or it gives a
                        // negative result for start - 1, the code steps back one code point, so a
                        // surrogate pair counts as one step. Example: "a" followed by an emoji
                        // (two chars) with start 3 gives offset 1.
                        r03 breaker = i66.l();
                        if (breaker == null) {
                            offset = start > 0 ? Character.offsetByCodePoints(s, start, -1) : -1;
                        } else {
                            offset = breaker.b(s, start - 1);
                            if (offset < 0) {
                                offset = start > 0 ? Character.offsetByCodePoints(s, start, -1) : -1;
                            }
                        }
                    } else {
                        offset = -1;
                    }
                    if (offset != -1) {
                        // The first value is start minus offset and the second is 0; with start 3
                        // and offset 1 this is fl2(2, 0).
                        return new fl2(((int) (selection.f & 4294967295L)) - offset, 0);
                    }
                    return obj;
                }
                case 14: {
                    hu9 selection = (hu9) p0;
                    String s2 = selection.g.b;
                    long range = selection.f;
                    int i7 = mw9.c;
                    // i66.i gives a later index from start, or -1 when there is none, in which
                    // case null is returned. Otherwise the result is fl2(0, end - start).
                    int end = i66.i((int) (range & 4294967295L), s2);
                    if (end != -1) {
                        return new fl2(0, end - ((int) (selection.f & 4294967295L)));
                    }
                    return obj;
                }
                case 15: {
                    hu9 selection = (hu9) p0;
                    // Cases 15 to 18 share one pattern: a null boundary gives null. A boundary
                    // before the cursor gives fl2(start - boundary, 0), and one after it gives
                    // fl2(0, boundary - start).
                    Number indexEnd = selection.e();
                    if (indexEnd != null) {
                        int iIntValue = indexEnd.intValue();
                        long range = selection.f;
                        int i8 = mw9.c;
                        return new fl2(((int) (range & 4294967295L)) - iIntValue, 0);
                    }
                    return obj;
                }
                case 16: {
                    hu9 selection = (hu9) p0;
                    Number indexStart = selection.d();
                    if (indexStart != null) {
                        int iIntValue2 = indexStart.intValue();
                        long range = selection.f;
                        int i8 = mw9.c;
                        return new fl2(0, iIntValue2 - ((int) (range & 4294967295L)));
                    }
                    return obj;
                }
                case 17: {
                    hu9 selection = (hu9) p0;
                    Number wordEnd = selection.c();
                    if (wordEnd != null) {
                        int iIntValue3 = wordEnd.intValue();
                        long range = selection.f;
                        int i8 = mw9.c;
                        return new fl2(((int) (range & 4294967295L)) - iIntValue3, 0);
                    }
                    return obj;
                }
                case 18: {
                    hu9 selection = (hu9) p0;
                    Number wordStart = selection.b();
                    if (wordStart != null) {
                        int iIntValue4 = wordStart.intValue();
                        long range = selection.f;
                        int i8 = mw9.c;
                        return new fl2(0, iIntValue4 - ((int) (range & 4294967295L)));
                    }
                    return obj;
                }
                case 19: {
                    List args = (List) p0;
                    Object saver = mu9.g;
                    Object obj3 = args.get(1);
                    obj3.getClass();
                    // Rebuilds an mu9 from a list of at least two entries: entry 1 is a Boolean
                    // that picks Vertical when true and Horizontal when false, and entry 0 is a
                    // Float. A shorter list or other types makes get or the cast throw.
                    w97 orientation = ((Boolean) obj3).booleanValue() ? w97.Vertical : w97.Horizontal;
                    Object obj2 = args.get(0);
                    obj2.getClass();
                    float fFloatValue = ((Float) obj2).floatValue();
                    return new mu9(orientation, fFloatValue);
                }
                case 20: {
                    bw9 scope = (bw9) p0;
                    np1 onLayout = TextComposable.onLayout;
                    return unit;
                }
                case 21: {
                    AnnotatedSpan span = (AnnotatedSpan) p0;
                    Object obj4 = span.item;
                    // The span is duplicated only when its item is an mq5 whose style has at least
                    // one of a, b, c or d set.
                    if (obj4 instanceof mq5) {
                        iw9 style = ((mq5) obj4).b();
                        if (style != null && (style.a != null || style.b != null || style.c != null || style.d != null)) {
                            Object obj5 = span.item;
                            obj5.getClass();
                            iw9 styleAgain = ((mq5) obj5).b();
                            ld9 spanStyle;
                            // The extra span covers the same start and end and uses the style's a,
                            // or a default ld9 when a is null.
                            if (styleAgain == null || (spanStyle = styleAgain.a) == null) {
                                spanStyle = new ld9(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                            }
                            return pib.l(new AnnotatedSpan[]{span, new AnnotatedSpan(spanStyle, span.start, span.end)});
                        }
                    }
                    // Every other span comes back alone in a one-element list.
                    return pib.l(new AnnotatedSpan[]{span});
                }
                case 22:
                    ((ResultCallback2) p0).onResult(jw8.A, unit);
                    return unit;
                case 23:
                    // Cases 23 and 24 negate the integer; Integer.MIN_VALUE negates to itself
                    // because int arithmetic overflows.
                    return Integer.valueOf(-((Integer) p0).intValue());
                case 24:
                    return Integer.valueOf(-((Integer) p0).intValue());
                case 25: {
                    Canvas2 drawFinisher = (Canvas2) p0;
                    drawFinisher.getClass();
                    // Applies a factor of -1.
                    drawFinisher.applyFactor(-1.0f);
                    return unit;
                }
                case 26: {
                    List args2 = (List) p0;
                    Object shared = ProgressController.shared;
                    // Entries 0, 1 and 2 go to the constructor in that order. Any Number is
                    // accepted because floatValue converts it.
                    float fFloatValue2 = ((Number) args2.get(0)).floatValue();
                    float fFloatValue3 = ((Number) args2.get(1)).floatValue();
                    float fFloatValue4 = ((Number) args2.get(2)).floatValue();
                    return new ProgressController(fFloatValue2, fFloatValue3, fFloatValue4);
                }
                case 27: {
                    tn8 statement = (tn8) p0;
                    statement.getClass();
                    // Returns what a single call to Q on the statement gives.
                    return Boolean.valueOf(statement.Q());
                }
                case 28: {
                    qu8 node = (qu8) p0;
                    // node.E is recorded before d runs and compared afterwards, so the code below
                    // runs only if d changed E.
                    long previous = node.E;
                    ((lc9) v4a.b.getValue()).d(node, v4a.a, node.F);
                    long current = node.E;
                    if (current != previous) {
                        ju8 animation = node.M;
                        if (animation != null) {
                            // When the animation's a is greater than the new E, E0 is called.
                            // Otherwise g takes the new E, and if b is null, h is recomputed as (1
                            // - e.a(0)) * E rounded to a long. For example, e.a(0) = 0.25 and E =
                            // 400 give h = 300.
                            if (animation.a > current) {
                                node.E0();
                            } else {
                                animation.g = current;
                                if (animation.b == null) {
                                    animation.h = CoroutineBuilders.toRoundedLong((1.0d - animation.e.a(0)) * node.E);
                                }
                            }
                        } else if (current != 0) {
                            node.H0();
                        }
                    }
                    return unit;
                }
                default:
                    ((u44) p0).a();
                    return unit;
            }
        } catch (Throwable undeclared) {
            // The throwable passes through unchanged, with no wrapping and no declared checked
            // exception.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
