/*
 * Defines a lite protocol-buffer message with a timestamp, title, author, count, ratio and amount.
 * Presence is tracked in bitField, using bit 1 for timestamp, 2 for title, 4 for author, 8 for
 * count, 16 for ratio and 32 for amount. Setters set a bit and clear methods remove it. The shared
 * default instance is registered statically, and dynamicMethod serves the runtime's requests for
 * instances, builders and schema data.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageBase {
   private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
   private int bitField;
   private long timestamp;
   private String title = "";
   private String author = "";
   private long count;
   private float ratio;
   private double amount;

   static {
      // Registration lets the runtime find the default instance for this class before any message
      // is parsed or built.
      registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
   }

   public static ProtoRecordBuilder newBuilder() {
      return (ProtoRecordBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setTimestamp(long value) {
      this.bitField |= 1;
      this.timestamp = value;
   }

   public final void setTitle(String value) {
      // The getClass call throws on null, so a null string is rejected before any state changes.
      value.getClass();
      this.bitField |= 2;
      this.title = value;
   }

   public final void setAuthor(String value) {
      value.getClass();
      this.bitField |= 4;
      this.author = value;
   }

   public final void clearAuthor() {
      // Masking with -5 (all bits except 4) clears only the author presence bit. Other clear
      // methods use -9 and -33 in the same way.
      this.bitField &= -5;
      this.author = DEFAULT_INSTANCE.author;
   }

   public final void setCount(long value) {
      this.bitField |= 8;
      this.count = value;
   }

   public final void clearCount() {
      this.bitField &= -9;
      this.count = 0L;
   }

   public final void setAmount(double value) {
      this.bitField |= 32;
      this.amount = value;
   }

   public final void clearAmount() {
      this.bitField &= -33;
      this.amount = 0.0;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Request codes are shifted down by one. Codes 1, 3, 4, 5 and 6 are handled, and any other
      // code throws.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new ProtoRecordBuilder(DEFAULT_INSTANCE);
               }
            } else {
               // A new mutable instance gives the runtime an empty message to fill.
               return new ProtoRecord();
            }
         } else {
            Object[] objects = new Object[]{"", "", "", "", "", "", ""};
            ProtoRecord defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", objects);
         }
      } else {
         // Reports the message as always initialized.
         return (byte)1;
      }
   }

   public final boolean hasTimestamp() {
      boolean result;
      if ((this.bitField & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean hasAuthor() {
      boolean result;
      if ((this.bitField & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final String getAuthor() {
      return this.author;
   }

   public final boolean hasCount() {
      boolean result;
      if ((this.bitField & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final long getCount() {
      return this.count;
   }

   public final boolean hasRatio() {
      boolean result;
      if ((this.bitField & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final float getRatio() {
      return this.ratio;
   }

   public final boolean hasAmount() {
      boolean result;
      if ((this.bitField & 32) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final double getAmount() {
      return this.amount;
   }
}
