package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.PendingChapter;

public final class SkyflagFragmentArgs implements jv6 {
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
        // url is dereferenced directly, so it must be non-null; fromBundle ensures this.
        if (this.url.equals(other.url) && c15.s(this.pendingChapter, other.pendingChapter)) {
          return equal;
        }
      }

      result = false;
    }

    return result;
  }

  /**
   * url is required and must be non-null, while pendingChapter is optional and stays null when its
   * key is absent. Each failure is reported and returns null.
   */
  public static SkyflagFragmentArgs fromBundle(Bundle bundle) {
    String urlValue;
    if (BundleArgs.hasArgument(bundle, SkyflagFragmentArgs.class, "url")) {
      urlValue = bundle.getString("url");
      if (urlValue != null) {
        PendingChapter chapter = null;
        if (bundle.containsKey("pendingChapter")) {
          // Checks the declared class only; the value is cast without checking its runtime type.
          if (!Parcelable.class.isAssignableFrom(PendingChapter.class) && !Serializable.class.isAssignableFrom(PendingChapter.class)) {
            ErrorReporter.report(PendingChapter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return null;
          }

          chapter = (PendingChapter)bundle.get("pendingChapter");
        }

        return new SkyflagFragmentArgs(urlValue, chapter);
      } else {
        CoroutineErrors.report("Argument \"url\" is marked as non-null but was passed a null value.");
        return null;
      }
    } else {
      CoroutineErrors.report("Required argument \"url\" is missing and does not have an android:defaultValue");
      return null;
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

    // Mirrors equals: a null pendingChapter adds 0, so the hash is url.hashCode() * 31.
    return urlHash * 31 + chapterHash;
  }

  public String toString() {
    return "SkyflagFragmentArgs(url=" + this.url + ", pendingChapter=" + this.pendingChapter + ")";
  }
}
