/*
 * Turns an incoming Uri into a navigation destination. resolveUri drops a repeat of the previous
 * Uri that arrives within the given window, unwraps links on the redirect hosts through their
 * adj_deep_link parameter, and accepts only the native and mechacomic schemes. It then matches the
 * authority against ScreenRoute and reads that route's query parameters. The result is a
 * destination; NoDeepLinkDestination when the link is suppressed or lacks a needed parameter; or
 * null when the scheme or authority is unknown or parsing throws. The repeat check uses static
 * state shared by every caller.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import timber.log.Timber;

public abstract class DeepLinks {
    /**
     * Matched with List.contains against Uri.getHost, so only an exact host string counts as a
     * redirect wrapper.
     */
    public static final List deepLinkHosts = java.util.Arrays.asList("reader.links.example", "readerstg.links.example", "readerdev.links.example");
    public static final Pattern appHostPattern = Pattern.compile("^(?:[A-Za-z0-9-]+\\.)*reader\\.example$");

    // The last link resolved and when, so that the same link arriving twice opens once.
    private static Uri lastUri;
    private static long lastTimestamp;

    /**
     * Only links using one of the app's two schemes are logged. resolveUri calls this just before
     * returning NoDeepLinkDestination when a required parameter is missing or not an integer.
     */
    public static final void reportInvalidUri(Uri uri) {
        if (Objects.equals(uri.getScheme(), "native") || Objects.equals(uri.getScheme(), "mechacomic")) {
            Timber.e(new Error("Invalid Uri: " + uri));
        }
    }

    /**
     * The window is measured from the last call, not the last accepted one, because the timestamp
     * is updated even when a link is ignored. With a 500 ms window, the same Uri at 0, 400 and 800
     * ms opens only once, since each gap is 400 ms. A window of zero or less never suppresses
     * anything.
     */
    public static final DeepLinkDestination resolveUri(Uri uri, long timeWindowMillis) {
        Uri target = uri;
        long now = System.currentTimeMillis();
        // The same link arriving again within the time window is ignored
        if (uri.equals(lastUri) && now - lastTimestamp < timeWindowMillis) {
            target = null;
        }
        // The raw incoming Uri is recorded before any unwrapping, so the repeat check compares
        // wrapper links, not the links they carry.
        lastUri = uri;
        lastTimestamp = now;
        NoDeepLinkDestination noDestination = NoDeepLinkDestination.INSTANCE;
        if (target == null) {
            return noDestination;
        }
        // Links on the redirect hosts carry the real link in a query parameter
        if (deepLinkHosts.contains(target.getHost())) {
            String string = Uri.decode(target.getQueryParameter("adj_deep_link"));
            // A wrapper without a usable adj_deep_link value resolves to NoDeepLinkDestination,
            // not null.
            if (string != null) {
                target = Uri.parse(string);
            } else {
                target = null;
            }
        }
        if (target == null) {
            return noDestination;
        }
        String scheme = target.getScheme();
        // An unknown or missing scheme gives null, which callers can tell apart from the
        // NoDeepLinkDestination returned for suppressed links.
        if (scheme == null) {
            return null;
        }
        int hashCode = scheme.hashCode();
        int schemeIndex;
        // The cheap hash comparison runs first and equals confirms it. schemeIndex 0 means native
        // and 1 means mechacomic.
        if (hashCode == -1052618729 && scheme.equals("native")) {
            schemeIndex = 0;
        } else if (hashCode == -686905129 && scheme.equals("mechacomic")) {
            schemeIndex = 1;
        } else {
            return null;
        }
        // Any Throwable from parameter parsing or the default branch ends in null rather than
        // escaping to the caller.
        try {
            String authority = target.getAuthority();
            ScreenRoute matchedAuthority = null;
            for (ScreenRoute candidate : ScreenRoute.values()) {
                // Some authorities are only reachable through the "native" scheme
                if (candidate.path.equals(authority) && (candidate.allowsMechacomicScheme || schemeIndex == 0)) {
                    matchedAuthority = candidate;
                    break;
                }
            }
            if (matchedAuthority == null) {
                return null;
            }
            // Empty fallback used below for a missing BROWSE path and a missing MAILTO message.
            String str = "";
            switch (matchedAuthority) {
                case ARRIVAL:
                case COUPON_EXCLUDE_BOOKS:
                case DRAMA_TOP:
                case EVENTS:
                case FREE_BOOKS:
                case FREE_SERIAL:
                case GIFT:
                case HOME:
                case LOGIN_MECHA_ACCOUNT:
                case MECHA_ACCOUNT_COIN:
                case MECHA_ACCOUNT_MANAGEMENT:
                case MYMENU:
                case POINT_BACK_CAMPAIGNS:
                case PRESENT_LIST:
                case QUEST:
                case REGISTER_MECHA_ACCOUNT:
                case REGISTER:
                case LOGIN:
                case SKYFLAG_CLOSE:
                case UNREGISTER:
                case DEBUGGING_MENU:
                    return new ScreenDestination(matchedAuthority, null, null);
                case AUTHORS: {
                    String string = target.getQueryParameter("id");
                    // toIntOrNull yields null for text such as "12a" or a value beyond the Int
                    // range such as "99999999999", and either case is reported as invalid.
                    Integer id = string != null ? StringsKt.toIntOrNull(string) : null;
                    if (id != null) {
                        return new ScreenDestination(matchedAuthority, id, null);
                    }
                    reportInvalidUri(target);
                    return noDestination;
                }
                case BOOK_DETAIL: {
                    String bookIdText = target.getQueryParameter("book_id");
                    Integer bookId = bookIdText != null ? StringsKt.toIntOrNull(bookIdText) : null;
                    String masterCodeText = target.getQueryParameter("book_master_code");
                    Integer masterCode = masterCodeText != null ? StringsKt.toIntOrNull(masterCodeText) : null;
                    String initialTab = target.getQueryParameter("initial_tab");
                    // Never reported as invalid: both ids may be null or non-numeric and still
                    // produce a destination, and initial_tab is looked up only when present.
                    return new BookDetailDestination(bookId, masterCode, null, target.getQueryParameter("attribution_token"), initialTab != null ? BookTab.Companion.fromTypeName(initialTab) : null);
                }
                case BOOK_DETAIL_ADJUST: {
                    String bookIdText = target.getQueryParameter("book_id");
                    // Same destination type as BOOK_DETAIL, but it carries this route as its
                    // source and never has a master code or tab.
                    return new BookDetailDestination(bookIdText != null ? StringsKt.toIntOrNull(bookIdText) : null, null, ScreenRoute.BOOK_DETAIL_ADJUST, target.getQueryParameter("attribution_token"), null);
                }
                case BOOK_DETAIL_MEDIA_HOME: {
                    String bookIdText = target.getQueryParameter("book_id");
                    if (bookIdText != null) {
                        Integer bookId = StringsKt.toIntOrNull(bookIdText);
                        if (bookId != null) {
                            return new BookDetailDestination(bookId, null, ScreenRoute.BOOK_DETAIL_MEDIA_HOME, target.getQueryParameter("attribution_token"), null);
                        }
                    }
                    reportInvalidUri(target);
                    return noDestination;
                }
                case BOOKS_SEARCH_GENRE: {
                    String string = target.getQueryParameter("master_code");
                    if (string != null) {
                        Integer masterCode = StringsKt.toIntOrNull(string);
                        if (masterCode != null) {
                            return new ScreenDestination(matchedAuthority, masterCode, null);
                        }
                    }
                    reportInvalidUri(target);
                    return noDestination;
                }
                case BOOKS_SEARCH_TAG:
                case LABELS: {
                    String string = target.getQueryParameter("id");
                    if (string != null) {
                        Integer id = StringsKt.toIntOrNull(string);
                        if (id != null) {
                            return new ScreenDestination(matchedAuthority, id, null);
                        }
                    }
                    reportInvalidUri(target);
                    return noDestination;
                }
                case BROWSE: {
                    String url = target.getQueryParameter("url");
                    if (url == null) {
                        reportInvalidUri(target);
                        return noDestination;
                    }
                    String host = Uri.parse(url).getHost();
                    // The comparison is case-sensitive (ignoreCase is false). A URL on another
                    // host is passed through unchanged.
                    if (host != null && StringsKt.endsWith(host, "reader.example", false)) {
                        String path = Uri.parse(url).getPath();
                        String trimmedPath;
                        if (path != null) {
                            trimmedPath = StringsKt.drop(path, 1);
                        } else {
                            trimmedPath = null;
                        }
                        url = "https://reader.example/" + (trimmedPath != null ? trimmedPath : str);
                    }
                    return new WebPageDestination(url, false);
                }
                case CLOSE:
                case QUEST_DETAIL_CLOSE:
                    return new CloseState(null, null, null, null, 31);
                case COMMENT_LIST: {
                    String ref = target.getQueryParameter("ref");
                    String bookIdText = target.getQueryParameter("book_id");
                    Integer bookId = bookIdText != null ? StringsKt.toIntOrNull(bookIdText) : null;
                    String chapterIdText = target.getQueryParameter("chapter_id");
                    if (chapterIdText != null) {
                        Integer chapterId = StringsKt.toIntOrNull(chapterIdText);
                        if (chapterId != null) {
                            // chapter_id is mandatory, while book_id and ref may be null.
                            return new ChapterDestination(chapterId.intValue(), bookId, ref);
                        }
                    }
                    reportInvalidUri(target);
                    return noDestination;
                }
                case FREE_TOP:
                case RANKING: {
                    String label = target.getQueryParameter("label");
                    if (label == null) {
                        reportInvalidUri(target);
                        return noDestination;
                    }
                    return new ScreenDestination(matchedAuthority, null, label);
                }
                case MAILTO: {
                    String address = target.getQueryParameter("address");
                    if (address == null) {
                        reportInvalidUri(target);
                        return noDestination;
                    }
                    String message = target.getQueryParameter("message");
                    // A missing message becomes the empty string, but a missing address makes the
                    // link invalid.
                    return new MessageComposeDestination(address, message != null ? message : str);
                }
                case OFFER_WALL_PORTAL:
                case SKYFLAG: {
                    String url = target.getQueryParameter("url");
                    if (url == null) {
                        reportInvalidUri(target);
                        return noDestination;
                    }
                    return new ScreenDestination(matchedAuthority, null, url);
                }
                case PURCHASE: {
                    String string = target.getQueryParameter("book_id");
                    Integer bookId = string != null ? StringsKt.toIntOrNull(string) : null;
                    if (bookId != null) {
                        return new PurchaseDestination(bookId, target.getQueryParameter("chapter_ids"), target.getBooleanQueryParameter("show_chapter_purchase", false), target.getQueryParameter("volume_ids"), target.getBooleanQueryParameter("show_volume_purchase", false));
                    }
                    // A missing or non-numeric book_id still opens the purchase destination, with
                    // every id empty and both flags false, and nothing is reported.
                    return new PurchaseDestination(null, null, false, null, false);
                }
                case SKYFLAG_BROWSE: {
                    String url = target.getQueryParameter("url");
                    if (url == null) {
                        reportInvalidUri(target);
                        return noDestination;
                    }
                    return new WebPageDestination(url, false);
                }
                case TRANSFER: {
                    String string = target.getQueryParameter("type");
                    if (string != null) {
                        Integer type = StringsKt.toIntOrNull(string);
                        if (type != null) {
                            int intValue = type.intValue();
                            String token = target.getQueryParameter("token");
                            if (token == null) {
                                reportInvalidUri(target);
                                return noDestination;
                            }
                            // Both a numeric type and a token are required; failing either check
                            // logs the link and opens nothing.
                            return new PortabilityTransfer(intValue, token);
                        }
                    }
                    reportInvalidUri(target);
                    return noDestination;
                }
                case VERIFY_REGISTER_MECHA_ACCOUNT:
                case VERIFY_UPDATE_MECHACOMIC_ID:
                case VERIFY_RESET_PASSWORD: {
                    String token = target.getQueryParameter("token");
                    if (token != null) {
                        return new ScreenDestination(matchedAuthority, null, token);
                    }
                    reportInvalidUri(target);
                    return noDestination;
                }
                case VIEWER_CLOSE: {
                    String string = target.getQueryParameter("chapter_id");
                    Integer chapterId = string != null ? StringsKt.toIntOrNull(string) : null;
                    String volumeIdText = target.getQueryParameter("volume_id");
                    Integer volumeId = volumeIdText != null ? StringsKt.toIntOrNull(volumeIdText) : null;
                    String volumePriceText = target.getQueryParameter("volume_price");
                    Integer volumePrice = volumePriceText != null ? StringsKt.toIntOrNull(volumePriceText) : null;
                    String errorAlert = target.getQueryParameter("error_alert");
                    // Only the two listed error_alert values map to an error type. Any other
                    // value, or none, gives null.
                    ApiErrorType apiErrorType = errorAlert != null ? errorAlert.equals("web_point_fetch_failed") ? ApiErrorType.WebPointFetchFailed.INSTANCE : errorAlert.equals("point_inconsistency") ? ApiErrorType.PointInconsistency.INSTANCE : null : null;
                    List emptyList = Collections.emptyList();
                    List chapterIds = chapterId != null ? Collections.singletonList(chapterId.intValue()) : null;
                    List volumeIds = volumeId != null ? Collections.singletonList(volumeId.intValue()) : null;
                    List volumePrices = volumePrice != null ? Collections.singletonList(volumePrice.intValue()) : null;
                    // Each list holds zero or one element, and a missing or non-numeric parameter
                    // becomes an empty list rather than null. For example, chapter_id=12 with no
                    // volume parameters gives [12], [] and [].
                    return new CloseState(apiErrorType, chapterIds == null ? emptyList : chapterIds, volumeIds == null ? emptyList : volumeIds, volumePrices == null ? emptyList : volumePrices, 2);
                }
                default:
                    // Reached only for a ScreenRoute without a case above. The catch turns this
                    // exception into a null result.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable e) {
            return null;
        }
    }

    public static final DeepLinkDestination resolveString(String uriString) {
        // Uses a fixed 500 ms window for ignoring repeats.
        return resolveUri(Uri.parse(uriString), 500);
    }

    // Links to the app's own hosts are not treated as external links
    public static final WebPageDestination toExternalLink(Uri uri) {
        // A Uri without a host becomes the text "null", which the pattern does not match, so it is
        // still wrapped as a web page.
        if (appHostPattern.matcher(String.valueOf(uri.getHost())).matches()) {
            return null;
        }
        return new WebPageDestination(uri.toString(), false);
    }
}
