/*
 * Holds a message with an optional header, summary and page sub-message plus a repeated list of
 * segments, and reads and writes it in tagged binary form. The stream constructor reads tags until
 * the end. A singular field that appears twice has its two values merged, and tags it does not
 * handle are kept as unknownFields. bitField0 records which singular fields are present, and a(),
 * c() and f() check, size or write only those. a() and c() cache their answers in
 * memoizedIsInitialized and memoizedSize, and f() calls c() before writing fields 1 to 4 in order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShortDramaHomeViewPage extends b84 {
    public static final IndexedFactory extensionRegistry = new IndexedFactory(17);
    /**
     * The shared default, built by the static block with default sub-messages and an empty segment
     * list. The parsing constructor starts from the same defaults, and b() returns this instance.
     */
    public static final ShortDramaHomeViewPage DEFAULT_INSTANCE;

    static {
        ShortDramaHomeViewPage shortDramaHomeViewPage = new ShortDramaHomeViewPage();
        DEFAULT_INSTANCE = shortDramaHomeViewPage;
        shortDramaHomeViewPage.header = ListedMessage.DEFAULT_INSTANCE;
        shortDramaHomeViewPage.summary = RepeatedItemsMessage.DEFAULT_INSTANCE;
        shortDramaHomeViewPage.page = PageMessage.DEFAULT_INSTANCE;
        shortDramaHomeViewPage.segments = Collections.emptyList();
    }

    /**
     * -1 means not yet checked, 0 means a check failed and 1 means it passed.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is returned as is by c().
     */
    public int memoizedSize = -1;
    /**
     * Bytes of fields the parser did not handle; f() writes them after everything else, so they
     * survive a read and write round trip.
     */
    public final b11 unknownFields;
    public ListedMessage header;
    public RepeatedItemsMessage summary;
    public PageMessage page;
    /**
     * After parsing this is an unmodifiable list if any segment was read, and the shared empty
     * list otherwise.
     */
    public List segments;
    /**
     * Bit 1 marks header, bit 2 summary and bit 4 page as present.
     */
    public int bitField0;

    public ShortDramaHomeViewPage(ShortDramaHomeViewPageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ShortDramaHomeViewPage() {
        this.unknownFields = b11.a;
    }

    public ShortDramaHomeViewPage(xf1 input, p93 registry) {
        try {
            ProtoMultiTypeBuilder protoMultiTypeBuilder;
            PageMessageBuilder pageBuilder;
            // Defaults are set first, so fields missing from the input read as default messages
            // and not as null.
            this.header = ListedMessage.DEFAULT_INSTANCE;
            this.summary = RepeatedItemsMessage.DEFAULT_INSTANCE;
            this.page = PageMessage.DEFAULT_INSTANCE;
            this.segments = Collections.emptyList();
            a11 output = new a11();
            ot0 codedOutput = ot0.x(output, 1);
            boolean done = false;
            // Set to 8 once segments has been replaced by a fresh mutable list, which tells the
            // finishing steps to make it unmodifiable.
            char listBits = 0;
            // Reads tagged fields until the end; fields not handled here are kept through codedOutput.
            while (!done) {
                try {
                    try {
                        // Lets the compiler accept the checked catch clauses below.
                        if (false) {
                            throw (s15) null;
                        }
                        // o is the tag just read, and 0 means the input has ended. Tags 10, 18, 26
                        // and 34 are fields 1 to 4 in length-delimited wire form (field number
                        // times 8 plus 2).
                        int o = input.o();
                        if (o != 0) {
                            if (o == 10) {
                                // If a header was already read, the earlier and the new value are
                                // merged through a builder so fields from both occurrences
                                // combine. Otherwise the new value replaces the default. Summary
                                // and page follow the same pattern.
                                if ((this.bitField0 & 1) == 1) {
                                    ListedMessage listedMessage = this.header;
                                    listedMessage.getClass();
                                    protoMultiTypeBuilder = new ProtoMultiTypeBuilder(3);
                                    protoMultiTypeBuilder.items = jn5.b;
                                    protoMultiTypeBuilder.mergeFourthMessage(listedMessage);
                                } else {
                                    protoMultiTypeBuilder = null;
                                }
                                ListedMessage listedMessage2 = (ListedMessage) input.h(ListedMessage.PARSER, registry);
                                this.header = listedMessage2;
                                if (protoMultiTypeBuilder != null) {
                                    protoMultiTypeBuilder.mergeFourthMessage(listedMessage2);
                                    this.header = protoMultiTypeBuilder.buildFourthMessage();
                                }
                                this.bitField0 |= 1;
                            } else if (o == 18) {
                                if ((this.bitField0 & 2) == 2) {
                                    RepeatedItemsMessage repeatedItemsMessage = this.summary;
                                    repeatedItemsMessage.getClass();
                                    protoMultiTypeBuilder = new ProtoMultiTypeBuilder(1);
                                    protoMultiTypeBuilder.items = Collections.emptyList();
                                    protoMultiTypeBuilder.mergeSecondMessage(repeatedItemsMessage);
                                } else {
                                    protoMultiTypeBuilder = null;
                                }
                                RepeatedItemsMessage repeatedItemsMessage2 = (RepeatedItemsMessage) input.h(RepeatedItemsMessage.PARSER, registry);
                                this.summary = repeatedItemsMessage2;
                                if (protoMultiTypeBuilder != null) {
                                    protoMultiTypeBuilder.mergeSecondMessage(repeatedItemsMessage2);
                                    this.summary = protoMultiTypeBuilder.buildSecondMessage();
                                }
                                this.bitField0 |= 2;
                            } else if (o == 26) {
                                if ((this.bitField0 & 4) == 4) {
                                    PageMessage currentPage = this.page;
                                    currentPage.getClass();
                                    pageBuilder = PageMessageBuilder.create();
                                    pageBuilder.merge(currentPage);
                                } else {
                                    pageBuilder = null;
                                }
                                PageMessage parsedPage = (PageMessage) input.h(PageMessage.PARSER, registry);
                                this.page = parsedPage;
                                if (pageBuilder != null) {
                                    pageBuilder.merge(parsedPage);
                                    this.page = pageBuilder.build();
                                }
                                this.bitField0 |= 4;
                            } else if (o == 34) {
                                if ((listBits & 8) != 8) {
                                    // The first segment swaps the shared empty list for a new
                                    // ArrayList; later segments are appended to it.
                                    this.segments = new ArrayList();
                                    listBits = 8;
                                }
                                this.segments.add(input.h(SegmentMessage.PARSER, registry));
                            } else if (!n(input, codedOutput, registry, o)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (s15 e) {
                        // Parse errors carry this partly built message in field a. An IOException
                        // is wrapped into an s15 with the same message.
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        s15 exception = new s15(e2.getMessage());
                        exception.a = this;
                        throw exception;
                    }
                } catch (Throwable thrown) {
                    // On any failure the same finishing steps as a normal end run before the
                    // throwable continues: segments is frozen, codedOutput is flushed,
                    // unknownFields is captured, and m() is called.
                    if ((listBits & 8) == 8) {
                        this.segments = Collections.unmodifiableList(this.segments);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // An IOException from E is ignored, and the finally block still stores
                        // unknownFields.
                        codedOutput.E();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = output.f();
                    }
                    m();
                    throw thrown;
                }
            }
            // Normal end of input: the same finishing steps as the failure path, without
            // rethrowing.
            if ((listBits & 8) == 8) {
                this.segments = Collections.unmodifiableList(this.segments);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                codedOutput.E();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = output.f();
            }
            m();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // unnamed.c2
    public final boolean a() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Only a present summary or page is checked; the header is not checked here.
        if ((this.bitField0 & 2) == 2 && !this.summary.a()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 4) == 4 && !this.page.a()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Every segment must report itself initialized.
        for (int i = 0; i < this.segments.size(); i++) {
            if (!((SegmentMessage) this.segments.get(i)).a()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        // After the field checks, the inherited i() check must also pass.
        if (!i()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override // unnamed.c2
    public final c2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.c2
    public final w74 d() {
        // d() returns an empty builder, while e() returns one already filled from this message.
        return ShortDramaHomeViewPageBuilder.create();
    }

    @Override // unnamed.c2
    public final w74 e() {
        ShortDramaHomeViewPageBuilder builder = ShortDramaHomeViewPageBuilder.create();
        builder.merge(this);
        return builder;
    }

    @Override // unnamed.c2
    public final int c() {
        // The size is computed once and then cached, so field changes made after the first call
        // are not reflected.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Each present field adds ot0.i for its field number and message, and each segment adds
        // its own entry under field 4.
        int i2 = (this.bitField0 & 1) == 1 ? ot0.i(1, this.header) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            i2 += ot0.i(2, this.summary);
        }
        if ((this.bitField0 & 4) == 4) {
            i2 += ot0.i(3, this.page);
        }
        for (int i3 = 0; i3 < this.segments.size(); i3++) {
            i2 += ot0.i(4, (c2) this.segments.get(i3));
        }
        // The size from j() and the unknown field bytes are added last.
        int j = j() + i2;
        int size = this.unknownFields.size() + j;
        this.memoizedSize = size;
        return size;
    }

    @Override // unnamed.c2
    public final void f(ot0 codedOutput) {
        // c() runs first so memoizedSize is filled before anything is written.
        c();
        MultiPurposeHolder multiPurposeHolder = new MultiPurposeHolder(this);
        if ((this.bitField0 & 1) == 1) {
            codedOutput.K(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.K(2, this.summary);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutput.K(3, this.page);
        }
        for (int i = 0; i < this.segments.size(); i++) {
            codedOutput.K(4, (c2) this.segments.get(i));
        }
        // Writes through the holder after the four regular fields and before the unknown fields.
        multiPurposeHolder.writeFields(200, codedOutput);
        codedOutput.N(this.unknownFields);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
