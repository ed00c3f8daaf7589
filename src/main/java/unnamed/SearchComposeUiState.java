/*
 * Immutable UI state that holds a start URL, web request details and a new-chapter flag, and is
 * compared field by field. EMPTY is a shared starting value with no URL, the empty request info
 * and the flag off.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo;

public final class SearchComposeUiState {
    public static final SearchComposeUiState EMPTY;

    public final String startUrl;
    public final WebRequestInfo requestInfo;
    public final boolean hasNewChapter;

    public SearchComposeUiState(String str, WebRequestInfo webRequestInfo, boolean z) {
        this.startUrl = str;
        this.requestInfo = webRequestInfo;
        this.hasNewChapter = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchComposeUiState)) {
            return false;
        }
        SearchComposeUiState searchComposeUiState = (SearchComposeUiState) obj;
        // Objects.equals counts two null URLs as equal, which is the case for EMPTY's startUrl.
        if (!java.util.Objects.equals(this.startUrl, searchComposeUiState.startUrl)) {
            return false;
        }
        return java.util.Objects.equals(this.requestInfo, searchComposeUiState.requestInfo) && this.hasNewChapter == searchComposeUiState.hasNewChapter;
    }

    public final int hashCode() {
        String str = this.startUrl;
        // Folds the fields in order as (url * 31 + requestInfo) * 31 + flag, with a null URL
        // counting as 0, so EMPTY can be hashed despite its null startUrl.
        return Boolean.hashCode(this.hasNewChapter) + ((this.requestInfo.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchComposeUiState(startUrl=");
        sb.append(this.startUrl);
        sb.append(", requestInfo=");
        sb.append(this.requestInfo);
        sb.append(", hasNewChapter=");
        sb.append(this.hasNewChapter);
        sb.append(")");
        return sb.toString();
    }

    static {
        EMPTY = new SearchComposeUiState(null, WebRequestInfo.Companion.getEMPTY(), false);
    }

}
