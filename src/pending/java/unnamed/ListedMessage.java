/*
 * Holds one repeated bytes field, number 1, plus unknown fields kept as raw bytes. The parsing
 * constructor fills both from a CodedInput; getSerializedSize and writeTo encode each item as tag,
 * length and data, then append the unknown bytes. The size is computed once and memoized.
 */
package unnamed;

import java.io.IOException;

public final class ListedMessage extends LiteMessage {

    /**
     * -1 means not yet computed; after the first getSerializedSize the cached value is returned
     * even if items is replaced later.
     */
    public int memoizedSize = -1;
    public final ByteData unknownFields;
    // 1: items
    public ByteDataList items;

    public ListedMessage(CodedInput input) {
        try {
            // Starts on the shared EMPTY list; a private list is created only when the first item
            // arrives, so a message with no items keeps EMPTY.
            this.items = ByteDataArrayList.EMPTY;
            ByteDataOutput unknownFieldsOutput = new ByteDataOutput();
            CodedOutput unknownFieldsStream = CodedOutput.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            boolean itemsMutable = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
                            if (tag == 10) {
                                LiteralByteData bytes = input.readBytes();
                                if (!itemsMutable) {
                                    this.items = new ByteDataArrayList();
                                    itemsMutable = true;
                                }
                                this.items.addData(bytes);
                                continue;
                            }
                            // Any other field is copied into the unknown-field stream; tag 0 or a
                            // false from skipField ends the loop.
                            if (input.skipField(tag, unknownFieldsStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (MessageParseException e) {
                        // Parse failures carry this partly built message; a plain IOException is
                        // wrapped in a MessageParseException with the same message.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        MessageParseException parseException = new MessageParseException(e2.getMessage());
                        parseException.unfinishedMessage = this;
                        throw parseException;
                    }
                }
            } finally {
                // Runs on success and failure alike: items is frozen and the final unknownFields
                // is assigned even when the flush fails.
                if (itemsMutable) {
                    this.items = this.items.toImmutable();
                }
                try {
                    unknownFieldsStream.flush();
                } catch (IOException ignored) {
                    // a failed flush keeps whatever unknown fields were already written
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteData();
                }
            }
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged, without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            ByteData item = this.items.getData(i3);
            // Each item costs its length prefix plus its bytes; the one-byte tag per item is added
            // below as items.size(). Items of 3 and 200 bytes give (1 + 3) + (2 + 200) + 2 = 208,
            // plus unknown fields.
            i2 += CodedOutput.computeVarintSize(item.size()) + item.size();
        }
        int size = i2 + this.items.size() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    public ListedMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    public ListedMessage(ProtoMultiTypeBuilder protoMultiTypeBuilder) {
        this.unknownFields = protoMultiTypeBuilder.unknownFields;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        // The builder starts with EMPTY items; toBuilder then merges this message's data into it
        // through mergeFourthMessage.
        ProtoMultiTypeBuilder builder = new ProtoMultiTypeBuilder(3);
        builder.items = ByteDataArrayList.EMPTY;
        return builder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        ProtoMultiTypeBuilder builder = new ProtoMultiTypeBuilder(3);
        builder.items = ByteDataArrayList.EMPTY;
        builder.mergeFourthMessage(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fills the memoized size before writing; the returned value is not needed here.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            ByteData item = this.items.getData(i);
            output.writeTag(1, 2);
            output.writeVarint(item.size());
            output.writeRaw(item);
        }
        output.writeRaw(this.unknownFields);
    }

    public static final ListedMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    public byte memoizedIsInitialized = -1;

    static {
        ListedMessage listedMessage = new ListedMessage();
        DEFAULT_INSTANCE = listedMessage;
        // The no-argument constructor leaves items null, so it is set here before the instance is
        // published.
        listedMessage.items = ByteDataArrayList.EMPTY;
        PARSER = new MessageParser(21);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        // With no required fields the check passes every time; the result is only cached as 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // lets checked parse exceptions pass through a constructor without a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
