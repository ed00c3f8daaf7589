/*
 * Link destination identified only by an integer label id; its address string is computed once
 * from that id.
 */
package unnamed;

public final class Labels implements LinkDestination {
   public final int labelId;
   public final String labelUrl;

   public Labels(int labelId) {
      this.labelId = labelId;
      String url = "https://comics.example/labels/";
      // The address comes from HashUtil.appendInt with the id and the fixed prefix.
      this.labelUrl = HashUtil.appendInt(labelId, url);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Labels)) {
         return false;
      } else {
         Labels otherLabel = (Labels)other;
         return this.labelId == otherLabel.labelId;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.labelId);
   }

   @Override
   public final String toString() {
      int id = this.labelId;

      // For id 5 this passes 5, "Labels(id=" and ")" to concatWithInt.
      return CommonHelpers.concatWithInt(id, "Labels(id=", ")");
   }
}
