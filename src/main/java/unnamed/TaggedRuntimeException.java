/*
 * Runtime exception tagged with an integer classId, and that id decides what getMessage reports.
 */
package unnamed;

public class TaggedRuntimeException extends RuntimeException {
    public final int classId;

    @Override
    public String getMessage() {
        // Only classId 1 swaps in a fixed heading. Every other id returns the superclass message.
        switch (classId) {
            case 1:
                return "Chain of Causes for CompositeException In Order Received =>";
            default:
                return super.getMessage();
        }
    }

    /**
     * The no-argument form fixes both the message and classId 14.
     */
    public TaggedRuntimeException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        this.classId = 14;
    }

    public TaggedRuntimeException(int i, String str, Throwable th) {
        super(str, th);
        this.classId = i;
    }

    public TaggedRuntimeException(String str, int i) {
        super(str);
        this.classId = i;
    }

    public TaggedRuntimeException(Throwable th, int i) {
        super(th);
        this.classId = i;
    }

    public TaggedRuntimeException(int i) {
        super();
        this.classId = i;
    }
}
