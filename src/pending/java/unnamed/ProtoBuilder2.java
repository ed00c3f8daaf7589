/*
 * Builder for a protocol buffer message with scalar, sub-message and repeated fields. create sets
 * defaults, mergeFrom fills fields from a parsed stream or another message, and buildPartial or
 * build produce a ProtoMessage. bitField marks both which scalars and sub-messages are set and
 * which lists the builder holds as its own mutable copies, and buildPartial maps the presence bits
 * onto the message's narrower layout. Lists are shared with built and merged-in messages and are
 * copied only before the builder appends to them, so a built message never sees later appends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoBuilder2 extends ExtendableBuilder {

    public int flags;
    public int extraFlags;
    public int firstId;
    public SubMessage firstSub;
    public int secondId;
    public List firstList;
    public SubMessage secondSub;
    public int thirdId;
    public List items;
    public List secondList;
    public List thirdList;
    public DetailMessage detail;
    public int fourthId;
    public int fifthId;
    public List fourthList;
    public List fifthList;
    public List sixthList;
    public List seventhList;
    public List eighthList;
    public List ninthList;
    public List tenthList;
    public List notes;
    public ExtraMessage firstExtra;
    public ExtraMessage secondExtra;
    /**
     * Builder bit layout: 0x1 to 0x10 flags, extraFlags, firstId, firstSub, secondId; 0x20
     * firstList owned; 0x40 secondSub; 0x80 thirdId; 0x100 to 0x400 items, secondList, thirdList
     * owned; 0x800 detail; 0x1000 fourthId; 0x2000 fifthId; 0x4000 to 0x200000 fourthList through
     * notes owned; 0x400000 firstExtra; 0x800000 secondExtra.
     */
    public int bitField;

    /**
     * A builder made with new ProtoBuilder2() alone has null lists and sub-messages, which
     * mergeFrom and buildPartial dereference; create fills them, and clone uses it as well.
     */
    public static ProtoBuilder2 create() {
        ProtoBuilder2 builder = new ProtoBuilder2();
        // Defaults are assigned directly while bitField stays 0, so none of these fields counts as
        // present until a merge sets it.
        builder.flags = 518;
        builder.extraFlags = 2054;
        SubMessage defaultInstance = builder.firstSub = SubMessage.DEFAULT_INSTANCE;
        // Every list starts as the one shared immutable empty list with no owned bit, so the first
        // merge adopts or copies rather than appending to it.
        List emptyList = Collections.EMPTY_LIST;
        builder.firstList = emptyList;
        builder.secondSub = defaultInstance;
        builder.items = emptyList;
        builder.secondList = emptyList;
        builder.thirdList = emptyList;
        builder.detail = DetailMessage.DEFAULT_INSTANCE;
        builder.fourthList = emptyList;
        builder.fifthList = emptyList;
        builder.sixthList = emptyList;
        builder.seventhList = emptyList;
        builder.eighthList = emptyList;
        builder.ninthList = emptyList;
        builder.tenthList = emptyList;
        builder.notes = emptyList;
        builder.secondExtra = builder.firstExtra = ExtraMessage.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final AbstractMessage build() {
        ProtoMessage message = this.buildPartial();
        // isInitialized is checked on the built message, so a missing required field fails here
        // and not in buildPartial.
        if (!message.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return message;
    }

    @Override
    public final Object clone() {
        // Copying through buildPartial freezes any owned lists and clears their owned bits.
        // Afterwards this builder and the clone share those lists read-only, and each copies a
        // list before its next append.
        ProtoBuilder2 builder = create();
        builder.mergeFrom(this.buildPartial());
        return builder;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInput stream, ExtensionRegistry registryLite) {
        try {
            ProtoMessage partial = null;
            ProtoMessage protoMessage;
            try {
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    ProtoMessage.PARSER.getClass();
                    protoMessage = new ProtoMessage(stream, registryLite);
                } catch (ProtoParseException e) {
                    partial = (ProtoMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                // On a parse error, the part already read is merged into this builder before the
                // error propagates, so the builder keeps those fields.
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw e;
            }
            this.mergeFrom(protoMessage);
            return this;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final MessageBuilder mergeFrom(MessageLite other) {
        // Any other MessageLite type fails the cast with ClassCastException.
        this.mergeFrom((ProtoMessage) other);
        return this;
    }

    public final ProtoMessage buildPartial() {
        ProtoMessage protoMessage = new ProtoMessage(this);
        // value snapshots the builder's bits. Presence bits are copied from it, while owned-list
        // bits are read and cleared on this.bitField.
        int value = this.bitField;
        // Starts at 1 and is reset to 0 when flags is not set, so message bit 0x1 mirrors builder
        // bit 0x1.
        int bit = 1;

        if ((value & 1) != 1) {
            bit = 0;
        }
        protoMessage.flags = this.flags;

        if ((value & 2) == 2) {
            bit |= 2;
        }
        protoMessage.extraFlags = this.extraFlags;

        if ((value & 4) == 4) {
            bit |= 4;
        }
        protoMessage.firstId = this.firstId;

        if ((value & 8) == 8) {
            bit |= 8;
        }
        protoMessage.firstSub = this.firstSub;

        if ((value & 0x10) == 16) {
            bit |= 0x10;
        }
        protoMessage.secondId = this.secondId;

        // An owned list is wrapped unmodifiable and its owned bit cleared, so the message and the
        // builder share it read-only and the builder copies it before its next append. A list that
        // is not owned is already shared and passes through as is.
        if ((value & 0x20) == 32) {
            this.firstList = Collections.unmodifiableList(this.firstList);
            this.bitField &= ~0x20;
        }
        protoMessage.firstList = this.firstList;

        // From here the builder and message bits diverge, because lists have no presence bits in
        // the message. Builder 0x40 becomes message 0x20, 0x80 becomes 0x40, 0x800 becomes 0x80,
        // 0x1000 and 0x2000 become 0x100 and 0x200, and 0x400000 and 0x800000 become 0x400 and
        // 0x800.
        if ((value & 0x40) == 64) {
            bit |= 0x20;
        }
        protoMessage.secondSub = this.secondSub;

        if ((value & 0x80) == 128) {
            bit |= 0x40;
        }
        protoMessage.thirdId = this.thirdId;

        // From items onward, owned bits are tested on this.bitField; the earlier clear of 0x20
        // does not touch them, so the result matches the snapshot.
        if ((this.bitField & 0x100) == 256) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~0x100;
        }
        protoMessage.items = this.items;

        if ((this.bitField & 0x200) == 512) {
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.bitField &= ~0x200;
        }
        protoMessage.secondList = this.secondList;

        if ((this.bitField & 0x400) == 1024) {
            this.thirdList = Collections.unmodifiableList(this.thirdList);
            this.bitField &= ~0x400;
        }
        protoMessage.thirdList = this.thirdList;

        if ((value & 0x800) == 2048) {
            bit |= 0x80;
        }
        protoMessage.detail = this.detail;

        if ((value & 0x1000) == 4096) {
            bit |= 0x100;
        }
        protoMessage.fourthId = this.fourthId;

        if ((value & 0x2000) == 8192) {
            bit |= 0x200;
        }
        protoMessage.fifthId = this.fifthId;

        if ((this.bitField & 0x4000) == 16384) {
            this.fourthList = Collections.unmodifiableList(this.fourthList);
            this.bitField &= ~0x4000;
        }
        protoMessage.fourthList = this.fourthList;

        if ((this.bitField & 0x8000) == 32768) {
            this.fifthList = Collections.unmodifiableList(this.fifthList);
            this.bitField &= ~0x8000;
        }
        protoMessage.fifthList = this.fifthList;

        if ((this.bitField & 0x10000) == 65536) {
            this.sixthList = Collections.unmodifiableList(this.sixthList);
            this.bitField &= ~0x10000;
        }
        protoMessage.sixthList = this.sixthList;

        if ((this.bitField & 0x20000) == 131072) {
            this.seventhList = Collections.unmodifiableList(this.seventhList);
            this.bitField &= ~0x20000;
        }
        protoMessage.seventhList = this.seventhList;

        if ((this.bitField & 0x40000) == 262144) {
            this.eighthList = Collections.unmodifiableList(this.eighthList);
            this.bitField &= ~0x40000;
        }
        protoMessage.eighthList = this.eighthList;

        if ((this.bitField & 0x80000) == 524288) {
            this.ninthList = Collections.unmodifiableList(this.ninthList);
            this.bitField &= ~0x80000;
        }
        protoMessage.ninthList = this.ninthList;

        if ((this.bitField & 0x100000) == 1048576) {
            this.tenthList = Collections.unmodifiableList(this.tenthList);
            this.bitField &= ~0x100000;
        }
        protoMessage.tenthList = this.tenthList;

        if ((this.bitField & 0x200000) == 2097152) {
            this.notes = Collections.unmodifiableList(this.notes);
            this.bitField &= ~0x200000;
        }
        protoMessage.notes = this.notes;

        if ((value & 0x400000) == 4194304) {
            bit |= 0x400;
        }
        protoMessage.firstExtra = this.firstExtra;

        if ((value & 0x800000) == 8388608) {
            bit |= 0x800;
        }
        protoMessage.secondExtra = this.secondExtra;

        // Example: a builder with bitField 0x800041 (flags, secondSub and secondExtra set) yields
        // message bits 0x821.
        protoMessage.bitField = bit;
        return protoMessage;
    }

    public final void mergeFrom(ProtoMessage protoMessage) {
        // Merging the default instance changes nothing, including extensions and unknown fields.
        if (protoMessage == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        int otherBits = protoMessage.bitField;
        // Scalars present in the other message overwrite ours and set the matching builder bit.
        if ((otherBits & 1) == 1) {
            int value = protoMessage.flags;
            this.bitField = 1 | this.bitField;
            this.flags = value;
        }
        if ((otherBits & 2) == 2) {
            int value = protoMessage.extraFlags;
            this.bitField = 2 | this.bitField;
            this.extraFlags = value;
        }
        if ((otherBits & 4) == 4) {
            int value = protoMessage.firstId;
            this.bitField = 4 | this.bitField;
            this.firstId = value;
        }
        if ((otherBits & 8) == 8) {
            SubMessage incoming = protoMessage.firstSub;
            SubMessage current;
            // If we already hold a non-default firstSub, the two are merged field by field with
            // the incoming values applied last; otherwise the incoming one replaces it.
            if ((this.bitField & 8) == 8 && (current = this.firstSub) != SubMessage.DEFAULT_INSTANCE) {
                SubMessageBuilder builder = SubMessage.newBuilder(current);
                builder.mergeFrom(incoming);
                this.firstSub = builder.buildPartial();
            } else {
                this.firstSub = incoming;
            }
            // The presence bit is set in both branches, even when the incoming sub-message is a
            // default instance.
            this.bitField |= 8;
        }
        if ((protoMessage.bitField & 0x10) == 16) {
            int value = protoMessage.secondId;
            this.bitField = 0x10 | this.bitField;
            this.secondId = value;
        }
        // When our list is empty, it is replaced by the other message's list itself, shared and
        // not owned. Otherwise ours is copied into an ArrayList if not yet owned, and the other
        // list is appended. For example, ours [a] and theirs [b, c] give an owned [a, b, c].
        if (!protoMessage.firstList.isEmpty()) {
            if (this.firstList.isEmpty()) {
                this.firstList = protoMessage.firstList;
                // Clearing the owned bit marks the adopted list as shared, so a later append
                // copies it first instead of changing the other message's list.
                this.bitField &= ~0x20;
            } else {
                if ((this.bitField & 0x20) != 32) {
                    this.firstList = new ArrayList<>(this.firstList);
                    this.bitField |= 0x20;
                }
                this.firstList.addAll(protoMessage.firstList);
            }
        }
        // Message bit 0x20 is secondSub, which this builder tracks as bit 0x40.
        if ((protoMessage.bitField & 0x20) == 32) {
            SubMessage incoming = protoMessage.secondSub;
            SubMessage current;
            if ((this.bitField & 0x40) == 64 && (current = this.secondSub) != SubMessage.DEFAULT_INSTANCE) {
                SubMessageBuilder builder = SubMessage.newBuilder(current);
                builder.mergeFrom(incoming);
                this.secondSub = builder.buildPartial();
            } else {
                this.secondSub = incoming;
            }
            this.bitField |= 0x40;
        }
        if ((protoMessage.bitField & 0x40) == 64) {
            int value = protoMessage.thirdId;
            // Message bit 0x40 (thirdId) maps to builder bit 0x80.
            this.bitField |= 0x80;
            this.thirdId = value;
        }
        // items, secondList, thirdList and the lists from fourthList to notes all follow the same
        // adopt-or-append rule, each with its own owned bit.
        if (!protoMessage.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = protoMessage.items;
                this.bitField &= ~0x100;
            } else {
                if ((this.bitField & 0x100) != 256) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField |= 0x100;
                }
                this.items.addAll(protoMessage.items);
            }
        }
        if (!protoMessage.secondList.isEmpty()) {
            if (this.secondList.isEmpty()) {
                this.secondList = protoMessage.secondList;
                this.bitField &= ~0x200;
            } else {
                if ((this.bitField & 0x200) != 512) {
                    this.secondList = new ArrayList<>(this.secondList);
                    this.bitField |= 0x200;
                }
                this.secondList.addAll(protoMessage.secondList);
            }
        }
        if (!protoMessage.thirdList.isEmpty()) {
            if (this.thirdList.isEmpty()) {
                this.thirdList = protoMessage.thirdList;
                this.bitField &= ~0x400;
            } else {
                if ((this.bitField & 0x400) != 1024) {
                    this.thirdList = new ArrayList<>(this.thirdList);
                    this.bitField |= 0x400;
                }
                this.thirdList.addAll(protoMessage.thirdList);
            }
        }
        // Message bit 0x80 is detail. A fresh DetailMessageBuilder merges the current value and
        // then the incoming one, so incoming fields are applied last.
        if ((protoMessage.bitField & 0x80) == 128) {
            DetailMessage incoming = protoMessage.detail;
            DetailMessage current;
            if ((this.bitField & 0x800) == 2048 && (current = this.detail) != DetailMessage.DEFAULT_INSTANCE) {
                DetailMessageBuilder builder = DetailMessageBuilder.create();
                builder.mergeFrom(current);
                builder.mergeFrom(incoming);
                this.detail = builder.buildPartial();
            } else {
                this.detail = incoming;
            }
            this.bitField |= 0x800;
        }
        // Message bits 0x100 and 0x200 carry fourthId and fifthId, which are stored under builder
        // bits 0x1000 and 0x2000.
        int laterBits = protoMessage.bitField;
        if ((laterBits & 0x100) == 256) {
            int value = protoMessage.fourthId;
            this.bitField |= 0x1000;
            this.fourthId = value;
        }
        if ((laterBits & 0x200) == 512) {
            int value = protoMessage.fifthId;
            this.bitField |= 0x2000;
            this.fifthId = value;
        }
        if (!protoMessage.fourthList.isEmpty()) {
            if (this.fourthList.isEmpty()) {
                this.fourthList = protoMessage.fourthList;
                this.bitField &= ~0x4000;
            } else {
                if ((this.bitField & 0x4000) != 16384) {
                    this.fourthList = new ArrayList<>(this.fourthList);
                    this.bitField |= 0x4000;
                }
                this.fourthList.addAll(protoMessage.fourthList);
            }
        }
        if (!protoMessage.fifthList.isEmpty()) {
            if (this.fifthList.isEmpty()) {
                this.fifthList = protoMessage.fifthList;
                this.bitField &= ~0x8000;
            } else {
                if ((this.bitField & 0x8000) != 32768) {
                    this.fifthList = new ArrayList<>(this.fifthList);
                    this.bitField |= 0x8000;
                }
                this.fifthList.addAll(protoMessage.fifthList);
            }
        }
        if (!protoMessage.sixthList.isEmpty()) {
            if (this.sixthList.isEmpty()) {
                this.sixthList = protoMessage.sixthList;
                this.bitField &= ~0x10000;
            } else {
                if ((this.bitField & 0x10000) != 65536) {
                    this.sixthList = new ArrayList<>(this.sixthList);
                    this.bitField |= 0x10000;
                }
                this.sixthList.addAll(protoMessage.sixthList);
            }
        }
        if (!protoMessage.seventhList.isEmpty()) {
            if (this.seventhList.isEmpty()) {
                this.seventhList = protoMessage.seventhList;
                this.bitField &= ~0x20000;
            } else {
                if ((this.bitField & 0x20000) != 131072) {
                    this.seventhList = new ArrayList<>(this.seventhList);
                    this.bitField |= 0x20000;
                }
                this.seventhList.addAll(protoMessage.seventhList);
            }
        }
        if (!protoMessage.eighthList.isEmpty()) {
            if (this.eighthList.isEmpty()) {
                this.eighthList = protoMessage.eighthList;
                this.bitField &= ~0x40000;
            } else {
                if ((this.bitField & 0x40000) != 262144) {
                    this.eighthList = new ArrayList<>(this.eighthList);
                    this.bitField |= 0x40000;
                }
                this.eighthList.addAll(protoMessage.eighthList);
            }
        }
        if (!protoMessage.ninthList.isEmpty()) {
            if (this.ninthList.isEmpty()) {
                this.ninthList = protoMessage.ninthList;
                this.bitField &= ~0x80000;
            } else {
                if ((this.bitField & 0x80000) != 524288) {
                    this.ninthList = new ArrayList<>(this.ninthList);
                    this.bitField |= 0x80000;
                }
                this.ninthList.addAll(protoMessage.ninthList);
            }
        }
        if (!protoMessage.tenthList.isEmpty()) {
            if (this.tenthList.isEmpty()) {
                this.tenthList = protoMessage.tenthList;
                this.bitField &= ~0x100000;
            } else {
                if ((this.bitField & 0x100000) != 1048576) {
                    this.tenthList = new ArrayList<>(this.tenthList);
                    this.bitField |= 0x100000;
                }
                this.tenthList.addAll(protoMessage.tenthList);
            }
        }
        if (!protoMessage.notes.isEmpty()) {
            if (this.notes.isEmpty()) {
                this.notes = protoMessage.notes;
                this.bitField &= ~0x200000;
            } else {
                if ((this.bitField & 0x200000) != 2097152) {
                    this.notes = new ArrayList<>(this.notes);
                    this.bitField |= 0x200000;
                }
                this.notes.addAll(protoMessage.notes);
            }
        }
        // Message bit 0x400 is firstExtra, builder bit 0x400000. The combining builder is given an
        // empty entries list before the two merges.
        if ((protoMessage.bitField & 0x400) == 1024) {
            ExtraMessage incoming = protoMessage.firstExtra;
            ExtraMessage current;
            if ((this.bitField & 0x400000) == 4194304 && (current = this.firstExtra) != ExtraMessage.DEFAULT_INSTANCE) {
                ExtraMessageBuilder builder = new ExtraMessageBuilder(0);
                builder.entries = Collections.EMPTY_LIST;
                builder.mergeFrom(current);
                builder.mergeFrom(incoming);
                this.firstExtra = builder.buildPartial();
            } else {
                this.firstExtra = incoming;
            }
            this.bitField |= 0x400000;
        }
        // Message bit 0x800 is secondExtra, builder bit 0x800000, and it is merged the same way as
        // firstExtra.
        if ((protoMessage.bitField & 0x800) == 2048) {
            ExtraMessage incoming = protoMessage.secondExtra;
            ExtraMessage current;
            if ((this.bitField & 0x800000) == 8388608 && (current = this.secondExtra) != ExtraMessage.DEFAULT_INSTANCE) {
                ExtraMessageBuilder builder = new ExtraMessageBuilder(0);
                builder.entries = Collections.EMPTY_LIST;
                builder.mergeFrom(current);
                builder.mergeFrom(incoming);
                this.secondExtra = builder.buildPartial();
            } else {
                this.secondExtra = incoming;
            }
            this.bitField |= 0x800000;
        }

        // Extensions and unknown fields are merged after all declared fields, and the other
        // message's unknown fields are appended after ours.
        this.mergeExtensions(protoMessage);
        this.unknownFields = this.unknownFields.concat(protoMessage.unknownFields);
    }

    /**
     * The generic cast lets checked throwables escape as if unchecked. It never returns, so
     * callers put throw before the call to end that path.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable variable) throws T {
        throw (T) variable;
    }
}
