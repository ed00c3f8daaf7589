/*
 * Builder for MessageImpl that holds version, priority, name, kind and two lists, items and tags.
 * Bits 1, 2, 4 and 8 of bitField record which scalar fields have been set. Parsing and mergeFrom
 * both go through mergeMessage. buildPartial copies the fields out and freezes the lists so the
 * built message can share them. Bits 16 and 32 mark that items or tags are builder-owned
 * ArrayLists that may be appended to in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
    public int bitField;
    public Category kind;
    public Object name;
    public List items;
    public List tags;
    public int version;
    public int priority;

    /**
     * Both lists start as the shared immutable empty list with their ownership bits clear, so the
     * first merge either adopts the incoming list or copies before appending.
     */
    public static MessageBuilder newBuilder() {
        MessageBuilder messageBuilder = new MessageBuilder();
        messageBuilder.version = 1;
        messageBuilder.name = "";
        messageBuilder.kind = Category.NONE;
        List list = Collections.EMPTY_LIST;
        messageBuilder.tags = list;
        messageBuilder.items = list;
        return messageBuilder;
    }

    @Override
    public final BuiltMessage build() {
        MessageImpl buildPartial = buildPartial();
        // build differs from buildPartial only by this checkInitialized call on the result.
        buildPartial.checkInitialized();
        return buildPartial;
    }

    @Override
    public final Object clone() {
        // The copy goes through buildPartial, which also freezes this builder's owned lists.
        // Afterward both builders share immutable lists, and each copies before its next append.
        MessageBuilder newBuilder = newBuilder();
        newBuilder.mergeMessage(buildPartial());
        return newBuilder;
    }

    @Override
    public final AbstractMessageBuilder parsePartialFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        MessageImpl messageImpl = null;
        MessageImpl parsed;
        try {
            parsed = new MessageImpl(codedInput);
        } catch (Throwable th) {
            // a partially parsed message is still merged before the failure propagates
            if (th instanceof InvalidMessageException) {
                // Only an InvalidMessageException carries an unfinished message; any other failure
                // merges nothing before rethrowing.
                messageImpl = (MessageImpl) ((InvalidMessageException) th).unfinishedMessage;
            }
            if (messageImpl != null) {
                mergeMessage(messageImpl);
            }
            // sneakyThrow itself throws the original throwable unchanged, so the outer throw never
            // completes.
            throw sneakyThrow(th);
        }
        mergeMessage(parsed);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(MessageLike messageLike) {
        mergeMessage((MessageImpl) messageLike);
        return this;
    }

    public final MessageImpl buildPartial() {
        MessageImpl messageImpl = new MessageImpl(this);
        int from = this.bitField;
        // The result's presence bits are rebuilt from bits 1, 2, 4 and 8 only. For example,
        // bitField 21 (16 + 4 + 1) gives message bits 5, and bit 16 is then used for the items
        // freeze.
        int i = 1;
        if ((from & 1) != 1) {
            i = 0;
        }
        // Every scalar is copied whether or not its bit is set; the bits alone say which fields
        // count as present.
        messageImpl.version = this.version;
        if ((from & 2) == 2) {
            i |= 2;
        }
        messageImpl.priority = this.priority;
        if ((from & 4) == 4) {
            i |= 4;
        }
        messageImpl.name = this.name;
        if ((from & 8) == 8) {
            i |= 8;
        }
        messageImpl.kind = this.kind;
        // An owned items list is wrapped unmodifiable and its bit cleared, so the builder gives up
        // ownership and any later append must copy it first.
        if ((from & 16) == 16) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -17;
        }
        messageImpl.items = this.items;
        if ((this.bitField & 32) == 32) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bitField &= -33;
        }
        messageImpl.tags = this.tags;
        messageImpl.bitField = i;
        return messageImpl;
    }

    public final void mergeMessage(MessageImpl messageImpl) {
        // Merging the shared default instance does nothing; it is detected by identity.
        if (messageImpl == MessageImpl.DEFAULT_INSTANCE) {
            return;
        }
        int bits = messageImpl.bitField;
        // Only fields whose presence bit is set in the incoming message overwrite this builder's
        // values and set the matching bit here.
        if ((bits & 1) == 1) {
            int i = messageImpl.version;
            this.bitField = 1 | this.bitField;
            this.version = i;
        }
        if ((bits & 2) == 2) {
            int i2 = messageImpl.priority;
            this.bitField = 2 | this.bitField;
            this.priority = i2;
        }
        if ((bits & 4) == 4) {
            this.bitField |= 4;
            this.name = messageImpl.name;
        }
        if ((bits & 8) == 8) {
            Category category = messageImpl.kind;
            // getClass() here only forces a NullPointerException when kind is null, before the
            // field is touched.
            category.getClass();
            this.bitField = 8 | this.bitField;
            this.kind = category;
        }
        if (!messageImpl.items.isEmpty()) {
            // An empty builder list is replaced by the incoming list itself, shared and marked not
            // owned. Otherwise the builder's list is copied into a fresh ArrayList once, marked
            // owned, and appended to.
            if (this.items.isEmpty()) {
                this.items = messageImpl.items;
                this.bitField &= -17;
            } else {
                if ((this.bitField & 16) != 16) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 16;
                }
                this.items.addAll(messageImpl.items);
            }
        }
        if (!messageImpl.tags.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = messageImpl.tags;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.tags = new ArrayList(this.tags);
                    this.bitField |= 32;
                }
                this.tags.addAll(messageImpl.tags);
            }
        }
        // Unknown fields from the incoming message are combined with this builder's, not
        // substituted for them.
        this.unknownFields = this.unknownFields.mergeFrom(messageImpl.unknownFields);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
