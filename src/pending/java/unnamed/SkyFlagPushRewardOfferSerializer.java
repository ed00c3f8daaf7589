/*
 * Encodes and decodes SkyFlagPushRewardOffer as a structure of ten nullable string fields. One
 * descriptor, built when the class loads, fixes the element order. Index i in that order is the
 * position used in childSerializers, in the decode switch and in the encode calls, so all four
 * must change together. Decoding accepts fields in any order and records which ones appeared in a
 * bit mask given to the model. Encoding leaves out null fields unless the encoder asks for
 * defaults.
 */
package unnamed;

public final class SkyFlagPushRewardOfferSerializer implements ModelSerializer {

    /**
     * The single instance is also handed to the descriptor builder, so the descriptor refers back
     * to this serializer.
     */
    public static final SkyFlagPushRewardOfferSerializer INSTANCE;
    private static final wx8 descriptor;

    static {
        SkyFlagPushRewardOfferSerializer serializer = new SkyFlagPushRewardOfferSerializer();
        INSTANCE = serializer;
        // The 10 is the element count and must equal the number of addElement calls below.
        DescriptorBuilder builder = new DescriptorBuilder("jp.co.dorlatia.mechacomic.android.data.remote.api.SkyFlagPushRewardOffer", serializer, 10);
        // All ten elements are added with the same true flag, in the order that fixes their
        // indices 0 to 9.
        builder.addElement("image_url", true);
        builder.addElement("header_title", true);
        builder.addElement("actual_point", true);
        builder.addElement("point_unit", true);
        builder.addElement("copy_text", true);
        builder.addElement("description", true);
        builder.addElement("background_color", true);
        builder.addElement("sale_text", true);
        builder.addElement("sale_color", true);
        builder.addElement("url", true);
        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // One nullable string serializer per element, listed in descriptor order.
        TextSerializer stringSerializer = TextSerializer.INSTANCE;
        return new ValueSerializer[] {
            SerializerFactory.nullable(stringSerializer),
            SerializerFactory.nullable(stringSerializer),
            SerializerFactory.nullable(stringSerializer),
            SerializerFactory.nullable(stringSerializer),
            SerializerFactory.nullable(stringSerializer),
            SerializerFactory.nullable(stringSerializer),
            SerializerFactory.nullable(stringSerializer),
            SerializerFactory.nullable(stringSerializer),
            SerializerFactory.nullable(stringSerializer),
            SerializerFactory.nullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        wx8 serializerDescriptor = SkyFlagPushRewardOfferSerializer.descriptor;
        StructureDecoder dEOFDecoder = decoder.beginStructure(serializerDescriptor);
        // Every field starts as null, so a field missing from the input stays null and its mask
        // bit stays clear.
        String url = null;
        String imageUrl = null;
        String headerTitle = null;
        String actualPoint = null;
        String pointUnit = null;
        String copyText = null;
        String description = null;
        String backgroundColor = null;
        String saleText = null;
        String saleColor = null;
        boolean reading = true;
        // Bit i is set when element i is decoded. For example, input holding only image_url and
        // url gives 1 | 0x200 = 513.
        int mask = 0;
        while (reading) {
            // decodeIndex returns -1 when the structure ends. An index outside 0 to 9 throws
            // UnknownFieldError.
            int elementIndex = dEOFDecoder.decodeIndex(serializerDescriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value decoded so far is passed in as the previous value, so a key that
                    // appears twice hands its first value to the decoder.
                    imageUrl = (String) dEOFDecoder.decodeNullable(serializerDescriptor, 0, TextSerializer.INSTANCE, imageUrl);
                    mask |= 1;
                    break;
                case 1:
                    headerTitle = (String) dEOFDecoder.decodeNullable(serializerDescriptor, 1, TextSerializer.INSTANCE, headerTitle);
                    mask |= 2;
                    break;
                case 2:
                    actualPoint = (String) dEOFDecoder.decodeNullable(serializerDescriptor, 2, TextSerializer.INSTANCE, actualPoint);
                    mask |= 4;
                    break;
                case 3:
                    pointUnit = (String) dEOFDecoder.decodeNullable(serializerDescriptor, 3, TextSerializer.INSTANCE, pointUnit);
                    mask |= 8;
                    break;
                case 4:
                    copyText = (String) dEOFDecoder.decodeNullable(serializerDescriptor, 4, TextSerializer.INSTANCE, copyText);
                    mask |= 16;
                    break;
                case 5:
                    description = (String) dEOFDecoder.decodeNullable(serializerDescriptor, 5, TextSerializer.INSTANCE, description);
                    mask |= 32;
                    break;
                case 6:
                    backgroundColor = (String) dEOFDecoder.decodeNullable(serializerDescriptor, 6, TextSerializer.INSTANCE, backgroundColor);
                    mask |= 64;
                    break;
                case 7:
                    saleText = (String) dEOFDecoder.decodeNullable(serializerDescriptor, 7, TextSerializer.INSTANCE, saleText);
                    mask |= 128;
                    break;
                case 8:
                    saleColor = (String) dEOFDecoder.decodeNullable(serializerDescriptor, 8, TextSerializer.INSTANCE, saleColor);
                    mask |= 256;
                    break;
                case 9:
                    url = (String) dEOFDecoder.decodeNullable(serializerDescriptor, 9, TextSerializer.INSTANCE, url);
                    mask |= 0x200;
                    break;
                default:
                    throw new UnknownFieldError(elementIndex);
            }
        }
        // endStructure runs only after the loop has seen -1.
        dEOFDecoder.endStructure(serializerDescriptor);
        // The mask comes first, then the fields in element order. url is declared first among the
        // locals but goes last here, matching its index 9.
        return new SkyFlagPushRewardOffer(mask, imageUrl, headerTitle, actualPoint, pointUnit, copyText, description, backgroundColor, saleText, saleColor, url);
    }

    @Override
    public final wx8 getDescriptor() {
        return SkyFlagPushRewardOfferSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        SkyFlagPushRewardOffer skyflagpushrewardoffer = (SkyFlagPushRewardOffer) value;
        // getClass() throws NullPointerException on a null value before anything is written.
        skyflagpushrewardoffer.getClass();
        wx8 serializerDescriptor = SkyFlagPushRewardOfferSerializer.descriptor;
        StructureEncoder dOFEncoder = encoder.beginStructure(serializerDescriptor);
        // When encodeDefaults is false, null fields are skipped. For example, an offer with only
        // url set writes just element 9, and every field written keeps its descriptor index.
        if (dOFEncoder.encodeDefaults(serializerDescriptor) || skyflagpushrewardoffer.imageUrl != null) {
            dOFEncoder.encodeNullable(serializerDescriptor, 0, TextSerializer.INSTANCE, skyflagpushrewardoffer.imageUrl);
        }
        if (dOFEncoder.encodeDefaults(serializerDescriptor) || skyflagpushrewardoffer.headerTitle != null) {
            dOFEncoder.encodeNullable(serializerDescriptor, 1, TextSerializer.INSTANCE, skyflagpushrewardoffer.headerTitle);
        }
        if (dOFEncoder.encodeDefaults(serializerDescriptor) || skyflagpushrewardoffer.actualPoint != null) {
            dOFEncoder.encodeNullable(serializerDescriptor, 2, TextSerializer.INSTANCE, skyflagpushrewardoffer.actualPoint);
        }
        if (dOFEncoder.encodeDefaults(serializerDescriptor) || skyflagpushrewardoffer.pointUnit != null) {
            dOFEncoder.encodeNullable(serializerDescriptor, 3, TextSerializer.INSTANCE, skyflagpushrewardoffer.pointUnit);
        }
        if (dOFEncoder.encodeDefaults(serializerDescriptor) || skyflagpushrewardoffer.copyText != null) {
            dOFEncoder.encodeNullable(serializerDescriptor, 4, TextSerializer.INSTANCE, skyflagpushrewardoffer.copyText);
        }
        if (dOFEncoder.encodeDefaults(serializerDescriptor) || skyflagpushrewardoffer.description != null) {
            dOFEncoder.encodeNullable(serializerDescriptor, 5, TextSerializer.INSTANCE, skyflagpushrewardoffer.description);
        }
        if (dOFEncoder.encodeDefaults(serializerDescriptor) || skyflagpushrewardoffer.backgroundColor != null) {
            dOFEncoder.encodeNullable(serializerDescriptor, 6, TextSerializer.INSTANCE, skyflagpushrewardoffer.backgroundColor);
        }
        if (dOFEncoder.encodeDefaults(serializerDescriptor) || skyflagpushrewardoffer.saleText != null) {
            dOFEncoder.encodeNullable(serializerDescriptor, 7, TextSerializer.INSTANCE, skyflagpushrewardoffer.saleText);
        }
        if (dOFEncoder.encodeDefaults(serializerDescriptor) || skyflagpushrewardoffer.saleColor != null) {
            dOFEncoder.encodeNullable(serializerDescriptor, 8, TextSerializer.INSTANCE, skyflagpushrewardoffer.saleColor);
        }
        if (dOFEncoder.encodeDefaults(serializerDescriptor) || skyflagpushrewardoffer.url != null) {
            dOFEncoder.encodeNullable(serializerDescriptor, 9, TextSerializer.INSTANCE, skyflagpushrewardoffer.url);
        }
        // Closes the structure opened at the start, after all ten checks.
        dOFEncoder.endStructure(serializerDescriptor);
    }
}
