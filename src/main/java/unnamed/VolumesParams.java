package unnamed;

import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.element.models.SortOrder;

/**
 * The book page's request for its volume list (the twin of {@link ChaptersKey}), which the book
 * page's router opens on page 1.
 */
public final class VolumesParams implements ContentRequest {
  public final int bookId;
  public final SortOrder sortOrder;
  public final String attributionToken;

  public VolumesParams(int i, SortOrder sort, String str) {
    // Throws on a null sort, while attributionToken may be null.
    sort.getClass();
    this.bookId = i;
    this.sortOrder = sort;
    this.attributionToken = str;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VolumesParams)) {
      return false;
    }
    VolumesParams volumesParams = (VolumesParams) obj;
    // sortOrder is compared by reference; two null tokens match.
    return this.bookId == volumesParams.bookId
        && this.sortOrder == volumesParams.sortOrder
        && Objects.equals(this.attributionToken, volumesParams.attributionToken);
  }

  public final int hashCode() {
    int hashCode =
        (this.sortOrder.hashCode()
                + (Integer.hashCode(1) + Integer.hashCode(this.bookId) * 31) * 31)
            * 31;
    String str = this.attributionToken;
    // A null token adds 0 to the hash.
    return hashCode + (str == null ? 0 : str.hashCode());
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("Volumes(bookId=");
    sb.append(this.bookId);
    // The page is always printed as 1 because it is not a field.
    sb.append(", page=1, sort=");
    sb.append(this.sortOrder);
    sb.append(", attributionToken=");
    return sb.append(this.attributionToken).append(")").toString();
  }
}
