package unnamed;

/**
 * Each route pairs a path string (the authority of a native:// or mechacomic:// link) with whether
 * mechacomic:// links may name it too; the others are reachable only through native://. The path is
 * not always
 * the lowercased constant name: GIFT maps to "gifts", COMMENT_LIST to "comments",
 * COUPON_EXCLUDE_BOOKS to "coupon-excluded-books". Match on path, never on name().
 */
public enum ScreenRoute {
    ARRIVAL("arrival", true),
    AUTHORS("authors", true),
    BOOK_DETAIL("book-detail", true),
    BOOK_DETAIL_ADJUST("book-detail-adjust", true),
    BOOK_DETAIL_MEDIA_HOME("book-detail-media-home", true),
    BOOKS_SEARCH_GENRE("books-search-genre", true),
    BOOKS_SEARCH_TAG("books-search-tag", true),
    BROWSE("browse", false),
    CLOSE("close", false),
    COMMENT_LIST("comments", false),
    COUPON_EXCLUDE_BOOKS("coupon-excluded-books", false),
    DRAMA_TOP("drama-top", false),
    EVENTS("events", true),
    FREE_TOP("free-top", true),
    FREE_BOOKS("free-books", true),
    FREE_SERIAL("free-serial", true),
    GIFT("gifts", true),
    HOME("home", true),
    LABELS("labels", true),
    LOGIN_MECHA_ACCOUNT("login-mecha-account", false),
    MAILTO("mailto", false),
    MECHA_ACCOUNT_COIN("mecha-account-coin", false),
    MECHA_ACCOUNT_MANAGEMENT("mecha-account-management", false),
    MYMENU("mymenu", true),
    OFFER_WALL_PORTAL("offer-wall-portal", true),
    POINT_BACK_CAMPAIGNS("point-back-campaigns", false),
    PRESENT_LIST("presents", false),
    PURCHASE("purchase", true),
    QUEST("quest", false),
    QUEST_DETAIL_CLOSE("quest-detail-close", false),
    RANKING("ranking", true),
    REGISTER_MECHA_ACCOUNT("register-mecha-account", false),
    REGISTER("register", true),
    LOGIN("login", true),
    SKYFLAG("skyflag", true),
    SKYFLAG_CLOSE("skyflag-close", false),
    SKYFLAG_BROWSE("skyflag-browse", false),
    TRANSFER("transfer", true),
    UNREGISTER("unregister", false),
    VERIFY_REGISTER_MECHA_ACCOUNT("verify-register-mecha-account", true),
    VERIFY_UPDATE_MECHACOMIC_ID("verify-update-mechacomic-id", true),
    VERIFY_RESET_PASSWORD("verify-reset-password", true),
    VIEWER_CLOSE("viewer-close", false),
    /**
     * Constant order sets ordinal() and values(), so adding routes at the end keeps existing
     * ordinals.
     */
    DEBUGGING_MENU("debugging-menu", false);

    public final String path;
    public final boolean allowsMechacomicScheme;

    private ScreenRoute(String path, boolean allowsMechacomicScheme) {
        this.path = path;
        this.allowsMechacomicScheme = allowsMechacomicScheme;
    }
}
