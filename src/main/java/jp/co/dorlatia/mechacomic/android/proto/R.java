package jp.co.dorlatia.mechacomic.android.proto;

public final class R {
    private R() {
    }
}
