/*
 * Gathers unrelated static helpers called from the app's Compose screens and playback code:
 * composables for the bought-books shelf, buttons, popups, forms, a web screen and lifecycle
 * effects, plus plain helpers for focus geometry, constraint packing, purchase status mapping, NTP
 * time and analytics name tables. Most UI functions share one pattern: fold each argument's change
 * state into a dirty bit mask, run or skip the body, read and fill remembered slots in a fixed
 * order, and register a restart block that repeats the same call. BoughtBooksScreen resolves its
 * view models and hands the book list to BookshelfContent. The buttons take their colors from
 * getContainerColor and getContentColor, several screens subscribe through OnLifecycleEvent, and
 * the NTP query decodes replies with readNtpTimestamp and readUnsignedInt.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBook;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.CurrentQuestType;
import jp.co.dorlatia.mechacomic.android.element.models.CustomError;
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary;
import jp.co.dorlatia.mechacomic.android.element.models.Gift;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaPlayerView;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;
import jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel;

import kotlin.Metadata;

/**
 * Every member shown is static; being abstract, the class cannot be constructed directly.
 */
public abstract class ColorResource {
    /**
     * Stays null until the first call to getBackgroundExecutor, which builds it and returns the
     * same instance afterwards; that method is static synchronized, so two threads racing on the
     * first call still build only one executor.
     */
    public static ExecutorService backgroundExecutor;
    public static boolean enabledFlag;
    public static long storedTime;
    public static final int INITIAL_VALUE;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Bias constants built once in the static block: -1 for the start and top positions and 1 for
     * the end and bottom positions, shared by every reader.
     */
    public static final HorizontalBias START_BIAS;
    public static final HorizontalBias END_BIAS;
    public static final VerticalBias TOP_BIAS;
    public static final VerticalBias BOTTOM_BIAS;
    /**
     * Content blocks built once at class load from two lambdas, so every reference to these fields
     * reads the same instance.
     */
    public static final ComposableBlock PRIMARY_CONTENT;
    public static final ComposableBlock SECONDARY_CONTENT;
    public static final StyleVariant DEFAULT_VARIANT;
    public static final Object LOCK;
    /**
     * Monitor that queryNtpTimeBase enters just before and just after setting the socket timeout.
     */
    public static final Object TIME_LOCK;
    /**
     * Reserved analytics event names, 33 entries; EVENT_ABBREVIATIONS below also has 33 entries.
     */
    public static final String[] RESERVED_EVENT_NAMES;
    public static final String[] IMPRESSION_EVENT_NAMES;
    /**
     * Short forms that sit at the same index as the matching RESERVED_EVENT_NAMES entry: index 0
     * holds '_aa' opposite 'ad_activeview', and index 16 holds '_err' opposite 'error'. Four store
     * subscription and refund events keep their full names in both tables, and '_cmp' occurs
     * twice, at indices 15 and 32, opposite the two campaign entries.
     */
    public static final String[] EVENT_ABBREVIATIONS;
    /**
     * Twenty commerce event names, kept apart from the reserved table; IMPRESSION_EVENT_NAMES
     * holds just 'ad_impression', which also appears in the reserved table.
     */
    public static final String[] ECOMMERCE_EVENT_NAMES;

