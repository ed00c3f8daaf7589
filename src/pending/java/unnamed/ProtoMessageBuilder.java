/*
 * Builds one of two message types, chosen once by variant, from five fields whose presence is
 * tracked in bits. The factory methods seed each field with that variant's defaults. mergeFrom
 * fills the fields from another message or by parsing a MessageReader. The partial builders copy
 * the fields into a new message and convert the presence bits to that message's layout, and build
 * also validates the result. Fields are held as loose types and cast per variant, so a message of
 * the wrong variant throws ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessageBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
    /**
     * Variant 0 holds a FirstSubMessage here. Variant 1 holds a List that is treated as shared and
     * read-only until bit 2 is set, after which it is this builder's own ArrayList.
     */
    public Object kind;
    /**
     * FirstSubMessage for variant 0, or SecondSubEnum for variant 1. Its presence is bit 4.
     */
    public MessageLite items;
    /**
     * strategy and policy hold FirstSubMessage values for variant 0, or the SecondEnumB and
     * SecondEnumC values for variant 1. Their presence is bits 8 and 16.
     */
    public Serializable strategy;
    public Serializable policy;
    /**
     * Presence mask in builder layout: 1 primary, 2 kind, 4 items, 8 strategy, 16 policy. For
     * variant 1, bit 2 instead means kind is a private mutable list.
     */
    public int bits;
    /**
     * FirstEnum or SecondEnumA depending on variant. Its presence is bit 1.
     */
    public Serializable primary;
    // 0 builds a FirstMessage, any other value a SecondMessage
    public final int variant;

    public ProtoMessageBuilder(int variant) {
        this.variant = variant;
    }

    /**
     * Every field starts at a variant 0 default and bits stays 0, so nothing counts as present
     * until a merge sets it.
     */
    public static ProtoMessageBuilder newFirstBuilder() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder(0);
        builder.primary = FirstEnum.DEFAULT_INSTANCE;
        FirstSubMessage firstSubMessage = FirstSubMessage.DEFAULT_INSTANCE;
        builder.kind = firstSubMessage;
        builder.items = firstSubMessage;
        builder.strategy = firstSubMessage;
        builder.policy = firstSubMessage;
        return builder;
    }

    /**
     * kind starts as the shared empty list, which mergeFrom either replaces or copies before the
     * first append.
     */
    public static ProtoMessageBuilder newSecondBuilder() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder(1);
        builder.primary = SecondEnumA.RETURNS_CONSTANT;
        builder.kind = Collections.EMPTY_LIST;
        builder.items = SecondSubEnum.DEFAULT_INSTANCE;
        builder.strategy = SecondEnumB.AT_MOST_ONCE;
        builder.policy = SecondEnumC.CONCLUSION_CONDITION;
        return builder;
    }

    /**
     * Variant 0 relies on FirstMessage.check to validate. Variant 1 throws
     * UninitializedMessageException when isInitialized is false.
     */
    @Override
    public final AbstractMessage build() {
        switch (variant) {
            case 0:
                {
                    FirstMessage firstMessage = buildFirstPartial();
                    firstMessage.check();
                    return firstMessage;
                }
            default:
                {
                    SecondMessage secondMessage = buildSecondPartial();
                    if (!secondMessage.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                    return secondMessage;
                }
        }
    }

    /**
     * Builds a partial message and merges it into a fresh builder of the same variant, so the copy
     * gets every field whose presence bit is set. For variant 1, this also freezes this builder's
     * list, so both builders share it read-only and each copies it before its next append.
     */
    @Override
    public final Object clone() {
        switch (variant) {
            case 0:
                {
                    ProtoMessageBuilder create = newFirstBuilder();
                    create.mergeFrom(buildFirstPartial());
                    return create;
                }
            default:
                {
                    ProtoMessageBuilder create = newSecondBuilder();
                    create.mergeFrom(buildSecondPartial());
                    return create;
                }
        }
    }

    /**
     * Parses a whole message from the reader, then merges it into this builder, so existing values
     * combine with the parsed ones rather than being replaced.
     */
    @Override
    public final AbstractMessageBuilder mergeFrom(MessageReader messageReader, ExtensionRegistryLite extensionRegistryLite) {
        try {
            switch (variant) {
                case 0:
                    {
                        FirstMessage parsePartialFrom = null;
                        try {
                            parsePartialFrom = new FirstMessage(messageReader, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            parsePartialFrom = (FirstMessage) e.unfinishedMessage;
                            throw e;
                        } finally {
                            // keep whatever was read, even when parsing failed
                            if (parsePartialFrom != null) {
                                mergeFrom(parsePartialFrom);
                            }
                        }
                        return this;
                    }
                default:
                    {
                        SecondMessage parsePartialFrom = null;
                        try {
                            parsePartialFrom = new SecondMessage(messageReader, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            parsePartialFrom = (SecondMessage) e.unfinishedMessage;
                            throw e;
                        } finally {
                            if (parsePartialFrom != null) {
                                mergeFrom(parsePartialFrom);
                            }
                        }
                        return this;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked InvalidProtocolBufferException, leaves
            // unchanged through rethrowUnchecked, even though this method declares no checked
            // exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(MessageLite messageLite) {
        // Chooses the typed overload by variant. Passing the other variant's message throws
        // ClassCastException.
        switch (variant) {
            case 0:
                mergeFrom((FirstMessage) messageLite);
                return this;
            default:
                mergeFrom((SecondMessage) messageLite);
                return this;
        }
    }

    /**
     * All five fields are assigned whether they are present or not. Only bitField0 records
     * presence, and the bits map one to one. Example: bits 1|4|16 = 21 gives bitField0 21, marking
     * primary, items and policy.
     */
    public FirstMessage buildFirstPartial() {
        FirstMessage firstMessage = new FirstMessage(this);
        int bits = this.bits;
        int i = (bits & 1) == 1 ? 1 : 0;
        firstMessage.primary = (FirstEnum) this.primary;
        if ((bits & 2) == 2) {
            i |= 2;
        }
        firstMessage.kind = (FirstSubMessage) this.kind;
        if ((bits & 4) == 4) {
            i |= 4;
        }
        firstMessage.items = (FirstSubMessage) this.items;
        if ((bits & 8) == 8) {
            i |= 8;
        }
        firstMessage.strategy = (FirstSubMessage) this.strategy;
        int i2 = (bits & 16) == 16 ? i | 16 : i;
        firstMessage.policy = (FirstSubMessage) this.policy;
        firstMessage.bitField0 = i2;
        return firstMessage;
    }

    /**
     * This message keeps no presence bit for kind, so builder bits 4, 8 and 16 shift down to 2, 4
     * and 8. Example: bits 1|4|16 = 21 gives bitField0 1|2|8 = 11.
     */
    public SecondMessage buildSecondPartial() {
        SecondMessage secondMessage = new SecondMessage(this);
        int bits = this.bits;
        int i = (bits & 1) == 1 ? 1 : 0;
        secondMessage.primary = (SecondEnumA) this.primary;
        if ((bits & 2) == 2) {
            // Freezes the owned list and clears bit 2, so the built message and this builder share
            // it read-only and the next append copies it again.
            this.kind = Collections.unmodifiableList((List) this.kind);
            this.bits &= ~2;
        }
        secondMessage.kind = (List) this.kind;
        if ((bits & 4) == 4) {
            i |= 2;
        }
        secondMessage.items = (SecondSubEnum) this.items;
        if ((bits & 8) == 8) {
            i |= 4;
        }
        secondMessage.strategy = (SecondEnumB) this.strategy;
        int i2 = (bits & 16) == 16 ? i | 8 : i;
        secondMessage.policy = (SecondEnumC) this.policy;
        secondMessage.bitField0 = i2;
        return secondMessage;
    }

    public void mergeFrom(FirstMessage firstMessage) {
        // Merging the default instance changes nothing, not even unknown fields.
        if (firstMessage == FirstMessage.DEFAULT_INSTANCE) {
            return;
        }
        // A present field replaces the current value when this builder lacks it or holds the
        // default. Otherwise the two values are merged through a part builder, with the incoming
        // value applied last.
        if ((firstMessage.bitField0 & 1) == 1) {
            FirstEnum firstEnum = firstMessage.primary;
            FirstEnum current;
            if ((this.bits & 1) == 1 && (current = (FirstEnum) this.primary) != FirstEnum.DEFAULT_INSTANCE) {
                FirstPartBuilder builder = new FirstPartBuilder(0);
                builder.mergeFrom(current);
                builder.mergeFrom(firstEnum);
                this.primary = builder.buildFirstEnum();
            } else {
                this.primary = firstEnum;
            }
            this.bits |= 1;
        }
        if ((firstMessage.bitField0 & 2) == 2) {
            FirstSubMessage firstSubMessage = firstMessage.kind;
            FirstSubMessage current;
            if ((this.bits & 2) == 2 && (current = (FirstSubMessage) this.kind) != FirstSubMessage.DEFAULT_INSTANCE) {
                FirstPartBuilder builder = FirstSubMessage.newBuilder(current);
                builder.mergeFrom(firstSubMessage);
                this.kind = builder.buildFirstSubMessage();
            } else {
                this.kind = firstSubMessage;
            }
            this.bits |= 2;
        }
        if (firstMessage.hasItems()) {
            FirstSubMessage firstSubMessage2 = firstMessage.items;
            FirstSubMessage current;
            if ((this.bits & 4) == 4 && (current = (FirstSubMessage) this.items) != FirstSubMessage.DEFAULT_INSTANCE) {
                FirstPartBuilder builder = FirstSubMessage.newBuilder(current);
                builder.mergeFrom(firstSubMessage2);
                this.items = builder.buildFirstSubMessage();
            } else {
                this.items = firstSubMessage2;
            }
            this.bits |= 4;
        }
        if ((firstMessage.bitField0 & 8) == 8) {
            FirstSubMessage firstSubMessage3 = firstMessage.strategy;
            FirstSubMessage current;
            if ((this.bits & 8) == 8 && (current = (FirstSubMessage) this.strategy) != FirstSubMessage.DEFAULT_INSTANCE) {
                FirstPartBuilder builder = FirstSubMessage.newBuilder(current);
                builder.mergeFrom(firstSubMessage3);
                this.strategy = builder.buildFirstSubMessage();
            } else {
                this.strategy = firstSubMessage3;
            }
            this.bits |= 8;
        }
        if ((firstMessage.bitField0 & 16) == 16) {
            FirstSubMessage firstSubMessage4 = firstMessage.policy;
            FirstSubMessage current;
            if ((this.bits & 16) == 16 && (current = (FirstSubMessage) this.policy) != FirstSubMessage.DEFAULT_INSTANCE) {
                FirstPartBuilder builder = FirstSubMessage.newBuilder(current);
                builder.mergeFrom(firstSubMessage4);
                this.policy = builder.buildFirstSubMessage();
            } else {
                this.policy = firstSubMessage4;
            }
            this.bits |= 16;
        }
        // The other message's unknown fields are concatenated after this builder's.
        this.unknownFields = this.unknownFields.concat(firstMessage.unknownFields);
    }

    public void mergeFrom(SecondMessage secondMessage) {
        if (secondMessage == SecondMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Scalar enums simply overwrite the current value, and getClass throws
        // NullPointerException on a null value.
        if ((secondMessage.bitField0 & 1) == 1) {
            SecondEnumA secondEnumA = secondMessage.primary;
            secondEnumA.getClass();
            this.bits |= 1;
            this.primary = secondEnumA;
        }
        // The repeated kind is appended, not replaced. When the current list is empty, the other
        // message's list is adopted as is, and bit 2 is cleared so it is treated as shared.
        if (!secondMessage.kind.isEmpty()) {
            if (((List) this.kind).isEmpty()) {
                this.kind = secondMessage.kind;
                this.bits &= ~2;
            } else {
                // copy before the first append so a shared list is not changed
                if ((this.bits & 2) != 2) {
                    this.kind = new ArrayList<>((List) this.kind);
                    this.bits |= 2;
                }
                ((List) this.kind).addAll(secondMessage.kind);
            }
        }
        // Message bit 2 maps back to builder bit 4, and the sub-enum is merged rather than
        // replaced when a non-default one is already present.
        if ((secondMessage.bitField0 & 2) == 2) {
            SecondSubEnum secondSubEnum = secondMessage.items;
            SecondSubEnum current;
            if ((this.bits & 4) == 4 && (current = (SecondSubEnum) this.items) != SecondSubEnum.DEFAULT_INSTANCE) {
                SecondSubEnumBuilder create = SecondSubEnumBuilder.create();
                create.mergeFrom(current);
                create.mergeFrom(secondSubEnum);
                this.items = create.buildPartial();
            } else {
                this.items = secondSubEnum;
            }
            this.bits |= 4;
        }
        // Message bits 4 and 8 map back to builder bits 8 and 16, reversing the shift in
        // buildSecondPartial.
        if ((secondMessage.bitField0 & 4) == 4) {
            SecondEnumB secondEnumB = secondMessage.strategy;
            secondEnumB.getClass();
            this.bits |= 8;
            this.strategy = secondEnumB;
        }
        if ((secondMessage.bitField0 & 8) == 8) {
            SecondEnumC secondEnumC = secondMessage.policy;
            secondEnumC.getClass();
            this.bits |= 16;
            this.policy = secondEnumC;
        }
        this.unknownFields = this.unknownFields.concat(secondMessage.unknownFields);
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable is thrown as is. The RuntimeException return type only lets callers
        // write throw before the call.
        throw (T) th;
    }
}
