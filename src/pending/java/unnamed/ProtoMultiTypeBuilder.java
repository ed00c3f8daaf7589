/*
 * Provides one protobuf-lite style builder for four message types, and typeIndex picks the type
 * for every operation. Types 0 to 2 keep their entries in a plain List; any other index uses a
 * LazyStrings list. A merge appends another message's entries to items and its unknown fields to
 * the builder's, and each build method hands items to a new message. Bit 0 of bitField records
 * whether items is a mutable list this builder made. A merge sets the bit when it copies; a build
 * wraps items read-only and clears it, so a later merge copies again rather than changing a list
 * that a built message holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// typeIndex selects which of the four message types this builder produces.
public final class ProtoMultiTypeBuilder extends LiteMessageBuilder implements BuildableMessage {
    /**
     * Only bit 0 is used. It is set while items is a private mutable copy and clear while items
     * may be shared with a message.
     */
    public int bitField;
    /**
     * Must be non-null before any merge or build; clone sets it, but the int constructor does not.
     */
    public List items;
    public final int typeIndex;

    public ProtoMultiTypeBuilder(int index) {
        this.typeIndex = index;
    }

    @Override
    public final LiteMessage build() {
        // Types 0 and 1 throw ik1 when the built message's isInitialized returns false; types 2
        // and 3 return the message whatever isInitialized returns.
        switch (this.typeIndex) {
            case 0: {
                FirstMessage message = buildFirstMessage();
                if (!message.isInitialized()) {
                    throw new ik1();
                }
                return message;
            }
            case 1: {
                SecondMessage message = buildSecondMessage();
                if (!message.isInitialized()) {
                    throw new ik1();
                }
                return message;
            }
            case 2: {
                ThirdMessage message = buildThirdMessage();
                message.isInitialized();
                return message;
            }
            default: {
                FourthMessage message = buildFourthMessage();
                message.isInitialized();
                return message;
            }
        }
    }

    @Override
    public final Object clone() {
        switch (this.typeIndex) {
            case 0: {
                ProtoMultiTypeBuilder builder = new ProtoMultiTypeBuilder(0);
                builder.items = Collections.EMPTY_LIST;
                builder.mergeFirstMessage(buildFirstMessage());
                return builder;
            }
            case 1: {
                ProtoMultiTypeBuilder builder = new ProtoMultiTypeBuilder(1);
                builder.items = Collections.EMPTY_LIST;
                builder.mergeSecondMessage(buildSecondMessage());
                return builder;
            }
            case 2: {
                ProtoMultiTypeBuilder builder = new ProtoMultiTypeBuilder(2);
                builder.items = Collections.EMPTY_LIST;
                builder.mergeThirdMessage(buildThirdMessage());
                return builder;
            }
            default: {
                ProtoMultiTypeBuilder builder = new ProtoMultiTypeBuilder(3);
                builder.items = LazyStringArray.EMPTY;
                builder.mergeFourthMessage(buildFourthMessage());
                return builder;
            }
        }
    }

    @Override
    public final LiteMessageBuilder mergeFrom(GeneratedLiteMessage message) {
        switch (this.typeIndex) {
            case 0:
                mergeFirstMessage((FirstMessage) message);
                return this;
            case 1:
                mergeSecondMessage((SecondMessage) message);
                return this;
            case 2:
                mergeThirdMessage((ThirdMessage) message);
                return this;
            default:
                mergeFourthMessage((FourthMessage) message);
                return this;
        }
    }

    @Override
    public final LiteMessageBuilder mergeFromStream(CodedInput codedInputStream, ExtensionLookup extensionRegistryLite) {
        try {
            switch (this.typeIndex) {
                case 0: {
                    FirstMessage partial = null;
                    FirstMessage message;
                    try {
                        try {
                            // Only dereferences the static PARSER; the message's own constructor
                            // does the reading.
                            FirstMessage.PARSER.getClass();
                            message = new FirstMessage(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtoException e) {
                            partial = (FirstMessage) e.partialMessage;
                            throw e;
                        }
                    } catch (Throwable e) {
                        // partial stays null for any throwable other than InvalidProtoException,
                        // and then nothing is merged before the rethrow.
                        if (partial != null) {
                            mergeFirstMessage(partial);
                        }
                        throw e;
                    }
                    mergeFirstMessage(message);
                    return this;
                }
                case 1: {
                    SecondMessage partial = null;
                    SecondMessage message;
                    try {
                        try {
                            SecondMessage.PARSER.getClass();
                            message = new SecondMessage(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtoException e) {
                            partial = (SecondMessage) e.partialMessage;
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeSecondMessage(partial);
                        }
                        throw e;
                    }
                    mergeSecondMessage(message);
                    return this;
                }
                case 2: {
                    ThirdMessage partial = null;
                    ThirdMessage message;
                    try {
                        try {
                            ThirdMessage.PARSER.getClass();
                            message = new ThirdMessage(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtoException e) {
                            partial = (ThirdMessage) e.partialMessage;
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeThirdMessage(partial);
                        }
                        throw e;
                    }
                    mergeThirdMessage(message);
                    return this;
                }
                default: {
                    FourthMessage partial = null;
                    FourthMessage message;
                    try {
                        try {
                            FourthMessage.PARSER.getClass();
                            // The string type's constructor takes no extension registry, so
                            // extensionRegistryLite is ignored for this type.
                            message = new FourthMessage(codedInputStream);
                        } catch (InvalidProtoException e) {
                            partial = (FourthMessage) e.partialMessage;
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFourthMessage(partial);
                        }
                        throw e;
                    }
                    mergeFourthMessage(message);
                    return this;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, passes through rethrowUnchecked as the same object,
            // so callers see the original exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    public FirstMessage buildFirstMessage() {
        FirstMessage result = new FirstMessage(this);
        // If bit 0 is set, items is wrapped read-only and the bit is cleared before the message
        // takes the list. Builder and message then share a list neither can grow, and the next
        // merge copies it first.
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        result.entries = this.items;
        return result;
    }

    public SecondMessage buildSecondMessage() {
        // Follows the same steps as buildFirstMessage, for the second type.
        SecondMessage result = new SecondMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        result.entries = this.items;
        return result;
    }

    public FourthMessage buildFourthMessage() {
        // For the string type, the read-only view comes from LazyStrings.unmodifiableView rather
        // than Collections, so items stays a LazyStrings that the cast below accepts.
        FourthMessage result = new FourthMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = ((LazyStrings) this.items).unmodifiableView();
            this.bitField &= -2;
        }
        result.entries = (LazyStrings) this.items;
        return result;
    }

    public ThirdMessage buildThirdMessage() {
        // Follows the same steps as buildFirstMessage, for the third type.
        ThirdMessage result = new ThirdMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        result.entries = this.items;
        return result;
    }

    public void mergeFirstMessage(FirstMessage other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == FirstMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Example: items is [a], shared from an earlier build with bit 0 clear, and other holds
        // [b]. items is copied into a new ArrayList, bit 0 is set, and items becomes [a, b]. If
        // items were empty, it would take other.entries itself, shared, with bit 0 cleared.
        if (!other.entries.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.entries;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(other.entries);
            }
        }
        // The other message's unknown fields are appended after this builder's on every
        // non-default merge, even when that message has no entries.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    /**
     * Same logic as mergeFirstMessage, for the second type.
     */
    public void mergeSecondMessage(SecondMessage other) {
        if (other == SecondMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.entries.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.entries;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(other.entries);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    public void mergeFourthMessage(FourthMessage other) {
        // Same logic as mergeFirstMessage, except that the copy below is a LazyStringArray, which
        // keeps items castable to LazyStrings.
        if (other == FourthMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.entries.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.entries;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new LazyStringArray((LazyStrings) this.items);
                    this.bitField |= 1;
                }
                ((LazyStrings) this.items).addAll(other.entries);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    public void mergeThirdMessage(ThirdMessage other) {
        // Same logic as mergeFirstMessage, for the third type.
        if (other == ThirdMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.entries.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.entries;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(other.entries);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    // Rethrows any throwable without a checked-exception declaration.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast compiles and the
        // original throwable is thrown unchanged; no value is ever returned.
        throw (T) thrown;
    }
}
