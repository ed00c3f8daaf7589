/*
 * Accumulates field values for an ArgumentValue message and records in bitField which fields were
 * set. buildPartial turns them into a message, and build does the same after an initialization
 * check. Values arrive through mergeMessage, which copies only the fields the source marks as
 * present, or through mergeFrom, which parses input and merges the result. The items list is
 * shared with built messages and with merge sources until this builder needs to append, at which
 * point it makes its own copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends AbstractMessageBuilder implements MessageOrBuilder {
    /**
     * Bits 1 to 128 mark the scalar fields and kind as set, 256 marks items as a mutable list
     * owned by this builder, and 512 and 1024 mark offset and length.
     */
    public int bitField;
    public ValueType format;
    public long timestamp;
    public float ratio;
    public double weight;
    public int minCount;
    public int maxCount;
    public int limit;
    public ItemRepository kind;
    public List items;
    public int offset;
    public int length;

    /**
     * Starts from defaults: BYTE format, the default ItemRepository and an empty, immutable items
     * list.
     */
    public static MessageBuilder2 create() {
        MessageBuilder2 messageBuilder = new MessageBuilder2();
        messageBuilder.format = ValueType.BYTE;
        messageBuilder.kind = ItemRepository.DEFAULT_INSTANCE;
        messageBuilder.items = Collections.EMPTY_LIST;
        return messageBuilder;
    }

    @Override
    public final BuiltMessage build() {
        ArgumentValue messageType = buildPartial();
        if (!messageType.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return messageType;
    }

    @Override
    public final Object clone() {
        // buildPartial freezes this builder's items list as a side effect, so the clone and the
        // original share that list until either one appends.
        MessageBuilder2 create = create();
        create.mergeMessage(buildPartial());
        return create;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) {
        try {
            ArgumentValue partial = null;
            ArgumentValue parsed;
            try {
                try {
                    ArgumentValue.PARSER.getClass();
                    parsed = new ArgumentValue(input, registry);
                } catch (MessageParseException ex) {
                    // The exception carries the message read so far, which is kept so the outer
                    // catch can merge it before rethrowing.
                    partial = (ArgumentValue) ex.partialMessage;
                    throw ex;
                }
            } catch (Throwable th) {
                // Keep whatever was read before the failure.
                if (partial != null) {
                    mergeMessage(partial);
                }
                throw th;
            }
            mergeMessage(parsed);
            return this;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(ParsedMessage message) {
        mergeMessage((ArgumentValue) message);
        return this;
    }

    public final ArgumentValue buildPartial() {
        ArgumentValue result = new ArgumentValue(this);
        int builderBits = this.bitField;
        // Presence bits are copied position for position, except that builder bits 512 and 1024
        // shift down to message bits 256 and 512, because the message has no ownership bit;
        // builder bits 513 give message bits 257.
        int resultBits = (builderBits & 1) == 1 ? 1 : 0;
        result.format = this.format;
        if ((builderBits & 2) == 2) {
            resultBits |= 2;
        }
        result.timestamp = this.timestamp;
        if ((builderBits & 4) == 4) {
            resultBits |= 4;
        }
        result.ratio = this.ratio;
        if ((builderBits & 8) == 8) {
            resultBits |= 8;
        }
        result.weight = this.weight;
        if ((builderBits & 16) == 16) {
            resultBits |= 16;
        }
        result.minCount = this.minCount;
        if ((builderBits & 32) == 32) {
            resultBits |= 32;
        }
        result.maxCount = this.maxCount;
        if ((builderBits & 64) == 64) {
            resultBits |= 64;
        }
        result.limit = this.limit;
        if ((builderBits & 128) == 128) {
            resultBits |= 128;
        }
        result.kind = this.kind;
        if ((builderBits & 256) == 256) {
            // Freezes the list and drops the ownership bit, so the built message can share the
            // list and any later append here copies it first.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -257;
        }
        result.items = this.items;
        if ((builderBits & 512) == 512) {
            resultBits |= 256;
        }
        result.offset = this.offset;
        if ((builderBits & 1024) == 1024) {
            resultBits |= 512;
        }
        result.length = this.length;
        result.bitField = resultBits;
        return result;
    }

    public final void mergeMessage(ArgumentValue other) {
        // The default instance is skipped outright, including its unknown fields.
        if (other == ArgumentValue.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            ValueType valueType = other.format;
            valueType.getClass();
            this.bitField |= 1;
            this.format = valueType;
        }
        int otherBits = other.bitField;
        if ((otherBits & 2) == 2) {
            long timestamp = other.timestamp;
            this.bitField |= 2;
            this.timestamp = timestamp;
        }
        if ((otherBits & 4) == 4) {
            float ratio = other.ratio;
            this.bitField |= 4;
            this.ratio = ratio;
        }
        if ((otherBits & 8) == 8) {
            double weight = other.weight;
            this.bitField |= 8;
            this.weight = weight;
        }
        if ((otherBits & 16) == 16) {
            int minCount = other.minCount;
            this.bitField |= 16;
            this.minCount = minCount;
        }
        if ((otherBits & 32) == 32) {
            int maxCount = other.maxCount;
            this.bitField |= 32;
            this.maxCount = maxCount;
        }
        if ((otherBits & 64) == 64) {
            int limit = other.limit;
            this.bitField |= 64;
            this.limit = limit;
        }
        if ((otherBits & 128) == 128) {
            ItemRepository itemRepository = other.kind;
            // When both sides have kind set and the current one is not the default, the two are
            // combined field by field through a fresh builder instead of being replaced.
            if ((this.bitField & 128) == 128) {
                ItemRepository current = this.kind;
                if (current != ItemRepository.DEFAULT_INSTANCE) {
                    ItemRepositoryBuilder newBuilder = new ItemRepositoryBuilder(0);
                    newBuilder.arguments = Collections.EMPTY_LIST;
                    newBuilder.merge(current);
                    newBuilder.merge(itemRepository);
                    itemRepository = newBuilder.buildPartial();
                }
            }
            this.kind = itemRepository;
            this.bitField |= 128;
        }
        if (!other.items.isEmpty()) {
            // If this list is empty it adopts the source's list without copying and marks it as
            // not owned; otherwise a private ArrayList is made once and then appended to.
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 256;
                }
                this.items.addAll(other.items);
            }
        }
        // The message's offset and length bits, 256 and 512, map back to builder bits 512 and
        // 1024.
        if ((otherBits & 256) == 256) {
            int offset = other.offset;
            this.bitField |= 512;
            this.offset = offset;
        }
        if ((otherBits & 512) == 512) {
            int length = other.length;
            this.bitField |= 1024;
            this.length = length;
        }
        // Unknown fields from the source are appended to this builder's own, not swapped in.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
