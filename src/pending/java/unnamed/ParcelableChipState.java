/*
 * Immutable chip state written to a Parcel as numbered sections, with CREATOR used to rebuild it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableChipState extends BaseParcelable {
   public static final Parcelable.Creator<ParcelableChipState> CREATOR = new ParcelableChipStateCreator(19);
   public final SourceInfo sourceInfo;
   public final boolean enabled;
   public final boolean checked;
   public final int[] checkedIds;
   public final int flags;
   public final int[] extraIds;

   public ParcelableChipState(SourceInfo sourceInfo, boolean enabled, boolean checked, int[] checkedIds, int flags, int[] extraIds) {
      this.sourceInfo = sourceInfo;
      this.enabled = enabled;
      this.checked = checked;
      this.checkedIds = checkedIds;
      this.flags = flags;
      this.extraIds = extraIds;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int parcelFlags) {
      // The outer section is opened first and closed at the end, so all six fields sit inside it;
      // field ids run from 1 to 6 in declaration order.
      int start = SerialHelper.beginSection(parcel, 20293);
      SerialHelper.writeParcelable(parcel, 1, this.sourceInfo, parcelFlags);
      // Booleans are written as 4-byte ints, 1 for true and 0 for false, after a header giving the
      // field id and size.
      SerialHelper.writeFieldHeader(parcel, 2, 4);
      parcel.writeInt(this.enabled ? 1 : 0);
      SerialHelper.writeFieldHeader(parcel, 3, 4);
      parcel.writeInt(this.checked ? 1 : 0);

      int[] checkedIds = this.checkedIds;
      // A null array writes nothing at all, so field 4 is simply absent; extraIds follows the same
      // rule as field 6.
      if (checkedIds != null) {
         int section = SerialHelper.beginSection(parcel, 4);
         parcel.writeIntArray(checkedIds);
         SerialHelper.endSection(parcel, section);
      }

      SerialHelper.writeFieldHeader(parcel, 5, 4);
      parcel.writeInt(this.flags);

      int[] extraIds = this.extraIds;
      if (extraIds != null) {
         int section = SerialHelper.beginSection(parcel, 6);
         parcel.writeIntArray(extraIds);
         SerialHelper.endSection(parcel, section);
      }

      SerialHelper.endSection(parcel, start);
   }
}