    static {
        INITIAL_VALUE = 0;
        // Each bias object is allocated once here, a horizontal pair and a vertical pair, each
        // pair at -1 and 1.
        START_BIAS = new HorizontalBias(-1.0F);
        END_BIAS = new HorizontalBias(1.0F);
        TOP_BIAS = new VerticalBias(-1.0F);
        BOTTOM_BIAS = new VerticalBias(1.0F);
        // Each block pairs a lambda built with a fixed integer argument with a fixed integer key
        // and a false flag; static initialization completes before any other code can read
        // PRIMARY_CONTENT or SECONDARY_CONTENT.
        ContentLambda contentLambda = new ContentLambda(13);
        PRIMARY_CONTENT = new ComposableBlock(contentLambda, false, -681727830);
        SecondaryContentLambda secondaryLambda = new SecondaryContentLambda(21);
        SECONDARY_CONTENT = new ComposableBlock(secondaryLambda, false, -1653652087);
        DEFAULT_VARIANT = StyleVariant.Primary;
        // Two distinct plain objects, so code synchronizing on LOCK and code synchronizing on
        // TIME_LOCK never contend for the same monitor.
        LOCK = new Object();
        TIME_LOCK = new Object();
        // Grouped as ad events, app install, data and update events, store subscription events,
        // campaign and error events, open and visit events, notification events, session events,
        // and engagement, screen and background events.
        RESERVED_EVENT_NAMES = new String[]{"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure",
                "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel",
                "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update",
                "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss",
                "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start",
                "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter",
                "app_background", "firebase_campaign"};
        IMPRESSION_EVENT_NAMES = new String[]{"ad_impression"};
        EVENT_ABBREVIATIONS = new String[]{"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund",
                "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
                "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e",
                "_ai", "_vs", "_ep", "_ab", "_cmp"};
        // Besides the current commerce names the list carries older forms such as
        // 'ecommerce_purchase', 'purchase_refund', 'set_checkout_option' and 'checkout_progress',
        // plus 'select_content' and 'view_search_results'.
        ECOMMERCE_EVENT_NAMES = new String[]{"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
                "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
                "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
                "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};
    }

    /**
     * Maps a response status code to a purchase outcome. Code 0 yields PurchaseSuccess; -2 yields
     * a failure carrying a CustomError; 1, 4, 5 and every unlisted code yield a failure with no
     * error; 7 and 8 yield PurchaseRetry with 2; 12 yields PurchaseRetry with 1. Codes -3, -1, 2,
     * 3 and 6 only break out of the switch and reach the last return, so they too produce
     * PurchaseRetry with 1.
     */
    public static final PurchaseResult createLoadState(ResponseStatus status) {
        switch (status.code) {
            case -3:
            case -1:
            case 2:
            case 3:
            case 6:
                // Breaking here rather than returning sends these five codes to the shared return
                // after the switch; for example code 3 becomes PurchaseRetry(status, 1).
                break;
            case -2:
                // Only this case attaches a CustomError; true, the nulls and 30 are passed
                // straight to its constructor.
                return new PurchaseFailure(status, new CustomError(true, null, null, null, null, 30, null));
            case 0:
                return new PurchaseSuccess(status);
            case 1:
            case 4:
            case 5:
                return new PurchaseFailure(status, null);
            case 7:
            case 8:
                return new PurchaseRetry(status, 2);
            case 12:
                return new PurchaseRetry(status, 1);
            default:
                return new PurchaseFailure(status, null);
        }
        // Shared exit for the codes that break out of the switch above.
        return new PurchaseRetry(status, 1);
    }

    /**
     * Float shortcut into rememberAnimatedValue: it supplies Await.floatConverter as the type
     * converter, fixed change bits 33208 and no defaults.
     */
    public static final LoopAnimationState rememberAnimatedOffset(
            LoopTransition initialValue,
            float targetValue,
            float animationSpec,
            LoopAnimationSpec finishedListener,
            UiComposer composer) {
        // With 33208, (33208 & 57344) ^ 24576 equals 57344, above 16384, and 33208 & 24576 is 0,
        // so in rememberAnimatedValue the update action is rebuilt only when
        // composer.changedInstance reports a different finishedListener or its slot is still
        // empty.
        return rememberAnimatedValue(initialValue, targetValue, animationSpec, Await.floatConverter, finishedListener, composer, 33208, 0);
    }

    /**
     * Keeps a LoopAnimationState across recompositions and ties it to two effects. Three
     * remembered slots are read in fixed order: the state, created once from the first arguments;
     * an update action handed to EffectHelpers.sideEffect on every pass and rebuilt when
     * finishedListener changes; and a dispose lambda rebuilt when initialValue is another
     * instance, registered as a disposable effect keyed on the state. The slots are positional, so
     * reordering these reads would give each one another's stored value.
     */
    public static final LoopAnimationState rememberAnimatedValue(
            LoopTransition initialValue,
            Number targetValue,
            Number animationSpec,
            AnimationPair typeConverter,
            LoopAnimationSpec finishedListener,
            UiComposer composer,
            int changed,
            int defaults) {
        Object remembered = composer.rememberedValue();
        CacheKey cachekey = ColorTokens.empty;
        // ColorTokens.empty marks a slot never written, so the state is built only on the first
        // composition; later targetValue and animationSpec values are captured by the update
        // action below, not by the state.
        if (remembered == cachekey) {
            LoopAnimationState created = new LoopAnimationState(initialValue, targetValue, animationSpec, typeConverter, finishedListener);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        LoopAnimationState visibility = (LoopAnimationState) remembered;
        // finishedListener's bits are 13-15 of changed: unless the caller's bits already settle
        // it, composer.changedInstance is asked, and a caller value of 16384 in bits 13-14 forces
        // a rebuild on its own.
        boolean changed2 = ((changed & 57344 ^ 24576) > 16384 && composer.changedInstance(finishedListener)) || (changed & 24576) == 16384;
        Object updateAction = composer.rememberedValue();
        // A fresh DeferredAction captures the newest targetValue and animationSpec together with
        // the remembered state and the listener.
        if (changed2 || updateAction == cachekey) {
            DeferredAction action = new DeferredAction(targetValue, visibility, animationSpec, finishedListener, 8);
            composer.updateRememberedValue(action);
            updateAction = action;
        }
        EffectHelpers.sideEffect((Action) updateAction, composer);
        // Compares by instance, so an equal but different initialValue object still rebuilds the
        // dispose lambda.
        boolean changed3 = composer.changedInstance(initialValue);
        Object disposeAction = composer.rememberedValue();
        if (changed3 || disposeAction == cachekey) {
            disposeAction = new PairedDisposeLambda(28, initialValue, visibility);
            composer.updateRememberedValue(disposeAction);
        }
        // The effect is keyed on the remembered state object, which is created once and reused on
        // later passes.
        EffectHelpers.disposableEffect(visibility, (UnaryAction) disposeAction, composer);
        return visibility;
    }

    /**
     * Decides whether candidateRect beats the rect passed as isSameDirection when focus moves from
     * focusedRect in direction, where 17, 33, 66 and 130 are the platform's left, up, right and
     * down focus constants. The result is true only if the isSameDirection rect overlaps
     * focusedRect across the axis of travel while the candidate does not, and then either the
     * candidate still reaches past focusedRect's leading edge, or, for up and down, the gap to the
     * isSameDirection rect is smaller than the candidate's reach beyond focusedRect.
     */
    public static boolean isBestFocusCandidate(
            int direction, Rect focusedRect, Rect isSameDirection, Rect candidateRect) {
        boolean fallbackRectContainsIsSameDirectionRect = isOverlappingInDirection(direction, focusedRect, isSameDirection);
        // Any other combination of the two overlap tests skips straight to the final false.
        if (!isOverlappingInDirection(direction, focusedRect, candidateRect) && fallbackRectContainsIsSameDirectionRect) {
            // Each direction returns true at once if the candidate crosses focusedRect's leading
            // edge: down needs focusedRect.bottom > candidate.top, right focusedRect.right >
            // candidate.left, up focusedRect.top < candidate.bottom, left focusedRect.left <
            // candidate.right.
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            // An unknown direction is reported through
                            // CoroutineErrors.illegalArgument; the false return applies only if
                            // that call returns.
                            CoroutineErrors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            return false;
                        }
                        if (focusedRect.bottom > candidateRect.top) {
                            return true;
                        }
                    } else if (focusedRect.right > candidateRect.left) {
                        return true;
                    }
                } else if (focusedRect.top < candidateRect.bottom) {
                    return true;
                }
            } else if (focusedRect.left < candidateRect.right) {
                return true;
            }
            // Left and right skip the gap test and return true; up and down compare the gap from
            // focusedRect to the isSameDirection rect with how far the candidate extends past
            // focusedRect.
            if (direction != 17 && direction != 66) {
                int gap = getGapInDirection(direction, focusedRect, isSameDirection);
                int farEdge;
                int nearEdge;
                // Only 33 and 130 can reach this point, so the left and right branches of this
                // chain are never taken; up uses focusedRect.top - candidate.top and down
                // candidate.bottom - focusedRect.bottom.
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                CoroutineErrors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                                return false;
                            }
                            farEdge = candidateRect.bottom;
                            nearEdge = focusedRect.bottom;
                        } else {
                            farEdge = candidateRect.right;
                            nearEdge = focusedRect.right;
                        }
                    } else {
                        farEdge = focusedRect.top;
                        nearEdge = candidateRect.top;
                    }
                } else {
                    farEdge = focusedRect.left;
                    nearEdge = candidateRect.left;
                }
                // Example moving down: focusedRect bottom 50, isSameDirection top 60 and candidate
                // bottom 160 give gap 10 and reach 160 - 50 = 110, so 10 < 110 and the result is
                // true. Math.max(1, ...) keeps the bound at least 1, so a candidate ending level
                // with focusedRect wins only when the gap is 0.
                if (gap >= Math.max(1, farEdge - nearEdge)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Tests whether two rects overlap on the axis across the direction of travel: horizontal
     * extents for up and down, vertical extents for left and right. Touching edges count, so for
     * up, rect1 spanning x 0-100 and rect2 spanning x 100-200 returns true.
     */
    public static boolean isOverlappingInDirection(int direction, Rect rect1, Rect rect2) {
        switch (direction) {
            case 33:
            case 130:
                return rect2.right >= rect1.left && rect2.left <= rect1.right;
            case 17:
            case 66:
                // Left and right fall through to the vertical-extent test after the switch.
                break;
            default:
                CoroutineErrors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }
        return rect2.bottom >= rect1.top && rect2.top <= rect1.bottom;
    }

    /**
     * Throws the exception built by MalformedDataException.create with errorMessage when condition
     * is false and returns normally otherwise.
     */
    public static void requireCondition(String errorMessage, boolean condition) throws MalformedDataException {
        if (!condition) {
            throw MalformedDataException.create(null, errorMessage);
        }
    }

    /**
     * Resolves a color resource id against the current Context's theme, so theme-dependent colors
     * yield the themed value, then converts the int color with ColorUtils.toColor into the long
     * form used by the UI code. Context and Resources are read from composition locals, so the
     * call must run during composition.
     */
    public static final long colorResource(int id, UiComposer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.c);
        Resources.Theme theme = context.getTheme();
        ThreadLocal typedValues = ColorCache.typedValues;
        return ColorUtils.toColor(resources.getColor(id, theme));
    }

    /**
     * Builds constraints with zero minimum width and height, the incoming maximum height, and a
     * maximum width equal to scrollTouchSlop rounded up and clamped. The clamp's upper limit is
     * the incoming max width, or Integer.MAX_VALUE when that width is unbounded, but only when
     * enabled is true or overscrollEffect is 2, 4 or 5; otherwise the limit is Integer.MAX_VALUE.
     * When the incoming min width already equals that limit, the limit is used as is.
     */
    public static final long resolveSizeConstraints(
            final float scrollTouchSlop,
            final int overscrollEffect,
            final long sizeConstraints,
            final boolean enabled) {
        // Example: bounded max width 400, min width 0, enabled true and slop 37.2 give ceil 38
        // clamped into [0, 400], so max width 38; a slop of 500 clamps to 400. With enabled false
        // and overscrollEffect 1 the limit is Integer.MAX_VALUE and 500 passes unclamped.
        return createSizeConstraints(0,
                ConstraintsMath.getMinWidth(sizeConstraints) != (enabled || overscrollEffect == 2 || overscrollEffect == 4 || overscrollEffect == 5
                        ?
                        ConstraintsMath.hasBoundedWidth(sizeConstraints) ? ConstraintsMath.getMaxWidth(sizeConstraints) : Integer.MAX_VALUE
                        : Integer.MAX_VALUE) ? MathUtils.coerceIn(FloatRounding.ceilToInt(scrollTouchSlop), ConstraintsMath.getMinWidth(sizeConstraints), enabled || overscrollEffect == 2 || overscrollEffect == 4 || overscrollEffect == 5
                        ?
                        ConstraintsMath.hasBoundedWidth(sizeConstraints) ? ConstraintsMath.getMaxWidth(sizeConstraints) : Integer.MAX_VALUE
                        : Integer.MAX_VALUE) : enabled || overscrollEffect == 2 || overscrollEffect == 4 || overscrollEffect == 5
                        ?
                        ConstraintsMath.hasBoundedWidth(sizeConstraints) ? ConstraintsMath.getMaxWidth(sizeConstraints) : Integer.MAX_VALUE
                        : Integer.MAX_VALUE,
                0,
                ConstraintsMath.getMaxHeight(sizeConstraints));
    }

    /**
     * Packs four bounds into one long through ConstraintsPacking.pack, capping the first two
     * according to the size of the last two. The third and fourth are first limited to 262142,
     * with Integer.MAX_VALUE in the fourth left as it is; the fourth, or the third when the fourth
     * is Integer.MAX_VALUE, picks the cap for the first two: below 8191 gives 262142, below 32767
     * gives 65534, below 65535 gives 32766, below 262143 gives 8190.
     */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int constrainWidth = Math.min(minHeight, 262142);
        int finalMaxHeight = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxHeight, 262142);
        int largest = constrainWidth;
        if (finalMaxHeight != Integer.MAX_VALUE) {
            largest = finalMaxHeight;
        }
        int maxBits;
        // Example: a fourth argument of 40000 falls under 65535, so the cap is 32766 and a first
        // argument of 50000 is stored as 32766; the larger one pair grows, the smaller the cap
        // left for the other.
        if (largest < 8191) {
            maxBits = 262142;
        } else if (largest < 32767) {
            maxBits = 65534;
        } else if (largest < 65535) {
            maxBits = 32766;
        } else if (largest < 262143) {
            maxBits = 8190;
        } else {
            ConstraintsPacking.reportInvalidSize(largest);
            KotlinErrors.raiseError();
            return 0L;
        }
        // Integer.MAX_VALUE in the second argument is passed on uncapped, like the fourth.
        return ConstraintsPacking.pack(Math.min(maxBits, minWidth),
                maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxBits, maxWidth),
                constrainWidth, finalMaxHeight);
    }

    /**
     * Mirror of createConstraints with the roles swapped: the first two arguments are limited to
     * 262142, and the second, or the first when the second is Integer.MAX_VALUE, picks the cap for
     * the last two. Example: a second argument of 1000 is below 8191, so the last two may reach
     * 262142, while 20000 would cap them at 65534.
     */
    public static long createSizeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int size1 = Math.min(minWidth, 262142);
        int size2 = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxWidth, 262142);
        int size = size2;
        if (size2 == Integer.MAX_VALUE) {
            size = size1;
        }
        int maxBits;
        if (size < 8191) {
            maxBits = 262142;
        } else if (size < 32767) {
            maxBits = 65534;
        } else if (size < 65535) {
            maxBits = 32766;
        } else if (size < 262143) {
            maxBits = 8190;
        } else {
            ConstraintsPacking.reportInvalidSize(size);
            KotlinErrors.raiseError();
            return 0L;
        }
        return ConstraintsPacking.pack(size1, size2, Math.min(maxBits, minHeight), maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxBits, maxHeight));
    }

    /**
     * Lazily builds a single-thread executor whose thread comes from a NamedThreadFactory with a
     * fixed name, then returns that same instance on later calls; being static synchronized, it
     * locks the class object, so racing first calls cannot create two executors.
     */
    public static synchronized Executor getBackgroundExecutor() {
        if (backgroundExecutor == null) {
            int sdkLevel = PlatformInfo.sdkInt;
            backgroundExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:BackgroundExecutor", 1));
        }
        return backgroundExecutor;
    }

    /**
     * Returns a fixed integer per recognised code: 6 and 18 share 768000, 8 and 30 share 2250000,
     * and for example 5 maps to 80000. Any other code, such as 0, 1 or a negative, returns
     * -2147483647, one above Integer.MIN_VALUE, which no listed code produces.
     */
    public static int getDefaultBitrate(int i) {
        switch (i) {
            case 5:
                return 80000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 6:
            case 18:
                return 768000;
            case 30:
                return 2250000;
            case 20:
                return 63750;
            default:
                return -2147483647;
        }
    }

    /**
     * Formats the chapter_no string resource with the chapter's number as its single argument;
     * chapter.getClass() makes a null chapter throw NullPointerException before any lookup.
     */
    public static final String getChapterTitle(Chapter chapter, UiComposer composer) {
        chapter.getClass();
        return MathUtil.formatStringResource(R.string.chapter_no, new Object[]{chapter.getNumber()}, composer);
    }

    /**
     * Returns true when rect2 lies further along direction than rect1. For down, rect1 must start
     * above rect2 or end at or above rect2's top, and rect1's bottom must be above rect2's bottom;
     * the other directions test the matching edges. Example for down: rect1 top 0 bottom 50 and
     * rect2 top 20 bottom 80 give 0 < 20 and 50 < 80, so true; with rect2 bottom 40 the second
     * test fails and the result is false.
     */
    public static boolean isBeyondInDirection(int direction, Rect rect1, Rect rect2) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        CoroutineErrors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    }
                    int sourceTop = rect1.top;
                    int targetTop = rect2.top;
                    if ((sourceTop < targetTop || rect1.bottom <= targetTop) && rect1.bottom < rect2.bottom) {
                        return true;
                    }
                } else {
                    int sourceLeft = rect1.left;
                    int targetLeft = rect2.left;
                    if ((sourceLeft < targetLeft || rect1.right <= targetLeft) && rect1.right < rect2.right) {
                        return true;
                    }
                }
            } else {
                int sourceBottom = rect1.bottom;
                int targetBottom = rect2.bottom;
                // Up mirrors down with the comparisons reversed: rect1's bottom must be below
                // rect2's bottom, or rect1 must start at or below rect2's bottom, and rect1's top
                // must be below rect2's top.
                if ((sourceBottom > targetBottom || rect1.top >= targetBottom) && rect1.top > rect2.top) {
                    return true;
                }
            }
        } else {
            int sourceRight = rect1.right;
            int targetRight = rect2.right;
            if ((sourceRight > targetRight || rect1.left >= targetRight) && rect1.left > rect2.left) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the given array in an ArrayBackedList; the getClass() call makes a null array fail
     * here with NullPointerException.
     */
    public static final ArrayBackedList asObjectList(Object[] backing) {
        backing.getClass();
        return new ArrayBackedList(backing);
    }

    /**
     * Distance along direction from rect1 to rect2, never negative: left uses rect1.left -
     * rect2.right, up rect1.top - rect2.bottom, right rect2.left - rect1.right, down rect2.top -
     * rect1.bottom. Example for right: rect1.right 100 and rect2.left 130 give 30, while
     * rect2.left 90 gives -10, clamped to 0.
     */
    public static int getGapInDirection(int direction, Rect rect1, Rect rect2) {
        int start;
        int end;
        switch (direction) {
            case 17:
                start = rect1.left;
                end = rect2.right;
                break;
            case 33:
                start = rect1.top;
                end = rect2.bottom;
                break;
            case 66:
                start = rect2.left;
                end = rect1.right;
                break;
            case 130:
                start = rect2.top;
                end = rect1.bottom;
                break;
            default:
                CoroutineErrors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
        return Math.max(0, start - end);
    }

    /**
     * Absolute distance between the centres of the two rects measured across the direction of
     * travel: x centres for up and down, y centres for left and right. Centres use integer
     * division, so a width of 5 puts the centre 2 from the left edge; centres at 50 and 80 give
     * 30.
     */
    public static int getCenterDistanceInDirection(int direction, Rect rect1, Rect rect2) {
        switch (direction) {
            case 33:
            case 130:
                return Math.abs((rect1.left + rect1.width() / 2) - (rect2.left + rect2.width() / 2));
            case 17:
            case 66:
                break;
            default:
                CoroutineErrors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
        return Math.abs((rect1.top + rect1.height() / 2) - (rect2.top + rect2.height() / 2));
    }

    /**
     * Reads four bytes at offset as a big-endian unsigned 32-bit value. Masking each byte with 255
     * undoes sign extension and the top byte is shifted as a long, so bytes 0x80 0x00 0x00 0x01
     * yield 2147483649 rather than a negative int. The terms are added in mixed order, but each
     * fills its own eight bits, so the sum equals the plain big-endian value. offset + 3 must lie
     * inside the array or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static long readUnsignedInt(int offset, byte[] data) {
        int byte0 = data[offset] & 255;
        int byte1 = data[offset + 1] & 255;
        int byte2 = data[offset + 2] & 255;
        int byte3 = data[offset + 3] & 255;
        return ((long) byte0 << 24) + ((long) byte3) + ((long) byte2 << 8) + ((long) byte1 << 16);
    }

    /**
     * Converts an NTP timestamp at offset, 32-bit seconds since 1900 followed by a 32-bit binary
     * fraction, into milliseconds since 1970. 2208988800000 is the gap between the two epochs in
     * milliseconds, and the fraction is scaled by 1000 / 2^32. Example: seconds 2208988800 with
     * fraction 2147483648 give 0 + 500 = 500 ms.
     */
    public static long readNtpTimestamp(int offset, byte[] buffer) {
        long seconds = readUnsignedInt(offset, buffer);
        long fraction = readUnsignedInt(offset + 4, buffer);
        // A timestamp with both halves zero means unset in NTP; it maps to 0 instead of a time
        // about seventy years before 1970.
        if (seconds == 0 && fraction == 0) {
            return 0L;
        }
        return (seconds * 1000L) - 2208988800000L + ((fraction * 1000L) / 4294967296L);
    }

    /**
     * Creates one LoopTransition on the first composition and keeps it in its remembered slot,
     * reusing that object on every later pass.
     */
    public static final LoopTransition rememberScrollState(UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ColorTokens.empty) {
            remembered = new LoopTransition();
            composer.updateRememberedValue(remembered);
        }
        LoopTransition transition = (LoopTransition) remembered;
        // run(0, composer) is called on every pass, not only when the transition is first created.
        transition.run(0, composer);
        return transition;
    }

    /**
     * Returns the string array from metadata.d1(), raising MetadataReadException when it is empty;
     * the empty case is first turned into null so empty and null share one throw.
     */
    public static final String[] getMetadataData1(Metadata metadata) {
        String[] strArr = metadata.d1();
        if (!(strArr.length != 0)) {
            strArr = null;
        }
        if (strArr == null) {
            throw new MetadataReadException("Metadata is missing: kotlin.Metadata.data1 must not be an empty array", null);
        }
        return strArr;
    }

    /**
     * Returns the platform View that hosts this node's layout node; a detached node is reported
     * through StateChecks.throwIllegalState before any lookup, and the cast requires the listener
     * to also be an AttachableNode.
     */
    public static final View requireView(VisibilityListener visibilityListener) {
        if (!((AttachableNode) visibilityListener).node.isAttached) {
            StateChecks.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) OwnerViews.getOwnerView(NodeHelpers.requireLayoutNode(visibilityListener));
    }

    /**
     * Picks a theme color for a ColorRole by ordinal: 0 to 3 return containerColor and 4 and 5
     * return neutralColor from the current theme colors. Each case opens its own replace group
     * with its own key, so switching roles replaces that group instead of reusing another role's
     * slots; an ordinal above 5 throws what MiscUtils.writeIntAndBool returns.
     */
    public static final long getContainerColor(ColorRole colorRole, UiComposer composer) {
        long color;
        switch (colorRole.ordinal()) {
            case 0:
                composer.startReplaceGroup(-830008898);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).containerColor;
                composer.endGroup(false);
                return color;
            case 1:
                composer.startReplaceGroup(-830007106);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).containerColor;
                composer.endGroup(false);
                return color;
            case 2:
                composer.startReplaceGroup(-830005378);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).containerColor;
                composer.endGroup(false);
                return color;
            case 3:
                composer.startReplaceGroup(-830003650);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).containerColor;
                composer.endGroup(false);
                return color;
            case 4:
                composer.startReplaceGroup(-830001894);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).neutralColor;
                composer.endGroup(false);
                return color;
            case 5:
                composer.startReplaceGroup(-830000166);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).neutralColor;
                composer.endGroup(false);
                return color;
            default:
                throw MiscUtils.writeIntAndBool(-830010425, composer, false);
        }
    }

    /**
     * Maps ordinal 0 to primaryColor, 1 to secondaryColor, 2 to positiveColor, 3 to warningColor,
     * 4 to neutralColor and 5 to accentColor, each read from the theme colors inside its own keyed
     * replace group. The outlined buttons below use it for both the border and the content color.
     */
    public static final long getContentColor(ColorRole colorRole, UiComposer composer) {
        long color;
        switch (colorRole.ordinal()) {
            case 0:
                composer.startReplaceGroup(466209368);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).primaryColor;
                composer.endGroup(false);
                return color;
            case 1:
                composer.startReplaceGroup(466211033);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).secondaryColor;
                composer.endGroup(false);
                return color;
            case 2:
                composer.startReplaceGroup(466212663);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).positiveColor;
                composer.endGroup(false);
                return color;
            case 3:
                composer.startReplaceGroup(466214230);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).warningColor;
                composer.endGroup(false);
                return color;
            case 4:
                composer.startReplaceGroup(466215800);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).neutralColor;
                composer.endGroup(false);
                return color;
            case 5:
                composer.startReplaceGroup(466217533);
                color = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).accentColor;
                composer.endGroup(false);
                return color;
            default:
                throw MiscUtils.writeIntAndBool(466207832, composer, false);
        }
    }

    /**
     * Renders the book collection as a grid with a resource-defined column count or as a
     * full-width list, switching on a remembered grid flag seeded from resultState.layoutMode.
     * Both scroll states are created on every pass, each with an end-reached callback wrapping
     * onLoadMore. Item content is rebuilt only when its inputs change and receives the tooltip
     * offset holder; a tooltip is drawn when onToggleClick and resultState.showTooltip are both
     * true and the holder has a value. Two effects follow: a scroll reset relaunched when the grid
     * flag flips, and a tooltip effect that sees the latest onRefresh.
     */
    public static final void BookshelfContent(
            ScopeHolder2 modal,
            ResultState resultState,
            ShortDramaScope errorState,
            List itemToasts,
            UnaryAction onBookGridTap,
            UnaryAction onSectionToggled,
            Action onLongPress,
            Action onLoadMore,
            Action onRefresh,
            boolean onToggleClick,
            UiComposer composer,
            int changed,
            int defaults) {
        // getClass() on each required argument throws NullPointerException for null before any
        // composer call; errorState and itemToasts are not checked this way.
        modal.getClass();
        resultState.getClass();
        LayoutMode booksLayoutMode = resultState.layoutMode;
        onBookGridTap.getClass();
        onSectionToggled.getClass();
        onLongPress.getClass();
        onLoadMore.getClass();
        onRefresh.getClass();
        // Opens the restartable group; no path below returns early, so it always reaches
        // endRestartGroup.
        composer.startRestartGroup(373721360);
        int dirty;
        // Each argument owns three bits of dirty, starting at bit 1 and moving up three per
        // argument: the higher value (4 shifted) means changed, the lower (2 shifted) unchanged. A
        // slot is computed only when the caller's bits for it are zero; otherwise the caller's
        // bits are kept. Example: onBookGridTap is slot 4, so its mask is 0x6000 and its results
        // are 16384 or 8192.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(modal) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(resultState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(errorState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(itemToasts) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBookGridTap) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSectionToggled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onLongPress) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onLoadMore) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 67108864 : 33554432;
        }
        // onToggleClick is slot 9, bits 28-30; when defaults bit 0x200 marks it omitted, the slot
        // is filled with 0x30000000 instead of being compared and its value becomes false below.
        int toggleDefault = defaults & 0x200;
        if (toggleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(onToggleClick) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the low bit of each of the ten slots; 306783378 is 0x12492492,
        // the pattern where every slot holds its unchanged value and bit 0 is clear, so the second
        // argument is false only when no argument changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            onToggleClick = toggleDefault != 0 ? false : onToggleClick;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            LifecycleHost lifecycleHost = (LifecycleHost) composer.consume(LifecycleLocals.localHost);
            // The column count is re-read from R.integer.bookshelf_column_count whenever the
            // orientation value changes, so rotation can pick a different resource value;
            // otherwise the cached Integer is reused.
            boolean orientationChanged = composer.changedInt(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).orientation);
            Object columnCountValue = composer.rememberedValue();
            CacheKey empty = ColorTokens.empty;
            if (orientationChanged || columnCountValue == empty) {
                columnCountValue = context.getResources().getInteger(R.integer.bookshelf_column_count);
                composer.updateRememberedValue(columnCountValue);
            }
            int columnCount = ((Number) columnCountValue).intValue();
            // Holder for the tooltip's Float offset, null at first; it is handed to the item
            // content and read below before drawing the tooltip.
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = AppUtils.mutableValueOf(null);
                composer.updateRememberedValue(offsetValue);
            }
            MutableValue tooltipOffset = (MutableValue) offsetValue;
            // The list state and its end-reached callback sit in their own replace group and are
            // set up on every pass whichever layout is shown, so the order of remembered slots
            // does not depend on the grid flag.
            composer.startReplaceGroup(-1631002547);
            ListScrollState listState = ListScrollStates.rememberListScrollState(composer);
            // onLoadMore is slot 7, bits 22-24, and 8388608 is its changed value, so both
            // end-reached callbacks are rebuilt only when a different onLoadMore arrives.
            int loadMoreBits = dirty & 0x1c00000;
            int listLoadChanged = loadMoreBits == 8388608 ? 1 : 0;
            Object listEndCallback = composer.rememberedValue();
            if (listLoadChanged != 0 || listEndCallback == empty) {
                listEndCallback = new CallbackLambda(21, onLoadMore);
                composer.updateRememberedValue(listEndCallback);
            }
            UiHelpers.onListEndReached(listState, 0, (Action) listEndCallback, composer, 0);
            composer.endGroup(false);
            composer.startReplaceGroup(-1630999219);
            SessionHolder gridState = GridScrollStates.rememberGridScrollState(composer);
            int gridLoadChanged = loadMoreBits == 8388608 ? 1 : 0;
            Object gridEndCallback = composer.rememberedValue();
            if (gridLoadChanged != 0 || gridEndCallback == empty) {
                gridEndCallback = new CallbackLambda(22, onLoadMore);
                composer.updateRememberedValue(gridEndCallback);
            }
            UiHelpers.onGridEndReached(gridState, 0, (Action) gridEndCallback, composer, 0);
            composer.endGroup(false);
            // Keyed on the layout mode ordinal: a new layoutMode from the caller replaces the
            // holder with one set to layoutMode == GRID.
            boolean layoutChanged = composer.changedInt(booksLayoutMode.ordinal());
            Object gridModeValue = composer.rememberedValue();
            if (layoutChanged || gridModeValue == empty) {
                gridModeValue = AppUtils.mutableValueOf(booksLayoutMode == LayoutMode.GRID);
                composer.updateRememberedValue(gridModeValue);
            }
            ReadableValue isGridMode = (MutableValue) gridModeValue;
            // Wraps onRefresh in an updated holder so the tooltip effect below reads the newest
            // callback without being recreated.
            MutableValue latestOnRefresh = AppUtils.rememberUpdatedValue(onRefresh, composer);
            // The box node is emitted inline: its measure policy, composition locals, key hash and
            // modifier are set on the node before the children are composed, and the
            // endGroup(true) after the tooltip closes it.
            MeasureRule boxPolicy = BoxLayouts.measurePolicy(ColorAlignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            ModifierDefaults2 emptyModifier = ModifierDefaults2.empty;
            Modifier materialized = ComposedModifierHelper.materializeModifierWithKey(composer, emptyModifier);
            NodeFactoryHolder.companion.getClass();
            NodeConstructor nodeConstructor = NodeLayoutKeys.constructor;
            composer.startReusableNode();
            // On the first composition a new node is created; on later passes the existing node at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeLayoutKeys.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeLayoutKeys.setLocals, locals);
            NodeUpdater.setKeyHash(composer, keyHash, NodeLayoutKeys.setCompositeKeyHash);
            NodeUpdater.reconcile(composer, NodeLayoutKeys.onAttach);
            NodeUpdater.set(composer, NodeLayoutKeys.setModifier, materialized);
            MutableValue offsetHolder;
            if ((Boolean) isGridMode.getValue()) {
                composer.startReplaceGroup(323952353);
                FixedColumns columns = new FixedColumns(columnCount);
                SpacedArrangement spacing = new SpacedArrangement(4.0F, true, new ArrangementLambda(3));
                // Grid content is rebuilt when resultState or itemToasts is another instance or
                // when errorState, onSectionToggled, onLongPress or onBookGridTap reports changed
                // in dirty; onLoadMore, onRefresh and the toggle flag do not affect it. The
                // non-short-circuit | runs both changedInstance calls on every pass, keeping the
                // composer's comparison slots in step.
                boolean itemsChanged = composer.changedInstance(resultState) | (dirty & 0x380) == 256 | (dirty & 0x70000) == 131072
                        | (dirty & 0x380000) == 1048576 | composer.changedInstance(itemToasts) | (dirty & 0xe000) == 16384;
                Object gridContent = composer.rememberedValue();
                if (!itemsChanged && gridContent != empty) {
                    offsetHolder = tooltipOffset;
                } else {
                    // The trailing 0 selects the grid form of the item content; the list branch
                    // passes 1 with the same arguments.
                    BookItemsContent content = new BookItemsContent(itemToasts, resultState, errorState, onSectionToggled, onLongPress,
                            offsetHolder = tooltipOffset, onBookGridTap, 0);
                    composer.updateRememberedValue(content);
                    gridContent = content;
                }
                // lazyGrid gets the fixed column count, the grid scroll state and the 4-spaced
                // arrangement together with the remembered content; the trailing integers are
                // fixed flags for that call.
                GridWidgets.lazyGrid(columns, null, gridState, null, spacing, null, null, false, null, (UnaryAction) gridContent,
                        composer, 196608, 986);
                composer.endGroup(false);
            } else {
                offsetHolder = tooltipOffset;
                composer.startReplaceGroup(324902782);
                // The list fills the available width and scrolls with the list state remembered
                // above.
                Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                // Same rebuild triggers as the grid branch in a different order; each branch reads
                // its own remembered slot because it sits in its own replace group.
                boolean itemsChanged = (dirty & 0x380) == 256 | composer.changedInstance(resultState) | (dirty & 0x70000) == 131072
                        | (dirty & 0x380000) == 1048576 | composer.changedInstance(itemToasts) | (dirty & 0xe000) == 16384;
                Object rememberedContent = composer.rememberedValue();
                Object listContent;
                if (!itemsChanged && rememberedContent != empty) {
                    listContent = rememberedContent;
                } else {
                    MutableValue capturedOffset;
                    listContent = new BookItemsContent(itemToasts, resultState, errorState, onSectionToggled, onLongPress,
                            capturedOffset = offsetHolder, onBookGridTap, 1);
                    offsetHolder = capturedOffset;
                    composer.updateRememberedValue(listContent);
                }
                ColumnWidgets.lazyColumn(fullWidth, listState, null, null, null, null, false, null, (UnaryAction) listContent,
                        composer, 6, 508);
                composer.endGroup(false);
            }
            // When either condition fails, an empty replace group with its own key still fills
            // this position.
            if (onToggleClick && resultState.showTooltip) {
                composer.startReplaceGroup(1257436540);
                Number offset = (Float) offsetHolder.getValue();
                // While the holder is still null an empty group is emitted and no tooltip is
                // drawn.
                if (offset == null) {
                    composer.startReplaceGroup(325827077);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(325827078);
                    float offsetAmount = offset.floatValue();
                    String label = MathUtil.stringResource(2132018154, composer);
                    TextColors topEnd = ColorAlignments.topEnd;
                    // Aligns the label to the top end of the box and pads its end by 2, with the
                    // other padding values zero.
                    Modifier labelModifier = PaddingModifiers.padding(ThreadPolicyProvider.INSTANCE.align(emptyModifier, topEnd), 0.0F, 0.0F, 2.0F, 0.0F, 11);
                    // The placement callback is rebuilt only when the float offset changes,
                    // compared by changedFloat.
                    boolean offsetChanged = composer.changedFloat(offsetAmount);
                    Object offsetCallback = composer.rememberedValue();
                    if (offsetChanged || offsetCallback == empty) {
                        offsetCallback = new OffsetLambda(offsetAmount, 1);
                        composer.updateRememberedValue(offsetCallback);
                    }
                    // Passes the label, the modifier with the placement callback attached through
                    // onPlaced, and 56.0F to Tooltips.showTooltip.
                    Tooltips.showTooltip(label, ModifierExtensions.onPlaced(labelModifier, (UnaryAction) offsetCallback), 56.0F, composer, 384, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(326219352);
                composer.endGroup(false);
            }
            // Closes the box node opened above.
            composer.endGroup(true);
            // The current grid flag becomes the second key of the reset effect, so the effect
            // relaunches whenever the layout flips between grid and list.
            Boolean gridMode = (Boolean) isGridMode.getValue();
            gridMode.getClass();
            // The reset block is rebuilt when the lifecycle host, modal, the grid flag holder or
            // either scroll state changes.
            boolean resetChanged = composer.changedInstance(lifecycleHost) | composer.changedInstance(modal) | composer.changed(isGridMode)
                    | composer.changed(gridState) | composer.changed(listState);
            Object resetEffect = composer.rememberedValue();
            if (resetChanged || resetEffect == empty) {
                ScrollResetEffect effect = new ScrollResetEffect(lifecycleHost, modal, gridState, listState, isGridMode, null, 3);
                composer.updateRememberedValue(effect);
                resetEffect = effect;
            }
            BinaryAction resetBlock = (BinaryAction) resetEffect;
            UnitValue unit = UnitValue.INSTANCE;
            EffectHelpers.launchedEffectTwoKeys(unit, gridMode, resetBlock, composer);
            // 0x70000000 covers slot 9 and 536870912 is its changed value, so a new onToggleClick
            // rebuilds the tooltip effect.
            boolean toggleChanged = (0x70000000 & dirty) == 536870912;
            boolean tooltipChanged = composer.changedInstance(resultState) | toggleChanged | composer.changed(latestOnRefresh);
            Object tooltipEffect = composer.rememberedValue();
            if (tooltipChanged || tooltipEffect == empty) {
                tooltipEffect = new TooltipEffect(onToggleClick, resultState, latestOnRefresh, 0);
                composer.updateRememberedValue(tooltipEffect);
            }
            // Registered as a disposable effect under the constant UnitValue.INSTANCE key.
            EffectHelpers.disposableEffect(unit, (UnaryAction) tooltipEffect, composer);
        } else {
            // When skipping, nothing below the dirty check is composed and the previous output
            // stays in place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it returns a scope, the stored block calls
        // BookshelfContent again with the same arguments and the caller's changed and defaults
        // values.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BookshelfContentRestart(modal, resultState, errorState, itemToasts, onBookGridTap,
                    onSectionToggled, onLongPress, onLoadMore, onRefresh, onToggleClick, changed, defaults);
        }
    }

    /**
     * Bought-books screen. It resolves BoughtBooksViewModel and BookshelfViewModel from the
     * current ViewModel owner when the caller omits them, collects the bought-books state, and
     * builds pull-to-refresh wiring, a filter header and the list of valid books. Depending on
     * state it shows an error screen, a loading indicator, BookshelfContent or an empty state,
     * then overlays the refresh indicator and, when requested, a full-size tap layer for the
     * tooltip. Effects pass layout mode and sort field to the shelf model, and model callbacks run
     * on resume.
     */
    public static final void BoughtBooksScreen(
            ScopeHolder2 numColumns,
            UnaryAction onBannerClick,
            Action onBackClick,
            BoughtBooksViewModel backExternalLauncher,
            BookshelfViewModel doDismiss,
            boolean cornersDefaultColor,
            UiComposer composer,
            int changed,
            int defaults) {
        numColumns.getClass();
        onBannerClick.getClass();
        onBackClick.getClass();
        composer.startRestartGroup(-878220963);
        // The first three slots are compared with the composer on every pass, whatever bits the
        // caller sent, and the caller's changed value is ORed in as is.
        int baseDirty = changed | (composer.changedInstance(numColumns) ? 4 : 2) | (composer.changedInstance(onBannerClick) ? 32 : 16)
                | (composer.changedInstance(onBackClick) ? 256 : 128);
        int modelBits;
        BoughtBooksViewModel boughtModel;
        // Defaults bits 8 and 0x10 mark an omitted BoughtBooksViewModel or BookshelfViewModel; an
        // omitted model gets its slot's unchanged value here and is resolved from the ViewModel
        // owner below.
        if ((defaults & 8) == 0) {
            boughtModel = backExternalLauncher;
            if (composer.changedInstance(backExternalLauncher)) {
                modelBits = 2048;
            } else {
                modelBits = 1024;
            }
        } else {
            boughtModel = backExternalLauncher;
            modelBits = 1024;
        }
        BookshelfViewModel shelfModel = doDismiss;
        int dirty = baseDirty | modelBits | ((defaults & 0x10) == 0 && composer.changedInstance(doDismiss) ? 16384 : 8192);
        // Defaults bit 0x20 marks an omitted cornersDefaultColor, which becomes false while
        // defaults are evaluated.
        int flagDefault = defaults & 0x20;
        if (flagDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(cornersDefaultColor) ? 131072 : 65536;
        }
        // The mask covers bit 0 and slots 0-5; 74898 is 0x12492, the value with all six slots
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means the arguments, including models the
            // restart block carries from an earlier pass, are reused; the defaults group is
            // skipped and the defaulted slots' bits are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                if ((defaults & 8) != 0) {
                    // Without an owner illegalState is reported and the function returns before
                    // any UI is emitted.
                    ViewModelOwner owner = ViewModelOwners.current(composer);
                    if (owner == null) {
                        CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelFactory factory = ViewModelFactories.create(owner, composer);
                    // Owners that provide default extras pass them to the resolver; any other
                    // owner uses EmptyExtras.INSTANCE.
                    ModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                    boughtModel = (BoughtBooksViewModel) ViewModelResolver.resolve(ClassRefs.factory.classRef(BoughtBooksViewModel.class), owner, null, factory, extras, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    ViewModelOwner owner = ViewModelOwners.current(composer);
                    if (owner == null) {
                        CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelFactory factory = ViewModelFactories.create(owner, composer);
                    ModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                    shelfModel = (BookshelfViewModel) ViewModelResolver.resolve(ClassRefs.factory.classRef(BookshelfViewModel.class), owner, null, factory, extras, composer);
                    dirty &= ~0xe000;
                }
                if (flagDefault != 0) {
                    cornersDefaultColor = false;
                }
            }
            composer.endDefaults();
            // The state flow is collected into a value holder; each uiState.getValue() below reads
            // the current ResultState.
            MutableValue uiState = AppUtils.collectAsValue(boughtModel.stateFlow, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean reloading = ((ResultState) uiState.getValue()).loadingState.isReloading();
            boolean modelChanged = composer.changedInstance(boughtModel);
            Object refreshRef = composer.rememberedValue();
            CacheKey empty = ColorTokens.empty;
            if (modelChanged || refreshRef == empty) {
                // Bound reference to getBoughtBooks used as the pull-to-refresh action, rebuilt
                // only when the model instance changes.
                refreshRef = new NoArgMethodReference(0, boughtModel, BoughtBooksViewModel.class, "getBoughtBooks", "getBoughtBooks()V", 0, 9);
                composer.updateRememberedValue(refreshRef);
            }
            Action onRefreshAction = (Action) (CallableReference) refreshRef;
            // Rejects a refresh trigger distance of zero or less before any refresh state is
            // built.
            if (Dimensions.compare(80.0F, 0.0F) <= 0) {
                CoroutineErrors.illegalArgument("The refresh trigger must be greater than zero!");
                return;
            }
            // One coroutine scope is created for this call site on the first pass and reused
            // afterwards.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            ScopeHandle coroutineScope = (ScopeHandle) scopeValue;
            // Holder with the newest refresh action, so the controller, built once per scope,
            // still calls the current reference.
            MutableValue latestRefresh = AppUtils.rememberUpdatedValue(onRefreshAction, composer);
            FloatRef thresholdPx = new FloatRef();
            FloatRef refreshingOffsetPx = new FloatRef();
            // The 80 trigger distance and 56 refreshing offset are converted to pixels with the
            // current density on every pass; the FloatRef boxes let the sync action read the same
            // values.
            DensityInfo density = (DensityInfo) composer.consume(UiLocals.localDensity);
            thresholdPx.value = density.toPx(80.0F);
            refreshingOffsetPx.value = density.toPx(56.0F);
            boolean scopeChanged = composer.changed(coroutineScope);
            Object pullValue = composer.rememberedValue();
            if (scopeChanged || pullValue == empty) {
                // Rebuilt only when the coroutine scope changes; threshold and offset changes
                // reach the controller through the sync action below.
                pullValue = new PullRefreshController(coroutineScope, latestRefresh, refreshingOffsetPx.value, thresholdPx.value);
                composer.updateRememberedValue(pullValue);
            }
            PullRefreshController pullState = (PullRefreshController) pullValue;
            // Rebuilt when the controller, the reloading flag or either pixel value changes, and
            // handed to EffectHelpers.sideEffect on every pass.
            boolean syncChanged = composer.changedInstance(pullState) | composer.changedBoolean(reloading)
                    | composer.changedFloat(thresholdPx.value) | composer.changedFloat(refreshingOffsetPx.value);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new PullRefreshSync(pullState, reloading, thresholdPx, refreshingOffsetPx);
                composer.updateRememberedValue(syncValue);
            }
            EffectHelpers.sideEffect((Action) syncValue, composer);
            // Picks the count matching the active filter: unread, daily free, or the total for any
            // other filter.
            BooksFilter filter = ((ResultState) uiState.getValue()).filter;
            int bookCount;
            switch (filter) {
                case UNREAD:
                    bookCount = ((ResultState) uiState.getValue()).bookList.getUnreadBookCount();
                    break;
                case DAILY_FREE:
                    bookCount = ((ResultState) uiState.getValue()).bookList.getDailyFreeBookCount();
                    break;
                default:
                    bookCount = ((ResultState) uiState.getValue()).bookList.getAllCount();
                    break;
            }
            BooksFilter currentFilter = ((ResultState) uiState.getValue()).filter;
            currentFilter.getClass();
            int labelRes;
            // The mapping array turns the filter ordinal into 1, 2 or 3 to choose the label
            // resource; any other value raises a no-matching-branch error and returns.
            switch (BooksFilterMappings.$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$BooksFilter[currentFilter.ordinal()]) {
                case 1:
                    labelRes = 2132017376;
                    break;
                case 2:
                    labelRes = 2132017399;
                    break;
                case 3:
                    labelRes = 2132017378;
                    break;
                default:
                    KotlinErrors.raiseNoMatchingBranch();
                    return;
            }
            // The label resource is formatted with the book count as its single argument.
            String filterLabel = context.getString(labelRes, Integer.valueOf(bookCount));
            filterLabel.getClass();
            boolean filterModelChanged = composer.changedInstance(boughtModel);
            Object filterRef = composer.rememberedValue();
            if (filterModelChanged || filterRef == empty) {
                filterRef = new ViewModelSetterReference(1, boughtModel, BoughtBooksViewModel.class, "updateFilter",
                        "updateFilter(Ljp/co/dorlatia/mechacomic/android/element/models/BooksFilter;)V", 0, 10);
                composer.updateRememberedValue(filterRef);
            }
            UnaryAction onFilterChange = (UnaryAction) (CallableReference) filterRef;
            // Three options in fixed order ALL, UNREAD, DAILY_FREE, each with its label; the
            // header given to the content and to the empty state combines them with the current
            // label and the filter setter.
            LabeledOption[] options = new LabeledOption[3];
            BooksFilter allFilter = BooksFilter.ALL;
            String allLabel = MathUtil.stringResource(2132017375, composer);
            options[0] = new LabeledOption(allFilter, allLabel);
            BooksFilter unreadFilter = BooksFilter.UNREAD;
            String unreadLabel = MathUtil.stringResource(2132017398, composer);
            options[1] = new LabeledOption(unreadFilter, unreadLabel);
            BooksFilter dailyFreeFilter = BooksFilter.DAILY_FREE;
            String dailyFreeLabel = MathUtil.stringResource(2132017377, composer);
            options[2] = new LabeledOption(dailyFreeFilter, dailyFreeLabel);
            List optionList = UiUtils.listOf(options);
            ShortDramaScope filterHeader = new ShortDramaScope(filterLabel, onFilterChange, optionList);
            // Two passes: keep entries whose isValid() is true, then take each one's Book; a valid
            // entry without a Book is reported as an illegal argument and ends the call.
            Iterable boughtBooks = ((ResultState) uiState.getValue()).bookList.getBoughtBooks();
            ArrayList validBooks = new ArrayList<>();
            for (Object element : boughtBooks) {
                if (((BoughtBook) element).isValid()) {
                    validBooks.add(element);
                }
            }
            ArrayList books = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(validBooks, 10));
            for (BoughtBook bought : (ArrayList<BoughtBook>) validBooks) {
                Book book = bought.getBook();
                if (book != null) {
                    books.add(book);
                    continue;
                }
                CoroutineErrors.illegalArgument("Required value was null.");
                return;
            }
            // Runs BoughtBooksCallback variant 0 on each ON_RESUME through OnLifecycleEvent; the
            // callback is rebuilt when the model instance changes.
            LifecycleStage resumeEvent = LifecycleStage.ON_RESUME;
            boolean resumeModelChanged = composer.changedInstance(boughtModel);
            Object resumeCallback = composer.rememberedValue();
            if (resumeModelChanged || resumeCallback == empty) {
                resumeCallback = new BoughtBooksCallback(boughtModel, 0);
                composer.updateRememberedValue(resumeCallback);
            }
            OnLifecycleEvent(resumeEvent, null, (Action) resumeCallback, composer, 6);
            LayoutMode layoutMode = ((ResultState) uiState.getValue()).layoutMode;
            layoutMode.getClass();
            // The grid flag and the sort field each key a launched effect built by
            // BookshelfSyncEffect from the shelf model and the state holder, variants 0 and 1; a
            // new key value relaunches its effect.
            Boolean isGrid = layoutMode == LayoutMode.GRID;
            boolean layoutEffectChanged = composer.changedInstance(shelfModel) | composer.changed(uiState);
            Object layoutEffect = composer.rememberedValue();
            if (layoutEffectChanged || layoutEffect == empty) {
                layoutEffect = new BookshelfSyncEffect(shelfModel, uiState, null, 0);
                composer.updateRememberedValue(layoutEffect);
            }
            EffectHelpers.launchedEffect(composer, (BinaryAction) layoutEffect, isGrid);
            BooksSortField sortField = ((ResultState) uiState.getValue()).sortField;
            boolean sortEffectChanged = composer.changedInstance(shelfModel) | composer.changed(uiState);
            Object sortEffect = composer.rememberedValue();
            if (sortEffectChanged || sortEffect == empty) {
                sortEffect = new BookshelfSyncEffect(shelfModel, uiState, null, 1);
                composer.updateRememberedValue(sortEffect);
            }
            EffectHelpers.launchedEffect(composer, (BinaryAction) sortEffect, sortField);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            PullRefreshController pullController;
            // Bound references to the controller's onPull and onRelease become nested-scroll
            // handlers on a full-size modifier, so scroll deltas from children of this box reach
            // the refresh controller.
            CallbackReference onPull = new CallbackReference(1, pullController = pullState, PullRefreshController.class, "onPull", "onPull$material(F)F", 0, 22);
            SuspendMethodReference onRelease = new SuspendMethodReference(2, pullController, PullRefreshController.class, "onRelease", "onRelease$material(F)F", 4, 1);
            Modifier pullModifier = ScreenParts.nestedScroll(fillMaxSize, new PullRefreshHandlers(onPull, onRelease), null);
            MeasureRule boxPolicy = BoxLayouts.measurePolicy(ColorAlignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierHelper.materializeModifierWithKey(composer, pullModifier);
            NodeFactoryHolder.companion.getClass();
            NodeConstructor nodeConstructor = NodeLayoutKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeLayoutKeys.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeLayoutKeys.setLocals, locals);
            NodeUpdater.setKeyHash(composer, keyHash, NodeLayoutKeys.setCompositeKeyHash);
            NodeUpdater.reconcile(composer, NodeLayoutKeys.onAttach);
            NodeUpdater.set(composer, NodeLayoutKeys.setModifier, materialized);
            ReadableValue stateValue;
            // Branches are checked in order: an error shows the retry screen even when books
            // exist; the loading indicator appears only while loading with no books, so a list
            // already on screen stays during a reload; then the books; otherwise the empty state.
            if (((ResultState) uiState.getValue()).error != null) {
                composer.startReplaceGroup(-278218895);
                Modifier errorModifier = InsetsModifiers.windowInsetsPadding(fillMaxSize, InsetsModifiers.systemBars(composer));
                boolean retryModelChanged = composer.changedInstance(boughtModel);
                Object retryRef = composer.rememberedValue();
                if (retryModelChanged || retryRef == empty) {
                    // Retry calls getBoughtBooks again; its reference lives in this branch's own
                    // remembered slot.
                    retryRef = new NoArgMethodReference(0, boughtModel, BoughtBooksViewModel.class, "getBoughtBooks", "getBoughtBooks()V", 0, 5);
                    composer.updateRememberedValue(retryRef);
                }
                ErrorViews.errorScreen((Action) (CallableReference) retryRef, errorModifier, composer, 0, 0);
                composer.endGroup(false);
                stateValue = uiState;
            } else if (((ResultState) uiState.getValue()).loadingState == LoadingState.LOADING && books.isEmpty()) {
                composer.startReplaceGroup(-277950683);
                BackpressureHelper.loadingIndicator(true, null, composer, 6, 2);
                composer.endGroup(false);
                stateValue = uiState;
            } else if (!books.isEmpty()) {
                composer.startReplaceGroup(-277670133);
                ResultState current = (ResultState) uiState.getValue();
                boolean sortModelChanged = composer.changedInstance(boughtModel);
                Object sortRef = composer.rememberedValue();
                if (sortModelChanged || sortRef == empty) {
                    sortRef = new ViewModelSetterReference(1, boughtModel, BoughtBooksViewModel.class, "updateSortField",
                            "updateSortField(Ljp/co/dorlatia/mechacomic/android/element/models/BooksSortField;)V", 0, 9);
                    composer.updateRememberedValue(sortRef);
                }
                CallableReference sortReference = (CallableReference) sortRef;
                boolean layoutModelChanged = composer.changedInstance(boughtModel);
                Object layoutRef = composer.rememberedValue();
                if (layoutModelChanged || layoutRef == empty) {
                    layoutRef = new NoArgMethodReference(0, boughtModel, BoughtBooksViewModel.class, "onClickLayoutChange", "onClickLayoutChange()V",
                            0, 6);
                    composer.updateRememberedValue(layoutRef);
                }
                CallableReference layoutReference = (CallableReference) layoutRef;
                boolean pageModelChanged = composer.changedInstance(boughtModel);
                Object pageRef = composer.rememberedValue();
                if (pageModelChanged || pageRef == empty) {
                    pageRef = new NoArgMethodReference(0, boughtModel, BoughtBooksViewModel.class, "updatePageCount", "updatePageCount()V", 0, 7);
                    composer.updateRememberedValue(pageRef);
                }
                CallableReference pageReference = (CallableReference) pageRef;
                boolean tooltipModelChanged = composer.changedInstance(boughtModel);
                Object tooltipRef = composer.rememberedValue();
                if (tooltipModelChanged || tooltipRef == empty) {
                    tooltipRef = new NoArgMethodReference(0, boughtModel, BoughtBooksViewModel.class, "shownToggleTooltip", "shownToggleTooltip()V",
                            0, 8);
                    composer.updateRememberedValue(tooltipRef);
                }
                CallableReference tooltipReference = (CallableReference) tooltipRef;
                // Slot 1 is onBannerClick and 32 its changed value, so the book click callback
                // wrapping it is rebuilt only for a new one.
                int bannerChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object bookClickValue = composer.rememberedValue();
                if (bannerChanged != 0 || bookClickValue == empty) {
                    bookClickValue = new BookClickCallback(onBannerClick, 6);
                    composer.updateRememberedValue(bookClickValue);
                }
                UnaryAction bookClick = (UnaryAction) bookClickValue;
                UnaryAction sortAction = (UnaryAction) sortReference;
                Action layoutAction = (Action) layoutReference;
                Action pageAction = (Action) pageReference;
                Action tooltipAction = (Action) tooltipReference;
                stateValue = uiState;
                // Passes slot 0's bits through and moves slot 5, cornersDefaultColor at bits
                // 16-18, up by 12 into slot 9, bits 28-30, where BookshelfContent keeps
                // onToggleClick; a changed value 131072 becomes 536870912. Every other slot is
                // zero, so BookshelfContent compares those itself.
                BookshelfContent(numColumns, current, filterHeader, books, bookClick, sortAction, layoutAction, pageAction, tooltipAction,
                        cornersDefaultColor, composer, dirty & 0xe | dirty << 12 & 0x70000000, 0);
                // A second ON_RESUME subscription, variant 1, exists only while the book content
                // is shown, alongside the one registered above.
                boolean reloadModelChanged = composer.changedInstance(boughtModel);
                Object reloadCallback = composer.rememberedValue();
                if (reloadModelChanged || reloadCallback == empty) {
                    reloadCallback = new BoughtBooksCallback(boughtModel, 1);
                    composer.updateRememberedValue(reloadCallback);
                }
                OnLifecycleEvent(resumeEvent, null, (Action) reloadCallback, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-277847143);
                // Slot 2 is onBackClick and 256 its changed value, so the empty-state callback is
                // rebuilt only for a new onBackClick.
                int backChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object emptyCallback = composer.rememberedValue();
                if (backChanged != 0 || emptyCallback == empty) {
                    emptyCallback = new CallbackLambda(18, onBackClick);
                    composer.updateRememberedValue(emptyCallback);
                }
                ModifierExtensions.emptyState(0, filterHeader, composer, (Action) emptyCallback);
                composer.endGroup(false);
                stateValue = uiState;
            }
            // The state is read again after the branches so the indicator reflects the current
            // reloading flag; it is aligned to the top centre of the box.
            boolean stillReloading = ((ResultState) stateValue.getValue()).loadingState.isReloading();
            TextColors topCenter = ColorAlignments.topCenter;
            ThreadPolicyProvider boxScope = ThreadPolicyProvider.INSTANCE;
            PullRefreshIndicators.indicator(stillReloading, pullController, boxScope.align(ModifierDefaults2.empty, topCenter), 0L, 0L, composer, 64);
            // When cornersDefaultColor is true and the state's showTooltip is set, a clickable
            // layer matching the box size is placed on top, so a tap there runs
            // BoughtBooksCallback variant 2.
            if (cornersDefaultColor && ((ResultState) stateValue.getValue()).showTooltip) {
                composer.startReplaceGroup(-276712946);
                Modifier overlay = boxScope.matchParentSize();
                Object interactionValue = composer.rememberedValue();
                // Reuses the stored tracker when the slot holds one, otherwise takes one from
                // MiscUtils.rememberInteraction.
                InteractionTracker interactions = (InteractionTracker) (interactionValue == empty ? MiscUtils.rememberInteraction(composer) : interactionValue);
                boolean dismissModelChanged = composer.changedInstance(boughtModel);
                Object dismissCallback = composer.rememberedValue();
                if (dismissModelChanged || dismissCallback == empty) {
                    dismissCallback = new BoughtBooksCallback(boughtModel, 2);
                    composer.updateRememberedValue(dismissCallback);
                }
                BoxLayouts.box(ClickModifiers.clickable(overlay, interactions, null, (Action) dismissCallback), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-276439061);
                composer.endGroup(false);
            }
            // Closes the box node opened with the pull-refresh modifier.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved models, so a later restart carries concrete
            // models even when they were defaulted on the first call.
            scope.updateBlock = new ScreenRestart(numColumns, onBannerClick, onBackClick, boughtModel, shelfModel, cornersDefaultColor, changed, defaults);
        }
    }

    /**
     * Draws text with the typography's bodyStyle and the theme's textColor. Only the text slot is
     * tracked: the second test passed to shouldExecute is false only when dirty & 3 equals 2, that
     * is, text unchanged and bit 0 clear.
     */
    public static final void HeadlineText(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(81582057);
        // text is compared with the composer on every pass, whatever bits the caller sent for it.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((TypographyDefaults) composer.consume(LocalThemeProvider.localTypography)).getClass();
            TextStyleHolder appearance = TypographyDefaults.bodyStyle;
            TextComposable.text(text, null, ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).textColor, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, appearance, composer, dirty & 0xe, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeadlineRestart(text, changed, 5);
        }
    }

    /**
     * Same as HeadlineText but styled with titleStyle, and it keeps the caller's bits for text
     * when they are set instead of comparing again.
     */
    public static final void CaptionText(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(1029440276);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((TypographyDefaults) composer.consume(LocalThemeProvider.localTypography)).getClass();
            TextStyleHolder appearance = TypographyDefaults.titleStyle;
            TextComposable.text(text, null, ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).textColor, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, appearance, composer, dirty & 0xe, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CaptionRestart(text, changed, 1);
        }
    }

    /**
     * Shows ToolbarMenu with content as its first text and intent as its link action, wrapping
     * isLoading in a remembered content lambda placed in the menu's middle block; an omitted
     * modifier, marked by defaults bit 8, becomes ModifierDefaults2.empty.
     */
    public static final void ActionButton(
            String content,
            Action intent,
            Action isLoading,
            Modifier callback,
            UiComposer composer,
            int changed,
            int defaults) {
        content.getClass();
        intent.getClass();
        isLoading.getClass();
        composer.startRestartGroup(-52153476);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(intent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(isLoading) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(callback) ? 2048 : 1024;
        }
        Modifier modifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier = ModifierDefaults2.empty;
            } else {
                modifier = callback;
            }
            // The slots for content, intent and the modifier pass through at their own positions;
            // slot 2, which now carries the newly wrapped lambda, is set to the fixed 0x180.
            ToolbarMenu(content, intent, BackpressureHelper.rememberLambda(1731534504, new IndexedLambda(17, isLoading), composer), modifier, composer,
                    dirty & 0xe | 0x180 | dirty & 0x70 | dirty & 0x1c00);
        } else {
            composer.skipToGroupEnd();
            // When skipping, the raw argument is kept so the restart block receives what the
            // caller passed.
            modifier = callback;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionButtonRestart(content, intent, isLoading, modifier, changed, defaults, 4);
        }
    }

    /**
     * Lays out a column of text: first the onDismiss string as a caption, then caption and
     * headline pairs read from string resources, the cancelBtn block between two 16-high spacers,
     * more pairs, an annotated paragraph whose link callback wraps action, and two closing lines.
     * Going by the code, onDismiss is the first visible text and title is the modifier applied to
     * the column.
     */
    public static final void ToolbarMenu(
            String onDismiss,
            Action action,
            ComposableBlock cancelBtn,
            Modifier title,
            UiComposer composer,
            int changed) {
        composer.startRestartGroup(-214113314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(cancelBtn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            VerticalAlignment center = ColorAlignments.centerVertically;
            ColumnRule measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, center, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierHelper.materializeModifierWithKey(composer, title);
            NodeFactoryHolder.companion.getClass();
            NodeConstructor nodeConstructor = NodeLayoutKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeLayoutKeys.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, NodeLayoutKeys.setLocals, locals);
            NodeUpdater.setKeyHash(composer, keyHash, NodeLayoutKeys.setCompositeKeyHash);
            NodeUpdater.reconcile(composer, NodeLayoutKeys.onAttach);
            NodeUpdater.set(composer, NodeLayoutKeys.setModifier, materialized);
            // Passes only the string's own slot bits so CaptionText can reuse the comparison made
            // here.
            CaptionText(onDismiss, composer, dirty & 0xe);
            ModifierDefaults2 panel = ModifierDefaults2.empty;
            // Each SpacedText.spacerThenString call gets the panel modifier, a spacing value and a
            // resource id and returns the text shown; changed 0 makes the text function compare it
            // itself.
            CaptionText(SpacedText.spacerThenString(panel, 16.0F, composer, 2132017976, composer), composer, 0);
            HeadlineText(MathUtil.stringResource(2132017975, composer), composer, 0);
            CaptionText(SpacedText.spacerThenString(panel, 16.0F, composer, 2132017982, composer), composer, 0);
            HeadlineText(MathUtil.stringResource(2132017981, composer), composer, 0);
            CaptionText(SpacedText.spacerThenString(panel, 16.0F, composer, 2132017967, composer), composer, 0);
            HeadlineText(MathUtil.stringResource(2132017966, composer), composer, 0);
            CaptionText(SpacedText.spacerThenString(panel, 16.0F, composer, 2132017965, composer), composer, 0);
            HeadlineText(MathUtil.stringResource(2132017964, composer), composer, 0);
            CaptionText(SpacedText.spacerThenString(panel, 16.0F, composer, 2132017985, composer), composer, 0);
            HeadlineText(MathUtil.stringResource(2132017984, composer), composer, 0);
            Spacers.spacer(composer, SizeModifiers.height(panel, 16.0F));
            // Moves slot 2's bits, 7-9, down to slot 0 for the block: 0x180 >> 6 is 6, and & 0xe
            // keeps 6.
            cancelBtn.invoke(composer, Integer.valueOf(dirty >> 6 & 0xe));
            Spacers.spacer(composer, SizeModifiers.height(panel, 16.0F));
            CaptionText(MathUtil.stringResource(2132017980, composer), composer, 0);
            HeadlineText(MathUtil.stringResource(2132017979, composer), composer, 0);
            CaptionText(SpacedText.spacerThenString(panel, 16.0F, composer, 2132017969, composer), composer, 0);
            HeadlineText(MathUtil.stringResource(2132017968, composer), composer, 0);
            CaptionText(SpacedText.spacerThenString(panel, 16.0F, composer, 2132017963, composer), composer, 0);
            HeadlineText(MathUtil.stringResource(2132017962, composer), composer, 0);
            CaptionText(SpacedText.spacerThenString(panel, 16.0F, composer, 2132017974, composer), composer, 0);
            ((TypographyDefaults) composer.consume(LocalThemeProvider.localTypography)).getClass();
            TextStyleHolder appearance = TypographyDefaults.bodyStyle;
            long textColor = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).textColor;
            Object[] formatArgs = new Object[0];
            // Slot 1 is action and 32 its changed value, so the link callback is rebuilt only for
            // a new action.
            int actionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object linkCallback = composer.rememberedValue();
            if (actionChanged != 0 || linkCallback == ColorTokens.empty) {
                linkCallback = new LinkCallback(3, action);
                composer.updateRememberedValue(linkCallback);
            }
            // The annotated resource is built with the link callback and an empty format-argument
            // array, then drawn with bodyStyle and the theme text color.
            TextComposable.annotatedText(Await.annotatedStringResource(2132017973, composer, (UnaryAction) linkCallback, formatArgs), null, textColor, 0L, 0L, 0L, 0,
                    false, 0, 0, null, null, appearance, composer, 0, 262138);
            // The two closing lines use the headline style, after spacing of 16 and then 12.
            HeadlineText(SpacedText.spacerThenString(panel, 16.0F, composer, 2132017977, composer), composer, 0);
            HeadlineText(SpacedText.spacerThenString(panel, 12.0F, composer, 2132017978, composer), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block with the same four arguments and the caller's changed bits.
            scope.updateBlock = new MenuRestart(onDismiss, action, cancelBtn, title, changed, 9);
        }
    }

    /**
     * ToolbarMenu with UiUtils.emptyContent as the middle block; an omitted modifier, marked by
     * defaults bit 4, becomes ModifierDefaults2.empty.
     */
    public static final void MenuItemButton(
            String title,
            Action onDismissRequest,
            Modifier modifier,
            UiComposer composer,
            int changed,
            int defaults) {
        title.getClass();
        onDismissRequest.getClass();
        composer.startRestartGroup(582138251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        int fullDirty;
        if (modifierDefault != 0) {
            fullDirty = dirty | 0x180;
        } else {
            fullDirty = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        Modifier resolvedModifier;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            resolvedModifier = modifierDefault != 0 ? ModifierDefaults2.empty : modifier;
            // The modifier's slot 2 bits, 7-9, shift left by 3 into ToolbarMenu's slot 3, bits
            // 10-12, so a changed value 256 becomes 2048; slot 2 is set to the fixed 0x180, since
            // the block passed there is the static UiUtils.emptyContent.
            ToolbarMenu(title, onDismissRequest, UiUtils.emptyContent, resolvedModifier, composer,
                    fullDirty & 0xe | 0x180 | fullDirty & 0x70 | fullDirty << 3 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MenuItemRestart(title, onDismissRequest, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Hosts composable content in the PopupLayout of a PopupHost. The host is built when the
     * platform View or density changes; its layout gets the parent composition and a block that
     * reads the latest freeformHexEditValues through a remembered holder, so new content reaches
     * the popup without a new host. A disposable effect keyed on the host runs PopupDisposer, and
     * a side effect applies active, settings and layout direction through PopupUpdater.
     */
    public static final void AndroidViewHost(
            Action active,
            PopupSettings measureAndLayoutMode,
            ComposableBlock freeformHexEditValues,
            UiComposer composer,
            int dragViewClip,
            int defaults) {
        composer.startRestartGroup(826668973);
        int dirty;
        if ((dragViewClip & 6) == 0) {
            dirty = (composer.changedInstance(active) ? 4 : 2) | dragViewClip;
        } else {
            dirty = dragViewClip;
        }
        // Defaults bit 2 marks omitted settings, which become new PopupSettings(7) inside the
        // body.
        int settingsDefault = defaults & 2;
        PopupSettings settings;
        if (settingsDefault != 0) {
            dirty |= 0x30;
            settings = measureAndLayoutMode;
        } else if ((dragViewClip & 0x30) == 0) {
            settings = measureAndLayoutMode;
            dirty |= composer.changed(measureAndLayoutMode) ? 32 : 16;
        } else {
            settings = measureAndLayoutMode;
        }
        int fullDirty = (dragViewClip & 0x180) == 0 ? dirty | (composer.changedInstance(freeformHexEditValues) ? 256 : 128) : dirty;
        boolean settingsChangedFlag = true;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            if (settingsDefault != 0) {
                settings = new PopupSettings(7);
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            DensityInfo density = (DensityInfo) composer.consume(UiLocals.localDensity);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(UiLocals.localLayoutDirection);
            ParentComposition parentComposition = CompositionContexts.rememberParent(composer);
            MutableValue latestContent = AppUtils.rememberUpdatedValue(freeformHexEditValues, composer);
            Object[] inputs = new Object[0];
            Object uuidFactory = composer.rememberedValue();
            CacheKey empty = ColorTokens.empty;
            if (uuidFactory == empty) {
                uuidFactory = UuidFactory.RANDOM;
                composer.updateRememberedValue(uuidFactory);
            }
            // The popup UUID goes through rememberSaveable with no inputs, so it is made once by
            // the remembered factory and then restored from saved state.
            UUID popupId = (UUID) SaveableState.rememberSaveable(inputs, (Action) uuidFactory, composer, 48);
            // A new View or density builds a new host; other changes reach the existing host
            // through the updater below.
            boolean hostChanged = composer.changed(view) | composer.changed(density);
            Object hostValue = composer.rememberedValue();
            if (hostChanged || hostValue == empty) {
                PopupHost created = new PopupHost(active, settings, view, layoutDirection, density, popupId);
                UpdatedContentLambda contentLambda = new UpdatedContentLambda(1, latestContent);
                // The content is wrapped once per host in a block whose lambda reads
                // latestContent, so the popup's composition sees replaced content without a new
                // host.
                ComposableBlock content = new ComposableBlock(contentLambda, true, 346960332);
                PopupLayout layout = created.layout;
                layout.setParentCompositionContext(parentComposition);
                layout.content.setValue(content);
                layout.shouldCreateCompositionOnAttach = true;
                // Creating the composition needs a parent reference or an attached window; with
                // neither, illegalState is reported and the call returns before the host is
                // remembered.
                if (layout.parentContextRef == null && !layout.isAttachedToWindow()) {
                    CoroutineErrors.illegalState("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                    return;
                }
                layout.ensureComposition();
                composer.updateRememberedValue(created);
                hostValue = created;
            }
            PopupHost host = (PopupHost) hostValue;
            boolean disposeChanged = composer.changedInstance(host);
            Object disposer = composer.rememberedValue();
            if (disposeChanged || disposer == empty) {
                disposer = new PopupDisposer(host, 0);
                composer.updateRememberedValue(disposer);
            }
            EffectHelpers.disposableEffect(host, (UnaryAction) disposer, composer);
            // Rebuilds the updater when the host instance changes, active reports changed (slot 0
            // value 4), settings report changed (slot 1 value 32), or the layout direction ordinal
            // differs.
            boolean updateChanged = composer.changedInstance(host) | (fullDirty & 0xe) == 4 | ((fullDirty & 0x70) != 32 ? false : settingsChangedFlag)
                    | composer.changedInt(layoutDirection.ordinal());
            Object updater = composer.rememberedValue();
            if (updateChanged || updater == empty) {
                updater = new PopupUpdater(host, active, settings, layoutDirection);
                composer.updateRememberedValue(updater);
            }
            EffectHelpers.sideEffect((Action) updater, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PopupRestart(active, settings, freeformHexEditValues, dragViewClip, defaults);
        }
    }

    /**
     * Vertical episode list on the theme's dark background that scrolls to the current episode and
     * routes nested scrolling through a SnapBehavior. A launched effect keyed on the start index
     * scrolls listState there. Items are built by EpisodeItemsContent from the player view,
     * episode state, callbacks and the Context, and rebuilt when any of them changes.
     */
    public static final void ShortDramaEpisodeList(ShortDramaPlayerView playerView, EpisodeListState episodeState, UnaryAction onEpisodeSelected,
            UnaryAction onUnlock, BinaryAction onPlayback, ListScrollState listState, UiComposer composer, int changed) {
        playerView.getClass();
        episodeState.getClass();
        onEpisodeSelected.getClass();
        onUnlock.getClass();
        onPlayback.getClass();
        listState.getClass();
        composer.startRestartGroup(-362201139);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(playerView) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(episodeState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEpisodeSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onUnlock) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPlayback) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (composer.changed(listState) ? 131072 : 65536) : dirty;
        boolean playbackFlag = false;
        if (composer.shouldExecute(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            EpisodeSummary currentEpisode = episodeState.currentEpisode;
            int startIndex;
            // Episode indices are treated as 1-based: an episode with index 5 scrolls to list
            // position 4; no current episode means position 0.
            if (currentEpisode != null) {
                startIndex = currentEpisode.getIndex() - 1;
            } else {
                startIndex = 0;
            }
            Object snapValue = composer.rememberedValue();
            CacheKey empty = ColorTokens.empty;
            // Built once with the first listState; later listState values do not replace it.
            if (snapValue == empty) {
                snapValue = new SnapBehavior(listState);
                composer.updateRememberedValue(snapValue);
            }
            SnapBehavior snapBehavior = (SnapBehavior) snapValue;
            Integer startKey = startIndex;
            // Slot 5 is listState and 131072 its changed value; a new list state or start index
            // rebuilds the scroll effect, and a new startKey relaunches it.
            boolean scrollChanged = (fullDirty & 0x70000) == 131072 | composer.changedInt(startIndex);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToEpisodeEffect(listState, startIndex, null, 1);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectHelpers.launchedEffect(composer, (BinaryAction) scrollEffect, startKey);
            Modifier listModifier = ScreenParts.nestedScroll(ClickModifiers.background(SizeModifiers.fillMaxSize,
                    ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).darkBackgroundColor, Shapes.rectangle), snapBehavior, null);
            // Slots 0 to 4 cover playerView, episodeState, onEpisodeSelected, onUnlock and
            // onPlayback; a different Context instance also rebuilds the content.
            boolean contentChanged = (fullDirty & 0xe) == 4 | (fullDirty & 0x70) == 32 | (fullDirty & 0x380) == 256 | composer.changedInstance(context)
                    | (fullDirty & 0x1c00) == 2048 | ((0xe000 & fullDirty) == 16384 ? true : playbackFlag);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                EpisodeItemsContent content = new EpisodeItemsContent(playerView, episodeState, onEpisodeSelected, context, onUnlock, onPlayback, 2);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            // Shifts listState's slot 5 bits, 16-18, down 12 into slot 1, bits 4-6, where
            // lazyColumn takes its state; 131072 becomes 32.
            ColumnWidgets.lazyColumn(listModifier, listState, null, null, null, null, false, null, (UnaryAction) contentValue, composer,
                    fullDirty >> 12 & 0x70, 508);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EpisodeListRestart(playerView, episodeState, onEpisodeSelected, onUnlock, onPlayback, listState, changed);
        }
    }

    /**
     * Shows a gift's book as a book card with the gift's info summary in a color parsed from its
     * color code; a gift without a book produces only an empty group.
     */
    public static final void GiftBookItem(Gift gift, UnaryAction onClick, UiComposer composer, int changed) {
        gift.getClass();
        onClick.getClass();
        composer.startRestartGroup(1041889936);
        int dirty = (composer.changed(gift) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        boolean clickFlag = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Book book = gift.getBook();
            if (book == null) {
                composer.startReplaceGroup(-785479658);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-785479657);
                // Slot 1 is onClick and 32 its changed value; the click callback captures both
                // onClick and the book, so it is rebuilt when either changes.
                boolean clickChanged = (dirty & 0x70) != 32 ? false : clickFlag;
                boolean itemChanged = composer.changed(book) | clickChanged;
                Object clickValue = composer.rememberedValue();
                if (itemChanged || clickValue == ColorTokens.empty) {
                    clickValue = new GiftClickCallback(onClick, book);
                    composer.updateRememberedValue(clickValue);
                }
                // EffectHelpers.parseColor turns the color code into an int, which
                // ColorUtils.toColor converts to the long color passed to the card.
                BookCards.bookCard(book, (UnaryAction) clickValue, null, gift.getInfoSummary(),
                        ColorUtils.toColor(EffectHelpers.parseColor(gift.getInfoSummaryColorCode())), composer, 0, 4);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GiftRestart(gift, onClick, changed, 28);
        }
    }

    /**
     * Renders a clickable card for the current quest type, or nothing when type is null. The
     * mapping table turns the type's ordinal into 1 or 2: 1 shows a transparent card with
     * ScreenParts.rewardContent, 2 a transparent card rounded by 12 with zero elevation and
     * ScreenParts.questContent; any other mapped value throws. Both clicks go through a
     * QuestClickCallback holding onClick and onShow.
     */
    public static final void QuestBanner(CurrentQuestType type, Action onShow, UnaryAction onClick, Modifier modifier, UiComposer composer, int changed) {
        onShow.getClass();
        onClick.getClass();
        composer.startRestartGroup(356043259);
        int dirty;
        if ((changed & 6) == 0) {
            // A null type is compared as ordinal -1, so null and a real type never match.
            dirty = (composer.changedInt(type == null ? -1 : type.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onShow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int showChangedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int mapped;
            if (type == null) {
                mapped = -1;
            } else {
                mapped = QuestTypeMappings.$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$CurrentQuestType[type.ordinal()];
            }
            if (mapped != -1) {
                CacheKey empty = ColorTokens.empty;
                if (mapped != 1) {
                    if (mapped != 2) {
                        throw MiscUtils.writeIntAndBool(-1439805536, composer, false);
                    }
                    composer.startReplaceGroup(-1683788084);
                    RoundedShape shape = RoundedShapes.rounded(12.0F);
                    long transparent = UiColor.TRANSPARENT;
                    // Rebuilt when onClick (slot 2, value 256) or onShow (slot 1, value 32)
                    // reports changed.
                    int callbackChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : showChangedFlag);
                    Object clickValue = composer.rememberedValue();
                    if (callbackChanged != 0 || clickValue == empty) {
                        clickValue = new QuestClickCallback(onClick, onShow, 3);
                        composer.updateRememberedValue(clickValue);
                    }
                    // modifier's slot 3 bits, 10-12, shift down 6 into slot 1, bits 4-6, the
                    // card's modifier slot; 0xc00c00 adds fixed bits for other slots.
                    Await.card(ClickModifiers.rememberClick((Action) clickValue, composer, 0), modifier, shape, transparent, 0L,
                            new Elevation(0.0F, 0.0F, 0.0F, 0.0F), ScreenParts.questContent, composer, dirty >> 6 & 0x70 | 0xc00c00, 80);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1684263314);
                    long transparent = UiColor.TRANSPARENT;
                    int callbackChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : showChangedFlag);
                    Object clickValue = composer.rememberedValue();
                    if (callbackChanged != 0 || clickValue == empty) {
                        clickValue = new QuestClickCallback(onClick, onShow, 2);
                        composer.updateRememberedValue(clickValue);
                    }
                    Await.card(ClickModifiers.rememberClick((Action) clickValue, composer, 0), modifier, null, transparent, 0L, null,
                            ScreenParts.rewardContent, composer, dirty >> 6 & 0x70 | 0xc00c00, 116);
                    composer.endGroup(false);
                }
            } else {
                // Empty group so the null case still occupies this position.
                composer.startReplaceGroup(-1439758017);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MenuRestart(type, onShow, onClick, modifier, changed, 13);
        }
    }

    /**
     * Two-field form over formState. Each field's text is saved with rememberSaveable, seeded from
     * formState through InitialTextProvider variants 0 and 1 and reset when a different formState
     * arrives. A third saveable holds a validity value whose inputs are the two current strings,
     * so FormSaver, built with onValidate, produces a new value whenever either text changes. A
     * lazy column renders FormContent with bottom padding from the navigation bars, followed by a
     * loading indicator driven by formState.loading.
     */
    public static final void DualInputForm(FormState formState, BinaryAction onSubmit, BinaryAction onValidate, Modifier modifier, UiComposer composer, int changed) {
        formState.getClass();
        onSubmit.getClass();
        onValidate.getClass();
        composer.startRestartGroup(-220487729);
        // All four slots are compared on every pass, whatever bits the caller sent.
        int dirty = changed | (composer.changed(formState) ? 4 : 2) | (composer.changedInstance(onSubmit) ? 32 : 16)
                | (composer.changedInstance(onValidate) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] firstInputs = {formState};
            int stateBits = dirty & 0xe;
            // Slot 0 value 4 means formState changed, which rebuilds both seed providers.
            int firstChanged = stateBits == 4 ? 1 : 0;
            Object firstInit = composer.rememberedValue();
            CacheKey empty = ColorTokens.empty;
            if (firstChanged != 0 || firstInit == empty) {
                firstInit = new InitialTextProvider(formState, 0);
                composer.updateRememberedValue(firstInit);
            }
            MutableValue firstText = (MutableValue) SaveableState.rememberSaveable(firstInputs, (Action) firstInit, composer, 0);
            Object[] secondInputs = {formState};
            int secondChanged = stateBits == 4 ? 1 : 0;
            Object secondInit = composer.rememberedValue();
            if (secondChanged != 0 || secondInit == empty) {
                secondInit = new InitialTextProvider(formState, 1);
                composer.updateRememberedValue(secondInit);
            }
            Object[] combinedInputs = new Object[2];
            MutableValue secondText = (MutableValue) SaveableState.rememberSaveable(secondInputs, (Action) secondInit, composer, 0);
            combinedInputs[0] = (String) firstText.getValue();
            combinedInputs[1] = (String) secondText.getValue();
            boolean saverChanged = (dirty & 0x380) == 256 | composer.changed(firstText) | composer.changed(secondText);
            Object saverValue = composer.rememberedValue();
            if (saverChanged || saverValue == empty) {
                saverValue = new FormSaver(onValidate, firstText, secondText, 2);
                composer.updateRememberedValue(saverValue);
            }
            MutableValue validity = (MutableValue) SaveableState.rememberSaveable(combinedInputs, (Action) saverValue, composer, 0);
            Modifier formModifier = UiUtils.systemBarsPadding(ClickModifiers.background(modifier.then(SizeModifiers.fillMaxSize),
                    ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).backgroundColor, Shapes.rectangle));
            WeakHashMap insetsCache = InsetsCache.cache;
            // Only the bottom padding is taken from the navigation-bar insets; the other arguments
            // are fixed.
            EdgePadding contentPadding = PaddingModifiers.contentPadding(7, 0.0F, 0.0F,
                    InsetsValues.toPadding(WindowInsetsHolders.current(composer).navigationBars, composer).calculateBottom());
            boolean contentChanged = stateBits == 4 | composer.changed(firstText) | composer.changed(secondText) | composer.changed(validity)
                    | (dirty & 0x70) == 32;
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                FormContent content = new FormContent(formState, firstText, secondText, validity, onSubmit);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            ColumnWidgets.lazyColumn(formModifier, null, contentPadding, null, null, null, false, null, (UnaryAction) contentValue, composer, 0, 506);
            // The indicator's visibility follows formState.loading on each pass.
            BackpressureHelper.loadingIndicator(formState.loading, null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FormRestart(formState, onSubmit, onValidate, modifier, changed, 14);
        }
    }

    /**
     * Registers, through a disposable effect keyed on the host, an observer lambda built from
     * host, event and a holder with the latest onEvent. The host argument is replaced by the host
     * from LifecycleLocals whenever defaults are evaluated, and its slot is fixed at 0x10; callers
     * in this class pass null for it.
     */
    public static final void OnLifecycleEvent(LifecycleStage event, LifecycleHost host, Action onEvent, UiComposer composer, int changed) {
        composer.startRestartGroup(-709389590);
        int dirty = changed | 0x10;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                host = (LifecycleHost) composer.consume(LifecycleLocals.localHost);
            }
            composer.endDefaults();
            if (event == LifecycleStage.ON_DESTROY) {
                // ON_DESTROY is refused because, as the message states, the composition is
                // disposed before ON_DESTROY observers run.
                CoroutineErrors.illegalArgument("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
                return;
            }
            // The holder keeps the newest onEvent, so the observer is rebuilt only when the holder
            // or the host instance changes.
            MutableValue latestOnEvent = AppUtils.rememberUpdatedValue(onEvent, composer);
            boolean observerChanged = composer.changed(latestOnEvent) | composer.changedInstance(host);
            Object observerValue = composer.rememberedValue();
            if (observerChanged || observerValue == ColorTokens.empty) {
                observerValue = new EffectLambda(host, event, latestOnEvent, 23);
                composer.updateRememberedValue(observerValue);
            }
            EffectHelpers.disposableEffect(host, (UnaryAction) observerValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        LifecycleHost resolvedHost = host;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LifecycleRestart(changed, 18, event, resolvedHost, onEvent, false);
        }
    }

    /**
     * Builds a StartStopScope over the host's lifecycle, recreated when key or host changes, and
     * hands it with block to OnLifecycleStartImpl; as in OnLifecycleEvent, host comes from
     * LifecycleLocals whenever defaults are evaluated.
     */
    public static final void OnLifecycleStart(Object key, LifecycleHost host, UnaryAction block, UiComposer composer, int changed) {
        composer.startRestartGroup(1220373486);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(key) ? 4 : 2) | changed : changed) | 0x10
                | (composer.changedInstance(block) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                host = (LifecycleHost) composer.consume(LifecycleLocals.localHost);
            }
            // Clears slot 1, the host, before the bits are passed on.
            int adjustedDirty = dirty & ~0x70;
            composer.endDefaults();
            boolean scopeChanged = composer.changed(key) | composer.changed(host);
            Object scopeValue = composer.rememberedValue();
            if (scopeChanged || scopeValue == ColorTokens.empty) {
                scopeValue = new StartStopScope(host.getLifecycle());
                composer.updateRememberedValue(scopeValue);
            }
            // Only slot 2, block at bits 7-9, is passed, at the same position OnLifecycleStartImpl
            // uses for block.
            OnLifecycleStartImpl(host, (StartStopScope) scopeValue, block, composer, adjustedDirty & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        LifecycleHost resolvedHost = host;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LifecycleRestart(key, resolvedHost, block, changed, 17);
        }
    }

    /**
     * Registers EffectLambda variant 24, built from host, scope and block, as a disposable effect
     * keyed on both host and scope; the lambda is rebuilt when any of the three changes.
     */
    public static final void OnLifecycleStartImpl(LifecycleHost host, StartStopScope startStopScope, UnaryAction block, UiComposer composer, int changed) {
        composer.startRestartGroup(912823238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(host) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(startStopScope) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(block) ? 256 : 128;
        }
        boolean blockFlag = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean effectChanged = composer.changedInstance(startStopScope) | ((dirty & 0x380) == 256 ? true : blockFlag) | composer.changedInstance(host);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == ColorTokens.empty) {
                effectValue = new EffectLambda(host, startStopScope, block, 24);
                composer.updateRememberedValue(effectValue);
            }
            EffectHelpers.disposableEffectTwoKeys(host, startStopScope, (UnaryAction) effectValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LifecycleRestart(host, startStopScope, block, changed, 19);
        }
    }

    /**
     * Resume counterpart of OnLifecycleStart: a ResumePauseScope over the host's lifecycle is
     * recreated when enabled, key or host changes and handed with block to OnLifecycleResumeImpl.
     */
    public static final void OnLifecycleResume(Boolean enabled, Object key, LifecycleHost host, UnaryAction block, UiComposer composer, int changed) {
        composer.startRestartGroup(696924721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The host's slot 2 is fixed at 0x80 instead of compared; the host is read from
            // LifecycleLocals below.
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(block) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                host = (LifecycleHost) composer.consume(LifecycleLocals.localHost);
            }
            int adjustedDirty = dirty & ~0x380;
            composer.endDefaults();
            boolean scopeChanged = composer.changed(enabled) | composer.changed(key) | composer.changed(host);
            Object scopeValue = composer.rememberedValue();
            if (scopeChanged || scopeValue == ColorTokens.empty) {
                scopeValue = new ResumePauseScope(host.getLifecycle());
                composer.updateRememberedValue(scopeValue);
            }
            // Moves block's slot 3 bits, 10-12, down 3 into slot 2, bits 7-9, the block slot of
            // OnLifecycleResumeImpl; 2048 becomes 256.
            OnLifecycleResumeImpl(host, (ResumePauseScope) scopeValue, block, composer, adjustedDirty >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        LifecycleHost resolvedHost = host;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MenuRestart(enabled, key, resolvedHost, block, changed, 15);
        }
    }

    /**
     * Same as OnLifecycleStartImpl but with a ResumePauseScope and EffectLambda variant 22.
     */
    public static final void OnLifecycleResumeImpl(LifecycleHost host, ResumePauseScope resumeScope, UnaryAction block, UiComposer composer, int changed) {
        composer.startRestartGroup(228371534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(host) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(resumeScope) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(block) ? 256 : 128;
        }
        boolean blockFlag = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean effectChanged = composer.changedInstance(resumeScope) | ((dirty & 0x380) == 256 ? true : blockFlag) | composer.changedInstance(host);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == ColorTokens.empty) {
                effectValue = new EffectLambda(host, resumeScope, block, 22);
                composer.updateRememberedValue(effectValue);
            }
            EffectHelpers.disposableEffectTwoKeys(host, resumeScope, (UnaryAction) effectValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LifecycleRestart(host, resumeScope, block, changed, 16);
        }
    }

    /**
     * Filled button at least 48 high with 2-rounded corners and 20 horizontal padding. Omitted
     * arguments become role PRIMARY, null label, style, color and content, and enabled true. The
     * container color comes from the role: ordinal 0 primary, 1 secondary, 2 positive, 3 warning,
     * 4 and 5 surface. The content color is the explicit color's value, or getContainerColor(role)
     * when color is null; without custom content a remembered ButtonLabel built from label, color,
     * role and style is drawn.
     */
    public static final void FilledActionButton(Action onClick, Modifier modifier, ColorRole role, String label, TextStyleHolder style, UiColor color,
            boolean enabled, TernaryAction content, UiComposer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-207338857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int roleDefault = defaults & 4;
        if (roleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(role == null ? -1 : role.ordinal()) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String resolvedLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            resolvedLabel = label;
        } else if ((changed & 0xc00) == 0) {
            resolvedLabel = label;
            dirty |= composer.changed(label) ? 2048 : 1024;
        } else {
            resolvedLabel = label;
        }
        int styleDefault = defaults & 0x10;
        TextStyleHolder resolvedStyle;
        if (styleDefault != 0) {
            dirty |= 0x6000;
            resolvedStyle = style;
        } else if ((changed & 0x6000) == 0) {
            resolvedStyle = style;
            dirty |= composer.changed(style) ? 16384 : 8192;
        } else {
            resolvedStyle = style;
        }
        int colorDefault = defaults & 0x20;
        UiColor resolvedColor;
        if (colorDefault != 0) {
            dirty |= 0x30000;
            resolvedColor = color;
        } else if ((0x30000 & changed) == 0) {
            resolvedColor = color;
            dirty |= composer.changed(color) ? 131072 : 65536;
        } else {
            resolvedColor = color;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        int contentDefault = defaults & 0x80;
        if (contentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        ColorRole finalRole;
        TernaryAction finalContent;
        UiColor finalColor;
        // The mask covers bit 0 and slots 0-7; 4793490 is 0x492492, all eight slots unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            ColorRole resolvedRole;
            if (roleDefault != 0) {
                resolvedRole = ColorRole.PRIMARY;
            } else {
                resolvedRole = role;
            }
            if (labelDefault != 0) {
                resolvedLabel = null;
            }
            if (styleDefault != 0) {
                resolvedStyle = null;
            }
            if (colorDefault != 0) {
                resolvedColor = null;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            if (contentDefault != 0) {
                finalContent = null;
            } else {
                finalContent = content;
            }
            // Slot 0 value 4 means a new onClick, which rebuilds the click callback.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == ColorTokens.empty) {
                clickValue = new CallbackLambda(27, onClick);
                composer.updateRememberedValue(clickValue);
            }
            ClickHandler clickHandler = ClickModifiers.rememberClick((Action) clickValue, composer, 0);
            Modifier sizedModifier = SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2);
            RoundedShape shape = RoundedShapes.rounded(2.0F);
            EdgePadding defaultPadding = ButtonDefaultsHolder.contentPadding;
            int ordinal = resolvedRole.ordinal();
            long containerColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw MiscUtils.writeIntAndBool(1746787766, composer, false);
                                }
                                composer.startReplaceGroup(1746797777);
                                containerColor = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).surfaceColor;
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(1746795729);
                                containerColor = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).surfaceColor;
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(1746794149);
                            containerColor = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).warningColor;
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(1746792582);
                        containerColor = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).positiveColor;
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(1746790952);
                    containerColor = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).secondaryColor;
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1746789287);
                containerColor = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).primaryColor;
                composer.endGroup(false);
            }
            long contentColor;
            // A null color falls back to getContainerColor, which gives containerColor for
            // ordinals 0-3 and neutralColor for 4-5.
            if (resolvedColor == null) {
                composer.startReplaceGroup(-1684127576);
                contentColor = getContainerColor(resolvedRole, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1684128165);
                composer.endGroup(false);
                contentColor = resolvedColor.value;
            }
            ButtonColorSet colors = ButtonDefaultsHolder.colors(containerColor, contentColor, 0L, 0L, composer, 12);
            ButtonElevation elevation = ButtonDefaultsHolder.elevation(0);
            EdgePadding padding = new EdgePadding(20.0F, 0.0F, 20.0F, 0.0F);
            TernaryAction buttonContent;
            if (finalContent == null) {
                composer.startReplaceGroup(-1684115852);
                buttonContent = BackpressureHelper.rememberLambda(639049971, new ButtonLabel(resolvedLabel, finalColor = resolvedColor, finalRole = resolvedRole, resolvedStyle, 5), composer);
                composer.endGroup(false);
            } else {
                finalRole = resolvedRole;
                finalColor = resolvedColor;
                composer.startReplaceGroup(-1684116193);
                composer.endGroup(false);
                buttonContent = finalContent;
            }
            // Moves enabled's slot 6 bits, 19-21, down 12 into slot 2, bits 7-9, where
            // filledButton takes enabled; 0xc00000 adds fixed bits for its slot 7.
            ColorUtils.filledButton(clickHandler, sizedModifier, enabled, shape, colors, elevation, null, padding, buttonContent, composer,
                    dirty >> 12 & 0x380 | 0xc00000, 320);
        } else {
            composer.skipToGroupEnd();
            // When skipping, the raw arguments are kept for the restart block.
            finalRole = role;
            finalColor = resolvedColor;
            finalContent = content;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FilledButtonRestart(onClick, modifier, finalRole, resolvedLabel, resolvedStyle, finalColor, enabled, finalContent, changed, defaults);
        }
    }

    /**
     * Outlined button with a 1-wide border and content both in the role's getContentColor, colors
     * from outlinedColors with 0L and that color, at least 48 high with 2-rounded corners. role
     * has no default and is dereferenced at once. Omitted label, style and content become null and
     * an omitted enabled becomes true.
     */
    public static final void OutlinedActionButton(Action onClick, Modifier modifier, ColorRole role, String label, TextStyleHolder style, boolean enabled,
            TernaryAction content, UiComposer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(1465927990);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // role.ordinal() throws NullPointerException for a null role, unlike
            // FilledActionButton, which compares a null role as -1.
            dirty |= composer.changedInt(role.ordinal()) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String resolvedLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            resolvedLabel = label;
        } else if ((changed & 0xc00) == 0) {
            resolvedLabel = label;
            dirty |= composer.changed(label) ? 2048 : 1024;
        } else {
            resolvedLabel = label;
        }
        int styleDefault = defaults & 0x10;
        TextStyleHolder resolvedStyle;
        if (styleDefault != 0) {
            dirty |= 0x6000;
            resolvedStyle = style;
        } else if ((changed & 0x6000) == 0) {
            resolvedStyle = style;
            dirty |= composer.changed(style) ? 16384 : 8192;
        } else {
            resolvedStyle = style;
        }
        int enabledDefault = defaults & 0x20;
        int fullDirty = enabledDefault != 0 ? 0x30000 | dirty
                : (0x30000 & changed) == 0 ? dirty | (composer.changedBoolean(enabled) ? 131072 : 65536) : dirty;
        int contentDefault = defaults & 0x40;
        TernaryAction resolvedContent;
        if (contentDefault != 0) {
            fullDirty |= 0x180000;
            resolvedContent = content;
        } else if ((0x180000 & changed) == 0) {
            resolvedContent = content;
            fullDirty |= composer.changedInstance(content) ? 1048576 : 524288;
        } else {
            resolvedContent = content;
        }
        int clickFlag = 1;
        if (composer.shouldExecute(fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            if (labelDefault != 0) {
                resolvedLabel = null;
            }
            if (styleDefault != 0) {
                resolvedStyle = null;
            }
            if (contentDefault != 0) {
                resolvedContent = null;
            }
            long roleColor = getContentColor(role, composer);
            int clickChanged = (fullDirty & 0xe) != 4 ? 0 : clickFlag;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == ColorTokens.empty) {
                clickValue = new CallbackLambda(29, onClick);
                composer.updateRememberedValue(clickValue);
            }
            ClickHandler clickHandler = ClickModifiers.rememberClick((Action) clickValue, composer, 0);
            Modifier sizedModifier = SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2);
            OutlineStroke stroke = GridWidgets.borderStroke(1.0F, roleColor);
            RoundedShape shape = RoundedShapes.rounded(2.0F);
            ButtonColorSet colors = ButtonDefaultsHolder.outlinedColors(0L, roleColor, composer, 13);
            EdgePadding padding = new EdgePadding(20.0F, 0.0F, 20.0F, 0.0F);
            TernaryAction buttonContent;
            if (resolvedContent == null) {
                composer.startReplaceGroup(7549231);
                buttonContent = BackpressureHelper.rememberLambda(1389024546, new OutlinedLabel(resolvedLabel, resolvedStyle, 0), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(7548890);
                composer.endGroup(false);
                buttonContent = resolvedContent;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            // enabled's slot 5 bits, 16-18, shift down 9 into slot 2, bits 7-9, the enabled slot
            // of outlinedButton; 131072 becomes 256.
            ColorUtils.outlinedButton(clickHandler, sizedModifier, enabled, shape, colors, stroke, padding, buttonContent, composer,
                    fullDirty >> 9 & 0x380 | 0xc00000, 288);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OutlinedButtonRestart(onClick, modifier, role, resolvedLabel, resolvedStyle, enabled, resolvedContent, changed, defaults, 0);
        }
    }

    /**
     * Like OutlinedActionButton but with 0 percent corner rounding, role defaulting to PRIMARY and
     * style to the theme's titleStyle, both resolved inside a defaults group.
     */
    public static final void SquareOutlinedButton(Action onClick, Modifier modifier, ColorRole role, String label, TextStyleHolder style, boolean enabled,
            TernaryAction content, UiComposer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(1607539122);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int roleDefault = defaults & 4;
        if (roleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(role == null ? -1 : role.ordinal()) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String resolvedLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            resolvedLabel = label;
        } else if ((changed & 0xc00) == 0) {
            resolvedLabel = label;
            dirty |= composer.changed(label) ? 2048 : 1024;
        } else {
            resolvedLabel = label;
        }
        TextStyleHolder resolvedStyle;
        if ((changed & 0x6000) == 0) {
            int styleBits;
            if ((defaults & 0x10) == 0) {
                resolvedStyle = style;
                if (composer.changed(style)) {
                    styleBits = 16384;
                } else {
                    styleBits = 8192;
                }
            } else {
                resolvedStyle = style;
                styleBits = 8192;
            }
            dirty |= styleBits;
        } else {
            resolvedStyle = style;
        }
        // Slot 5, enabled, is fixed at 0x30000 instead of compared.
        int fullDirty = 0x30000 | dirty;
        int contentDefault = defaults & 0x40;
        TernaryAction resolvedContent;
        if (contentDefault != 0) {
            fullDirty = 0x1b0000 | dirty;
            resolvedContent = content;
        } else if ((0x180000 & changed) == 0) {
            resolvedContent = content;
            fullDirty |= composer.changedInstance(content) ? 1048576 : 524288;
        } else {
            resolvedContent = content;
        }
        int clickFlag = 1;
        ColorRole resolvedRole;
        if (composer.shouldExecute(fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedRole = role;
                // On the reuse path a defaulted style's slot bits are cleared, since the style was
                // resolved on an earlier pass.
                fullDirty = (defaults & 0x10) != 0 ? fullDirty & ~0xe000 : fullDirty;
            } else {
                if (roleDefault != 0) {
                    resolvedRole = ColorRole.PRIMARY;
                } else {
                    resolvedRole = role;
                }
                if (labelDefault != 0) {
                    resolvedLabel = null;
                }
                if ((defaults & 0x10) != 0) {
                    ((TypographyDefaults) composer.consume(LocalThemeProvider.localTypography)).getClass();
                    resolvedStyle = TypographyDefaults.titleStyle;
                    fullDirty &= ~0xe000;
                }
                if (contentDefault != 0) {
                    resolvedContent = null;
                    enabled = true;
                } else {
                    enabled = true;
                }
            }
            composer.endDefaults();
            long roleColor = getContentColor(resolvedRole, composer);
            int clickChanged = (fullDirty & 0xe) != 4 ? 0 : clickFlag;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == ColorTokens.empty) {
                clickValue = new CallbackLambda(28, onClick);
                composer.updateRememberedValue(clickValue);
            }
            ClickHandler clickHandler = ClickModifiers.rememberClick((Action) clickValue, composer, 0);
            Modifier sizedModifier = SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2);
            OutlineStroke stroke = GridWidgets.borderStroke(1.0F, roleColor);
            // roundedPercent(0) gives square corners, against 2 in OutlinedActionButton and 50
            // percent in RoundedOutlinedButton.
            RoundedShape shape = RoundedShapes.roundedPercent(0);
            ButtonColorSet colors = ButtonDefaultsHolder.outlinedColors(0L, roleColor, composer, 13);
            EdgePadding padding = new EdgePadding(20.0F, 0.0F, 20.0F, 0.0F);
            TernaryAction buttonContent;
            if (resolvedContent == null) {
                composer.startReplaceGroup(-1343105401);
                buttonContent = BackpressureHelper.rememberLambda(1241239454, new OutlinedLabel(resolvedLabel, resolvedStyle, 2), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1343105742);
                composer.endGroup(false);
                buttonContent = resolvedContent;
            }
            ColorUtils.outlinedButton(clickHandler, sizedModifier, enabled, shape, colors, stroke, padding, buttonContent, composer,
                    fullDirty >> 9 & 0x380 | 0xc00000, 288);
        } else {
            composer.skipToGroupEnd();
            resolvedRole = role;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OutlinedButtonRestart(onClick, modifier, resolvedRole, resolvedLabel, resolvedStyle, enabled, resolvedContent, changed, defaults, 1);
        }
    }

    /**
     * Pill-shaped outlined button: 50 percent corner rounding, at least 28 high, a 1-wide border
     * and content in the theme primary color. An omitted modifier becomes ModifierDefaults2.empty
     * and an omitted style the theme's titleStyle, both resolved inside a defaults group.
     */
    public static final void RoundedOutlinedButton(Action onClick, Modifier modifier, String label, TextStyleHolder style, boolean enabled,
            TernaryAction content, UiComposer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-424732889);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int labelDefault = defaults & 4;
        int withLabel;
        String resolvedLabel;
        if (labelDefault != 0) {
            withLabel = dirty | 0x180;
            resolvedLabel = label;
        } else {
            resolvedLabel = label;
            withLabel = dirty | (composer.changed(label) ? 256 : 128);
        }
        int styleBits;
        TextStyleHolder resolvedStyle;
        if ((defaults & 8) == 0) {
            resolvedStyle = style;
            if (composer.changed(style)) {
                styleBits = 2048;
            } else {
                styleBits = 1024;
            }
        } else {
            resolvedStyle = style;
            styleBits = 1024;
        }
        int withStyle = withLabel | styleBits;
        // Slot 4, enabled, is fixed at 0x6000 instead of compared.
        int fullDirty = withStyle | 0x6000;
        int contentDefault = defaults & 0x20;
        TernaryAction resolvedContent;
        if (contentDefault != 0) {
            fullDirty = 0x36000 | withStyle;
            resolvedContent = content;
        } else if ((changed & 0x30000) == 0) {
            resolvedContent = content;
            fullDirty |= composer.changedInstance(content) ? 131072 : 65536;
        } else {
            resolvedContent = content;
        }
        if (composer.shouldExecute(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                fullDirty = (defaults & 8) != 0 ? fullDirty & ~0x1c00 : fullDirty;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = ModifierDefaults2.empty;
                }
                if (labelDefault != 0) {
                    resolvedLabel = null;
                }
                if ((defaults & 8) != 0) {
                    ((TypographyDefaults) composer.consume(LocalThemeProvider.localTypography)).getClass();
                    resolvedStyle = TypographyDefaults.titleStyle;
                    fullDirty &= ~0x1c00;
                }
                if (contentDefault != 0) {
                    resolvedContent = null;
                }
                enabled = true;
            }
            composer.endDefaults();
            int clickChanged = (fullDirty & 0xe) == 4 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == ColorTokens.empty) {
                clickValue = new CallbackLambda(26, onClick);
                composer.updateRememberedValue(clickValue);
            }
            ClickHandler clickHandler = ClickModifiers.rememberClick((Action) clickValue, composer, 0);
            Modifier sizedModifier = SizeModifiers.heightIn(resolvedModifier, 28.0F, 0.0F, 2);
            ThemeLocal colorsLocal = LocalThemeProvider.localColors;
            OutlineStroke stroke = GridWidgets.borderStroke(1.0F, ((PlayerConfig) composer.consume(colorsLocal)).primaryColor);
            RoundedShape shape = RoundedShapes.roundedPercent(50);
            EdgePadding defaultPadding = ButtonDefaultsHolder.contentPadding;
            ButtonColorSet colors = ButtonDefaultsHolder.outlinedColors(0L, ((PlayerConfig) composer.consume(colorsLocal)).primaryColor, composer, 13);
            EdgePadding padding = new EdgePadding(20.0F, 0.0F, 20.0F, 0.0F);
            TernaryAction buttonContent;
            if (resolvedContent == null) {
                composer.startReplaceGroup(-146389860);
                buttonContent = BackpressureHelper.rememberLambda(312138939, new OutlinedLabel(resolvedLabel, resolvedStyle, 1), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-146390201);
                composer.endGroup(false);
                buttonContent = resolvedContent;
            }
            // The flags here are fixed values rather than ones derived from dirty.
            ColorUtils.outlinedButton(clickHandler, sizedModifier, enabled, shape, colors, stroke, padding, buttonContent, composer, 12583296, 288);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestart(onClick, resolvedModifier, resolvedLabel, resolvedStyle, enabled, resolvedContent, changed, defaults);
        }
    }

    /**
     * Lays out a full-size scaffold inside a box carrying the caller's modifier: a top bar built
     * from onNavigate, the shared snackbar host, the theme surface color, and a body hosting the
     * web content with screen state, callbacks, navigator and logger. An omitted modifier becomes
     * ModifierDefaults2.empty and an omitted logger null.
     */
    public static final void MyChipsScaffold(WebScreenState screenState, UnaryAction onNavigate, WebNavigator navigator, Action onReload, UnaryAction onEffect,
            UnaryAction onStateChange, Modifier modifier, AppLoggerViewModel logger, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1009442340);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(screenState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed selects how navigator is compared: composer.changed when clear,
            // changedInstance when set.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(navigator) : composer.changedInstance(navigator)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onReload) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEffect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onStateChange) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            resolvedModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        } else {
            resolvedModifier = modifier;
        }
        int loggerDefault = defaults & 0x80;
        AppLoggerViewModel resolvedLogger;
        if (loggerDefault != 0) {
            dirty |= 0xc00000;
            resolvedLogger = logger;
        } else if ((0xc00000 & changed) == 0) {
            resolvedLogger = logger;
            dirty |= composer.changedInstance(logger) ? 8388608 : 4194304;
        } else {
            resolvedLogger = logger;
        }
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (modifierDefault != 0) {
                resolvedModifier = ModifierDefaults2.empty;
            }
            if (loggerDefault != 0) {
                resolvedLogger = null;
            }
            MeasureRule boxPolicy = BoxLayouts.measurePolicy(ColorAlignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierHelper.materializeModifierWithKey(composer, resolvedModifier);
            NodeFactoryHolder.companion.getClass();
            NodeConstructor nodeConstructor = NodeLayoutKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeLayoutKeys.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeLayoutKeys.setLocals, locals);
            NodeUpdater.setKeyHash(composer, keyHash, NodeLayoutKeys.setCompositeKeyHash);
            NodeUpdater.reconcile(composer, NodeLayoutKeys.onAttach);
            NodeUpdater.set(composer, NodeLayoutKeys.setModifier, materialized);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            long surfaceColor = ((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).surfaceColor;
            // Both content lambdas are remembered under fixed keys through
            // BackpressureHelper.rememberLambda and passed to the scaffold with fixed flags.
            Scaffolds.scaffold(fillMaxSize, BackpressureHelper.rememberLambda(761114790, new TopBarContent(onNavigate, 2, (byte) 0), composer), ErrorViews.snackbarHost, null, null, 0,
                    surfaceColor, 0L, null,
                    BackpressureHelper.rememberLambda(-1251517647, new WebContent(screenState, onEffect, onStateChange, onNavigate, navigator, resolvedLogger, onReload), composer),
                    composer, 805306806, 440);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScaffoldRestart(screenState, onNavigate, navigator, onReload, onEffect, onStateChange, resolvedModifier, resolvedLogger, changed, defaults);
        }
    }

    /**
     * Top bar padded for the status bar, with zero window insets, the theme surface color,
     * ErrorViews.titleContent as its title and a remembered TopBarLambda wrapping onClose.
     */
    public static final void SimpleTopBar(Action onClose, UiComposer composer, int changed) {
        composer.startRestartGroup(1101547697);
        int dirty = (composer.changedInstance(onClose) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier barModifier = UiUtils.statusBarPadding(ModifierDefaults2.empty);
            ZeroInsets insets = new ZeroInsets();
            TopBarColorSet barColors = TopBarDefaults.colors(((PlayerConfig) composer.consume(LocalThemeProvider.localColors)).surfaceColor, 0L, 0L, 0L, 0L, composer, 62);
            TopBars.topBar(ErrorViews.titleContent, barModifier, BackpressureHelper.rememberLambda(2110649176, new TopBarLambda(5, onClose), composer), null, 0.0F, insets,
                    barColors, composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TopBarLambda(changed, 4, onClose);
        }
    }

    /**
     * Shows a web page through MyChipsScaffold. When defaults are evaluated it resolves
     * MyChipsComposeViewModel with extras carrying an initializer built from url, and
     * AppLoggerViewModel with the owner's default extras. It collects the model's screen state
     * with the lifecycle, keeps one WebNavigator, registers an activity launcher whose result
     * lands in a remembered holder, runs a ReloadCallback on resume, and passes bound references
     * to reserveReloadOnNextResume, consumeWebViewEffect and changeWebViewState as the scaffold's
     * callbacks.
     */
    public static final void MyChipsScreen(String url, Navigator navigator, Modifier modifier, MyChipsComposeViewModel chipsModel,
            AppLoggerViewModel loggerModel, UiComposer composer, int changed) {
        navigator.getClass();
        composer.startRestartGroup(-1928783217);
        // Slots 3 and 4, the two models, are fixed at 1024 and 8192, their unchanged values, since
        // they are resolved here rather than compared.
        int dirty = changed | (composer.changed(url) ? 4 : 2) | (composer.changedInstance(navigator) ? 32 : 16) | 0x2400;
        AppLoggerViewModel resolvedLogger;
        MyChipsComposeViewModel resolvedChips;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            CacheKey empty = ColorTokens.empty;
            MyChipsComposeViewModel chips;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                chips = chipsModel;
                resolvedLogger = loggerModel;
            } else {
                // Slot 0 value 4 means a new url, which rebuilds the initializer placed into the
                // model's extras.
                int urlChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object initializerValue = composer.rememberedValue();
                if (urlChanged != 0 || initializerValue == empty) {
                    initializerValue = new ArgumentInitializer(url, 14);
                    composer.updateRememberedValue(initializerValue);
                }
                UnaryAction initializer = (UnaryAction) initializerValue;
                ViewModelOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, composer);
                MutableExtras extras = owner instanceof ExtrasProvider ? ExtrasBuilder.withInitializer(((ExtrasProvider) owner).getDefaultExtras(), initializer)
                        : ExtrasBuilder.withInitializer(EmptyExtras.INSTANCE, initializer);
                ClassRefFactory classRefs = ClassRefs.factory;
                chips = (MyChipsComposeViewModel) ViewModelResolver.resolve(classRefs.classRef(MyChipsComposeViewModel.class), owner, null, factory, extras, composer);
                ViewModelOwner loggerOwner = ViewModelOwners.current(composer);
                if (loggerOwner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory loggerFactory = ViewModelFactories.create(loggerOwner, composer);
                ModelExtras loggerExtras = loggerOwner instanceof ExtrasProvider ? ((ExtrasProvider) loggerOwner).getDefaultExtras() : EmptyExtras.INSTANCE;
                resolvedLogger = (AppLoggerViewModel) ViewModelResolver.resolve(classRefs.classRef(AppLoggerViewModel.class), loggerOwner, null, loggerFactory, loggerExtras, composer);
            }
            composer.endDefaults();
            ReadableValue screenState = Flows.collectWithLifecycle(chips.screenState, composer, 0, 7);
            Object navigatorValue = composer.rememberedValue();
            if (navigatorValue == empty) {
                navigatorValue = new WebNavigator();
                composer.updateRememberedValue(navigatorValue);
            }
            Object navigatorHolder = (WebNavigator) navigatorValue;
            int navigatorFlags = WebNavigator.DEFAULT_FLAGS;
            navigatorHolder.getClass();
            Object storedNavigator = composer.rememberedValue();
            if (storedNavigator == empty) {
                composer.updateRememberedValue(navigatorHolder);
            } else {
                navigatorHolder = storedNavigator;
            }
            WebNavigator webNavigator = (WebNavigator) navigatorHolder;
            ReadableValue latestNavigator = AppUtils.rememberUpdatedValue(webNavigator, composer);
            Object resultValue = composer.rememberedValue();
            if (resultValue == empty) {
                resultValue = AppUtils.mutableValueOf(null);
                composer.updateRememberedValue(resultValue);
            }
            MutableValue launchResult = (MutableValue) resultValue;
            ComposedModifierHelper contract = new ComposedModifierHelper(2);
            Object resultCallback = composer.rememberedValue();
            if (resultCallback == empty) {
                // The launcher's result callback writes into launchResult; the effect below
                // receives the same holder together with the launcher.
                resultCallback = new LauncherResultCallback(launchResult, 24);
                composer.updateRememberedValue(resultCallback);
            }
            ActivityLauncher launcher = UiHelpers.rememberActivityLauncher(contract, (UnaryAction) resultCallback, composer, 48);
            WebNavigator currentNavigator = (WebNavigator) latestNavigator.getValue();
            boolean launcherChanged = composer.changed(latestNavigator) | composer.changedInstance(launcher);
            Object launcherEffect = composer.rememberedValue();
            if (launcherChanged || launcherEffect == empty) {
                launcherEffect = new EffectLambda(latestNavigator, launcher, launchResult, 26);
                composer.updateRememberedValue(launcherEffect);
            }
            // Keyed on the current navigator, so a different navigator instance restarts the
            // effect.
            EffectHelpers.disposableEffect(currentNavigator, (UnaryAction) launcherEffect, composer);
            LifecycleStage resumeEvent = LifecycleStage.ON_RESUME;
            boolean reloadChanged = composer.changedInstance(chips);
            Object reloadCallback = composer.rememberedValue();
            if (reloadChanged || reloadCallback == empty) {
                reloadCallback = new ReloadCallback(20, chips);
                composer.updateRememberedValue(reloadCallback);
            }
            OnLifecycleEvent(resumeEvent, null, (Action) reloadCallback, composer, 6);
            WebScreenState currentState = (WebScreenState) screenState.getValue();
            boolean reserveChanged = composer.changedInstance(chips);
            Object reserveValue = composer.rememberedValue();
            if (reserveChanged || reserveValue == empty) {
                ReloadMethodReference reference = new ReloadMethodReference(0, chips, MyChipsComposeViewModel.class, "reserveReloadOnNextResume",
                        "reserveReloadOnNextResume()V", 0, 19);
                composer.updateRememberedValue(reference);
                reserveValue = reference;
            }
            CallableReference reserveRef = (CallableReference) reserveValue;
            boolean effectChanged = composer.changedInstance(chips);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                CallbackReference reference = new CallbackReference(1, chips, MyChipsComposeViewModel.class, "consumeWebViewEffect",
                        "consumeWebViewEffect(Ljp/co/dorlatia/mechacomic/android/ui/view/MechaWebViewEffect;)V", 0, 8);
                composer.updateRememberedValue(reference);
                effectValue = reference;
            }
            CallableReference effectRef = (CallableReference) effectValue;
            boolean stateChanged = composer.changedInstance(chips);
            Object stateValue = composer.rememberedValue();
            if (!stateChanged && stateValue != empty) {
                resolvedChips = chips;
            } else {
                CallbackReference reference = new CallbackReference(1, resolvedChips = chips, MyChipsComposeViewModel.class, "changeWebViewState",
                        "changeWebViewState(Ljp/co/dorlatia/mechacomic/android/ui/view/MechaWebViewState;)V", 0, 9);
                composer.updateRememberedValue(reference);
                stateValue = reference;
            }
            CallableReference stateRef = (CallableReference) stateValue;
            boolean navigateChanged = composer.changedInstance(navigator);
            Object navigateValue = composer.rememberedValue();
            if (navigateChanged || navigateValue == empty) {
                navigateValue = new NavigateCallback(navigator, 1);
                composer.updateRememberedValue(navigateValue);
            }
            // Fixed flags are passed instead of values derived from dirty.
            MyChipsScaffold(currentState, (UnaryAction) navigateValue, webNavigator, (Action) reserveRef, (UnaryAction) effectRef, (UnaryAction) stateRef, modifier,
                    resolvedLogger, composer, 1573376, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedChips = chipsModel;
            resolvedLogger = loggerModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MyChipsRestart(url, navigator, modifier, resolvedChips, resolvedLogger, changed, 10);
        }
    }

    /**
     * Asks an NTP server for the time over UDP port 123 and returns a base such that base plus
     * SystemClock.elapsedRealtime() gives the corrected wall time in milliseconds. It tries the
     * host's addresses in turn, waiting up to 1000 ms per reply, and hands replies that fail the
     * SNTP sanity checks to SntpErrors.reject. Any exception, checked socket errors included,
     * leaves through sneakyThrow as is.
     */
    public static long queryNtpTimeBase() {
        try {
            long responseElapsed;
            long responseTime;
            long clockOffset;
            // try-with-resources closes the socket on every exit, including the throws inside the
            // loop.
            try (DatagramSocket socket = new DatagramSocket()) {
                Object lock = TIME_LOCK;
                synchronized (lock) {}
                socket.setSoTimeout(1000);
                synchronized (lock) {}
                // Every resolved address is a candidate; index moves to the next one after each
                // timeout.
                InetAddress[] addresses = InetAddress.getAllByName("time.android.com");
                int addressCount = addresses.length;
                Throwable failure = null;
                int index = 0;
                int attempts = 0;
                while (true) {
                    if (index >= addressCount) {
                        failure.getClass();
                        throw failure;
                    }
                    InetAddress address = addresses[index];
                    // 48 bytes is the NTP header without extensions, and the reply is read back
                    // into this same buffer.
                    byte[] request = new byte[48];
                    DatagramPacket requestPacket = new DatagramPacket(request, 48, address, 123);
                    // NTP header: leap indicator 0, version 3, client mode
                    request[0] = 27;
                    // Wall time and elapsed realtime are sampled together so the reply time can
                    // later be derived from the monotonic clock, which wall-clock changes during
                    // the exchange do not affect.
                    long requestTime = System.currentTimeMillis();
                    long requestElapsed = SystemClock.elapsedRealtime();
                    // A zero wall time sends zeros in the transmit timestamp field, bytes 40-47.
                    if (requestTime == 0L) {
                        Arrays.fill(request, 40, 48, (byte) 0);
                    } else {
                        // Transmit timestamp in NTP form: seconds moved to the 1900 epoch in bytes
                        // 40-43, the millisecond remainder scaled to a 32-bit fraction in bytes
                        // 44-46, and a random low byte in 47. Example: requestTime 1500 gives
                        // seconds 1, NTP seconds 2208988801 and fraction 500 * 2^32 / 1000 =
                        // 2147483648, so byte 44 is 0x80 and bytes 45-46 are 0.
                        long seconds = requestTime / 1000L;
                        long ntpSeconds = seconds + 2208988800L;
                        request[40] = (byte) (int) (ntpSeconds >> 24);
                        request[41] = (byte) (int) (ntpSeconds >> 16);
                        request[42] = (byte) (int) (ntpSeconds >> 8);
                        request[43] = (byte) (int) ntpSeconds;
                        long fraction = (requestTime - seconds * 1000L) * 4294967296L / 1000L;
                        request[44] = (byte) (int) (fraction >> 24);
                        request[45] = (byte) (int) (fraction >> 16);
                        request[46] = (byte) (int) (fraction >> 8);
                        request[47] = (byte) (int) (Math.random() * 255.0);
                    }
                    socket.send(requestPacket);
                    byte[] response;
                    DatagramPacket responsePacket = new DatagramPacket(response = request, 48);
                    try {
                        // Blocks for at most the 1000 ms timeout set above.
                        socket.receive(responsePacket);
                    } catch (SocketTimeoutException timeout) {
                        // The first timeout becomes the exception to throw and later ones are
                        // attached as suppressed, so the final failure carries every timeout.
                        if (failure == null) {
                            failure = timeout;
                        } else {
                            failure.addSuppressed(timeout);
                        }
                        int nextAttempts = attempts + 1;
                        // Throws at the latest on the eleventh timeout, or earlier once index runs
                        // past the last address.
                        if (attempts >= 10) {
                            failure.getClass();
                            throw failure;
                        }
                        index++;
                        attempts = nextAttempts;
                        continue;
                    }
                    responseElapsed = SystemClock.elapsedRealtime();
                    // Reply time is the request wall time plus the elapsed realtime that passed:
                    // requestTime 1000000 with elapsed 5000 then 5100 gives 1000100.
                    responseTime = responseElapsed - requestElapsed + requestTime;
                    byte header = response[0];
                    byte mode = (byte) (header & 7);
                    int stratum = response[1] & 0xff;
                    long originateTime = readNtpTimestamp(24, response);
                    long receiveTime = readNtpTimestamp(32, response);
                    long transmitTime = readNtpTimestamp(40, response);
                    // Checks in order: leap indicator 3 marks an unsynchronized server; mode must
                    // be 4 or 5, server or broadcast; stratum must be 1 to 15; the transmit
                    // timestamp must be non-zero. Each failure goes to SntpErrors.reject with a
                    // message.
                    if ((byte) (header >> 6 & 3) != 3) {
                        if (mode != 4 && mode != 5) {
                            SntpErrors.reject(Strings.concat(mode, "SNTP: Untrusted mode: "));
                        } else if (stratum != 0 && stratum <= 15) {
                            if (transmitTime == 0L) {
                                SntpErrors.reject("SNTP: Zero transmitTime");
                            }
                        } else {
                            SntpErrors.reject(Strings.concat(stratum, "SNTP: Untrusted stratum: "));
                        }
                    } else {
                        SntpErrors.reject("SNTP: Unsynchronized server");
                    }
                    // SNTP clock offset, the average of (receive - originate) and (transmit -
                    // reply time): originate 1000000, receive 1000550, transmit 1000560 and reply
                    // time 1000100 give (550 + 460) / 2 = 505.
                    clockOffset = (transmitTime - responseTime + (receiveTime - originateTime)) / 2L;
                    break;
                }
            }
            // Corrected time at the reply minus the elapsed realtime at the reply: with the
            // example values 1000100 + 505 - 5100 = 995505, so at elapsed 5100 the corrected time
            // is 1000605.
            return responseTime + clockOffset - responseElapsed;
        } catch (Throwable undeclared) {
            // Rethrows the caught throwable, checked or not, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Emits a box layout node with the remembered BoxPolicies.DEFAULT policy and the caller's
     * modifier, then runs content inside it with its own change bits.
     */
    public static final void SimpleBox(Modifier modifier, BinaryAction content, UiComposer composer, int changed) {
        composer.startRestartGroup(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object policyValue = composer.rememberedValue();
            if (policyValue == ColorTokens.empty) {
                // The policy is remembered once, so BoxPolicies.DEFAULT is not read again on later
                // passes.
                policyValue = BoxPolicies.DEFAULT;
                composer.updateRememberedValue(policyValue);
            }
            MeasureRule boxPolicy = (MeasureRule) policyValue;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierHelper.materializeModifierWithKey(composer, modifier);
            NodeFactoryHolder.companion.getClass();
            NodeConstructor nodeConstructor = NodeLayoutKeys.constructor;
            // Reduces to content's slot 1 bits, 4-6, moved down to slot 0, plus 6, which the later
            // shift drops: dirty with content changed, 32, passes 4 to the block below.
            int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeLayoutKeys.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, NodeLayoutKeys.setLocals, locals);
            NodeUpdater.setKeyHash(composer, keyHash, NodeLayoutKeys.setCompositeKeyHash);
            NodeUpdater.reconcile(composer, NodeLayoutKeys.onAttach);
            NodeUpdater.set(composer, NodeLayoutKeys.setModifier, materialized);
            content.invoke(composer, contentFlags >> 6 & 0xe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SimpleBoxRestart(modifier, content, changed);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
