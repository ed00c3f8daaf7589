/*
 * Encodes one map entry as a two-field message, with the key as field 1 and the value as field 2,
 * each handled by its declared wire field type. writeTo emits both fields in that order.
 * computeSize adds up, for the key and then the value, a tag size plus a payload size chosen by
 * switching on the field type's ordinal. A field type sized one way here must be written to match
 * in writeTo.
 */
package unnamed;

import java.nio.charset.Charset;

public final class MapEntryCodec {

  /**
   * Holds the key and value types; both static methods read the key type from primaryHandlers and
   * the value type from secondaryHandlers.
   */
  public final ServiceCallbackRegistry types;

  public MapEntryCodec(WireFieldType keyType, WireFieldType valueType) {
    this.types = new ServiceCallbackRegistry(keyType, valueType);
  }

  public static void writeTo(CodedOutput output, ServiceCallbackRegistry types, Object key, Object value) throws EncodingException {
    // The key is written before the value, and the field numbers 1 and 2 must match the tags that
    // computeSize counts.
    FieldElements.writeElement(output, (WireFieldType)types.primaryHandlers, 1, key);
    FieldElements.writeElement(output, (WireFieldType)types.secondaryHandlers, 2, value);
  }

  public static int computeSize(ServiceCallbackRegistry types, Object key, Object value) {
    WireFieldType kt = (WireFieldType)types.primaryHandlers;
    WireFieldType vt = (WireFieldType)types.secondaryHandlers;
    int unusedConstant = FieldElements.SIZE_CONSTANT;
    // 8 is field number 1 shifted left three bits, the key's tag, whose varint takes one byte.
    int size = CodedOutput.varint32Size(8);
    if (kt == WireFieldType.GROUP) {
      MessageLike group = (MessageLike)key;
      Charset charset = Encodings.UTF8;
      // a group's tag counts twice
      size += size;
    }
    WireJavaType intType = WireJavaType.INT;
    // Cases follow WireFieldType's declaration order, so reordering that enum's constants would
    // mis-size every entry. Fixed-width cases add 4 or 8 bytes and a bool adds 1. The bare
    // unboxing call only forces the cast, throwing ClassCastException for a key of the wrong type
    // or NullPointerException for null.
    switch (kt.ordinal()) {
      case 0:
        ((Double)key).doubleValue();
        size += 8;
        break;
      case 1:
        ((Float)key).floatValue();
        size += 4;
        break;
      case 2:
        size += CodedOutput.varint64Size((Long)key);
        break;
      case 3:
        size += CodedOutput.varint64Size((Long)key);
        break;
      case 4:
        size += CodedOutput.int32Size((Integer)key);
        break;
      case 5:
        ((Long)key).longValue();
        size += 8;
        break;
      case 6:
        ((Integer)key).intValue();
        size += 4;
        break;
      case 7:
        ((Boolean)key).booleanValue();
        size += 1;
        break;
      case 8:
        // Bytes get a varint length prefix plus their size; a String is sized by stringSize.
        if (key instanceof ByteSequence) {
          int bytesSize = ((ByteSequence)key).size();
          size += bytesSize + CodedOutput.varint32Size(bytesSize);
        } else {
          size += CodedOutput.stringSize((String)key);
        }
        break;
      case 9:
        // Sized without a length prefix, unlike case 10, which adds varint32Size of the message
        // size.
        size += ((SizedMessage)(MessageLike)key).serializedSize();
        break;
      case 10:
        int msgSize = ((SizedMessage)(MessageLike)key).serializedSize();
        size += msgSize + CodedOutput.varint32Size(msgSize);
        break;
      case 11:
        if (key instanceof ByteSequence) {
          int bytesSize = ((ByteSequence)key).size();
          size += bytesSize + CodedOutput.varint32Size(bytesSize);
        } else {
          int arrayLength = ((byte[])key).length;
          size += arrayLength + CodedOutput.varint32Size(arrayLength);
        }
        break;
      case 12:
        size += CodedOutput.varint32Size((Integer)key);
        break;
      case 13:
        // An enum constant is sized by its number and a raw Integer directly, both through
        // int32Size.
        if (key instanceof NumberedEnum) {
          size += CodedOutput.int32Size(((NumberedEnum)key).number());
        } else {
          size += CodedOutput.int32Size((Integer)key);
        }
        break;
      case 14:
        ((Integer)key).intValue();
        size += 4;
        break;
      case 15:
        ((Long)key).longValue();
        size += 8;
        break;
      case 16:
        int intKey = (Integer)key;
        // Zigzag mapping, parsed as (intKey >> 31) ^ (intKey + intKey): -1 becomes 1 and 1 becomes
        // 2, so small negative numbers take one byte.
        size += CodedOutput.varint32Size(intKey >> 31 ^ intKey + intKey);
        break;
      case 17:
        long longKey = (Long)key;
        size += CodedOutput.varint64Size(longKey >> 63 ^ longKey + longKey);
        break;
      default:
        com.adjust.sdk.sig.f.a("There is no way to get here, but the compiler thinks otherwise.");
        return 0;
    }

    // The value's tag, 16, is field number 2 shifted left three bits; it is sized apart from the
    // key's tag so a group value doubles only its own tag.
    int valueTagSize = CodedOutput.varint32Size(16);
    if (vt == WireFieldType.GROUP) {
      MessageLike group = (MessageLike)value;
      Charset charset = Encodings.UTF8;
      valueTagSize += valueTagSize;
    }
    size += valueTagSize;

    switch (vt.ordinal()) {
      case 0:
        ((Double)value).doubleValue();
        size += 8;
        break;
      case 1:
        ((Float)value).floatValue();
        size += 4;
        break;
      case 2:
        size += CodedOutput.varint64Size((Long)value);
        break;
      case 3:
        size += CodedOutput.varint64Size((Long)value);
        break;
      case 4:
        size += CodedOutput.int32Size((Integer)value);
        break;
      case 5:
        ((Long)value).longValue();
        size += 8;
        break;
      case 6:
        ((Integer)value).intValue();
        size += 4;
        break;
      case 7:
        ((Boolean)value).booleanValue();
        size += 1;
        break;
      case 8:
        if (value instanceof ByteSequence) {
          int bytesSize = ((ByteSequence)value).size();
          size += bytesSize + CodedOutput.varint32Size(bytesSize);
        } else {
          size += CodedOutput.stringSize((String)value);
        }
        break;
      case 9:
        size += ((SizedMessage)(MessageLike)value).serializedSize();
        break;
      case 10:
        int msgSize = ((SizedMessage)(MessageLike)value).serializedSize();
        size += msgSize + CodedOutput.varint32Size(msgSize);
        break;
      case 11:
        if (value instanceof ByteSequence) {
          int bytesSize = ((ByteSequence)value).size();
          size += bytesSize + CodedOutput.varint32Size(bytesSize);
        } else {
          int arrayLength = ((byte[])value).length;
          size += arrayLength + CodedOutput.varint32Size(arrayLength);
        }
        break;
      case 12:
        size += CodedOutput.varint32Size((Integer)value);
        break;
      case 13:
        if (value instanceof NumberedEnum) {
          size += CodedOutput.int32Size(((NumberedEnum)value).number());
        } else {
          size += CodedOutput.int32Size((Integer)value);
        }
        break;
      case 14:
        ((Integer)value).intValue();
        size += 4;
        break;
      case 15:
        ((Long)value).longValue();
        size += 8;
        break;
      case 16:
        int intValue = (Integer)value;
        size += CodedOutput.varint32Size(intValue >> 31 ^ intValue + intValue);
        break;
      case 17:
        long longValue = (Long)value;
        size += CodedOutput.varint64Size(longValue >> 63 ^ longValue + longValue);
        break;
      default:
        com.adjust.sdk.sig.f.a("There is no way to get here, but the compiler thinks otherwise.");
        return 0;
    }

    // Key and value sizes are summed with no length prefix for the entry as a whole.
    return size;
  }
}
