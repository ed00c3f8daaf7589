/*
 * Builds ChapterListMessage values from a revision number and four lists. In bitField, bit 1
 * records that mode was set, and bits 2, 4, 8 and 16 record that the matching list is a mutable
 * copy owned by this builder. mergeFrom adopts another message's list by reference while the
 * builder's list is empty, and copies it into a new ArrayList before the first append.
 * buildPartial wraps owned lists as unmodifiable and clears their bits, so later merges copy again
 * instead of mutating a list that a built message holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder3 extends ExtensibleBuilderBase {
    public int bitField;
    public int mode;
    public List firstList;
    public List secondList;
    public List thirdList;
    public List fourthList;

    /**
     * mode defaults to 6, and all four lists share the immutable empty list, so no ownership bits
     * are set.
     */
    public static MessageBuilder3 newBuilder() {
        MessageBuilder3 builder = new MessageBuilder3();
        builder.mode = 6;
        List emptyList = Collections.EMPTY_LIST;
        builder.firstList = emptyList;
        builder.secondList = emptyList;
        builder.thirdList = emptyList;
        builder.fourthList = emptyList;
        return builder;
    }

    @Override
    public BuiltMessage build() {
        // Rejects a message that isInitialized reports as incomplete by throwing
        // MessageNotReadyException.
        ChapterListMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new MessageNotReadyException();
        }
        return result;
    }

    @Override
    public Object clone() {
        // Copies through buildPartial, which also freezes this builder's owned lists and clears
        // their bits.
        MessageBuilder3 messageBuilder3 = newBuilder();
        messageBuilder3.mergeFrom(buildPartial());
        return messageBuilder3;
    }

    @Override
    public BuilderBase mergeFrom(InputReader stream, ExtensionTable registry) {
        try {
            ChapterListMessage partial = null;
            ChapterListMessage parsed;
            try {
                try {
                    parsed = new ChapterListMessage(stream, registry);
                } catch (ParseFailure e) {
                    partial = (ChapterListMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                // keeps whatever was read before the failure
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw e;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public BuilderBase mergeFrom(LiteMessage message) {
        // Any message that is not a ChapterListMessage fails the cast with ClassCastException.
        mergeFrom((ChapterListMessage) message);
        return this;
    }

    public ChapterListMessage buildPartial() {
        ChapterListMessage messageVar = new ChapterListMessage(this);
        int bi = this.bitField;
        int listNum = 1;
        // Only the mode-set bit reaches the message's bitField0. revision is copied from mode even
        // when that bit is clear, so an unset builder passes the default 6.
        if ((bi & 1) != 1) {
            listNum = 0;
        }
        messageVar.revision = this.mode;
        if ((bi & 2) == 2) {
            // After wrapping, the builder no longer owns the list, so the next append in mergeFrom
            // makes a fresh copy.
            this.firstList = Collections.unmodifiableList(this.firstList);
            this.bitField &= -3;
        }
        messageVar.chapters = this.firstList;
        if ((this.bitField & 4) == 4) {
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.bitField &= -5;
        }
        messageVar.chapterIds = this.secondList;
        if ((this.bitField & 8) == 8) {
            this.thirdList = Collections.unmodifiableList(this.thirdList);
            this.bitField &= -9;
        }
        messageVar.items = this.thirdList;
        if ((this.bitField & 16) == 16) {
            this.fourthList = Collections.unmodifiableList(this.fourthList);
            this.bitField &= -17;
        }
        messageVar.tags = this.fourthList;
        messageVar.bitField0 = listNum;
        return messageVar;
    }

    public void mergeFrom(ChapterListMessage message) {
        // The default instance would add nothing, so it is skipped.
        if (message == ChapterListMessage.DEFAULT_INSTANCE) {
            return;
        }
        // revision is taken only when the incoming message marks it as set.
        if ((message.bitField0 & 1) == 1) {
            this.bitField |= 1;
            this.mode = message.revision;
        }
        if (!message.chapters.isEmpty()) {
            // Example: with an empty builder, merging chapters [a, b] shares that list and clears
            // bit 2. Merging [c] next copies [a, b] into a new ArrayList, sets bit 2, and appends
            // c.
            if (this.firstList.isEmpty()) {
                this.firstList = message.chapters;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.firstList = new ArrayList(this.firstList);
                    this.bitField |= 2;
                }
                this.firstList.addAll(message.chapters);
            }
        }
        if (!message.chapterIds.isEmpty()) {
            if (this.secondList.isEmpty()) {
                this.secondList = message.chapterIds;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.secondList = new ArrayList(this.secondList);
                    this.bitField |= 4;
                }
                this.secondList.addAll(message.chapterIds);
            }
        }
        if (!message.items.isEmpty()) {
            if (this.thirdList.isEmpty()) {
                this.thirdList = message.items;
                this.bitField &= -9;
            } else {
                if ((this.bitField & 8) != 8) {
                    this.thirdList = new ArrayList(this.thirdList);
                    this.bitField |= 8;
                }
                this.thirdList.addAll(message.items);
            }
        }
        if (!message.tags.isEmpty()) {
            if (this.fourthList.isEmpty()) {
                this.fourthList = message.tags;
                this.bitField &= -17;
            } else {
                if ((this.bitField & 16) != 16) {
                    this.fourthList = new ArrayList(this.fourthList);
                    this.bitField |= 16;
                }
                this.fourthList.addAll(message.tags);
            }
        }
        mergeExtensionFields(message);
        // Unknown fields from the message are appended after the builder's own.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
