package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.element.models.SortOrder;

/**
 * The book page's request for its volume list, opened on page 1. No action names the route: the
 * volume list destination's own id does.
 */
public final class VolumesParams implements NavDirections {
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

  @Override
  public final int getActionId() {
    return R.id.volumeListFragment;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putInt("bookId", this.bookId);
    bundle.putInt("page", 1);
    bundle.putSerializable("sort", this.sortOrder);
    bundle.putString("attributionToken", this.attributionToken);
    return bundle;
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
