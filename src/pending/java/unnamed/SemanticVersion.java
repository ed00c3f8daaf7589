/*
 * Three-part version number that is comparable, parcelable and printed as major.minor.patch, e.g.
 * 1.2.3. Ordering compares major, then minor, then patch, and equality and hashing use all three
 * parts.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SemanticVersion implements Comparable, Parcelable {
    public static final Parcelable.Creator<SemanticVersion> CREATOR = new SemanticVersionCreator(19);
    public static final String FIELD_MAJOR;
    public static final String FIELD_MINOR;
    public static final String FIELD_PATCH;
    public final int major;
    public final int minor;
    public final int patch;

    static {
        int i = Util.SDK_INT;
        // The field keys are the base-36 strings of 0, 1 and 2, that is "0", "1" and "2".
        FIELD_MAJOR = Integer.toString(0, 36);
        FIELD_MINOR = Integer.toString(1, 36);
        FIELD_PATCH = Integer.toString(2, 36);
    }

    public SemanticVersion(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    /**
     * Reads in the order writeToParcel writes (major, minor, patch); changing the order on one
     * side only would mix the fields.
     */
    public SemanticVersion(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for any other type; the result's sign comes from the
        // first differing part, e.g. 1.4.0 against 1.2.9 returns 2.
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        int i = this.major - semanticVersion.major;
        if (i == 0) {
            int i2 = this.minor - semanticVersion.minor;
            return i2 == 0 ? this.patch - semanticVersion.patch : i2;
        }
        return i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SemanticVersion.class == obj.getClass()) {
            SemanticVersion semanticVersion = (SemanticVersion) obj;
            return this.major == semanticVersion.major && this.minor == semanticVersion.minor && this.patch == semanticVersion.patch;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.major;
        int i2 = this.minor;
        // (major * 31 + minor) * 31 + patch, e.g. 1.2.3 gives (31 + 2) * 31 + 3 = 1026.
        return (((i * 31) + i2) * 31) + this.patch;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }
}
