/*
 * Singleton two-argument function reference to tw8's createSegment; invoke creates a new uw8 from
 * a long id and the previous segment.
 */
package unnamed;

public final class CreateSegmentFunction extends n64 implements k54 {

	public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, tw8.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

	@Override
	public final Object invoke(Object id, Object previous) {
		// The id must be a Number; any other type fails the cast with ClassCastException.
		long segmentId = ((Number)id).longValue();
		uw8 previousSegment = (uw8)previous;
		int ignored = tw8.a;
		return new uw8(segmentId, previousSegment, 0);
	}

	public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
