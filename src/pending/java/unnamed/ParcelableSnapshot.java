/*
 * Parcelable record written field by field with ids 1 to 4, between a header opened by f66.y and
 * closed by f66.z at its start offset. CREATOR is the reader side.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSnapshot extends z2 {
    public static final Parcelable.Creator<ParcelableSnapshot> CREATOR = new s3b(18);
    public Bundle extras;
    public kc3[] items;
    public int version;
    public ts1 payload;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = f66.y(out, 20293);
        f66.q(out, 1, this.extras);
        f66.u(out, 2, this.items, flags);
        // Field 3 has its header written through f66.x, and the int is then written raw. The other
        // fields go through typed f66 writers.
        f66.x(out, 3, 4);
        out.writeInt(this.version);
        f66.s(out, 4, this.payload, flags);
        f66.z(out, start);
    }
}
