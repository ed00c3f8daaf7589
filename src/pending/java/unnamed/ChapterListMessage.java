/*
 * Message holding a revision number and four repeated fields: chapters, tags, chapter ids and
 * items. The stream constructor reads tags in a loop until tag 0 or a tag that n refuses. Each
 * list starts as the shared empty list, is swapped for an ArrayList on its first element, and is
 * wrapped unmodifiable at the end, even when parsing fails. Tags it does not handle are passed to
 * n along with a buffer whose bytes become unknownFields. a() and c() cache their results in the
 * two memoized fields, and f() writes fields in the same order c() counts them.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChapterListMessage extends b84 {
    /**
     * Elements are ChapterInfo; likewise chapterIds holds Integer, items holds ItemInfo and tags
     * holds TagInfo.
     */
    public List chapters;
    public List chapterIds;
    public List items;
    public List tags;
    public int revision;
    /**
     * Bit 1 is set only when revision was read from input. f() and c() write or count revision
     * only while that bit is set.
     */
    public int bitField0;
    public final b11 unknownFields;
    /**
     * -1 means not yet checked, 0 means a() found a failure, and 1 means a() passed.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means the size is not yet computed; c() fills it once and returns the cached value
     * afterwards.
     */
    public int memoizedSerializedSize;

    public static final h95 PARSER;
    public static final ChapterListMessage DEFAULT_INSTANCE;

    public ChapterListMessage(ChapterListMessageBuilder extendableBuilder) {
        super(extendableBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = extendableBuilder.unknownFields;
    }

    /**
     * The lists stay null here. The static block gives DEFAULT_INSTANCE empty lists and revision
     * 6.
     */
    public ChapterListMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = b11.a;
    }

    public ChapterListMessage(xf1 codedInputStream, p93 extensionRegistryLite) throws InvalidMessageException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // 6 is the value kept when field 1 is absent. bitField0 then stays 0, so the value is not
        // written back out.
        this.revision = 6;
        // All four fields share one immutable empty list, so none may be added to until it is
        // replaced by its own ArrayList.
        List emptyList = Collections.EMPTY_LIST;
        this.chapters = emptyList;
        this.chapterIds = emptyList;
        this.items = emptyList;
        this.tags = emptyList;
        int n = 0;
        // bits of the lists that were replaced by mutable ones while parsing
        int mutableBits = 0;
        // Bytes written to codedOutputStream collect here and become unknownFields once the loop
        // ends.
        ByteStringOutput byteStringOutput = new ByteStringOutput();
        ot0 codedOutputStream = ot0.x(byteStringOutput, 1);
        try {
            while (n == 0) {
                try {
                    int n2 = codedInputStream.o();
                    if (n2 == 0) {
                        n = 1;
                        continue;
                    }
                    // Tag 8 is field 1 with wire type 0 (1<<3 | 0): a plain varint.
                    if (n2 == 8) {
                        this.bitField0 |= 1;
                        this.revision = codedInputStream.l();
                        continue;
                    }
                    // Tag 18 is field 2 with wire type 2 (2<<3 | 2). Each occurrence adds one
                    // ChapterInfo. Bit 2 of mutableBits marks chapters as replaced.
                    if (n2 == 18) {
                        if ((mutableBits & 2) != 2) {
                            this.chapters = new ArrayList<ChapterInfo>();
                            mutableBits |= 2;
                        }
                        this.chapters.add(codedInputStream.h(ChapterInfo.PARSER, extensionRegistryLite));
                        continue;
                    }
                    // Tag 26 is field 3 with wire type 2, one TagInfo per occurrence. Bit 0x10
                    // marks tags.
                    if (n2 == 26) {
                        if ((mutableBits & 0x10) != 16) {
                            this.tags = new ArrayList<TagInfo>();
                            mutableBits |= 0x10;
                        }
                        this.tags.add(codedInputStream.h(TagInfo.PARSER, extensionRegistryLite));
                        continue;
                    }
                    // Tag 248 is field 31 with wire type 0 (31<<3 | 0), a single id. Bit 4 marks
                    // chapterIds.
                    if (n2 == 248) {
                        if ((mutableBits & 4) != 4) {
                            this.chapterIds = new ArrayList<Integer>();
                            mutableBits |= 4;
                        }
                        this.chapterIds.add(codedInputStream.l());
                        continue;
                    }
                    // Tag 250 is field 31 with wire type 2, the packed form. Ids from both forms
                    // go into the same list, so mixed encodings add up. The list is only replaced
                    // when c() is above 0 before the loop.
                    if (n2 == 250) {
                        int n3 = codedInputStream.l();
                        n2 = codedInputStream.e(n3);
                        if ((mutableBits & 4) != 4 && codedInputStream.c() > 0) {
                            this.chapterIds = new ArrayList<Integer>();
                            mutableBits |= 4;
                        }
                        while (codedInputStream.c() > 0) {
                            this.chapterIds.add(codedInputStream.l());
                        }
                        codedInputStream.d(n2);
                        continue;
                    }
                    // Tag 258 is field 32 with wire type 2 (32<<3 | 2), one ItemInfo per
                    // occurrence. Bit 8 marks items.
                    if (n2 == 258) {
                        if ((mutableBits & 8) != 8) {
                            this.items = new ArrayList<ItemInfo>();
                            mutableBits |= 8;
                        }
                        this.items.add(codedInputStream.h(ItemInfo.PARSER, extensionRegistryLite));
                        continue;
                    }
                    // Any other tag goes to n; a false result ends the loop the same way tag 0
                    // does.
                    if (this.n(codedInputStream, codedOutputStream, extensionRegistryLite, n2)) continue;
                    n = 1;
                }
                catch (InvalidMessageException invalidMessageException) {
                    // The partly filled message is attached so a caller can inspect what was read
                    // before the error.
                    invalidMessageException.unfinishedMessage = this;
                    throw invalidMessageException;
                }
                catch (IOException iOException) {
                    // Plain I/O errors are rethrown as InvalidMessageException with the same text
                    // and the same attached message.
                    InvalidMessageException invalidMessageException = new InvalidMessageException(iOException.getMessage());
                    invalidMessageException.unfinishedMessage = this;
                    throw invalidMessageException;
                }
            }
        }
        catch (Throwable throwable) {
            // The failure path freezes the lists and sets unknownFields before rethrowing. The
            // unfinished message attached to the exception therefore has the same shape as a fully
            // parsed one.
            if ((mutableBits & 2) == 2) {
                this.chapters = Collections.unmodifiableList(this.chapters);
            }
            if ((mutableBits & 0x10) == 16) {
                this.tags = Collections.unmodifiableList(this.tags);
            }
            if ((mutableBits & 4) == 4) {
                this.chapterIds = Collections.unmodifiableList(this.chapterIds);
            }
            if ((mutableBits & 8) == 8) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                codedOutputStream.E();
            }
            catch (IOException iOException) {
            }
            finally {
                // unknownFields is assigned from the buffer even when E() throws an IOException,
                // which is ignored.
                this.unknownFields = byteStringOutput.toByteString();
            }
            this.m();
            throw throwable;
        }
        // The success path runs the same freeze, unknown-field and m() steps as the failure path.
        if ((mutableBits & 2) == 2) {
            this.chapters = Collections.unmodifiableList(this.chapters);
        }
        if ((mutableBits & 0x10) == 16) {
            this.tags = Collections.unmodifiableList(this.tags);
        }
        if ((mutableBits & 4) == 4) {
            this.chapterIds = Collections.unmodifiableList(this.chapterIds);
        }
        if ((mutableBits & 8) == 8) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            codedOutputStream.E();
        }
        catch (IOException iOException) {
        }
        finally {
            this.unknownFields = byteStringOutput.toByteString();
        }
        this.m();
    }

    @Override
    public final w74 d() {
        // d() returns an empty builder; e() returns one already merged with this message's fields.
        return ChapterListMessageBuilder.create();
    }

    @Override
    public final w74 e() {
        ChapterListMessageBuilder builder = ChapterListMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final c2 b() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cached answer is returned at once. Otherwise every chapter, then item, then tag must
     * pass its own a(), and then i() must pass. The first failure stores 0.
     */
    @Override
    public final boolean a() {
        boolean bl = true;
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return bl;
        }
        if (by == 0) {
            return false;
        }
        int n = 0;
        while (n < this.chapters.size()) {
            if (!((ChapterInfo)this.chapters.get(n)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            ++n;
        }
        n = 0;
        while (n < this.items.size()) {
            if (!((ItemInfo)this.items.get(n)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            ++n;
        }
        n = 0;
        while (n < this.tags.size()) {
            if (!((TagInfo)this.tags.get(n)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            ++n;
        }
        if (!this.i()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return bl;
    }

    @Override
    public final void f(ot0 codedOutputStream) {
        // The returned size is discarded; the call makes sure memoizedSerializedSize is filled
        // before writing.
        int n = this.c();
        DataSource dataSource = new DataSource(this);
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.I(1, this.revision);
        }
        n = 0;
        while (n < this.chapters.size()) {
            // Fields are written in the order 1, 2, 3, 31, 32, the same order c() sums them.
            codedOutputStream.K(2, (c2)this.chapters.get(n));
            ++n;
        }
        n = 0;
        while (n < this.tags.size()) {
            codedOutputStream.K(3, (c2)this.tags.get(n));
            ++n;
        }
        n = 0;
        while (n < this.chapterIds.size()) {
            // Ids are always written unpacked, one tag each, even if they were read in packed
            // form.
            codedOutputStream.I(31, (Integer)this.chapterIds.get(n));
            ++n;
        }
        n = 0;
        while (n < this.items.size()) {
            codedOutputStream.K(32, (c2)this.items.get(n));
            ++n;
        }
        // The DataSource output comes after field 32 and before the unknown fields, which are
        // written last.
        dataSource.writeFields(19000, codedOutputStream);
        codedOutputStream.N(this.unknownFields);
    }

    @Override
    public final int c() {
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            // size starts at 0 when revision was not read, so an unset revision adds nothing.
            size = ot0.g(1, this.revision);
        }
        for (int i = 0; i < this.chapters.size(); i++) {
            size += ot0.i(2, (c2)this.chapters.get(i));
        }
        for (int i = 0; i < this.tags.size(); i++) {
            size += ot0.i(3, (c2)this.tags.get(i));
        }
        int dataSize = 0;
        for (int i = 0; i < this.chapterIds.size(); i++) {
            dataSize += ot0.h((Integer)this.chapterIds.get(i));
        }
        // every element of field 31 is written with a two-byte tag
        size = this.chapterIds.size() * 2 + (size + dataSize);
        // For example, three ids add 6 bytes of tags on top of the dataSize their values need.
        for (int i = 0; i < this.items.size(); i++) {
            size += ot0.i(32, (c2)this.items.get(i));
        }
        size = this.j() + size;
        // Unknown-field bytes are added last, and the total is cached for later calls.
        return this.memoizedSerializedSize = this.unknownFields.size() + size;
    }

    static {
        // The default instance gets the same revision and empty lists that the stream constructor
        // starts from, with bitField0 left at 0.
        PARSER = new h95(10);
        DEFAULT_INSTANCE = new ChapterListMessage();
        DEFAULT_INSTANCE.revision = 6;
        List<Object> emptyList = Collections.emptyList();
        DEFAULT_INSTANCE.chapters = emptyList;
        DEFAULT_INSTANCE.chapterIds = emptyList;
        DEFAULT_INSTANCE.items = emptyList;
        DEFAULT_INSTANCE.tags = emptyList;
    }
}
