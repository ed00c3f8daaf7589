/*
 * Singleton encoder that writes a TimeWindow as two long fields, startMs and endMs. Their keys
 * carry ProtoField tags 1 and 2, set up at class load.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements FieldEncoder {
	public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
	public static final FieldKey START_MS_KEY;
	public static final FieldKey END_MS_KEY;

	@Override
	public final void encode(Object value, Object context) throws IOException {
		TimeWindow range = (TimeWindow) value;
		ObjectWriter writer = (ObjectWriter) context;
		writer.writeLong(START_MS_KEY, range.startMs);
		writer.writeLong(END_MS_KEY, range.endMs);
	}

	static {
		// Each key gets a frozen one-entry map from the ProtoField type to its tag. That fixes
		// startMs as field 1 and endMs as field 2.
		HashMap startProperties = ToStringAppender.singletonHashMap(ProtoField.class, new FieldTag(1));
		START_MS_KEY = new FieldKey("startMs", ToStringAppender.freeze(startProperties));
		HashMap endProperties = ToStringAppender.singletonHashMap(ProtoField.class, new FieldTag(2));
		END_MS_KEY = new FieldKey("endMs", ToStringAppender.freeze(endProperties));
	}
}
