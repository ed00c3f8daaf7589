/*
 * Serializes a time zone as its id string and rebuilds it from that string, under a descriptor
 * named kotlinx.datetime.TimeZone.
 */
package unnamed;

public final class TimeZoneSerializer implements qb5 {
    public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();
    public static final bt7 descriptor = f66.a("kotlinx.datetime.TimeZone");

    @Override
    public final Object deserialize(mc2 decoder) {
        zy9 companion = az9.Companion;
        // The whole value is one string, read with t and resolved through zy9.a.
        String zoneId = decoder.t();
        companion.getClass();
        return zy9.a(zoneId);
    }

    @Override
    public final wx8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(h23 encoder, Object value) {
        // The id is taken from az9's wrapped field a, and a null id fails at getClass before
        // anything is encoded.
        String id = ((az9) value).a.getId();
        id.getClass();
        encoder.r(id);
    }
}
