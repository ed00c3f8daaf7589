/*
 * Protocol-buffer lite builder serving two message types, chosen by type: 0 builds
 * FramePartOfSchedule with a ScheduleFrame payload, and any other value builds VideoPartOfSchedule
 * with a VideoData payload. Its state is count and payload, plus presence bits in bitField0.
 * mergeFrom, parseFrom and clone all funnel into the type's merge method. buildPartial copies the
 * state into a new message, and build adds the isInitialized check.
 */
package unnamed;

public final class ProtoBuilder extends LiteMessageBuilder implements MessageBuilderType {
    /**
     * Holds a ScheduleFrame for type 0 and a VideoData otherwise; the buildPartial methods cast it
     * without checking.
     */
    public Object payload;
    /**
     * Bit 1 marks count as set, and bit 2 marks payload as set.
     */
    public int bitField0;
    public int count;
    public final int type;

    public ProtoBuilder(int i) {
        this.type = i;
    }

    @Override
    public final BuiltMessage build() {
        switch (this.type) {
            case 0:
                FramePartOfSchedule framePart = buildPartialFirst();
                if (framePart.isInitialized()) {
                    return framePart;
                }
                // When isInitialized is false, build throws instead of returning the message.
                throw new UninitializedMessageException();
            default:
                VideoPartOfSchedule videoPart = buildPartialSecond();
                if (videoPart.isInitialized()) {
                    return videoPart;
                }
                throw new UninitializedMessageException();
        }
    }

    @Override
    public final Object clone() {
        switch (this.type) {
            case 0:
                // The copy starts from the default payload and merges a partial build of this
                // builder, so it gets the same set fields and unknown fields.
                ProtoBuilder protoBuilder = new ProtoBuilder(0);
                protoBuilder.payload = ScheduleFrame.DEFAULT_INSTANCE;
                protoBuilder.mergeFramePartOfSchedule(buildPartialFirst());
                return protoBuilder;
            default:
                ProtoBuilder protoBuilder2 = new ProtoBuilder(1);
                protoBuilder2.payload = EmptyVideoData.INSTANCE;
                protoBuilder2.mergeVideoPartOfSchedule(buildPartialSecond());
                return protoBuilder2;
        }
    }

    public FramePartOfSchedule buildPartialFirst() {
        FramePartOfSchedule part = new FramePartOfSchedule(this);
        int i = this.bitField0;
        // Only bits 1 and 2 carry over: bitField0 = 3 gives 3, and bitField0 = 2 gives 2. Count
        // and payload are copied even when their bit is clear.
        int i2 = (i & 1) != 1 ? 0 : 1;
        part.count = this.count;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        part.frame = (ScheduleFrame) this.payload;
        part.bitField0 = i2;
        return part;
    }

    public VideoPartOfSchedule buildPartialSecond() {
        VideoPartOfSchedule part = new VideoPartOfSchedule(this);
        int i = this.bitField0;
        int i2 = (i & 1) != 1 ? 0 : 1;
        part.count = this.count;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        part.video = (VideoData) this.payload;
        part.bitField0 = i2;
        return part;
    }

    public void mergeFramePartOfSchedule(FramePartOfSchedule part) {
        // Merging the default instance is a no-op, detected by identity.
        if (part == FramePartOfSchedule.DEFAULT_INSTANCE) {
            return;
        }
        if ((part.bitField0 & 1) == 1) {
            int i = part.count;
            this.bitField0 |= 1;
            this.count = i;
        }
        if ((part.bitField0 & 2) == 2) {
            ScheduleFrame frame = part.frame;
            // If this builder already holds a non-default frame, the incoming frame is merged into
            // a builder of it so their fields combine; otherwise the incoming frame replaces the
            // payload outright.
            if ((this.bitField0 & 2) == 2) {
                ScheduleFrame value = (ScheduleFrame) this.payload;
                if (value != ScheduleFrame.DEFAULT_INSTANCE) {
                    ScheduleFrameBuilder builder = ScheduleFrame.newBuilder(value);
                    builder.mergeRadio(frame);
                    frame = builder.buildPartial();
                }
            }
            this.payload = frame;
            this.bitField0 |= 2;
        }
        // Unknown fields from every merged message accumulate.
        this.unknownFields = this.unknownFields.mergeFrom(part.unknownFields);
    }

    public void mergeVideoPartOfSchedule(VideoPartOfSchedule part) {
        if (part == VideoPartOfSchedule.DEFAULT_INSTANCE) {
            return;
        }
        if ((part.bitField0 & 1) == 1) {
            int i = part.count;
            this.bitField0 |= 1;
            this.count = i;
        }
        if ((part.bitField0 & 2) == 2) {
            VideoData video = part.video;
            // A video payload always replaces the current one, with no nested merge; getClass
            // makes a null video fail here.
            video.getClass();
            this.bitField0 |= 2;
            this.payload = video;
        }
        this.unknownFields = this.unknownFields.mergeFrom(part.unknownFields);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final LiteMessageBuilder mergeFrom(LiteMessage message) {
        switch (this.type) {
            case 0:
                // Casts by type, so passing the other message class throws ClassCastException.
                mergeFramePartOfSchedule((FramePartOfSchedule) message);
                return this;
            default:
                mergeVideoPartOfSchedule((VideoPartOfSchedule) message);
                return this;
        }
    }

    @Override
    public final LiteMessageBuilder parseFrom(CodedInput input, ExtensionLookup extensions) {
        try {
            int type = this.type;
            VideoPartOfSchedule partialVideo = null;
            FramePartOfSchedule partialFrame = null;
            switch (type) {
                case 0:
                    {
                        FramePartOfSchedule parsedFrame;
                        try {
                            try {
                                if (false) {
                                    throw (InvalidMessageException) null;
                                }
                                FramePartOfSchedule.PARSER.getClass();
                                // Parsing runs in the message's constructor; the video constructor
                                // below takes no extension lookup.
                                parsedFrame = new FramePartOfSchedule(input, extensions);
                            } catch (InvalidMessageException e) {
                                // The partly read message is taken from the exception so the outer
                                // catch can merge it before rethrowing; any other throwable leaves
                                // it null, and nothing is merged.
                                partialFrame = (FramePartOfSchedule) e.unfinishedMessage;
                                throw e;
                            }
                        } catch (Throwable th) {
                            // Keep whatever was read before the failure.
                            if (partialFrame != null) {
                                mergeFramePartOfSchedule(partialFrame);
                            }
                            throw th;
                        }
                        mergeFramePartOfSchedule(parsedFrame);
                        return this;
                    }
                default:
                    {
                        VideoPartOfSchedule parsedVideo;
                        try {
                            try {
                                if (false) {
                                    throw (InvalidMessageException) null;
                                }
                                VideoPartOfSchedule.PARSER.getClass();
                                parsedVideo = new VideoPartOfSchedule(input);
                            } catch (InvalidMessageException e) {
                                partialVideo = (VideoPartOfSchedule) e.unfinishedMessage;
                                throw e;
                            }
                        } catch (Throwable th) {
                            if (partialVideo != null) {
                                mergeVideoPartOfSchedule(partialVideo);
                            }
                            throw th;
                        }
                        mergeVideoPartOfSchedule(parsedVideo);
                        return this;
                    }
            }
        } catch (Throwable thrown) {
            // Every failure reaches the caller unchanged through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }
}
