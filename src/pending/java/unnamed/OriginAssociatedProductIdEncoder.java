/*
 * A singleton encoder that writes one field, originAssociatedProductId, from an AttributionInfo to
 * an ObjectWriter.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ValueEncoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE;
    public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_FIELD;

    static {
        INSTANCE = new OriginAssociatedProductIdEncoder();
        ORIGIN_ASSOCIATED_PRODUCT_ID_FIELD = FieldKey.of("originAssociatedProductId");
    }

    @Override
    public final void encode(Object object, Object object1) throws IOException {
        AttributionInfo info = (AttributionInfo) object;
        ObjectWriter writer = (ObjectWriter) object1;
        // The cast to AttributionInfoImpl means any other AttributionInfo implementation fails
        // with ClassCastException. A null id is passed to the writer unchanged.
        Integer productId = ((AttributionInfoImpl) info).originAssociatedProductId;
        writer.writeObject(ORIGIN_ASSOCIATED_PRODUCT_ID_FIELD, productId);
    }
}
