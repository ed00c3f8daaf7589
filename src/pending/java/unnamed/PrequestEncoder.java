/*
 * Stateless encoder, shared through INSTANCE, that writes the request carried by a RequestInfo
 * under the field key prequest.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements FieldEncoder
{
    public static final PrequestEncoder INSTANCE;
    public static final FieldKey PREQUEST;

    static {
        INSTANCE = new PrequestEncoder();
        PREQUEST = FieldKey.of("prequest");
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // These casts, and the cast to RequestInfoImpl below, fail with ClassCastException for
        // other types.
        final RequestInfo requestInfo = (RequestInfo)o;
        final ValueWriter valueWriter = (ValueWriter)o2;
        final PrequestData request = ((RequestInfoImpl)requestInfo).request;
        valueWriter.add(PrequestEncoder.PREQUEST, request);
    }
}
