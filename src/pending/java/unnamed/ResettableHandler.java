/*
 * release first runs the inherited b() and then clears the record held in field b, in that order.
 */
package unnamed;

public final class ResettableHandler extends mcb {
    public ResettableHandler(ocb defaultInstance) {
        super(defaultInstance);
    }

    public final void release() {
        this.b();
        ProtoRecord.clearValue((ProtoRecord) this.b);
    }
}
