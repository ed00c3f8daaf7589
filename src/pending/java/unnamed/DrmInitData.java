/*
 * Parcelable value holding an optional schema type and an array of ow2 entries. The constructors
 * that take an array or a list sort it with this class's own compare. withSchemaType returns this
 * object when the type is unchanged. equals requires the exact class plus equal type and array,
 * and hashCode computes its value once and caches it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new ParcelCreatorFactory(10);
    public int cachedHashCode;
    public final String schemaType;
    public final ow2[] schemeData;
    public final int schemeDataCount;

    public DrmInitData(Parcel parcel) {
        this.schemaType = parcel.readString();
        // Unlike the other constructors, this one does not sort; the array keeps the order in
        // which it was written to the parcel.
        ow2[] entries = (ow2[])parcel.createTypedArray(ow2.CREATOR);
        int ignored = xia.a;
        this.schemeData = entries;
        this.schemeDataCount = this.schemeData.length;
    }

    public final DrmInitData withSchemaType(String type) {
        // The new instance is built with copy=false, so it shares this array, and the constructor
        // sorts that same array in place.
        return Objects.equals(this.schemaType, type) ? this : new DrmInitData(type, false, this.schemeData);
    }

    // The entry carrying the shared UUID sorts after all others
    public final int compare(Object first, Object second) {
        ow2 firstEntry = (ow2)first;
        ow2 secondEntry = (ow2)second;
        UUID sharedUuid = e11.a;
        // An entry whose b equals e11.a compares equal to another such entry and greater than any
        // other entry; all remaining cases use UUID.compareTo on b.
        return sharedUuid.equals(firstEntry.b) ? (sharedUuid.equals(secondEntry.b) ? 0 : 1) : firstEntry.b.compareTo(secondEntry.b);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        boolean result = true;
        if(this != other) {
            boolean mismatch;
            check: {
                mismatch = false;
                // Null and objects of any other class, subclasses included, give false.
                if(other == null) {
                    break check;
                }

                Class otherClass = other.getClass();
                if(DrmInitData.class != otherClass) {
                    break check;
                }

                DrmInitData that = (DrmInitData)other;
                if(Objects.equals(this.schemaType, that.schemaType) && Arrays.equals(this.schemeData, that.schemeData)) {
                    return result;
                }
            }

            result = mismatch;
        }

        return result;
    }

    public final int hashCode() {
        // Zero doubles as "not yet computed", so an instance whose hash really is 0 recomputes it
        // on every call.
        if(this.cachedHashCode == 0) {
            int typeHash;
            if(this.schemaType == null) {
                typeHash = 0;
            } else {
                typeHash = this.schemaType.hashCode();
            }

            // For example, a null schemaType contributes 0, so the hash is just
            // Arrays.hashCode(schemeData).
            this.cachedHashCode = typeHash * 31 + Arrays.hashCode(this.schemeData);
        }

        return this.cachedHashCode;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.schemaType);
        parcel.writeTypedArray(this.schemeData, 0);
    }

    public DrmInitData(String type, boolean copy, ow2... entries) {
        this.schemaType = type;
        if(copy) {
            // With copy=true the clone is sorted, leaving the caller's array untouched; with
            // copy=false the caller's array is reordered in place.
            entries = (ow2[])entries.clone();
        }

        this.schemeData = entries;
        this.schemeDataCount = this.schemeData.length;
        Arrays.sort(this.schemeData, this);
    }

    public DrmInitData(ArrayList list, String type) {
        // toArray already returns a new array, so copy=false does not reorder the list's own
        // storage.
        this(type, false, (ow2[])list.toArray(new ow2[0]));
    }
}
