/*
 * Converts a LocalTimeValue to and from a string for a serialization encoder and decoder,
 * described as a primitive string-backed type.
 */
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

public final class LocalTimeSerializer implements FloatCodec {
   public static final LocalTimeSerializer INSTANCE = new LocalTimeSerializer();
   public static final PrimitiveDescriptor descriptor = SerialHelper.createDescriptor("kotlinx.datetime.LocalTime");

   @Override
   public final Object deserialize(Decoder decoder) {
      String isoString = decoder.decodeString();
      LazyValue2 lazyHolder = LocalTimeState.lazyHolder;
      StateHolderBase base = (StateKeyHolder)lazyHolder.getValue();
      // When the two reads of the lazy holder give different objects, the string goes to that
      // holder's resolve. Otherwise java.time parses it, for example "10:15:30", and a malformed
      // string surfaces as DecodeException.
      if (base != (StateKeyHolder)lazyHolder.getValue()) {
         return (LocalTimeValue)base.resolve(isoString);
      } else {
         try {
            LocalTime time = LocalTime.parse(isoString);
            return new LocalTimeValue(time);
         } catch (DateTimeParseException e) {
            throw new DecodeException(e);
         }
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LocalTimeValue localTime = (LocalTimeValue)value;
      encoder.encodeString(localTime.toString());
   }
}
