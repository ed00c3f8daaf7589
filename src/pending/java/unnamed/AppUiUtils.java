package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;
import jp.co.dorlatia.mechacomic.android.element.models.CommentListView;
import jp.co.dorlatia.mechacomic.android.element.models.DeliveryStatus;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewSummary;
import jp.co.dorlatia.mechacomic.android.element.models.Segment;
import jp.co.dorlatia.mechacomic.android.proto.Book;
import jp.co.dorlatia.mechacomic.android.proto.Gift;
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListViewModel;

import kotlin.Metadata;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static members and is abstract, so nothing here depends on an instance; the public
 * static fields below are process-wide values shared by every caller.
 */
public abstract class AppUiUtils {

    /**
     * volatile makes a reference written on one thread visible to readers on other threads without
     * locking.
     */
    public static volatile FirebaseAnalytics firebaseAnalytics;

    public static final int defaultIndex = 0;

    public static final int unsetValue = 0;

    public static final Object lock = new Object();

    /**
     * Each row sums to 1.0 (0.401288 + 0.650173 - 0.051461, and likewise for the other two rows),
     * so an input whose three components are equal, such as (100, 100, 100), maps to the same
     * three values. cat02InverseMatrix undoes this transform.
     */
    public static final float[][] cat02Matrix = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F},
    };

    /**
     * This is the inverse of cat02Matrix; the first row of their product comes out as 1, 0, 0.
     * Change both together.
     */
    public static final float[][] cat02InverseMatrix = {
            {1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F},
    };

    /**
     * Scaled so that Y = 100. It equals srgbToXyzMatrix applied to linear white (100, 100, 100).
     */
    public static final float[] d65WhitePoint = {95.047F, 100.0F, 108.883F};

    /**
     * The input is linear RGB on the 0..100 scale that linearized returns. The row sums are
     * 0.95047, 1.0 and 1.08883, so white lands on d65WhitePoint, and the middle row yields
     * luminance Y.
     */
    public static final float[][] srgbToXyzMatrix = {
            {0.41233894F, 0.35762063F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F},
    };

    /**
     * The five specs differ only in the lambda object and the integer key passed to nl1; each
     * passes false as the second argument.
     */
    public static final nl1 fadeInSpec = new nl1(new cm1(19), false, 1777134188);

    public static final nl1 fadeOutSpec = new nl1(new cm1(20), false, -175415766);

    public static final nl1 sizeSpec = new nl1(new fm1(4), false, 89851116);

    public static final nl1 colorSpec = new nl1(new cm1(21), false, 701102345);

    public static final nl1 alphaSpec = new nl1(new cm1(22), false, -1214904645);

    public static final tj pool = new tj(4);

    public static final p19 cornerLargeShape = p19.CornerLarge;

    public static final float minTouchTarget = 56.0F;

    public static final int[] tableIndices = {13, 15, 14};

    public static final sx8 slotCache = new sx8(12);

    // Binary search by location; returns -(insertionPoint + 1) when not found.
    public static final int findLocation(int location, List invalidations) {
        // The list must be sorted ascending by b. When several entries share a location, any one
        // of them may be returned.
        int high = invalidations.size() - 1;
        // With an empty list high starts at -1, so the loop body never runs, low becomes 1 after
        // the increment below, and the result is -1, which encodes insertion point 0.
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = low + high >>> 1;
            // Only the sign of c15.v matters here: negative moves low past mid, zero returns mid,
            // positive moves high below mid. Example: b values 2, 5, 9 and location 5 give mid 1
            // on the first pass, and 1 is returned at once.
            int comparison = c15.v(((w15) invalidations.get(mid)).b, location);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // Not found: low is the insertion point. With b values 2, 5, 9 and location 4, low ends at
        // 1 and the method returns -2.
        low++;
        return -low;
    }

    /**
     * Colour state lists are cached per (Resources, Theme) key and id. An entry is reused only
     * while the resources' configuration and the theme hash still match.
     */
    public static ColorStateList getColorStateList(Context context, int id) {
        // The key built from resources and theme selects the per-id SparseArray in th8.b, and
        // th8.c is the lock held around every read and write of that map below.
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        sh8 key = new sh8(resources, theme);
        Object cacheLock;
        cacheLock = th8.c;
        ColorStateList result;
        ColorStateList cached;
        // The labelled block lets a valid hit leave with cached set while exiting the synchronized
        // section normally, so the lock is released before the early return below.
        lookup: {
            // th8.b is used as a WeakHashMap, which does no locking of its own, so both the lookup
            // and the removal of a stale entry stay inside this block.
            synchronized (cacheLock) {
                SparseArray entries = (SparseArray) th8.b.get(key);
                result = null;
                if (entries != null && entries.size() > 0) {
                    rh8 entry = (rh8) entries.get(id);
                    if (entry != null) {
                        // A theme hash of 0 stands for a null theme. A stale entry is removed here
                        // so that the result inflated below replaces it.
                        if (entry.b.equals(resources.getConfiguration())
                                && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                            cached = entry.a;
                            break lookup;
                        }
                        entries.remove(id);
                    }
                }
                cached = null;
            }
        }
        if (cached != null) {
            return cached;
        }
        // One TypedValue per thread is reused, so a lookup allocates nothing here.
        ThreadLocal typedValueHolder = th8.a;
        // Because the holder is per thread, concurrent calls never share the TypedValue that
        // getValue fills below, so one thread cannot overwrite another's type.
        TypedValue typedValue = (TypedValue) typedValueHolder.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            typedValueHolder.set(typedValue);
        }
        // resolveRefs true follows resource references, so type describes the final value rather
        // than a reference to another resource.
        resources.getValue(id, typedValue, true);
        int type = typedValue.type;
        // Types 28..31 are TypedValue's colour-int range
        // (TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT). Plain colours skip XML parsing and go
        // straight to the framework call below.
        if (type < 28 || type > 31) {
            XmlResourceParser parser = resources.getXml(id);
            // The parser is obtained outside this try, so only failures raised inside zg1.a land
            // in the catch; result then stays null and the framework call further down is used
            // instead.
            try {
                result = zg1.a(resources, parser, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        // Only XML-inflated lists are cached. The lock is released while inflating, so two threads
        // may both inflate one id; SparseArray.append then replaces the earlier entry.
        if (result != null) {
            // The lock is taken again only after inflation has finished, so slow XML parsing never
            // holds th8.c and never blocks other lookups.
            Object cacheLock2;
            cacheLock2 = th8.c;
            synchronized (cacheLock2) {
                WeakHashMap cache = th8.b;
                SparseArray entries = (SparseArray) cache.get(key);
                // The per-key SparseArray is created on the first cached id for a given key and
                // then shared by every later id cached under that key.
                if (entries == null) {
                    entries = new SparseArray<>();
                    cache.put(key, entries);
                }
                // The current configuration is stored with the entry, so a later configuration
                // change invalidates it on the next lookup.
                entries.append(id, new rh8(result, key.a.getConfiguration(), theme));
            }
        } else {
            // This branch covers colour-int types, which skipped the XML path above, and
            // inflations that failed or returned null; neither kind of result is stored in the
            // cache.
            result = resources.getColorStateList(id, theme);
        }
        return result;
    }

    // Converts an L* value to a grayscale ARGB color.
    public static int argbFromLstar(float lstar) {
        // Values below 1 give opaque black (0xFF000000) and values above 99 give opaque white
        // (0xFFFFFFFF).
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        // 903.2963 is CIE kappa (24389/27) and 0.008856452 is CIE epsilon (216/24389). Example: L*
        // 50 gives fy = 66/116 = 0.5690 and y = 0.1842.
        float fy = (lstar + 16.0F) / 116.0F;
        // L* > 8 is the same threshold as fy cubed > epsilon, so y and x/z always take matching
        // branches.
        float y = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float fyCubed = fy * fy * fy;
        int cubeExceedsEpsilon;
        if (fyCubed > 0.008856452F) {
            cubeExceedsEpsilon = 1;
        } else {
            cubeExceedsEpsilon = 0;
        }
        // Below the threshold the linear segment applies to x and z as it does to y: L* 5 gives
        // (fy * 116 - 16) / 903.2963 = 5 / 903.2963, about 0.005535, the same value y gets.
        float x = cubeExceedsEpsilon != 0 ? fyCubed : (fy * 116.0F - 16.0F) / 903.2963F;
        float z = cubeExceedsEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : fyCubed;
        float[] whitePoint = AppUiUtils.d65WhitePoint;
        // For a grey, x = y = z relative to white, so scaling by the D65 white point gives a
        // neutral XYZ on the 0..100 scale. L* 50 gives about (17.51, 18.42, 20.06).
        return bh1.a(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    /**
     * Only the 26 letters 'A'..'Z' count; accented or other non-ASCII capitals such as 'Ä' return
     * false, so the case helpers below never depend on the default locale.
     */
    public static boolean isAsciiUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Character.isWhitespace rejects no-break spaces such as U+00A0, which isSpaceChar accepts,
     * while isSpaceChar rejects tab and newline, which isWhitespace accepts. The OR accepts all of
     * them.
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Converts an sRGB channel 0..255 to linear light on a 0..100 scale. 0.04045 is where the
     * linear segment hands over to the power curve. Example: 128 gives about 21.59.
     */
    public static float linearized(int component) {
        // Dividing by 255 maps the channel to 0..1, so 0 gives 0 and 255 gives exactly 100.
        // Channel 10 gives 0.0392, below 0.04045, and takes the linear branch: 0.0392 / 12.92 *
        // 100 is about 0.30.
        float normalized = component / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /**
     * The key handler goes into the first hc5 slot with null in the second. onPreviewKeyEvent
     * below uses the opposite order and chains its element onto an existing modifier through
     * modifier.d instead of returning it alone.
     */
    public static final kn6 onKeyEventElement(w44 onKeyEvent) {
        return new hc5(onKeyEvent, null);
    }

    public static final kn6 onPreviewKeyEvent(kn6 modifier, w44 onPreviewKeyEvent) {
        return modifier.d(new hc5(null, onPreviewKeyEvent));
    }

    // Parses the Cache-Control and Pragma headers.
    public static v11 parseCacheControl(yf4 headers) {
        // getClass on a null headers throws NullPointerException before any parsing starts, the
        // same null check used on arguments throughout this class.
        headers.getClass();
        int size = headers.size();
        int canUseHeaderValue = 1;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = headers.d(index);
            String value = headers.g(index);
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = 0;
                }
            } else {
                if (!name.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                canUseHeaderValue = 0;
            }
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                // A directive name ends at the first '=', ',' or ';', or at the end of the value,
                // and is trimmed.
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (bk9.e0("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = bk9.G0(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Only '=' starts a parameter. A ',' or ';' or the end of the value means the
                // directive has none.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    byte[] emptyBytes = j2b.a;
                    int valueLength = value.length();
                    while (true) {
                        if (tokenEnd >= valueLength) {
                            tokenEnd = value.length();
                            break;
                        }
                        char charAt = value.charAt(tokenEnd);
                        // Spaces and tabs after '=' are skipped before the parameter.
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // A quoted parameter runs to the next '"', the quotes are not included, and
                    // pos resumes after the closing quote. For example, max-age="60" yields the
                    // parameter 60.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        // A missing closing quote makes closingQuote the value's length, so the
                        // parameter runs to the end of the value and pos lands one past it, which
                        // ends the outer loop.
                        int closingQuote = bk9.j0(value, '"', tokenEnd, 4);
                        if (closingQuote < 0) {
                            closingQuote = value.length();
                        }
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        // An unquoted parameter runs to the next ',' or ';' and is trimmed.
                        int parameterLength = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= parameterLength) {
                                pos = value.length();
                                break;
                            }
                            if (bk9.e0(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = bk9.G0(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // This steps past the separator. At the end of the value pos becomes length +
                    // 1, which still ends the loop.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                // Names compare case-insensitively, and a name matching none of these branches is
                // parsed for syntax and then ignored. A numeric directive that appears twice keeps
                // its last value, while a flag stays true once set.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = j2b.o(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = j2b.o(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale passes Integer.MAX_VALUE to j2b.o where the other numeric
                    // directives pass -1. A -1 also marks a directive that never appeared.
                    maxStaleSeconds = j2b.o(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = j2b.o(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        // Clearing canUseHeaderValue discards only the raw header text; every directive already
        // parsed from those headers still goes into the result.
        String resultHeaderValue = canUseHeaderValue == 0 ? null : headerValue;
        // Example: a single header "max-age=60, private" gives maxAgeSeconds 60 and isPrivate
        // true, and the header text is kept.
        return new v11(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue);
    }

    /**
     * A provider family is built when both authority and provider package are set; otherwise a
     * list of local fonts. Returns null when the root is not font-family, when a provider family
     * has neither query nor fallback children, or when no font child exists. Every throwable is
     * rethrown unchanged.
     */
    public static dx3 parseFontFamily(XmlResourceParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        try {
            TimeUnit unit = TimeUnit.DAYS;
            int next;
            // Events are XmlPullParser codes: 2 is START_TAG, 1 is END_DOCUMENT, 3 is END_TAG.
            // Only a document with a start tag goes on.
            do {
                next = parser.next();
            } while (next != 2 && next != 1);
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            // require throws XmlPullParserException unless the parser sits on a START_TAG whose
            // name is font-family, the same name checked on the next line.
            parser.require(2, null, "font-family");
            if (parser.getName().equals("font-family")) {
                // The integers passed to the getters are positions in the h58.b attribute array.
                // Absent attributes give null strings, a certsId of 0, a fetch strategy of 1 and a
                // fetch timeout of 500.
                TypedArray familyArray = resources.obtainAttributes(Xml.asAttributeSet(parser), h58.b);
                String authority = familyArray.getString(0);
                String providerPackage = familyArray.getString(5);
                String query = familyArray.getString(6);
                String fallbackQuery = familyArray.getString(2);
                int certsId = familyArray.getResourceId(1, 0);
                int fetchStrategy = familyArray.getInteger(3, 1);
                int fetchTimeout = familyArray.getInteger(4, 500);
                String systemFontFamilyName = familyArray.getString(7);
                // The array is recycled right after its values are copied into locals, before any
                // child element is read.
                familyArray.recycle();
                if (authority != null && providerPackage != null) {
                    // Certificates are read once and the same list object is passed to every
                    // request this family builds.
                    List certificates = readCerts(resources, certsId);
                    ArrayList requests = new ArrayList<>();
                    // Walks the direct children up to the family's END_TAG. Children other than
                    // fallback are skipped whole.
                    parseChildren: while (parser.next() != 3) {
                        // Text and other events that are not START_TAG are passed over; the loop
                        // ends on the first END_TAG that next reports, which is the family's own,
                        // because each child's subtree is consumed inside the loop.
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        if (parser.getName().equals("fallback")) {
                            // The fallback's attributes come from the h58.d array; index 0 must be
                            // present as the query, while indices 1 and 2 may be null and are
                            // passed on as they are.
                            TypedArray fallbackArray = resources.obtainAttributes(Xml.asAttributeSet(parser), h58.d);
                            Throwable failure;
                            closeFailure: {
                                Throwable readFailure;
                                attributeFailure: {
                                    String fallbackRequestQuery;
                                    String fallbackFamily;
                                    String fallbackVariation;
                                    try {
                                        fallbackRequestQuery = fallbackArray.getString(0);
                                        fallbackFamily = fallbackArray.getString(1);
                                        fallbackVariation = fallbackArray.getString(2);
                                        // A fallback element without a query attribute fails the
                                        // whole parse.
                                        if (fallbackRequestQuery == null) {
                                            throw new XmlPullParserException("query attribute must be set in fallback element");
                                        }
                                    } catch (Throwable e) {
                                        readFailure = e;
                                        break attributeFailure;
                                    }
                                    while (true) {
                                        nextTag: {
                                            ww3 request;
                                            try {
                                                // Anything nested in a fallback is skipped. Its
                                                // END_TAG completes the request.
                                                if (parser.next() != 3) {
                                                    break nextTag;
                                                }
                                                // Each fallback element adds one request that
                                                // carries its own query, family and variation but
                                                // the enclosing family's authority, provider package
                                                // and certificates.
                                                request = new ww3(authority, providerPackage, fallbackRequestQuery,
                                                        certificates, fallbackFamily, fallbackVariation);
                                            } catch (Throwable e) {
                                                readFailure = e;
                                                break;
                                            }
                                            // The attribute array is released before the request
                                            // is stored. On failure it is released below, and any
                                            // error from that release is added as suppressed.
                                            if (fallbackArray instanceof AutoCloseable) {
                                                ((AutoCloseable) fallbackArray).close();
                                            } else if (fallbackArray instanceof ExecutorService) {
                                                ExecutorService service = (ExecutorService) fallbackArray;
                                                if (service != ForkJoinPool.commonPool()) {
                                                    boolean terminated = service.isTerminated();
                                                    if (!terminated) {
                                                        service.shutdown();
                                                        int interrupted = 0;
                                                        while (!terminated) {
                                                            try {
                                                                terminated = service.awaitTermination(1L, unit);
                                                            } catch (InterruptedException e) {
                                                                if (interrupted == 0) {
                                                                    service.shutdownNow();
                                                                    interrupted = 1;
                                                                }
                                                            }
                                                        }
                                                        if (interrupted != 0) {
                                                            Thread.currentThread().interrupt();
                                                        }
                                                    }
                                                }
                                            } else {
                                                fallbackArray.recycle();
                                            }
                                            requests.add(request);
                                            continue parseChildren;
                                        }
                                        try {
                                            skip(parser);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break closeFailure;
                                        }
                                    }
                                }
                                failure = readFailure;
                            }
                            if (fallbackArray != null) {
                                try {
                                    if (!(fallbackArray instanceof AutoCloseable)) {
                                        if (fallbackArray instanceof ExecutorService) {
                                            ExecutorService service = (ExecutorService) fallbackArray;
                                            if (service != ForkJoinPool.commonPool()) {
                                                boolean terminated = service.isTerminated();
                                                if (!terminated) {
                                                    service.shutdown();
                                                    int interrupted = 0;
                                                    while (!terminated) {
                                                        try {
                                                            terminated = service.awaitTermination(1L, unit);
                                                        } catch (InterruptedException e) {
                                                            if (interrupted == 0) {
                                                                service.shutdownNow();
                                                                interrupted = 1;
                                                            }
                                                        }
                                                    }
                                                    if (interrupted != 0) {
                                                        Thread.currentThread().interrupt();
                                                    }
                                                }
                                            }
                                        } else {
                                            fallbackArray.recycle();
                                        }
                                    } else {
                                        ((AutoCloseable) fallbackArray).close();
                                    }
                                } catch (Throwable e) {
                                    failure.addSuppressed(e);
                                }
                            }
                            // The failure from reading attributes or skipping is thrown only after
                            // the attribute array has been released; it then reaches the outer
                            // catch and goes through rethrow.
                            throw failure;
                        }
                        skip(parser);
                    }
                    gx3 providerFamily;
                    // Fallback children take priority. Without them, query is required, and
                    // fallbackQuery, when set, becomes a second request.
                    if (!requests.isEmpty()) {
                        providerFamily = new gx3(requests, fetchStrategy, fetchTimeout, systemFontFamilyName);
                    } else {
                        if (query == null) {
                            g10.i("The provider font XML requires query attribute or fallback children.");
                            return null;
                        }
                        // Requests built here pass null for family and variation. With both query
                        // and fallbackQuery set the family holds two requests in that order; with
                        // only query it holds one.
                        requests.add(new ww3(authority, providerPackage, query, certificates, null, null));
                        if (fallbackQuery != null) {
                            requests.add(new ww3(authority, providerPackage, fallbackQuery, certificates, null, null));
                        }
                        providerFamily = new gx3(requests, fetchStrategy, fetchTimeout, systemFontFamilyName);
                    }
                    return providerFamily;
                }
                // Reached when authority or providerPackage is null. Children named font each
                // become one entry, and any other child is skipped together with its subtree.
                ArrayList fonts = new ArrayList<>();
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("font")) {
                        TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), h58.c);
                        // Each font attribute has two indices. The one probed with hasValue wins
                        // when present, and the other is the fallback.
                        int weightAttr = 8;
                        if (!fontArray.hasValue(8)) {
                            weightAttr = 1;
                        }
                        // Weight defaults to 400. Italic is true only when the attribute value is
                        // 1.
                        int weight = fontArray.getInt(weightAttr, 400);
                        boolean italic = 1 == fontArray.getInt(fontArray.hasValue(6) ? 6 : 2, 0);
                        int ttcIndexAttr = 9;
                        if (!fontArray.hasValue(9)) {
                            ttcIndexAttr = 3;
                        }
                        String variationSettings = fontArray.getString(fontArray.hasValue(7) ? 7 : 4);
                        int ttcIndex = fontArray.getInt(ttcIndexAttr, 0);
                        int fontAttr;
                        if (fontArray.hasValue(5)) {
                            fontAttr = 5;
                        } else {
                            fontAttr = 0;
                        }
                        // getResourceId returns 0 when the chosen attribute holds no resource
                        // reference, while getString returns the attribute's text, so an entry can
                        // carry either form or both.
                        int fontResourceId = fontArray.getResourceId(fontAttr, 0);
                        String fileName = fontArray.getString(fontAttr);
                        fontArray.recycle();
                        // Anything nested inside a font element is ignored.
                        while (parser.next() != 3) {
                            skip(parser);
                        }
                        // The entry takes weight, ttcIndex, resource id, file name, variation
                        // settings and italic in constructor order, which differs from the order
                        // the values were read above.
                        fonts.add(new fx3(weight, ttcIndex, fontResourceId, fileName, variationSettings, italic));
                        continue;
                    }
                    skip(parser);
                }
                if (fonts.isEmpty()) {
                    return null;
                }
                // Passing a zero-length array lets toArray allocate an fx3 array of exactly the
                // list's size.
                return new ex3((fx3[]) fonts.toArray(new fx3[0]));
            }
            skip(parser);
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a list of certificate sets, each a list of Base64-decoded byte arrays. A zero id or
     * an empty array gives an empty list.
     */
    public static List readCerts(Resources resources, int certsId) {
        if (certsId == 0) {
            return Collections.EMPTY_LIST;
        }
        // obtainTypedArray throws Resources.NotFoundException for an id that does not exist; that
        // happens before the try, so no array is left to recycle in that case.
        TypedArray typedArray = resources.obtainTypedArray(certsId);
        ArrayList result;
        try {
            if (typedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // Type 1 is TypedValue.TYPE_REFERENCE. In that case the array lists string-array
            // resources, one set each, and zero ids are skipped. Otherwise the array itself is one
            // set of strings.
            if (typedArray.getType(0) == 1) {
                // Each non-zero entry adds one inner list, so an array holding R1, 0, R2 yields a
                // result with two certificate sets.
                for (int index = 0; index < typedArray.length(); index++) {
                    int resourceId = typedArray.getResourceId(index, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList certs = new ArrayList<>();
                        for (String s : stringArray) {
                            // Flag 0 is Base64.DEFAULT. Malformed input throws
                            // IllegalArgumentException.
                            certs.add(Base64.decode(s, 0));
                        }
                        result.add(certs);
                    }
                }
            } else {
                // Here certsId itself is read again as a string array, so the result always holds
                // exactly one set.
                String[] stringArray = resources.getStringArray(certsId);
                ArrayList certs = new ArrayList<>();
                for (String s : stringArray) {
                    certs.add(Base64.decode(s, 0));
                }
                result.add(certs);
            }
        } finally {
            // Recycling in finally also releases the array on the early empty return and on
            // exceptions.
            typedArray.recycle();
        }
        return result;
    }

    /**
     * Decodes the class data carried by metadata and visits its type parameters, supertypes and
     * extension entries. t95.i receives w80.U(metadata) and metadata.d2() and returns a pair whose
     * a serves as the name resolver and whose b as the class proto; both feed a context built with
     * a type table, version requirements and a legacy flag.
     */
    public static void readClassMetadata(Metadata metadata) {
        xc7 pair = t95.i(w80.U(metadata), metadata.d2());
        x85 nameResolver = (x85) pair.a;
        qx7 classProto = (qx7) pair.b;
        // Metadata with a version below 1.4.0 is flagged as legacy in the context built below.
        boolean legacyVersion = new w85(metadata.mv()).a(new w85(1, 4, 0)) < 0;
        // These getClass calls make a null half of the pair fail with NullPointerException before
        // any table is built from it.
        classProto.getClass();
        nameResolver.getClass();
        sy8 visitor = new sy8(20);
        ly7 typeTableProto = classProto.E;
        // requireNonNull makes a missing type table fail here with NullPointerException rather
        // than later inside rn6.
        rn6 typeTable = new rn6(Objects.requireNonNull(typeTableProto));
        gma emptyTable = gma.b;
        sy7 versionRequirementsProto = classProto.F;
        versionRequirementsProto.getClass();
        gma versionRequirements = l66.j(versionRequirementsProto);
        x13 defaultExtensions = x13.a;
        // The context combines the name resolver, type table, version requirements, legacy flag
        // and x13.a; its h list is read back after o66.L has run over the type parameters and
        // supertypes.
        sp2 context = new sp2(nameResolver, typeTable, versionRequirements, legacyVersion, defaultExtensions, 16);
        List typeParameters = classProto.d;
        typeParameters.getClass();
        List supertypes = classProto.C;
        supertypes.getClass();
        List supertypeIds = classProto.D;
        supertypeIds.getClass();
        o66.L(visitor, typeParameters, supertypes, supertypeIds, context);
        Iterator iterator = ((List) context.h).iterator();
        // For each element of context.h, every entry of classProto.k(s95.l) is converted by o66.C
        // against context and appended to the list of the y85 that lg.c0 finds in visitor.C.
        while (iterator.hasNext()) {
            ((v85) (fm6) iterator.next()).getClass();
            je5 extensionType = y85.b;
            extensionType.getClass();
            y85 extension = (y85) lg.c0((ArrayList) visitor.C, extensionType);
            for (ux7 entry : (List<ux7>) classProto.k(s95.l)) {
                ArrayList entries = extension.a;
                entry.getClass();
                entries.add(o66.C(entry, context));
            }
            d84 extensionKey = s95.k;
            extensionKey.getClass();
            // c96.n reads the s95.k extension of classProto as an Integer; only when it is present
            // is that index looked up as a string through context.b.
            Number nameIndex = (Integer) c96.n(classProto, extensionKey);
            if (nameIndex != null) {
                int intValue = nameIndex.intValue();
                ((av6) context.b).getString(intValue);
            }
        }
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission) {
        // From API 33 the flag 2 (Context.RECEIVER_EXPORTED) is passed, so the receiver also gets
        // broadcasts from other apps. Apps targeting API 34 must state an export flag for
        // non-system broadcasts. Earlier releases get flags 0.
        if (Build.VERSION.SDK_INT >= 33) {
            // The null scheduler means onReceive runs on the main thread in both branches; only
            // the flags argument differs by release.
            return context.registerReceiver(receiver, filter, permission, null, 2);
        }
        return context.registerReceiver(receiver, filter, permission, null, 0);
    }

    /**
     * The slot is cleared before the comparison, so it ends up cleared even on a mismatch. The
     * comparison is by reference, and co1.a gets both values when they differ.
     */
    public static final void clearSlot(v99 writer, int index, Object expected) {
        int address = writer.h(index);
        Object[] slots = writer.c;
        Object actual = slots[address];
        // tn1.a is the same marker that the composables in this class compare composer.L() results
        // against before creating a remembered value.
        slots[address] = tn1.a;
        if (expected == actual) {
            return;
        }
        co1.a("Slot table is out of sync (expected " + expected + ", got " + actual + ")");
    }

    // Skips the current tag including all of its children.
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        // The parser must sit on a start tag, which depth already counts. The loop stops on the
        // matching end tag and leaves the parser there.
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            // Events other than START_TAG and END_TAG, such as TEXT, leave depth unchanged, so
            // only tags move the parser toward the matching end tag.
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                depth--;
                continue;
            }
            depth++;
        }
    }

    public static String toAsciiLowerCase(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            if (isAsciiUpperCase(s.charAt(i))) {
                // The copy starts at the first capital found; the chars before it need no change,
                // so i simply carries on from that index in the copied array.
                char[] chars = s.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (isAsciiUpperCase(c)) {
                        // XOR with 0x20 turns 'A' (0x41) into 'a' (0x61); it runs only after
                        // isAsciiUpperCase confirmed the char, so digits, punctuation and
                        // non-ASCII chars are never altered.
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        // With no ASCII capital the same String instance comes back, so no allocation happens;
        // callers cannot rely on receiving a new object.
        return s;
    }

    public static final ArrayList toGiftModels(List gifts) {
        gifts.getClass();
        // jg1.g0(gifts, 10) supplies the initial capacity given to the ArrayList.
        ArrayList result = new ArrayList<>(jg1.g0(gifts, 10));
        Iterator iterator = gifts.iterator();
        // Gifts are converted in iteration order, so result lines up index for index with gifts; a
        // null element fails inside toGiftModel at its getClass check.
        while (iterator.hasNext()) {
            result.add(toGiftModel((Gift) iterator.next()));
        }
        return result;
    }

    public static final jp.co.dorlatia.mechacomic.android.element.models.Gift toGiftModel(Gift gift) {
        gift.getClass();
        // The id is read as unsigned 32-bit, so -1 becomes 4294967295 rather than a negative id.
        long toUnsignedLong = Integer.toUnsignedLong(gift.getId());
        Book book = gift.getBook();
        // A gift without a book maps to a null book model rather than failing, so tl0.b only ever
        // sees non-null books.
        jp.co.dorlatia.mechacomic.android.element.models.Book bookModel = book != null ? tl0.b(book) : null;
        int usable_days = gift.getUsable_days();
        int usable_count = gift.getUsable_count();
        String info_summary = gift.getInfo_summary();
        String info_summary_color_code = gift.getInfo_summary_color_code();
        String usable_deadline = gift.getUsable_deadline();
        // Arguments follow the model constructor's order (deadline, count, days), not the order
        // they are read above.
        return new jp.co.dorlatia.mechacomic.android.element.models.Gift(toUnsignedLong, bookModel, usable_deadline,
                usable_count, usable_days, info_summary, info_summary_color_code);
    }

    /**
     * Mirrors toAsciiLowerCase for 'a'..'z': the input is returned unchanged when it holds no
     * ASCII lower-case letter, and otherwise a copy is made from the first such letter onward,
     * flipping each with XOR 0x20.
     */
    public static String toAsciiUpperCase(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] chars = s.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (c >= 'a' && c <= 'z') {
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }

    // Average main-axis size of the visible lines plus the spacing between them.
    public static final int averageLineMainAxisSize(kj5 layoutInfo) {
        // The orientation selects which line index each item is grouped by: u for a vertical
        // layout and v otherwise, alongside the matching half of s.
        w97 orientation = layoutInfo.q;
        List items = layoutInfo.m;
        int isVertical;
        if (orientation == w97.Vertical) {
            isVertical = 1;
        } else {
            isVertical = 0;
        }
        // An empty list returns 0 here, before the loop, so the division at the end is never
        // reached with a line count of 0 for that case.
        if (items.isEmpty()) {
            return 0;
        }
        // Consecutive items sharing a line index form one line, sized by its largest item. Items
        // with line index -1 are skipped. A line index that reappears after another line counts as
        // a new line.
        int index = 0;
        int totalSize = 0;
        int lineCount = 0;
        while (index < items.size()) {
            lj5 item = (lj5) items.get(index);
            int lineIndex;
            if (isVertical != 0) {
                lineIndex = item.u;
            } else {
                lineIndex = item.v;
            }
            if (lineIndex == -1) {
                index++;
                continue;
            }
            // maxSize restarts at 0 for each line; the inner loop moves index past the whole line,
            // so the outer loop resumes at the first item of the next line.
            int maxSize = 0;
            for (; index < items.size(); index++) {
                lj5 lineItem = (lj5) items.get(index);
                if ((isVertical != 0 ? lineItem.u : lineItem.v) != lineIndex) {
                    break;
                }
                // s packs two sizes: the low 32 bits are read for a vertical layout, the high 32
                // bits otherwise.
                maxSize = Math.max(maxSize, (int) (isVertical != 0 ? ((lj5) items.get(index)).s & 0xffffffffL
                        : ((lj5) items.get(index)).s >> 32));
            }
            totalSize += maxSize;
            lineCount++;
        }
        // Integer division truncates. Lines of 100 and 121 with spacing 8 give 221 / 2 + 8 = 118.
        return totalSize / lineCount + layoutInfo.s;
    }

    /**
     * Matches the y that argbFromLstar computes for L* 50 once scaled by the white point's 100;
     * both come to about 18.42.
     */
    public static float yFromMidLstar() {
        // This is Y for L* 50: (50 + 16) / 116 = 0.5689655, cubed and times 100 gives 18.42.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Composes a titled item through s6b.l: the title and resolved modifier are passed directly,
     * onClick goes into one lambda, and status, onStatusClick, onPrimaryClick, onSecondaryClick
     * and enabled go into a second lambda. The dirty bits gathered first decide, through
     * composer.O, whether that body runs or only composer.R is called.
     */
    public static final void DeliveryStatusContent(String title, DeliveryStatus status, u44 onClick,
            u44 onPrimaryClick, u44 onSecondaryClick, kn6 modifier, boolean enabled, u44 onStatusClick,
            bo1 composer, int changed, int defaults) {
        // Each required object argument is null-checked through getClass; modifier is not, since
        // bit 0x20 of defaults lets the caller omit it.
        title.getClass();
        status.getClass();
        onClick.getClass();
        onPrimaryClick.getClass();
        onSecondaryClick.getClass();
        onStatusClick.getClass();
        composer.Z(176213058);
        int dirty;
        // Slot k of changed and dirty spans bits 3k+1..3k+3, and title is slot 0. A slot the
        // caller left zero is filled with 4 << 3k when the composer check returns true, or 2 << 3k
        // otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // status is checked by ordinal, so the composer only ever sees the enum's position,
            // not the enum object itself.
            dirty |= composer.d(status.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPrimaryClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSecondaryClick) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        int dirtyWithModifier;
        kn6 actualModifier;
        // Bit 0x20 of defaults means modifier was omitted. Its slot is filled without a check, and
        // the value becomes hn6.b below.
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x30000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (composer.f(modifier) ? 131072 : 65536);
        }
        int enabledDefault = defaults & 0x40;
        int dirtyAll;
        // Bit 0x40 of defaults means enabled was omitted, in which case it becomes false below.
        if (enabledDefault != 0) {
            dirtyAll = dirtyWithModifier | 0x180000;
        } else {
            dirtyAll = dirtyWithModifier | (composer.g(enabled) ? 1048576 : 524288);
        }
        // onStatusClick is slot 7, bits 22 to 24: 4 << 21 is 8388608 and 2 << 21 is 4194304, and
        // 0xc00000 tests whether the caller already set either of those bits.
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.h(onStatusClick) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492, the value 2 in each of slots 0..7. The second argument is false
        // only when bit 0 is clear and every masked slot holds 2.
        if (composer.O(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            if (modifierDefault != 0) {
                actualModifier = hn6.b;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            // The last two ints pack flags for s6b.l's own parameters: dirtyAll & 0xe keeps the
            // title slot, and dirtyAll >> 12 & 0x70 moves the modifier slot (bits 16 to 18) down
            // into slot 1, where s6b.l takes its modifier.
            s6b.l(title, actualModifier, false, y96.L(-152526699, new j(5, onClick), composer),
                    y96.L(1161937086, new eh0(status, onStatusClick, onPrimaryClick, onSecondaryClick, enabled),
                            composer),
                    composer, dirtyAll & 0xe | 0x6c00 | dirtyAll >> 12 & 0x70, 4);
        } else {
            composer.R();
        }
        // The restart lambda is installed whether or not the body ran, as long as composer.r
        // returns a non-null scope.
        k88 scope = composer.r();
        if (scope != null) {
            // The restart lambda gets the resolved modifier and enabled, with the original changed
            // and defaults.
            scope.d = new fh0(title, status, onClick, onPrimaryClick, onSecondaryClick, actualModifier, enabled,
                    onStatusClick, changed, defaults);
        }
    }

    /**
     * Derives the chapter from a success state, then passes two lambdas to q66.c: a top bar built
     * from the chapter and onBack, and a content lambda holding state, bookId, the chapter and the
     * other seven callbacks.
     */
    public static final void ChapterCommentListContent(int bookId, ti1 state, u44 onBack, m54 onReport,
            k54 onNavigate, k54 loadCommentList, u44 loadMoreCommentList, k54 updateCommentLike, w44 sendLog,
            m54 showReportDialog, bo1 composer, int changed) {
        // bookId is an int and needs no check; every object argument is null-checked through
        // getClass before the composer is touched.
        state.getClass();
        onBack.getClass();
        onReport.getClass();
        onNavigate.getClass();
        loadCommentList.getClass();
        loadMoreCommentList.getClass();
        updateCommentLike.getClass();
        sendLog.getClass();
        showReportDialog.getClass();
        composer.Z(-1394993147);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(bookId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onReport) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onNavigate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(loadCommentList) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(loadMoreCommentList) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(updateCommentLike) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(sendLog) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            // showReportDialog is slot 9, bits 28 to 30: 4 << 27 is 536870912 and 2 << 27 is
            // 268435456.
            dirty |= composer.h(showReportDialog) ? 536870912 : 268435456;
        }
        // 306783378 is 0x12492492, the 2 bit of each of slots 0 to 9, and the mask 0x12492493 adds
        // bit 0. The second argument is false only when bit 0 is clear and every one of the ten
        // slots has its 2 bit set.
        if (composer.O(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // A chapter is known only from a success state (si1) whose commentListView is set.
            // Otherwise the top bar gets null.
            boolean isSuccess = state instanceof si1;
            Chapter chapter = null;
            si1 successState;
            if (isSuccess) {
                successState = (si1) state;
            } else {
                successState = null;
            }
            if (successState != null) {
                CommentListView commentListView = successState.a;
                if (commentListView != null) {
                    chapter = commentListView.getChapter();
                }
            }
            // The top bar lambda captures the chapter found above, which is null for a state that
            // is not an si1 or an si1 without commentListView.
            nl1 topBar = y96.L(831955401, new c6(12, chapter, onBack), composer);
            nl1 content = y96.L(1219604052, new ii1(state, loadCommentList, sendLog, bookId, updateCommentLike,
                    chapter, showReportDialog, onReport, onNavigate, loadMoreCommentList), composer);
            q66.c(null, topBar, yl1.a, null, null, 0, 0L, 0L, null, content, composer, 805306800, 505);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new xk0(bookId, state, onBack, onReport, onNavigate, loadCommentList, loadMoreCommentList,
                    updateCommentLike, sendLog, showReportDialog, changed);
        }
    }

    /**
     * Lays out a row of two equally weighted boxes, one for sort order and one for filter. Each
     * box remembers its own expanded flag, hands lg.o an open lambda and a label lambda, and hands
     * vi.a the flag, a dismiss lambda and an item lambda built from the full label map with the
     * matching change callback.
     */
    public static final void ReviewSortFilterRow(ReviewCommentSortOrder order, Boolean filter,
            w44 onSortOrderChange, w44 onFilterChange, bo1 composer, int changed) {
        composer.Z(1342906384);
        // Every argument is checked on every call and the results are OR-ed onto changed, without
        // first testing which slots the caller already filled. order is checked by its ordinal.
        int dirty = changed | (composer.d(order.ordinal()) ? 4 : 2) | (composer.f(filter) ? 32 : 16)
                | (composer.h(onSortOrderChange) ? 256 : 128) | (composer.h(onFilterChange) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            long backgroundColor = ((tg1) composer.j(vg1.a)).n;
            zc1 rectangleShape = e61.m;
            kn6 rowModifier = f89.c(f89.b(g2b.m(hn6.b, backgroundColor, rectangleShape), 1.0F), 40.0F);
            jd0 centerVertically = zf4.J;
            an8 rowPolicy = zm8.a(hw.a, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            sg7 localMap = composer.l();
            kn6 materialized = b9.F(composer, rowModifier);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            composer.b0();
            // When composer.S is true the node comes from nodeFactory through composer.k,
            // otherwise composer.k0 runs; the n66 and o61 calls then apply measure policy, local
            // map, key hash, node action and modifier in that order. Every layout node in this
            // class uses the same order of setters.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            ul setMeasurePolicy = on1.f;
            n66.u(composer, setMeasurePolicy, rowPolicy);
            ul setLocalMap = on1.e;
            n66.u(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            ul setCompositeKeyHash = on1.g;
            n66.p(composer, keyHash, setCompositeKeyHash);
            pf nodeAction = on1.h;
            n66.t(composer, nodeAction);
            ul setModifier = on1.d;
            n66.u(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                iw4.a("invalid weight; must be greater than zero");
            }
            ri5 sortWeight = new ri5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            LinkedHashMap sortOrderLabels = rr5.b;
            // An order with no entry in rr5.b falls back to a fixed string resource id.
            Object sortLabelEntry = sortOrderLabels.getOrDefault(order, 2132017485);
            sortLabelEntry.getClass();
            int sortLabelRes = ((Number) sortLabelEntry).intValue();
            // Remembered objects here are read with composer.L and replaced through composer.h0
            // only when the read yields tn1.a; otherwise the earlier object is kept and reused.
            Object remembered = composer.L();
            sn1 empty = tn1.a;
            if (remembered == empty) {
                // Each menu's expanded state starts false and survives recomposition. The open and
                // dismiss lambdas both capture that same state.
                remembered = u76.x(Boolean.FALSE);
                composer.h0(remembered);
            }
            zr6 sortMenuExpanded = (zr6) remembered;
            kd0 topStart = zf4.D;
            h76 sortBoxPolicy = gt0.d(topStart, false);
            int sortKeyHash = Long.hashCode(composer.T);
            sg7 sortLocalMap = composer.l();
            kn6 sortMaterialized = b9.F(composer, sortWeight);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, sortBoxPolicy);
            n66.u(composer, setLocalMap, sortLocalMap);
            o61.u(sortKeyHash, composer, setCompositeKeyHash, composer, nodeAction);
            n66.u(composer, setModifier, sortMaterialized);
            Object rememberedOpen = composer.L();
            if (rememberedOpen == empty) {
                rememberedOpen = new pr5(sortMenuExpanded, 0);
                composer.h0(rememberedOpen);
            }
            lg.o(g2b.K((u44) rememberedOpen, composer, 6), null, false, null, null, null,
                    y96.L(-1457247644, new qr5(sortLabelRes), composer), composer, 805306368, 510);
            // sortExpanded is read from the remembered state on each composition and becomes
            // vi.a's first argument, so the menu follows the state's current value.
            boolean sortExpanded = (Boolean) sortMenuExpanded.getValue();
            Object rememberedDismiss = composer.L();
            zr6 sortExpandedState;
            if (rememberedDismiss == empty) {
                rememberedDismiss = new pr5(sortExpandedState = sortMenuExpanded, 1);
                composer.h0(rememberedDismiss);
            } else {
                sortExpandedState = sortMenuExpanded;
            }
            // oi1 receives the full rr5.b map, the shared expanded state and onSortOrderChange,
            // with 0 where the filter box below passes 1.
            vi.a(sortExpanded, (u44) rememberedDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    y96.L(-337021700, new oi1(sortOrderLabels, sortExpandedState, onSortOrderChange, 0), composer),
                    composer, 48);
            composer.p(true);
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                iw4.a("invalid weight; must be greater than zero");
            }
            ri5 filterWeight = new ri5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
            LinkedHashMap filterLabels = rr5.d;
            // A filter value with no entry in rr5.d, null included, falls back to a fixed string
            // resource id.
            Object filterLabelEntry = filterLabels.getOrDefault(filter, 2132018035);
            filterLabelEntry.getClass();
            int filterLabelRes = ((Number) filterLabelEntry).intValue();
            Object rememberedFilter = composer.L();
            if (rememberedFilter == empty) {
                rememberedFilter = u76.x(Boolean.FALSE);
                composer.h0(rememberedFilter);
            }
            zr6 filterMenuExpanded = (zr6) rememberedFilter;
            h76 filterBoxPolicy = gt0.d(topStart, false);
            int filterKeyHash = Long.hashCode(composer.T);
            sg7 filterLocalMap = composer.l();
            kn6 filterMaterialized = b9.F(composer, filterWeight);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, filterBoxPolicy);
            n66.u(composer, setLocalMap, filterLocalMap);
            o61.u(filterKeyHash, composer, setCompositeKeyHash, composer, nodeAction);
            n66.u(composer, setModifier, filterMaterialized);
            Object rememberedFilterOpen = composer.L();
            if (rememberedFilterOpen == empty) {
                rememberedFilterOpen = new pr5(filterMenuExpanded, 0);
                composer.h0(rememberedFilterOpen);
            }
            lg.o(g2b.K((u44) rememberedFilterOpen, composer, 6), null, false, null, null, null,
                    y96.L(-1457247644, new qr5(filterLabelRes), composer), composer, 805306368, 510);
            boolean filterExpanded = (Boolean) filterMenuExpanded.getValue();
            Object rememberedFilterDismiss = composer.L();
            if (rememberedFilterDismiss == empty) {
                rememberedFilterDismiss = new pr5(filterMenuExpanded, 1);
                composer.h0(rememberedFilterDismiss);
            }
            vi.a(filterExpanded, (u44) rememberedFilterDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    y96.L(-337021700, new oi1(filterLabels, filterMenuExpanded, onFilterChange, 1), composer),
                    composer, 48);
            // Each composer.b0 in this body has a matching composer.p(true); these two match the
            // filter box and then the outer row, after the sort box's was matched earlier.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new g6(order, filter, onSortOrderChange, onFilterChange, changed, 6);
        }
    }

    /**
     * Composes one comment as a column: a header row with the score, an icon when the comment is
     * new, a weighted element and the post date; a nickname row; the description through rr5.a;
     * and an action row with a like icon, the like count and, unless both reports are already
     * made, a report box with its menu.
     */
    public static final void CommentItem(Comment comment, w44 onLikeClick, u44 onReportCommentClick,
            u44 onReportReviewerClick, u44 onShowSecretClick, u44 onReadMoreClick, bo1 composer, int changed) {
        composer.Z(-1059951853);
        int dirty = changed | (composer.f(comment) ? 4 : 2) | (composer.h(onLikeClick) ? 32 : 16)
                | (composer.h(onReportCommentClick) ? 256 : 128) | (composer.h(onReportReviewerClick) ? 2048 : 1024)
                | (composer.h(onShowSecretClick) ? 16384 : 8192) | (composer.h(onReadMoreClick) ? 131072 : 65536);
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object[] likedKeys = {comment};
            // commentBits holds slot 0; both remembered initializers below are rebuilt when it
            // equals 4, and the same test is repeated once for each state.
            int commentBits = dirty & 0xe;
            // A value of 4 in slot 0 means comment differs, so the liked and count states are
            // rebuilt from the new comment instead of kept.
            int commentChanged = commentBits == 4 ? 1 : 0;
            Object rememberedLiked = composer.L();
            sn1 empty = tn1.a;
            if (commentChanged != 0 || rememberedLiked == empty) {
                rememberedLiked = new fi1(comment, 0);
                composer.h0(rememberedLiked);
            }
            zr6 liked = (zr6) y46.w(likedKeys, (u44) rememberedLiked, composer, 0);
            Object[] countKeys = {comment};
            int commentChangedForCount = commentBits == 4 ? 1 : 0;
            Object rememberedCount = composer.L();
            if (commentChangedForCount != 0 || rememberedCount == empty) {
                rememberedCount = new fi1(comment, 1);
                composer.h0(rememberedCount);
            }
            yd7 likeCount = (yd7) y46.w(countKeys, (u44) rememberedCount, composer, 0);
            Object[] noKeys = new Object[0];
            Object rememberedMenu = composer.L();
            // The menu initializer is created only when the slot holds tn1.a, and its y46.w call
            // receives an empty key array, unlike the two comment-keyed states above.
            if (rememberedMenu == empty) {
                rememberedMenu = new d6(17);
                composer.h0(rememberedMenu);
            }
            zr6 menuExpanded = (zr6) y46.w(noKeys, (u44) rememberedMenu, composer, 48);
            hn6 baseModifier = hn6.b;
            kn6 columnModifier = fc5.x0(f89.b(baseModifier, 1.0F), 16.0F);
            fh1 columnPolicy = eh1.a(hw.c, zf4.L, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            sg7 columnLocalMap = composer.l();
            kn6 columnMaterialized = b9.F(composer, columnModifier);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            ul setMeasurePolicy = on1.f;
            n66.u(composer, setMeasurePolicy, columnPolicy);
            ul setLocalMap = on1.e;
            n66.u(composer, setLocalMap, columnLocalMap);
            Integer keyHash = columnKeyHash;
            ul setCompositeKeyHash = on1.g;
            n66.p(composer, keyHash, setCompositeKeyHash);
            pf nodeAction = on1.h;
            n66.t(composer, nodeAction);
            ul setModifier = on1.d;
            n66.u(composer, setModifier, columnMaterialized);
            kn6 headerModifier = f89.b(baseModifier, 1.0F);
            jd0 centerVertically = zf4.J;
            cw startArrangement = hw.a;
            an8 headerPolicy = zm8.a(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            sg7 headerLocalMap = composer.l();
            kn6 headerMaterialized = b9.F(composer, headerModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, headerPolicy);
            n66.u(composer, setLocalMap, headerLocalMap);
            o61.u(headerKeyHash, composer, setCompositeKeyHash, composer, nodeAction);
            n66.u(composer, setModifier, headerMaterialized);
            l66.b(comment.getScore(), null, null, 0L, false, composer, 0, 30);
            if (comment.isNew()) {
                composer.X(1253196653);
                kn6 newIconModifier = f89.l(baseModifier, 40.0F);
                g2b.g(c66.M(2131231076, 6, composer), null, newIconModifier, null, 0.0F, null, composer, 432, 120);
                composer.p(false);
            } else {
                composer.X(1253366037);
                composer.p(false);
            }
            if (!(1.0F > 0.0)) {
                iw4.a("invalid weight; must be greater than zero");
            }
            t86.b(composer, new ri5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            String postDate = comment.getPostDate();
            u76.v(composer).getClass();
            ww9 smallStyle = x86.p;
            vv9.b(postDate, null, u76.u(composer).e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle,
                    composer, 0, 0, 131066);
            composer.p(true);
            kn6 nicknameRowModifier = fc5.B0(f89.b(baseModifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            an8 nicknameRowPolicy = zm8.a(startArrangement, centerVertically, composer, 48);
            int nicknameKeyHash = Long.hashCode(composer.T);
            sg7 nicknameLocalMap = composer.l();
            kn6 nicknameMaterialized = b9.F(composer, nicknameRowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, nicknameRowPolicy);
            n66.u(composer, setLocalMap, nicknameLocalMap);
            o61.u(nicknameKeyHash, composer, setCompositeKeyHash, composer, nodeAction);
            n66.u(composer, setModifier, nicknameMaterialized);
            kn6 nicknameModifier = fc5.B0(baseModifier, 1.0F, 0.0F, 1.0F, 0.0F, 10);
            // ik9.X receives the nickname together with "*" and U+FF0A, the fullwidth asterisk,
            // and its result is the text shown in the nickname row.
            vv9.b(ik9.X(comment.getNickname(), "*", "\uff0a"), nicknameModifier, na7.k(composer, composer).e, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 48, 0, 131064);
            if (!(1.0F > 0.0)) {
                iw4.a("invalid weight; must be greater than zero");
            }
            t86.b(composer, new ri5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            composer.p(true);
            // dirty >> 3 & 0xfc00 moves onShowSecretClick (slot 4, bits 13 to 15) and
            // onReadMoreClick (slot 5, bits 16 to 18) down to bits 10 to 15, which are slots 3 and
            // 4 of rr5.a, where those callbacks sit.
            rr5.a(comment.getDescription(), comment.isSecret(), l66.v(2132017483, composer), onShowSecretClick,
                    onReadMoreClick, composer, dirty >> 3 & 0xfc00);
            kn6 actionRowModifier = fc5.B0(f89.b(baseModifier, 1.0F), 1.0F, 8.0F, 1.0F, 0.0F, 8);
            an8 actionRowPolicy = zm8.a(hw.b, centerVertically, composer, 54);
            int actionKeyHash = Long.hashCode(composer.T);
            sg7 actionLocalMap = composer.l();
            kn6 actionMaterialized = b9.F(composer, actionRowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, actionRowPolicy);
            n66.u(composer, setLocalMap, actionLocalMap);
            o61.u(actionKeyHash, composer, setCompositeKeyHash, composer, nodeAction);
            n66.u(composer, setModifier, actionMaterialized);
            kn6 likeIconSize = f89.l(baseModifier, 23.0F);
            // The like click is rebuilt whenever liked, likeCount or onLikeClick changes, so it
            // never acts on old state.
            boolean likeClickChanged = (dirty & 0x70) == 32;
            boolean likeKeysChanged = composer.f(liked) | likeClickChanged | composer.f(likeCount);
            Object rememberedLikeClick = composer.L();
            if (likeKeysChanged || rememberedLikeClick == empty) {
                rememberedLikeClick = new gi1(onLikeClick, liked, likeCount, 0);
                composer.h0(rememberedLikeClick);
            }
            kn6 likeIconModifier = g2b.x((u44) rememberedLikeClick, likeIconSize, false, 7);
            xq4 likeIcon;
            // liked's current value chooses between two fixed resource ids, so a change of liked
            // gives a different icon the next time this item composes.
            if ((Boolean) liked.getValue()) {
                composer.X(-1273654542);
                likeIcon = c66.M(2131231058, 6, composer);
                composer.p(false);
            } else {
                composer.X(-1273574159);
                likeIcon = c66.M(2131231057, 6, composer);
                composer.p(false);
            }
            g2b.g(likeIcon, null, likeIconModifier, null, 0.0F, null, composer, 48, 120);
            kn6 likeCountModifier = fc5.B0(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            // The shown number is String.valueOf(likeCount.g()), so the remembered count state,
            // not the comment object, drives the text after it was first built.
            vv9.b(String.valueOf(likeCount.g()), likeCountModifier, na7.k(composer, composer).e, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, smallStyle, composer, 48, 0, 131064);
            // The report menu is left out only when both the comment and its reviewer are already
            // reported.
            if (comment.isCommentReported() && comment.isReviewerReported()) {
                composer.X(-1271739331);
                composer.p(false);
            } else {
                composer.X(-1273142391);
                kn6 reportPadding = fc5.B0(baseModifier, 36.0F, 0.0F, 0.0F, 0.0F, 14);
                kn6 reportBorder = ws0.v(0.5F, u76.u(composer).x, reportPadding, pm8.b(2.0F));
                // tk with 15 and tk with 16 both wrap menuExpanded; each is rebuilt when
                // composer.f reports menuExpanded as changed or the slot holds tn1.a.
                boolean menuChanged = composer.f(menuExpanded);
                Object rememberedMenuOpen = composer.L();
                if (menuChanged || rememberedMenuOpen == empty) {
                    rememberedMenuOpen = new tk(menuExpanded, 15);
                    composer.h0(rememberedMenuOpen);
                }
                kn6 reportModifier = g2b.x((u44) rememberedMenuOpen, reportBorder, false, 7);
                h76 reportBoxPolicy = gt0.d(zf4.b, false);
                int reportKeyHash = Long.hashCode(composer.T);
                sg7 reportLocalMap = composer.l();
                kn6 reportMaterialized = b9.F(composer, reportModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                n66.u(composer, setMeasurePolicy, reportBoxPolicy);
                n66.u(composer, setLocalMap, reportLocalMap);
                o61.u(reportKeyHash, composer, setCompositeKeyHash, composer, nodeAction);
                n66.u(composer, setModifier, reportMaterialized);
                kn6 reportTextPadding = fc5.A0(baseModifier, 6.0F, 1.0F, 6.0F, 2.0F);
                String reportLabel = l66.v(2132018024, composer);
                u76.v(composer).getClass();
                ww9 reportStyle = x86.t;
                vv9.b(reportLabel, reportTextPadding, u76.u(composer).e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, reportStyle, composer, 0, 0, 131064);
                boolean menuOpen = (Boolean) menuExpanded.getValue();
                boolean menuChangedForDismiss = composer.f(menuExpanded);
                Object rememberedMenuDismiss = composer.L();
                if (menuChangedForDismiss || rememberedMenuDismiss == empty) {
                    rememberedMenuDismiss = new tk(menuExpanded, 16);
                    composer.h0(rememberedMenuDismiss);
                }
                // The menu content lambda receives comment, both report callbacks and
                // menuExpanded, so it has everything needed to act on either report.
                vi.a(menuOpen, (u44) rememberedMenuDismiss, null, 0L, null, null, null, 0L, 0.0F,
                        y96.L(76772075, new pa4(comment, onReportCommentClick, menuExpanded, onReportReviewerClick, 6),
                                composer),
                        composer, 0);
                composer.p(true);
                // This p(false) matches composer.X(-1273142391); the other branch likewise ends
                // its own X group with a single p(false).
                composer.p(false);
            }
            // These two match the action row's b0 and then the outer column's b0.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new wk0(comment, onLikeClick, onReportCommentClick, onReportReviewerClick, onShowSecretClick,
                    onReadMoreClick, changed);
        }
    }

    /**
     * Keeps the caller's view model or obtains one from the store owner, remembers five method
     * references on it, and passes them with the collected state to ChapterCommentListContent.
     */
    public static final void CommentListScreen(int bookId, int chapterId, u44 onBack, m54 onReport, k54 onNavigate,
            CommentListViewModel viewModel, bo1 composer, int changed) {
        onBack.getClass();
        onReport.getClass();
        onNavigate.getClass();
        composer.Z(711808866);
        // 0x10000 puts 2 into the viewModel slot (slot 5) without checking the argument.
        int dirty = changed | (composer.d(bookId) ? 4 : 2) | (composer.d(chapterId) ? 32 : 16)
                | (composer.h(onBack) ? 256 : 128) | (composer.h(onReport) ? 2048 : 1024)
                | (composer.h(onNavigate) ? 16384 : 8192) | 0x10000;
        int changedFlag = 1;
        CommentListViewModel resultViewModel;
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.T();
            sn1 empty = tn1.a;
            int dirtyAfterDefaults;
            CommentListViewModel actualViewModel;
            // When bit 0 of changed is set and composer.y() is false, the viewModel argument is
            // kept after composer.R; otherwise a view model is obtained from the store owner. Both
            // paths clear the viewModel slot bits 0x70000.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirtyAfterDefaults = dirty & ~0x70000;
                actualViewModel = viewModel;
            } else {
                // idsChanged is 1 when slot 0 (bookId) or slot 1 (chapterId) holds 4; changedFlag
                // is only the constant 1 used in the second test.
                int idsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : changedFlag);
                Object rememberedInitializer = composer.L();
                // The extras initializer captures bookId and chapterId and is rebuilt when either
                // id changes, so view model creation sees the current ids.
                if (idsChanged != 0 || rememberedInitializer == empty) {
                    rememberedInitializer = new hi1(bookId, chapterId, 0);
                    composer.h0(rememberedInitializer);
                }
                w44 extrasInitializer = (w44) rememberedInitializer;
                cpa owner = uu5.a(composer);
                // Without a ViewModelStoreOwner the call returns here, before any restart lambda
                // is installed.
                if (owner == null) {
                    g10.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                rg4 viewModelFactory = jlb.y(owner, composer);
                // Creation extras start from the owner's e() when the owner is an lf4, or from
                // f42.b otherwise, and gjb.R applies extrasInitializer to them. RankingScreen
                // builds extras the same way but applies no initializer.
                uq6 creationExtras = owner instanceof lf4 ? gjb.R(((lf4) owner).e(), extrasInitializer)
                        : gjb.R(f42.b, extrasInitializer);
                actualViewModel = (CommentListViewModel) m76.F(vb8.a.b(CommentListViewModel.class), owner, null,
                        viewModelFactory, creationExtras, composer);
                dirtyAfterDefaults = dirty & ~0x70000;
            }
            composer.q();
            // state is read through u76.n from actualViewModel.K on every composition, so the
            // content below always receives the latest value.
            ti1 state = (ti1) u76.n(actualViewModel.K, composer).getValue();
            boolean loadChanged = composer.h(actualViewModel);
            Object rememberedLoad = composer.L();
            // Method references are rebuilt whenever the view model instance changes, so callbacks
            // never target an old instance.
            if (loadChanged || rememberedLoad == empty) {
                xy0 reference = new xy0(2, actualViewModel, CommentListViewModel.class, "loadCommentList",
                        "loadCommentList$review_prodRelease(Ljp/co/dorlatia/mechacomic/android/element/models/ReviewCommentSortOrder;Ljava/lang/Boolean;)V",
                        0, 1);
                composer.h0(reference);
                rememberedLoad = reference;
            }
            k54 loadCommentList = (k54) (wa5) rememberedLoad;
            boolean loadMoreChanged = composer.h(actualViewModel);
            Object rememberedLoadMore = composer.L();
            if (loadMoreChanged || rememberedLoadMore == empty) {
                mf reference = new mf(0, actualViewModel, CommentListViewModel.class, "loadMoreCommentList",
                        "loadMoreCommentList$review_prodRelease()V", 0, 17);
                composer.h0(reference);
                rememberedLoadMore = reference;
            }
            u44 loadMoreCommentList = (u44) (wa5) rememberedLoadMore;
            boolean likeChanged = composer.h(actualViewModel);
            Object rememberedLike = composer.L();
            if (likeChanged || rememberedLike == empty) {
                xy0 reference = new xy0(2, actualViewModel, CommentListViewModel.class, "updateCommentLike",
                        "updateCommentLike$review_prodRelease(Ljp/co/dorlatia/mechacomic/android/element/models/Comment;Z)V",
                        0, 2);
                composer.h0(reference);
                rememberedLike = reference;
            }
            k54 updateCommentLike = (k54) (wa5) rememberedLike;
            boolean logChanged = composer.h(actualViewModel);
            Object rememberedLog = composer.L();
            if (logChanged || rememberedLog == empty) {
                z reference = new z(1, actualViewModel, CommentListViewModel.class, "sendLog",
                        "sendLog(Ljp/co/dorlatia/mechacomic/android/logging/AppLog;)V", 0, 14);
                composer.h0(reference);
                rememberedLog = reference;
            }
            w44 sendLog = (w44) (wa5) rememberedLog;
            boolean reportChanged = composer.h(actualViewModel);
            Object rememberedReport = composer.L();
            if (!reportChanged && rememberedReport != empty) {
                resultViewModel = actualViewModel;
            } else {
                rememberedReport = new nf(3, resultViewModel = actualViewModel, CommentListViewModel.class,
                        "showReportDialogFromPopup",
                        "showReportDialogFromPopup$review_prodRelease(Ljp/co/dorlatia/mechacomic/android/element/models/Comment;Ljp/co/dorlatia/mechacomic/android/element/models/Chapter;Lkotlin/jvm/functions/Function3;)V",
                        0, 1);
                composer.h0(rememberedReport);
            }
            // 0xff8e keeps slots 0, 2, 3 and 4 and drops slot 1, because chapterId's bits would
            // otherwise land in the slot ChapterCommentListContent uses for state; that slot
            // arrives as 0, so state is checked there.
            ChapterCommentListContent(bookId, state, onBack, onReport, onNavigate, loadCommentList,
                    loadMoreCommentList, updateCommentLike, sendLog, (m54) (wa5) rememberedReport, composer,
                    0xff8e & dirtyAfterDefaults);
        } else {
            composer.R();
            resultViewModel = viewModel;
        }
        k88 scope = composer.r();
        if (scope != null) {
            // resultViewModel is the instance actually used, so a restart receives it in place of
            // the original argument; when the body did not run it is simply the argument itself.
            scope.d = new ae0(bookId, chapterId, onBack, onReport, onNavigate, resultViewModel, changed);
        }
    }

    /**
     * Tracks the states still shown for a transition and a map from each state to its content
     * lambda, then places every shown state's content in one box, each under a group keyed by
     * keyOf(state). Entries are added or replaced when the target has no content yet, and pruned
     * once current and target states agree.
     */
    public static final void AnimatedContentPane(r4a transition, kn6 modifier, ge3 animationSpec, w44 contentKey,
            nl1 content, bo1 composer, int changed) {
        q2 transitionState = transition.a;
        composer.Z(-1877370462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // animationSpec is slot 2; slot 3 is filled with 0xc00 without checking contentKey, and
        // content is slot 4.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.h(animationSpec) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.h(content) ? 16384 : 8192;
        }
        w44 keyOf;
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            Object rememberedKey = composer.L();
            sn1 empty = tn1.a;
            if (rememberedKey == empty) {
                // keyOf is remembered as pf.V, so the contentKey argument is not consulted while
                // the body runs; it only reaches the restart lambda when composer.R runs instead.
                rememberedKey = pf.V;
                composer.h0(rememberedKey);
            }
            keyOf = (w44) rememberedKey;
            // currentlyVisible starts with the transition's current state and holds every state
            // still shown while animating.
            Object rememberedVisible = composer.L();
            if (rememberedVisible == empty) {
                hc9 initialStates = new hc9();
                rememberedVisible = initialStates;
                initialStates.add(transitionState.r0());
                composer.h0(rememberedVisible);
            }
            hc9 currentlyVisible = (hc9) rememberedVisible;
            Object rememberedContentMap = composer.L();
            if (rememberedContentMap == empty) {
                long[] emptyLongs = kq8.a;
                rememberedContentMap = new tr6();
                composer.h0(rememberedContentMap);
            }
            tr6 contentMap = (tr6) rememberedContentMap;
            be7 targetState = transition.d;
            // Once current and target agree, other states are pruned by the predicate built from
            // transition, and cached content is dropped.
            if (c15.s(transitionState.r0(), targetState.getValue())) {
                composer.X(321145192);
                if (currentlyVisible.size() == 1 && c15.s(currentlyVisible.get(0), targetState.getValue())) {
                    composer.X(316295552);
                } else {
                    composer.X(321279546);
                    // The pruning predicate is rebuilt when transition's slot holds 4, so it
                    // always refers to the current transition.
                    int transitionChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
                    Object rememberedPredicate = composer.L();
                    if (transitionChanged != 0 || rememberedPredicate == empty) {
                        rememberedPredicate = new lc(13, transition);
                        composer.h0(rememberedPredicate);
                    }
                    ig1.N0((w44) rememberedPredicate, currentlyVisible);
                    contentMap.a();
                }
                composer.p(false);
            } else {
                composer.X(316295552);
            }
            composer.p(false);
            // A target without cached content replaces the visible state with the same keyOf key,
            // or is appended. Content is then rebuilt for every visible state.
            if (!contentMap.b(targetState.getValue())) {
                composer.X(321536443);
                ListIterator iterator = currentlyVisible.listIterator();
                // matchIndex is the first position whose keyOf value c15.s finds equal to the
                // target's, or -1. Example: visible A and B with keyOf(B) equal to keyOf(target)
                // puts target at index 1 in place of B; with no match, target is appended as a
                // third entry.
                int matchIndex = 0;
                while (true) {
                    wg4 stateIterator = (wg4) iterator;
                    if (!stateIterator.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    if (c15.s(keyOf.invoke(stateIterator.next()), keyOf.invoke(targetState.getValue()))) {
                        break;
                    }
                    matchIndex++;
                }
                if (matchIndex == -1) {
                    currentlyVisible.add(targetState.getValue());
                } else {
                    currentlyVisible.set(matchIndex, targetState.getValue());
                }
                // The map is cleared and refilled for every visible state, so each content lambda
                // captures the current animationSpec and content.
                contentMap.a();
                int size = currentlyVisible.size();
                for (int index = 0; index < size; index++) {
                    Object stateForContent = currentlyVisible.get(index);
                    contentMap.m(stateForContent, y96.L(-934471669,
                            new p42(transition, animationSpec, stateForContent, content), composer));
                }
            } else {
                composer.X(316295552);
            }
            composer.p(false);
            h76 boxPolicy = gt0.d(zf4.b, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            sg7 localMap = composer.l();
            kn6 materialized = b9.F(composer, modifier);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, on1.f, boxPolicy);
            n66.u(composer, on1.e, localMap);
            n66.p(composer, compositeKeyHash, on1.g);
            n66.t(composer, on1.h);
            n66.u(composer, on1.d, materialized);
            composer.X(-1312707512);
            int size = currentlyVisible.size();
            for (int index = 0; index < size; index++) {
                Object stateForContent = currentlyVisible.get(index);
                // Each child is grouped under keyOf(state), so its content keeps its identity when
                // its position in the list changes.
                composer.V(1171574969, keyOf.invoke(stateForContent));
                k54 stateContent = (k54) contentMap.g(stateForContent);
                // A state without an entry in contentMap still gets its keyed group, but no
                // content is invoked inside it.
                if (stateContent == null) {
                    composer.X(1959122128);
                } else {
                    composer.X(1171576145);
                    stateContent.invoke(composer, 0);
                }
                composer.p(false);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
            keyOf = contentKey;
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new q42(transition, modifier, animationSpec, keyOf, content, changed);
        }
    }

    /**
     * Builds a transition from targetState through v4a.e and passes it, with the resolved spec and
     * content, to AnimatedContentPane with hn6.b as modifier and null as contentKey.
     */
    public static final void CrossfadeContent(Object targetState, kn6 modifier, ge3 animationSpec, String label,
            nl1 content, bo1 composer, int changed, int defaults) {
        composer.Z(-513216493);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects the check used for targetState: composer.f when it is
            // clear, composer.h when it is set.
            dirty = (((changed & 8) == 0 ? composer.f(targetState) : composer.h(targetState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier's slot receives 0x30 without any check of the argument.
        int dirtyAll = dirty | 0x30;
        int specDefault = defaults & 4;
        if (specDefault != 0) {
            dirtyAll = dirty | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirtyAll |= composer.h(animationSpec) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        if (labelDefault != 0) {
            dirtyAll |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.f(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.h(content) ? 16384 : 8192;
        }
        ge3 actualSpec;
        kn6 actualModifier;
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // An omitted spec (bit 4 of defaults) becomes m66.R(0, 7, null) and an omitted label
            // (bit 8) becomes "Crossfade"; both resolved values are the ones handed to the restart
            // lambda.
            actualSpec = specDefault != 0 ? m66.R(0, 7, null) : animationSpec;
            if (labelDefault != 0) {
                label = "Crossfade";
            }
            // dirtyAll >> 6 & 0x70 moves the label slot (bits 10 to 12) into slot 1 for v4a.e,
            // where label is its second argument, next to targetState in slot 0.
            r4a transition = v4a.e(targetState, label, composer, dirtyAll & 0xe | dirtyAll >> 6 & 0x70, 0);
            hn6 baseModifier = hn6.b;
            // 0xe3f0 keeps slots 1, 2 and 4 (bits 4 to 9 and 13 to 15), which line up with
            // AnimatedContentPane's modifier, spec and content, and drops slot 0 and slot 3, whose
            // arguments there are the new transition and null.
            AnimatedContentPane(transition, baseModifier, actualSpec, null, content, composer, dirtyAll & 0xe3f0);
            actualModifier = baseModifier;
        } else {
            composer.R();
            actualModifier = modifier;
            actualSpec = animationSpec;
        }
        String actualLabel = label;
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new n42(targetState, actualModifier, actualSpec, actualLabel, content, changed, defaults);
        }
    }

    /**
     * Places a box holding vz.g with a remembered retry lambda and gjb.d with appearance. changed
     * comes first in the parameter list here, yet onRetry still uses slot 0 and appearance slot 1.
     */
    public static final void ErrorRetryPanel(int changed, kn0 appearance, bo1 composer, u44 onRetry) {
        onRetry.getClass();
        composer.Z(1496133779);
        int dirty = (composer.h(onRetry) ? 4 : 2) | changed | (composer.f(appearance) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            h76 boxPolicy = gt0.d(zf4.b, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            sg7 localMap = composer.l();
            kn6 materialized = b9.F(composer, hn6.b);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, on1.f, boxPolicy);
            n66.u(composer, on1.e, localMap);
            n66.p(composer, compositeKeyHash, on1.g);
            n66.t(composer, on1.h);
            n66.u(composer, on1.d, materialized);
            // The retry lambda is rebuilt when slot 0, onRetry's, holds 4.
            int retryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedRetry = composer.L();
            if (retryChanged != 0 || rememberedRetry == tn1.a) {
                rememberedRetry = new a61(25, onRetry);
                composer.h0(rememberedRetry);
            }
            vz.g((u44) rememberedRetry, null, composer, 0);
            // dirty & 0x70 hands appearance's slot straight through, matching appearance's
            // position as gjb.d's second argument.
            gjb.d(null, appearance, null, null, composer, dirty & 0x70, 13);
            composer.p(true);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new cs0(onRetry, appearance, changed);
        }
    }

    /**
     * Places a banner image, or a plain box when the flag read from xx4.a is true, inside a padded
     * box coloured by background. The aspect ratio is remembered per banner, a null background
     * falls back to a colour from i26.a, and the click lambda captures onBannerClick, banner and
     * segment.
     */
    public static final void BannerItem(Banner banner, Segment segment, k54 onBannerClick, kn6 modifier,
            ng1 background, boolean addTopPadding, bo1 composer, int changed) {
        banner.getClass();
        onBannerClick.getClass();
        composer.Z(-2071138615);
        // modifier (slot 3) is not checked, so its bits come only from changed.
        int dirty = changed | (composer.f(banner) ? 4 : 2) | (composer.f(segment) ? 32 : 16)
                | (composer.h(onBannerClick) ? 256 : 128) | (composer.f(background) ? 16384 : 8192)
                | (composer.g(addTopPadding) ? 131072 : 65536);
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            int bannerBits = dirty & 0xe;
            int bannerChanged = bannerBits == 4 ? 1 : 0;
            Object rememberedRatio = composer.L();
            sn1 empty = tn1.a;
            if (bannerChanged != 0 || rememberedRatio == empty) {
                // Width over height as floats, recomputed only when banner changes. A zero width or
                // height keeps no aspect ratio.
                rememberedRatio = (float) banner.getImageWidth() / banner.getImageHeight();
                composer.h0(rememberedRatio);
            }
            // Example: a 750 by 300 image gives 2.5, and with both sides positive the image
            // modifier gets that ratio through nba.p.
            float aspectRatio = ((Number) rememberedRatio).floatValue();
            boolean hasRatio = banner.getImageWidth() > 0 && banner.getImageHeight() > 0;
            long backgroundColor;
            // A null background falls back to a colour read from the composer.
            if (background == null) {
                composer.X(-1794340324);
                backgroundColor = ((a86) composer.j(i26.a)).z;
                composer.p(false);
            } else {
                composer.X(-1794341254);
                composer.p(false);
                backgroundColor = background.a;
            }
            zc1 rectangleShape = e61.m;
            // Only the second padding value depends on addTopPadding: 8 when it is true and 0
            // otherwise; the other three are fixed.
            kn6 boxModifier = fc5.A0(g2b.m(modifier, backgroundColor, rectangleShape), 16.0F,
                    addTopPadding ? 8.0F : 0.0F, 16.0F, 8.0F);
            h76 boxPolicy = gt0.d(zf4.b, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            sg7 localMap = composer.l();
            kn6 materialized = b9.F(composer, boxModifier);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, on1.f, boxPolicy);
            n66.u(composer, on1.e, localMap);
            n66.p(composer, compositeKeyHash, on1.g);
            n66.t(composer, on1.h);
            n66.u(composer, on1.d, materialized);
            // While this boolean is true, a plain box with the same aspect ratio stands in for the
            // loaded image.
            boolean inPreview = (Boolean) composer.j(xx4.a);
            hn6 baseModifier = hn6.b;
            if (inPreview) {
                composer.X(-1219546814);
                kn6 boxModifier = g2b.m(f89.b(baseModifier, 1.0F), ng1.c, rectangleShape);
                gt0.a(hasRatio ? nba.p(boxModifier, aspectRatio) : boxModifier, composer, 0);
                composer.p(false);
            } else {
                composer.X(-1219373431);
                String imageUrl = banner.getImageUrl();
                kn6 imageModifier = hasRatio ? nba.p(f89.b(baseModifier, 1.0F), aspectRatio) : f89.b(baseModifier, 1.0F);
                // The click lambda is rebuilt when banner (slot 0, value 4), segment (slot 1,
                // value 32) or onBannerClick (slot 2, value 256) reports a change.
                int clickKeysChanged = (bannerBits == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                        | ((dirty & 0x70) == 32 ? 1 : 0);
                Object rememberedClick = composer.L();
                if (clickKeysChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new e80(onBannerClick, banner, segment, 13);
                    composer.h0(rememberedClick);
                }
                f46.a(imageUrl, g2b.x((u44) rememberedClick, imageModifier, false, 7), xw1.a, composer, 1572912,
                        1976);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new ti(banner, segment, onBannerClick, modifier, background, addTopPadding, changed);
        }
    }

    /**
     * Lays out a clickable row that starts with s6b.a for the book, followed by a column of texts:
     * name, authors label, an optional score row, tag label and free outline text, ending with a
     * g2b.f call.
     */
    public static final void BookItem(jp.co.dorlatia.mechacomic.android.element.models.Book book, u44 onClick,
            kn6 modifier, bo1 composer, int changed) {
        book.getClass();
        onClick.getClass();
        composer.Z(1626653816);
        // 0x180 fills modifier's slot (slot 2) without checking the argument.
        int dirty = changed | (composer.f(book) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | 0x180;
        kn6 actualModifier;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            hn6 baseModifier = hn6.b;
            kn6 rowModifier = fc5.y0(rz0.E(f89.b(baseModifier, 1.0F), w05.Max), 16.0F, 4.0F);
            // The click lambda is rebuilt when onClick's slot holds 32, which is 4 << 3.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = composer.L();
            if (clickChanged != 0 || rememberedClick == tn1.a) {
                rememberedClick = new ff4(5, onClick);
                composer.h0(rememberedClick);
            }
            kn6 clickableRow = g2b.x((u44) rememberedClick, rowModifier, false, 7);
            jd0 centerVertically = zf4.J;
            an8 rowPolicy = zm8.a(hw.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            sg7 rowLocalMap = composer.l();
            kn6 rowMaterialized = b9.F(composer, clickableRow);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            ul setMeasurePolicy = on1.f;
            n66.u(composer, setMeasurePolicy, rowPolicy);
            ul setLocalMap = on1.e;
            n66.u(composer, setLocalMap, rowLocalMap);
            Integer keyHash = rowKeyHash;
            ul setCompositeKeyHash = on1.g;
            n66.p(composer, keyHash, setCompositeKeyHash);
            pf nodeAction = on1.h;
            n66.t(composer, nodeAction);
            ul setModifier = on1.d;
            n66.u(composer, setModifier, rowMaterialized);
            // dirty & 0xe | 0x30 passes book's slot through and fills s6b.a's slot 1 with 0x30.
            s6b.a(book, f89.c(f89.l(baseModifier, 108.0F), 152.0F), false, false, composer, dirty & 0xe | 0x30, 28);
            kn6 columnModifier = fc5.B0(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            fh1 columnPolicy = eh1.a(hw.c, zf4.L, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            sg7 columnLocalMap = composer.l();
            kn6 columnMaterialized = b9.F(composer, columnModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, columnPolicy);
            n66.u(composer, setLocalMap, columnLocalMap);
            o61.u(columnKeyHash, composer, setCompositeKeyHash, composer, nodeAction);
            n66.u(composer, setModifier, columnMaterialized);
            String name = book.getName();
            u76.v(composer).getClass();
            ww9 nameStyle = x86.n;
            vv9.b(name, null, u76.u(composer).d, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, nameStyle,
                    composer, 0, 24960, 110586);
            String authorsLabel = book.getAuthorsLabel();
            u76.v(composer).getClass();
            ww9 authorsStyle = x86.t;
            vv9.b(authorsLabel, null, u76.u(composer).d, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    authorsStyle, composer, 0, 24960, 110586);
            t86.b(composer, new ri5(1.0F, true));
            ReviewSummary reviewSummary = book.getReviewSummary();
            // When book.getReviewSummary() is null, no score row is composed.
            if (reviewSummary == null) {
                composer.X(-1625532224);
                composer.p(false);
            } else {
                composer.X(-1625532223);
                float averageScore = reviewSummary.getAverageScore();
                kn6 scoreModifier = fc5.B0(baseModifier, 0.0F, 10.0F, 0.0F, 2.0F, 5);
                int totalCount = reviewSummary.getTotalCount();
                long scoreColor = u76.u(composer).a;
                l66.b(averageScore, scoreModifier, totalCount, scoreColor, true, composer, 24624, 0);
                composer.p(false);
            }
            String tagLabel = book.tagLabel();
            u76.v(composer).getClass();
            ww9 tagStyle = x86.u;
            long tagColor = u76.u(composer).e;
            vv9.b(tagLabel, fc5.B0(baseModifier, 0.0F, 0.0F, 0.0F, 2.0F, 7), tagColor, 0L, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, tagStyle, composer, 48, 24576, 114680);
            String freeOutlineSimpleText = book.getFreeOutlineSimpleText();
            u76.v(composer).getClass();
            ww9 outlineStyle = x86.v;
            long outlineColor = u76.u(composer).p;
            vv9.b(freeOutlineSimpleText, fc5.B0(baseModifier, 0.0F, 0.0F, 0.0F, 2.0F, 7), outlineColor, 0L, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, outlineStyle, composer, 48, 24576, 114680);
            g2b.f(null, 1.0F, u76.u(composer).D, composer, 48, 1);
            composer.p(true);
            composer.p(true);
            actualModifier = baseModifier;
        } else {
            composer.R();
            actualModifier = modifier;
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new uk(book, onClick, actualModifier, changed, 21);
        }
    }

    public static final prb createPaint() {
        // 7 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG | DITHER_FLAG.
        return new prb(new Paint(7));
    }

    public static final void ConfirmDialog(u44 onDismiss, bo1 composer, int changed) {
        onDismiss.getClass();
        composer.Z(652945169);
        // With one parameter slot, the second argument is false only when bit 1 is set and bit 0
        // is clear, that is changed & 3 equal to 2; onDismiss itself is never passed to a composer
        // check here.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // The Context read from the composer goes, together with onDismiss, into the first
            // lambda handed to pib.a.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            pib.a(onDismiss, y96.L(140075865, new c6(2, context, onDismiss), composer), null,
                    y96.L(-404796709, new j(6, onDismiss), composer), ey4.o, null, 0L, 0L, 0L, 0L, null, composer,
                    1575990, 16308);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new j(changed, 7, onDismiss);
        }
    }

    /**
     * Passes a navigation lambda built from onNavigationClick and a content lambda holding
     * uiState, onReload, onScrolledToTop, onItemClick and screenState to q66.c, with insets from
     * n9a.h applied to the modifier.
     */
    public static final void RankingContent(j68 uiState, o29 screenState, boolean isRefreshing, u44 onReload,
            w44 onItemClick, u44 onNavigationClick, u44 onScrolledToTop, bo1 composer, int changed) {
        composer.Z(-1655453345);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(screenState) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onReload) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onItemClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onNavigationClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onScrolledToTop) ? 1048576 : 524288;
        }
        // isRefreshing (slot 2) gets no dirty bits and its bit 7 is left out of the mask 0x92413,
        // so it has no effect on composer.O's second argument; the other six slots are all tested.
        if (composer.O(dirty & 1, (0x92413 & dirty) != 599058)) {
            WeakHashMap insetsCache = sxa.v;
            yl insets = n9a.h(composer).e;
            q66.c(jib.u(hn6.b, insets).d(f89.c), y96.L(1326309147, new oo5(13, onNavigationClick), composer), null,
                    null, null, 0, 0L, 0L, null,
                    y96.L(152564528, new e6(uiState, onReload, onScrolledToTop, onItemClick, screenState), composer),
                    composer, 805306416, 508);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new aj0(uiState, screenState, isRefreshing, onReload, onItemClick, onNavigationClick,
                    onScrolledToTop, changed);
        }
    }

    public static final void RankingScreen(og9 refreshing, o29 screenState, w44 onItemClick, u44 onNavigationClick,
            RankingViewModel viewModel, bo1 composer, int changed) {
        refreshing.getClass();
        screenState.getClass();
        onItemClick.getClass();
        onNavigationClick.getClass();
        composer.Z(-175079554);
        // 0x2000 fills the viewModel slot (slot 4) without checking the argument.
        int dirty = changed | (composer.h(refreshing) ? 4 : 2) | (composer.h(screenState) ? 32 : 16)
                | (composer.h(onItemClick) ? 256 : 128) | (composer.h(onNavigationClick) ? 2048 : 1024) | 0x2000;
        boolean loading = true;
        RankingViewModel resultViewModel;
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.T();
            int dirtyAfterDefaults;
            RankingViewModel actualViewModel;
            // As in CommentListScreen, the argument is kept only when bit 0 of changed is set and
            // composer.y() is false; both paths clear bits 0xe000.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirtyAfterDefaults = dirty & ~0xe000;
                actualViewModel = viewModel;
            } else {
                cpa owner = uu5.a(composer);
                if (owner == null) {
                    g10.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                rg4 viewModelFactory = jlb.y(owner, composer);
                // Creation extras are the owner's e() for an lf4 owner, or f42.b otherwise, with
                // no initializer applied.
                h42 creationExtras = owner instanceof lf4 ? ((lf4) owner).e() : f42.b;
                actualViewModel = (RankingViewModel) m76.F(vb8.a.b(RankingViewModel.class), owner, null,
                        viewModelFactory, creationExtras, composer);
                dirtyAfterDefaults = dirty & ~0xe000;
            }
            composer.q();
            // refreshing is read through nba.r with its own slot bits, and the view model's D
            // through nba.r with 0, so both are current before the early-return check.
            ng9 refreshingState = nba.r(refreshing, composer, dirtyAfterDefaults & 0xe, 7);
            ng9 uiStateHolder = nba.r(actualViewModel.D, composer, 0, 7);
            // While the state equals j68.e nothing is shown: the restart lambda is installed and
            // the call returns early.
            if (c15.s((j68) uiStateHolder.getValue(), j68.e)) {
                k88 scope = composer.r();
                if (scope != null) {
                    scope.d = new g68(refreshing, screenState, onItemClick, onNavigationClick, actualViewModel,
                            changed, 0);
                    return;
                }
                return;
            }
            j68 uiState = (j68) uiStateHolder.getValue();
            boolean isRefreshing = (Boolean) refreshingState.getValue();
            // Both references are rebuilt whenever composer.h reports a different view model or
            // the slot holds tn1.a, so neither targets an old instance.
            boolean rankingChanged = composer.h(actualViewModel);
            Object rememberedRanking = composer.L();
            sn1 empty = tn1.a;
            if (rankingChanged || rememberedRanking == empty) {
                dv3 reference = new dv3(0, actualViewModel, RankingViewModel.class, "getRanking", "getRanking()V", 0,
                        29);
                composer.h0(reference);
                rememberedRanking = reference;
            }
            u44 getRanking = (u44) (wa5) rememberedRanking;
            boolean scrollChanged = composer.h(actualViewModel);
            Object rememberedScroll = composer.L();
            if (!scrollChanged && rememberedScroll != empty) {
                resultViewModel = actualViewModel;
            } else {
                i68 reference = new i68(0, resultViewModel = actualViewModel, RankingViewModel.class,
                        "rankingScrollToTop", "rankingScrollToTop()V", 0, 0);
                composer.h0(reference);
                rememberedScroll = reference;
            }
            u44 rankingScrollToTop = (u44) (wa5) rememberedScroll;
            // dirtyAfterDefaults & 0x70 keeps screenState in slot 1, and shifting by 6 moves
            // onItemClick (bits 7 to 9) to 13 to 15 and onNavigationClick (bits 10 to 12) to 16 to
            // 18, slots 4 and 5 of RankingContent; the other slots arrive as 0.
            int shifted = dirtyAfterDefaults << 6;
            RankingContent(uiState, screenState, isRefreshing, getRanking, onItemClick, onNavigationClick,
                    rankingScrollToTop, composer, dirtyAfterDefaults & 0x70 | 0xe000 & shifted | shifted & 0x70000);
            // The first argument is true only while the state's loading state is LOADING.
            y96.f(((j68) uiStateHolder.getValue()).d != LoadingState.LOADING ? false : loading, null, composer, 0, 2);
        } else {
            composer.R();
            resultViewModel = viewModel;
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new g68(refreshing, screenState, onItemClick, onNavigationClick, resultViewModel, changed, 1);
        }
    }

    /**
     * Builds a caller for a property getter or setter, trying the signature kinds f95, d95, e95
     * and g95 in turn. A missing setter or accessor ends in cx1.i and null; any other kind ends in
     * cx1.h.
     */
    public static final f31 computeCallerForAccessor(bn2 accessor, boolean isGetter) {
        // When va5.a.c accepts H of the property, qx9.a is returned at once, without any
        // reflective lookup.
        if (va5.a.c(accessor.z().H)) {
            return qx9.a;
        }
        td1 mapper = mn8.a;
        rz0 jvmSignature = mn8.b(accessor.z().u());
        f31 caller;
        if (jvmSignature instanceof f95) {
            f95 kotlinProperty = (f95) jvmSignature;
            av6 nameResolver = kotlinProperty.p;
            m95 propertySignature = kotlinProperty.o;
            k95 accessorSignature;
            if (isGetter) {
                // A getter signature is used only when propertySignature.i() holds. A setter
                // signature is used only when bit 8 of propertySignature.b is set.
                if (propertySignature.i()) {
                    accessorSignature = propertySignature.C;
                } else {
                    accessorSignature = null;
                }
            } else if ((propertySignature.b & 8) == 8) {
                accessorSignature = propertySignature.D;
            } else {
                accessorSignature = null;
            }
            Method method;
            if (accessorSignature != null) {
                // The name and descriptor come from nameResolver through accessorSignature's c and
                // d, and t on the container F looks up the matching method, giving null when none
                // is found.
                method = accessor.z().F.t(nameResolver.getString(accessorSignature.c),
                        nameResolver.getString(accessorSignature.d));
            } else {
                method = null;
            }
            // Without an accessor method, inline-class properties go through an unbox method and
            // all others through their backing field. If there is no field either, the result is
            // null.
            if (method == null) {
                if (pw4.d(accessor.z().u()) && c15.s(accessor.z().u().getVisibility(), oo2.d)) {
                    Class inlineClass = y46.E(accessor.z().u().j_2());
                    if (inlineClass == null) {
                        throw new uz1("Underlying property of inline class " + accessor.z() + " should have a field");
                    }
                    Method unboxMethod = y46.o(inlineClass, accessor.z().u());
                    // l05 takes the value from accessor.z().z() when b96.p(accessor) holds;
                    // otherwise m05 takes the unbox method's declaring class through pib.P.
                    caller = b96.p(accessor) ? new l05(unboxMethod, accessor.z().z())
                            : new m05(unboxMethod, pib.P(unboxMethod.getDeclaringClass()));
                } else {
                    Field field = (Field) accessor.z().J.getValue();
                    if (field == null) {
                        cx1.i(accessor.z(), "No accessors or field is found for property ");
                        return null;
                    }
                    caller = computeFieldCaller(accessor, isGetter, field);
                }
            } else {
                // An instance method gets q31 or u31(6, 0, ...); a static method annotated with
                // zia.a gets r31 or u31(4, 1, ...); any other static method gets s31 or u31(6, 2,
                // ...). In each pair the first is used when b96.p(accessor) holds.
                caller = !Modifier.isStatic(method.getModifiers())
                        ? b96.p(accessor) ? new q31(method, accessor.z().z()) : new u31(6, 0, method, false)
                        : accessor.z().u().getAnnotations().m(zia.a)
                        ? b96.p(accessor) ? new r31(method, false, 4) : new u31(4, 1, method, true)
                        : b96.p(accessor) ? new s31(method, false, accessor.z().z()) : new u31(6, 2, method, false);
            }
        } else if (jvmSignature instanceof d95) {
            // For a d95 signature, the field stored in m goes straight to computeFieldCaller.
            caller = computeFieldCaller(accessor, isGetter, ((d95) jvmSignature).m);
        } else {
            if (!(jvmSignature instanceof e95)) {
                if (jvmSignature instanceof g95) {
                    s85 methodSignature;
                    if (isGetter) {
                        methodSignature = ((g95) jvmSignature).m;
                    } else {
                        methodSignature = ((g95) jvmSignature).n;
                        if (methodSignature == null) {
                            cx1.i(accessor.z(), "No setter found for property ");
                            return null;
                        }
                    }
                    va5 container = accessor.z().F;
                    u85 memberSignature = methodSignature.l;
                    // The method is looked up by memberSignature's F and G on the container F of
                    // accessor.z(); b96.p then picks q31 with accessor.z().z() or u31(6, 0, ...).
                    Method method = container.t(memberSignature.F, memberSignature.G);
                    if (method != null) {
                        Modifier.isStatic(method.getModifiers());
                        if (b96.p(accessor)) {
                            return new q31(method, accessor.z().z());
                        }
                        return new u31(6, 0, method, false);
                    }
                    cx1.i(accessor.z(), "No accessor found for property ");
                    return null;
                }
                cx1.h();
                return null;
            }
            Method javaMethod;
            if (isGetter) {
                javaMethod = ((e95) jvmSignature).m;
            } else {
                e95 javaProperty = (e95) jvmSignature;
                javaMethod = javaProperty.n;
                if (javaMethod == null) {
                    cx1.i(javaProperty.m, "No source found for setter of Java method property: ");
                    return null;
                }
            }
            // For a Java property the chosen method goes to q31 with accessor.z().z() when b96.p
            // holds, or to the single-argument u31 otherwise.
            caller = b96.p(accessor) ? new q31(javaMethod, accessor.z().z()) : new u31(javaMethod);
        }
        // Every caller found above is passed through y46.g together with accessor.y().
        return y46.g(accessor.y(), caller, false);
    }

    /**
     * Removes every entry whose b lies in [start, end) from a list sorted by b.
     */
    public static final void removeRange(int start, int end, List invalidations) {
        int index = findLocation(start, invalidations);
        if (index < 0) {
            // Turns -(insertionPoint + 1) back into the insertion point, so -2 becomes 1.
            index++;
            index = -index;
        }
        // Removing at index shifts the next candidate into place. With b values 2, 5, 9, start 4
        // and end 9, only the entry at 5 is removed.
        while (index < invalidations.size() && ((w15) invalidations.get(index)).b < end) {
            w15 removed = (w15) invalidations.remove(index);
        }
    }

    public static final List collectHierarchy(ea5 start) {
        start.getClass();
        // The sequence from qx8.V(start, gp.H) is wrapped with gp.I and tx8.a in mh3 and turned
        // into a list by qx8.Z; a null start fails first at getClass.
        lx8 sequence = qx8.V(start, gp.H);
        gp mapper = gp.I;
        return qx8.Z(new mh3(sequence, mapper, tx8.a));
    }

    public static void appendInlineContent(to builder) {
        if ("\ufffd".length() <= 0) {
            nw4.a("alternateText can't be an empty string.");
        }
        // The annotation under Compose's inline-content tag marks the following U+FFFD char as the
        // spot where the content with id "spacer_id" is placed.
        builder.f("androidx.compose.foundation.text.inlineContent", "spacer_id");
        builder.c("\ufffd");
        builder.d();
    }

    public static void checkRadix(int radix) {
        // Accepts 2..36 inclusive, the range from Character.MIN_RADIX to Character.MAX_RADIX.
        if (2 <= radix && radix < 37) {
            return;
        }
        g10.j(zk3.t(radix, "radix ", " was not in valid range "), new fz4(2, 36, 1));
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission != null) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Before that,
            // areNotificationsEnabled decides, mapped to 0 (PERMISSION_GRANTED) or -1
            // (PERMISSION_DENIED).
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (new k37(context).b.areNotificationsEnabled()) {
                    return 0;
                }
                return -1;
            }
            // myPid and myUid make this a check against the calling app's own process.
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // A null permission is passed to ex6.m. If that returns, 0 is returned.
        ex6.m("permission must be non-null");
        return 0;
    }

    /**
     * Appends nodes found below group in slot order. A group that is itself a node is added, and
     * its children are not visited.
     */
    public static final void collectNodes(r99 reader, ArrayList nodes, int group) {
        boolean isNode = reader.l(group);
        int[] groups = reader.b;
        if (isNode) {
            nodes.add(reader.n(group));
            return;
        }
        // groups holds five ints per group, and field 3 is a group's size in groups, itself
        // included. Example: group 0 of size 4 with child 1 (size 2) and child 3 (size 1) visits 1
        // and 3; group 2 is reached only through group 1.
        int end = groups[group * 5 + 3] + group;
        for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            collectNodes(reader, nodes, child);
        }
    }

    /**
     * Looks for the first byteCount bytes of bytes, pulling more data into buffer as needed. A
     * match must start before toIndex. Returns the match offset, or -1 when there is none.
     */
    public static final long indexOf(m78 source, c11 bytes, int byteCount, long fromIndex, long toIndex) {
        wv0 buffer = source.b_2;
        bytes.getClass();
        long bytesSize = bytes.e();
        long count = byteCount;
        lg.z(bytesSize, 0L, count);
        // A closed source is reported through g10.l instead of being read.
        if (!source.c) {
            while (true) {
                long result = b.a(buffer, bytes, fromIndex, toIndex, byteCount);
                if (result != -1L) {
                    return result;
                }
                long bufferSize = buffer.b_2;
                // A match can run past the end of the buffer, so the next scan restarts count - 1
                // bytes before that end. With 100 bytes buffered and count 4, nextFrom is 97. Once
                // nextFrom reaches toIndex, no start position is left.
                long nextFrom = bufferSize - count + 1L;
                if (nextFrom >= toIndex) {
                    return -1L;
                }
                // The buffer already covers toIndex, so the only match still possible starts in
                // the buffered tail and ends in data not yet read. Its start must be at or after
                // fromIndex and below toIndex, which bounds the tail length. Example: 120 bytes
                // buffered, toIndex 110 and count 4 give minPrefix 11 and prefix at most 3, so -1
                // follows at once.
                if (bufferSize >= toIndex) {
                    int minPrefix = (int) Math.max(1L, bufferSize - toIndex + 1L);
                    int prefix = (int) Math.min(count, buffer.b_2 - fromIndex + 1L) - 1;
                    if (minPrefix > prefix) {
                        return -1L;
                    }
                    // Tail lengths are tried from longest to shortest. If every length down to
                    // minPrefix fails, no later read can complete a match in range.
                    for (; !buffer.v(buffer.b_2 - prefix, bytes, prefix); prefix--) {
                        if (prefix == minPrefix) {
                            return -1L;
                        }
                    }
                }
                // Each refill asks for up to 8192 more bytes. An exhausted source ends the search
                // with -1.
                if (source.a.z(buffer, 8192L) == -1L) {
                    break;
                }
                // fromIndex only moves forward, so already scanned bytes are not searched again,
                // apart from the last count - 1.
                fromIndex = Math.max(fromIndex, nextFrom);
            }
            // Reached only after an exhausted source breaks the loop above; every other exit
            // returns from inside it.
            return -1L;
        }
        g10.l("closed");
        return 0L;
    }

    /**
     * Chooses a field-based caller along four choices: whether the instance-field branch is
     * forced, whether the field is static and annotated with zia.a, whether a getter is wanted,
     * and whether b96.p(accessor) holds.
     */
    public static final v31 computeFieldCaller(bn2 accessor, boolean isGetter, Field field) {
        ac2 descriptor = accessor.z().u();
        ac2 container = descriptor.j_2();
        container.getClass();
        instanceField: {
            // When container passes jo2.k and its outer declaration is neither an interface nor an
            // annotation class, or the descriptor is an lp2 passing t95.d, the instance-field
            // branch is taken without the static check.
            if (jo2.k(container)) {
                ac2 outer = container.j_2();
                if (!jo2.l(outer, vd1.INTERFACE) && !jo2.l(outer, vd1.ANNOTATION_CLASS)
                        || descriptor instanceof lp2 && t95.d(((lp2) descriptor).Z)) {
                    break instanceField;
                }
            }
            // A static field annotated with zia.a gets j31 or k31(..., true, 1) as getter and n31
            // or o31(..., true, 1) as setter; any other static field gets k31(..., false, 2) or
            // o31(..., false, 2).
            if (Modifier.isStatic(field.getModifiers())) {
                if (accessor.z().u().getAnnotations().m(zia.a)) {
                    if (isGetter) {
                        if (b96.p(accessor)) {
                            return new j31(field, false);
                        }
                        return new k31(field, true, 1);
                    }
                    if (b96.p(accessor)) {
                        boolean notNull = isNotNullProperty(accessor);
                        return new n31(field, notNull, false);
                    }
                    boolean notNull = isNotNullProperty(accessor);
                    return new o31(field, notNull, true, 1);
                }
                if (isGetter) {
                    return new k31(field, false, 2);
                }
                boolean notNull = isNotNullProperty(accessor);
                return new o31(field, notNull, false, 2);
            }
        }
        // Instance fields: a getter gets i31 with the receiver when b96.p holds, else k31(...,
        // true, 0); a setter gets m31 with the receiver or o31(..., true, 0), both with notNull
        // from isNotNullProperty.
        if (isGetter) {
            if (b96.p(accessor)) {
                Object receiver = accessor.z().z();
                return new i31(field, receiver);
            }
            return new k31(Objects.requireNonNull(field), true, 0);
        }
        if (b96.p(accessor)) {
            boolean notNull = isNotNullProperty(accessor);
            Object receiver = accessor.z().z();
            return new m31(field, notNull, receiver);
        }
        boolean notNull = isNotNullProperty(accessor);
        return new o31(Objects.requireNonNull(field), notNull, true, 0);
    }

    /**
     * The flag is the negation of waa.e on the property type and is passed only to the setter
     * callers built in computeFieldCaller.
     */
    public static final boolean isNotNullProperty(bn2 accessor) {
        return !waa.e(accessor.z().u().getType());
    }

    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Example: 'a' and 'A' both give 'A' and match at the first test, while 'x' and 'y' give
        // different upper and lower forms and fail both tests.
        char firstUpper = Character.toUpperCase(first);
        char secondUpper = Character.toUpperCase(second);
        // The second test catches chars whose upper-case forms differ but whose lower-case forms
        // agree, such as the Kelvin sign U+212A against 'k'.
        return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper);
    }

    /**
     * Only ASCII letters compare case-insensitively; every other char must match exactly. Neither
     * argument may be null, because both lengths are read before any comparison.
     */
    public static boolean equalsIgnoreAsciiCase(String first, String second) {
        int length = first.length();
        // The same reference returns true without scanning; first.length() has already been read,
        // so a null first throws NullPointerException even when second is also null.
        if (first != second) {
            // Different lengths return false before any char is compared.
            if (length == second.length()) {
                for (int i = 0; i < length; i++) {
                    char firstChar = first.charAt(i);
                    char secondChar = second.charAt(i);
                    if (firstChar != secondChar) {
                        // OR-ing 0x20 folds 'A'..'Z' onto 'a'..'z', and the char subtraction maps
                        // them to 0..25. Anything below 'a' wraps to a large unsigned char: '@'
                        // (0x40) becomes 0x60, and minus 97 gives 0xFFFF.
                        char letterIndex = (char) ((firstChar | 0x20) - 97);
                        // Unequal chars pass only when both fold to the same letter index below
                        // 26. '[' and '{' both fold to 26 and are rejected.
                        if (letterIndex >= '\u001a' || letterIndex != (char) ((secondChar | 0x20) - 97)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Lets a checked Throwable leave a method that does not declare it. T is inferred as
     * RuntimeException at the call site, and the cast is erased, so nothing gets wrapped. The
     * return type only exists so callers can write "throw rethrow(e)" and end the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
