/*
 * Parses a fixed-width run of decimal digits and widens it to a full value relative to a base
 * value. The constructor splits baseValue into an offset (the multiple of base at or below it) and
 * a remainder. parse adds that offset, or the next block when the digits fall below the remainder,
 * then stores the result through the accessor and reports a conflict when one comes back.
 */
package unnamed;

public final class DigitFieldParser extends FieldParserBase {
   public final int base;
   public final int length;
   public final int offset;
   public final int remainder;
   public final RequiredField accessor;

   public DigitFieldParser(int length, int baseValue, RequiredField accessor, String name) {
      super(name, length);
      this.length = length;
      this.accessor = accessor;
      this.base = AppHelpers.powersOfTen[length];
      this.remainder = baseValue % this.base;
      this.offset = baseValue - this.remainder;
      // Accepted lengths are 1 to 9.
      if (1 > length || length >= 10) {
         String message = "Invalid length for field " + name + ": " + length;
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final ParseResult parse(Object target, CharSequence input, int start, int end) {
      input.getClass();
      // Each character's code minus '0' is accumulated as a decimal digit; an empty range yields
      // 0.
      int value = 0;

      int index;
      for(index = start; index < end; ++index) {
         value = value * 10 + (input.charAt(index) - 48);
      }

      // If base is 100 and baseValue 1987 (remainder 87, offset 1900), "90" gives 1990 while "05"
      // gives 2005, so results run from 1987 to 2086.
      int remainder = this.remainder;
      int offset = this.offset;
      // values below the remainder belong to the next block of the base
      if (value < remainder) {
         offset += this.base;
      }

      Integer candidate = value + offset;
      Object conflict = this.accessor.setIfAbsent(target, candidate);
      ParseResult result;
      // A null from setIfAbsent gives a null ParseResult, which is success; any other returned
      // object is wrapped as a ConflictingValue.
      if (conflict == null) {
         result = null;
      } else {
         result = new ConflictingValue(conflict);
      }

      return result;
   }

   @Override
   public final Integer getLength() {
      return this.length;
   }
}
