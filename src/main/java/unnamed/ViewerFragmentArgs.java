/*
 * Carries the viewer screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key, fails when a required entry is missing, fills defaults for optional ones and
 * passes the values to the constructor. bookId and firstChapter are required; volumeId and
 * sampleVolumeId default to 0, requestKey to an empty string and viewerToast to null. equals,
 * hashCode and toString cover all six fields. hashCode counts a null firstChapter or viewerToast
 * as 0, matching the null-tolerant comparisons in equals.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

public final class ViewerFragmentArgs implements NavArgs {

    public final int bookId;
    public final Chapter firstChapter;
    public final int volumeId;
    public final int sampleVolumeId;
    public final String requestKey;
    public final ViewerToast viewerToast;

    public ViewerFragmentArgs(int bookId, Chapter firstChapter, int volumeId, int sampleVolumeId, String requestKey, ViewerToast viewerToast) {
        this.bookId = bookId;
        this.firstChapter = firstChapter;
        this.volumeId = volumeId;
        this.sampleVolumeId = sampleVolumeId;
        this.requestKey = requestKey;
        this.viewerToast = viewerToast;
    }

    public static final ViewerFragmentArgs fromBundle(Bundle bundle) {
        ViewerToast capturedViewerToast = null;
        // The class loader is set before any read so that Parcelable values such as the chapter
        // and the toast can be unmarshalled with this app's classes.
        bundle.setClassLoader(ViewerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("bookId")) {
            throw new IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue");
        } else {
            int bookId = bundle.getInt("bookId");
            if (!bundle.containsKey("firstChapter")) {
                throw new IllegalArgumentException("Required argument \"firstChapter\" is missing and does not have an android:defaultValue");
            } else {
                Class<Chapter> chapterClass = Chapter.class;
                // The chapter is read with the untyped get and a cast, which only suits a
                // Parcelable or Serializable type; otherwise this guard throws
                // UnsupportedOperationException instead of reading.
                if (!Parcelable.class.isAssignableFrom(chapterClass) && !Serializable.class.isAssignableFrom(chapterClass)) {
                    String message = chapterClass.getName();
                    message = message.concat(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(message);
                } else {
                    // A key that is present but holds null yields a null chapter here; only a
                    // missing key is rejected.
                    Chapter capturedChapter = (Chapter) bundle.get("firstChapter");
                    boolean hasVolumeId = bundle.containsKey("volumeId");
                    int sampleVolume = 0;
                    // Missing volume ids fall back to 0, so a bundle holding only bookId and
                    // firstChapter yields volumeId 0 and sampleVolumeId 0.
                    int capturedVolume = hasVolumeId ? bundle.getInt("volumeId") : 0;
                    if (bundle.containsKey("sampleVolumeId")) {
                        sampleVolume = bundle.getInt("sampleVolumeId");
                    }
                    String requestKey;
                    // The bundle key is request_key, not requestKey. A missing key gives an empty
                    // string, and a key that is present but null is rejected, so the field is
                    // never null and equals and hashCode can call methods on it directly.
                    if (!bundle.containsKey("request_key")) {
                        requestKey = "";
                    } else {
                        requestKey = bundle.getString("request_key");
                        if (requestKey == null) {
                            throw new IllegalArgumentException("Argument \"request_key\" is marked as non-null but was passed a null value.");
                        }
                    }
                    // viewerToast is optional: without the key it stays null, and with the key the
                    // same type guard as for the chapter runs before the cast.
                    if (bundle.containsKey("viewerToast")) {
                        Class<ViewerToast> toastClass = ViewerToast.class;
                        if (!Parcelable.class.isAssignableFrom(toastClass) && !Serializable.class.isAssignableFrom(toastClass)) {
                            String toastMessage = toastClass.getName();
                            toastMessage = toastMessage.concat(" must implement Parcelable or Serializable or must be an Enum.");
                            throw new UnsupportedOperationException(toastMessage);
                        }
                        capturedViewerToast = (ViewerToast) bundle.get("viewerToast");
                    }
                    return new ViewerFragmentArgs(bookId, capturedChapter, capturedVolume, sampleVolume, requestKey, capturedViewerToast);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerFragmentArgs)) {
            return false;
        } else {
            ViewerFragmentArgs other = (ViewerFragmentArgs) obj;
            if (bookId != other.bookId) {
                return false;
            }
            if (!java.util.Objects.equals(firstChapter, other.firstChapter)) {
                return false;
            }
            if (volumeId != other.volumeId) {
                return false;
            }
            if (sampleVolumeId != other.sampleVolumeId) {
                return false;
            }
            if (!requestKey.equals(other.requestKey)) {
                return false;
            }
            return java.util.Objects.equals(viewerToast, other.viewerToast);
        }
    }

    @Override
    public final int hashCode() {
        int hash1 = Integer.hashCode(bookId) * 31;
        // Each field is folded in as (hash + field) * 31 in declaration order, so the order of the
        // steps affects the result.
        int hash3 = firstChapter == null ? 0 : firstChapter.hashCode();
        hash1 = (hash1 + hash3) * 31;
        hash1 = (hash1 + Integer.hashCode(volumeId)) * 31;
        hash1 = (((hash1 + Integer.hashCode(sampleVolumeId)) * 31) + requestKey.hashCode()) * 31;
        return hash1 + (viewerToast != null ? viewerToast.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ViewerFragmentArgs(").append("bookId=").append(bookId).append(", ");
        sb.append("firstChapter=").append(firstChapter).append(", ");
        sb.append("volumeId=").append(volumeId).append(", ");
        sb.append("sampleVolumeId=").append(sampleVolumeId).append(", ");
        sb.append("requestKey=").append(requestKey).append(", ");
        sb.append("viewerToast=").append(viewerToast).append(")");
        return sb.toString();
    }
}
