/*
 * Singleton codec that reads and writes byte values through the decoder and encoder, described as
 * the primitive "kotlin.Byte" type.
 */
package unnamed;

public final class ByteSerializer implements FloatCodec {
   public static final ByteSerializer INSTANCE;
   public static final PrimitiveDescriptor DESCRIPTOR;

   static {
      INSTANCE = new ByteSerializer();
      DESCRIPTOR = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      return decoder.decodeByte();
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      // Any Number is narrowed with byteValue, so 300 is written as 44 and 128 as -128.
      encoder.encodeByte(((Number) value).byteValue());
   }
}
