/*
 * Holds the arguments of a navigation destination: a required url string and an optional
 * PendingChapter. fromBundle rebuilds them from the Bundle the destination received, checking url
 * before anything else. equals and hashCode compare both values, and a null pendingChapter counts
 * as hash 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;

public final class SkyflagFragmentArgs implements NavArgs {
  public final String url;

  public final PendingChapter pendingChapter;

  public SkyflagFragmentArgs(String url, PendingChapter pendingChapter) {
    this.url = url;
    this.pendingChapter = pendingChapter;
  }

  public boolean equals(Object object) {
    boolean equal = true;
    boolean result;
    if (this == object) {
      result = true;
    } else {
      if (object instanceof SkyflagFragmentArgs) {
        SkyflagFragmentArgs other = (SkyflagFragmentArgs)object;
        if (this.url.equals(other.url) && Objects.equals(this.pendingChapter, other.pendingChapter)) {
          return equal;
        }
      }

      result = false;
    }

    return result;
  }

  /**
   * url is required and must be non-null, while pendingChapter is optional and stays null when its
   * key is absent. Each failure throws.
   */
  public static SkyflagFragmentArgs fromBundle(Bundle bundle) {
    String urlValue;
    // The Bundle needs this class loader to rebuild a parcelled PendingChapter when it is read
    // below.
    bundle.setClassLoader(SkyflagFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      urlValue = bundle.getString("url");
      if (urlValue != null) {
        PendingChapter chapter = null;
        if (bundle.containsKey("pendingChapter")) {
          // The type check comes before the read, so a PendingChapter that is neither Parcelable
          // nor Serializable fails even if the stored value is null.
          if (!Parcelable.class.isAssignableFrom(PendingChapter.class) && !Serializable.class.isAssignableFrom(PendingChapter.class)) {
            throw new UnsupportedOperationException(PendingChapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }

          // A key holding null leaves chapter null, and a value of another type fails the cast
          // with ClassCastException.
          chapter = (PendingChapter)bundle.get("pendingChapter");
        }

        return new SkyflagFragmentArgs(urlValue, chapter);
      } else {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
  }

  public int hashCode() {
    int urlHash = this.url.hashCode();
    PendingChapter chapter = this.pendingChapter;
    int chapterHash;
    if (chapter == null) {
      chapterHash = 0;
    } else {
      chapterHash = chapter.hashCode();
    }

    // For url "a" (hash 97) and no pendingChapter this gives 97 * 31 + 0 = 3007.
    return urlHash * 31 + chapterHash;
  }

  public String toString() {
    return "SkyflagFragmentArgs(url=" + this.url + ", pendingChapter=" + this.pendingChapter + ")";
  }
}
