/*
 * Protocol buffer message with one repeated message field, field 1, of RepeatedItem entries, plus
 * preserved unknown fields. The parsing constructor reads tags until input ends, collecting items
 * into a list and copying unrecognised fields into an unknown-field buffer. The list is sealed and
 * the unknown fields captured on both normal and failing exits. c computes and caches the
 * serialized size, a checks and caches whether every item is initialized, and f writes the items
 * and then the unknown fields. d creates an empty builder, and e creates one pre-filled from this
 * message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedItemsMessage extends f84 {
    public static final MessageParser PARSER = new MessageParser(19);
    public static final RepeatedItemsMessage DEFAULT_INSTANCE = new RepeatedItemsMessage();
    /**
     * -1 means not yet checked, 0 means not initialized, and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public List items;
    public final b11 unknownFields;

    static {
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public RepeatedItemsMessage(ProtoMultiTypeBuilder protoMultiTypeBuilder) {
        this.unknownFields = protoMultiTypeBuilder.unknownFields;
    }

    /**
     * On malformed input an s15 is thrown, with the partly built message attached to it.
     */
    public RepeatedItemsMessage(xf1 codedInputStream, p93 extensionRegistryLite) throws s15 {
        this.items = Collections.EMPTY_LIST;
        ByteStringOutput byteStringOutput = new ByteStringOutput();
        ot0 codedOutputStreamNewInstance = ot0.x(byteStringOutput, 1);
        boolean z = false;
        boolean itemsMutable = false;
        while (!z) {
            try {
                try {
                    // A tag of 0 means the input has ended.
                    int tag = codedInputStream.o();
                    if (tag != 0) {
                        // field 1: repeated item message
                        if (tag == 10) {
                            // Tag 10 is (1 << 3) | 2: field number 1 with the length-delimited
                            // wire type. The list starts as the shared empty list and becomes a
                            // fresh ArrayList only on the first item, so a message without items
                            // allocates no list.
                            if (!itemsMutable) {
                                this.items = new ArrayList();
                                itemsMutable = true;
                            }
                            this.items.add(codedInputStream.h(RepeatedItem.PARSER, extensionRegistryLite));
                            continue;
                        }
                        // Other tags are copied into the unknown-field stream. When r returns
                        // false, parsing stops, just as at tag 0.
                        if (codedInputStream.r(tag, codedOutputStreamNewInstance)) {
                            continue;
                        }
                    }
                    z = true;
                } catch (s15 e) {
                    // Attaching the partial message lets a caller see what was read before the
                    // failure.
                    e.a = this;
                    throw e;
                } catch (IOException e2) {
                    s15 exception = new s15(e2.getMessage());
                    exception.a = this;
                    throw exception;
                }
            } catch (Throwable th) {
                // The failure path repeats the normal ending, so the message attached to the
                // exception still has a sealed list and its unknown fields.
                if (itemsMutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    // A flush failure is ignored; the finally block captures the unknown fields
                    // either way.
                    codedOutputStreamNewInstance.E();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = byteStringOutput.toByteString();
                }
                throw th;
            }
        }
        if (itemsMutable) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            codedOutputStreamNewInstance.E();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = byteStringOutput.toByteString();
        }
    }

    @Override // unnamed.f84
    public final int c() {
        // The size is cached on the first call, and later calls return the stored value without
        // counting again.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i2 += ot0.i(1, (c2) this.items.get(i3));
        }
        int size = this.unknownFields.size() + i2;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // unnamed.f84
    public final boolean a() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // A single uninitialized item makes the whole message uninitialized, and that result is
        // cached as 0.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((RepeatedItem) this.items.get(i)).a()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override // unnamed.f84
    public final MessageBuilder d() {
        ProtoMultiTypeBuilder protoMultiTypeBuilder = new ProtoMultiTypeBuilder(1);
        protoMultiTypeBuilder.items = Collections.EMPTY_LIST;
        return protoMultiTypeBuilder;
    }

    @Override // unnamed.f84
    public final MessageBuilder e() {
        ProtoMultiTypeBuilder protoMultiTypeBuilder = new ProtoMultiTypeBuilder(1);
        protoMultiTypeBuilder.items = Collections.EMPTY_LIST;
        protoMultiTypeBuilder.mergeSecondMessage(this);
        return protoMultiTypeBuilder;
    }

    @Override // unnamed.f84
    public final void f(ot0 codedOutputStream) {
        // The size pass runs before writing, so nested sizes are cached before the
        // length-delimited items are written.
        c();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.K(1, (c2) this.items.get(i));
        }
        codedOutputStream.N(this.unknownFields);
    }

    public RepeatedItemsMessage() {
        this.unknownFields = b11.a;
    }
}
