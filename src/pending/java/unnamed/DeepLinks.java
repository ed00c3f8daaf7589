package unnamed;

import android.net.Uri;

import java.net.URLDecoder;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;

public abstract class DeepLinks {
    public static final List deepLinkHosts = SetUtils.listOf(new String[]{"reader.links.example", "readerstg.links.example", "readerdev.links.example"});
    public static final HostPattern appHostPattern = new HostPattern("^(?:[A-Za-z0-9-]+\\.)*reader\\.example$", 0);

    public static final void reportInvalidUri(Uri uri) {
        if (FragmentNavigationUtils.areEqual(uri.getScheme(), "native") || FragmentNavigationUtils.areEqual(uri.getScheme(), "mechacomic")) {
            AnalyticsLogger.instance.logError(new Error("Invalid Uri: " + uri));
        }
    }

    public static final DeepLinkDestination resolveUri(Uri uri, long timeWindowMillis) {
        Uri target = uri;
        long now = System.currentTimeMillis();
        // The same link arriving again within the time window is ignored
        if (uri.equals(UiHelpers.lastUri) && now - UiHelpers.lastTimestamp < timeWindowMillis) {
            target = null;
        }
        UiHelpers.lastUri = uri;
        UiHelpers.lastTimestamp = now;
        NoDeepLinkDestination noDestination = NoDeepLinkDestination.INSTANCE;
        if (target == null) {
            return noDestination;
        }
        // Links on the redirect hosts carry the real link in a query parameter
        if (ListUtils.contains(deepLinkHosts, target.getHost())) {
            String string = Uri.decode(target.getQueryParameter("adj_deep_link"));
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
        if (scheme == null) {
            return null;
        }
        int hashCode = scheme.hashCode();
        int schemeIndex;
        if (hashCode == -1052618729 && scheme.equals("native")) {
            schemeIndex = 0;
        } else if (hashCode == -686905129 && scheme.equals("mechacomic")) {
            schemeIndex = 1;
        } else {
            return null;
        }
        try {
            String authority = target.getAuthority();
            DeepLinkAuthority matchedAuthority = null;
            for (DeepLinkAuthority candidate : DeepLinkAuthority.values()) {
                // Some authorities are only reachable through the "native" scheme
                if (candidate.authority.equals(authority) && (candidate.allowsMechacomicScheme || schemeIndex == 0)) {
                    matchedAuthority = candidate;
                    break;
                }
            }
            int caseIndex = matchedAuthority == null ? -1 : DeepLinkAuthoritySwitchMap.$SwitchMap$unnamed$DeepLinkAuthority[matchedAuthority.ordinal()];
            String str = "";
            switch (caseIndex) {
                case -1:
                    return null;
                case 1:
                    return Route1Destination.INSTANCE;
                case 2: {
                    String string = target.getQueryParameter("id");
                    if (string != null) {
                        return new Route2Destination(Integer.parseInt(string));
                    }
                    reportInvalidUri(uri);
                    return noDestination;
                }
                case 3: {
                    String bookIdText = target.getQueryParameter("book_id");
                    Integer bookId = bookIdText != null ? IntParser.toIntOrNull(bookIdText) : null;
                    String masterCodeText = target.getQueryParameter("book_master_code");
                    Integer masterCode = masterCodeText != null ? IntParser.toIntOrNull(masterCodeText) : null;
                    return new BookDetailDestination(bookId, masterCode, null, target.getQueryParameter("attribution_token"), BookTab.Companion.fromTypeName(target.getQueryParameter("initial_tab")), 20);
                }
                case 4: {
                    String bookIdText = target.getQueryParameter("book_id");
                    return new BookDetailDestination(bookIdText != null ? IntParser.toIntOrNull(bookIdText) : null, null, DeepLinkAuthority.BOOK_DETAIL_ADJUST, target.getQueryParameter("attribution_token"), null, 50);
                }
                case 5: {
                    String bookIdText = target.getQueryParameter("book_id");
                    if (bookIdText != null) {
                        Integer bookId = IntParser.toIntOrNull(bookIdText);
                        if (bookId != null) {
                            return new BookDetailDestination(bookId, null, DeepLinkAuthority.BOOK_DETAIL_MEDIA_HOME, target.getQueryParameter("attribution_token"), null, 50);
                        }
                    }
                    reportInvalidUri(uri);
                    return noDestination;
                }
                case 6: {
                    String string = target.getQueryParameter("master_code");
                    if (string != null) {
                        Integer masterCode = IntParser.toIntOrNull(string);
                        if (masterCode != null) {
                            return new MasterCodeDestination(masterCode.intValue());
                        }
                    }
                    reportInvalidUri(uri);
                    return noDestination;
                }
                case 7: {
                    String string = target.getQueryParameter("id");
                    if (string != null) {
                        Integer id = IntParser.toIntOrNull(string);
                        if (id != null) {
                            return new Route7Destination(id.intValue());
                        }
                    }
                    reportInvalidUri(uri);
                    return noDestination;
                }
                case 8: {
                    String url = target.getQueryParameter("url");
                    if (url == null) {
                        reportInvalidUri(uri);
                        return noDestination;
                    }
                    String host = Uri.parse(url).getHost();
                    if (host != null && StringExtensions.endsWith(host, "reader.example", false)) {
                        String path = Uri.parse(url).getPath();
                        String trimmedPath;
                        if (path != null) {
                            trimmedPath = StringExtensions.drop(1, path.substring(0));
                        } else {
                            trimmedPath = null;
                        }
                        url = "https://reader.example/" + (trimmedPath != null ? trimmedPath : str);
                    }
                    String decoded = URLDecoder.decode(url, "UTF-8");
                    return new WebPageDestination(decoded, false);
                }
                case 9:
                    return new CloseState(null, null, null, null, 31);
                case 10: {
                    String ref = target.getQueryParameter("ref");
                    String bookIdText = target.getQueryParameter("book_id");
                    Integer bookId = bookIdText != null ? IntParser.toIntOrNull(bookIdText) : null;
                    String chapterIdText = target.getQueryParameter("chapter_id");
                    if (chapterIdText != null) {
                        Integer chapterId = IntParser.toIntOrNull(chapterIdText);
                        if (chapterId != null) {
                            return new ChapterDestination(chapterId.intValue(), bookId, ref);
                        }
                    }
                    reportInvalidUri(uri);
                    return noDestination;
                }
                case 11:
                    return Route11Destination.INSTANCE;
                case 12:
                    return Route12Destination.INSTANCE;
                case 13:
                    return Route13Destination.INSTANCE;
                case 14: {
                    String label = target.getQueryParameter("label");
                    if (label == null) {
                        reportInvalidUri(uri);
                        return noDestination;
                    }
                    return new Route14Destination(label);
                }
                case 15:
                    return Route15Destination.INSTANCE;
                case 16:
                    return Route16Destination.INSTANCE;
                case 17:
                    return Route17Destination.INSTANCE;
                case 18:
                    return Route18Destination.INSTANCE;
                case 19:
                    return Route19Destination.INSTANCE;
                case 20:
                    return Route20Destination.INSTANCE;
                case 21: {
                    String string = target.getQueryParameter("id");
                    if (string != null) {
                        Integer id = IntParser.toIntOrNull(string);
                        if (id != null) {
                            return new Route21Destination(id.intValue());
                        }
                    }
                    reportInvalidUri(uri);
                    return noDestination;
                }
                case 22:
                    return Route22Destination.INSTANCE;
                case 23: {
                    String address = target.getQueryParameter("address");
                    if (address == null) {
                        reportInvalidUri(uri);
                        return noDestination;
                    }
                    String message = target.getQueryParameter("message");
                    return new MessageComposeDestination(address, message != null ? message : str);
                }
                case 24:
                    return Route24Destination.INSTANCE;
                case 25:
                    return Route25Destination.INSTANCE;
                case 26:
                    return Route26Destination.INSTANCE;
                case 27: {
                    String url = target.getQueryParameter("url");
                    if (url == null) {
                        reportInvalidUri(uri);
                        return noDestination;
                    }
                    return new Route27Destination(url);
                }
                case 28: {
                    String label = target.getQueryParameter("label");
                    if (label == null) {
                        reportInvalidUri(uri);
                        return noDestination;
                    }
                    return new Route28Destination(label);
                }
                case 29: {
                    String string = target.getQueryParameter("book_id");
                    Integer bookId = string != null ? IntParser.toIntOrNull(string) : null;
                    if (bookId != null) {
                        return new PurchaseDestination(bookId, target.getQueryParameter("chapter_ids"), target.getBooleanQueryParameter("show_chapter_purchase", false), target.getQueryParameter("volume_ids"), target.getBooleanQueryParameter("show_volume_purchase", false));
                    }
                    return new PurchaseDestination(null, null, false, null, false);
                }
                case 30:
                    return Route30Destination.INSTANCE;
                case 31:
                    return new CloseState(null, null, null, null, 31);
                case 32:
                    return Route32Destination.INSTANCE;
                case 33:
                    return Route33Destination.INSTANCE;
                case 34:
                    return Route34Destination.INSTANCE;
                case 35:
                    return Route35Destination.INSTANCE;
                case 36: {
                    String url = target.getQueryParameter("url");
                    if (url == null) {
                        reportInvalidUri(uri);
                        return noDestination;
                    }
                    return new Route36Destination(url);
                }
                case 37:
                    return Route37Destination.INSTANCE;
                case 38: {
                    String url = target.getQueryParameter("url");
                    if (url == null) {
                        reportInvalidUri(uri);
                        return noDestination;
                    }
                    return new WebPageDestination(url, false);
                }
                case 39: {
                    String string = target.getQueryParameter("type");
                    if (string != null) {
                        Integer type = IntParser.toIntOrNull(string);
                        if (type != null) {
                            int intValue = type.intValue();
                            String token = target.getQueryParameter("token");
                            if (token == null) {
                                reportInvalidUri(uri);
                                return noDestination;
                            }
                            return new Route39Destination(intValue, token);
                        }
                    }
                    reportInvalidUri(uri);
                    return noDestination;
                }
                case 40:
                    return Route40Destination.INSTANCE;
                case 41: {
                    String token = target.getQueryParameter("token");
                    if (token != null) {
                        return new Route41Destination(token);
                    }
                    reportInvalidUri(uri);
                    return noDestination;
                }
                case 42: {
                    String token = target.getQueryParameter("token");
                    if (token != null) {
                        return new Route42Destination(token);
                    }
                    reportInvalidUri(uri);
                    return noDestination;
                }
                case 43: {
                    String token = target.getQueryParameter("token");
                    if (token != null) {
                        return new Route43Destination(token);
                    }
                    reportInvalidUri(uri);
                    return noDestination;
                }
                case 44: {
                    String string = target.getQueryParameter("chapter_id");
                    Integer chapterId = string != null ? IntParser.toIntOrNull(string) : null;
                    String volumeIdText = target.getQueryParameter("volume_id");
                    Integer volumeId = volumeIdText != null ? IntParser.toIntOrNull(volumeIdText) : null;
                    String volumePriceText = target.getQueryParameter("volume_price");
                    Integer volumePrice = volumePriceText != null ? IntParser.toIntOrNull(volumePriceText) : null;
                    String errorAlert = target.getQueryParameter("error_alert");
                    ApiErrorType apiErrorType = errorAlert != null ? errorAlert.equals("web_point_fetch_failed") ? ApiErrorType.WebPointFetchFailed.INSTANCE : errorAlert.equals("point_inconsistency") ? ApiErrorType.PointInconsistency.INSTANCE : null : null;
                    List emptyList = EmptyImmutableList.INSTANCE;
                    List chapterIds = chapterId != null ? SetUtils.listOfSingle(chapterId.intValue()) : null;
                    List volumeIds = volumeId != null ? SetUtils.listOfSingle(volumeId.intValue()) : null;
                    List volumePrices = volumePrice != null ? SetUtils.listOfSingle(volumePrice.intValue()) : null;
                    return new CloseState(apiErrorType, chapterIds == null ? emptyList : chapterIds, volumeIds == null ? emptyList : volumeIds, volumePrices == null ? emptyList : volumePrices, 2);
                }
                default:
                    throw new UnexpectedBranchError(10);
            }
        } catch (Throwable e) {
            return null;
        }
    }

    public static final DeepLinkDestination resolveString(String uriString) {
        return resolveUri(Uri.parse(uriString), 500);
    }

    // Links to the app's own hosts are not treated as external links
    public static final WebPageDestination toExternalLink(Uri uri) {
        if (appHostPattern.matches(String.valueOf(uri.getHost()))) {
            return null;
        }
        return new WebPageDestination(uri.toString(), false);
    }
}
