/*
 * Encodes a TimeSpan as a structure with a single long element at index 0 holding its nanoseconds,
 * and decodes it back. The descriptor is created lazily in publication mode and shared by both
 * directions.
 */
package unnamed;

public final class NanosecondsSerializer implements FloatCodec {
    public static final NanosecondsSerializer INSTANCE = new NanosecondsSerializer();
    public static final LazyValue descriptor;

    static {
        DescriptorInitializer initializer = new DescriptorInitializer(27);
        // In publication mode the initializer may run on more than one thread, but all of them
        // read the same published value.
        descriptor = Lazies.lazyOf(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = this.getDescriptor();
        StructureDecoder input = decoder.beginStructure(desc);
        long nanos = 0;
        boolean decoded = false;

        // Indices are read until -1 marks the end of the structure. If index 0 appears more than
        // once, the last value wins.
        while (true) {
            int index = input.decodeElementIndex(INSTANCE.getDescriptor());
            if (index == -1) {
                input.endStructure(desc);
                // The structure is closed before the check, so a missing element is reported only
                // after endStructure has run.
                if (!decoded) {
                    throw new MissingFieldError("nanoseconds", this.getDescriptor().serialName());
                }
                return new TimeSpan(nanos);
            } else if (index != 0) {
                // Any index other than 0 or -1 is rejected.
                SerializationErrors.throwUnknownIndex(index);
                // not reached: the call above throws
                throw null;
            } else {
                nanos = input.decodeLongElement(INSTANCE.getDescriptor(), 0);
                decoded = true;
            }
        }
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return (TypeDescriptor)descriptor.getValue();
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // A value that is not a TimeSpan throws ClassCastException here.
        long nanos = ((TimeSpan)value).nanoseconds;
        TypeDescriptor desc = this.getDescriptor();
        // The encoder's structure must be a StreamStructureEncoder, or the cast fails.
        StreamStructureEncoder output = (StreamStructureEncoder)encoder.beginStructure(desc);
        TypeDescriptor nanosDescriptor = INSTANCE.getDescriptor();
        output.encodeLongElement(nanosDescriptor, 0, nanos);
        output.endStructure(desc);
    }
}
