/*
 * Decodes header blocks in the HPACK style: it reads prefixed integers and literal strings, the
 * latter optionally Huffman-coded, from a buffered byte source. It also keeps a dynamic table of
 * recent header entries, filling the array from its end toward the front. headerIndex points at
 * the next free slot, and the newest entry sits just above it. insert evicts the oldest entries,
 * which sit at the array's tail, whenever the byte budget in maxDynamicTableSize would be
 * exceeded. Names are resolved first against the shared static table, then against this dynamic
 * table.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {
    /**
     * Byte budget for the dynamic table. An entry whose hpackSize exceeds it empties the table
     * instead of being stored.
     */
    public int maxDynamicTableSize = 4096;

    /**
     * Every inserted entry is appended here, including ones too large for the dynamic table.
     */
    public final ArrayList entries;
    public HeaderEntry[] table;
    public int dynamicTableCount;
    public int dynamicTableSize;
    public int headerIndex;
    public final BufferedByteSource source;

    public HpackReader(HeaderSource headerSource) {
        this.entries = new ArrayList();
        this.source = new BufferedByteSource(headerSource);
        this.table = new HeaderEntry[8];
        // Starts at the last slot of the eight-slot array, since entries are written at
        // headerIndex and it then moves down.
        this.headerIndex = 7;
    }

    /**
     * Frees at least i bytes by dropping entries from the array's tail, the oldest ones, until
     * enough is freed. It then moves headerIndex up by the count and returns it. For example, with
     * tail entries of sizes 40 and 50 and i = 60, the first leaves 20 still owed, the second takes
     * it below zero, and 2 is returned. A non-positive i removes nothing and returns 0.
     */
    public final int evict(int i) {
        int evictions = 0;
        if (i > 0) {
            int index = this.table.length - 1;
            for (; index >= this.headerIndex && i > 0; index--) {
                HeaderEntry entry = this.table[index];
                entry.getClass();
                int entrySize = entry.hpackSize;
                i -= entrySize;
                this.dynamicTableSize -= entrySize;
                this.dynamicTableCount--;
                evictions++;
            }
            HeaderEntry[] current = this.table;
            int destPos = this.headerIndex;
            System.arraycopy(current, destPos + 1, current, destPos + 1 + evictions, this.dynamicTableCount);
            this.headerIndex += evictions;
            return evictions;
        }
        return evictions;
    }

    /**
     * Indexes below the static table's length return a static name. Larger ones count into the
     * dynamic table, so an index equal to the static length maps to the newest entry at
     * headerIndex + 1. A slot outside the array throws IOException, whose message reports i + 1.
     */
    public final ByteSequence getHeaderName(int i) throws IOException {
        if (i >= 0) {
            HeaderEntry[] staticTable = HpackTable.STATIC_TABLE;
            if (i <= staticTable.length - 1) {
                return staticTable[i].name;
            }
        }
        int dynamicIndex = i - HpackTable.STATIC_TABLE.length;
        int tableIndex = this.headerIndex + 1 + dynamicIndex;
        if (tableIndex >= 0 && tableIndex < this.table.length) {
            HeaderEntry entry = this.table[tableIndex];
            entry.getClass();
            return entry.name;
        }
        throw new IOException("Header index too large " + (i + 1));
    }

    public final void insert(HeaderEntry entry) {
        this.entries.add(entry);
        int entrySize = entry.hpackSize;
        int maxSize = this.maxDynamicTableSize;
        // An entry larger than the whole budget clears the table: all slots are nulled,
        // headerIndex returns to the last slot, and count and size are zeroed.
        if (entrySize > maxSize) {
            ArrayUtils.fill(this.table, null);
            this.headerIndex = this.table.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableSize = 0;
        } else {
            // Eviction only happens when the new total would exceed the budget. For example, a
            // size of 4000 plus a 200-byte entry against 4096 asks evict to free 104 bytes.
            evict((this.dynamicTableSize + entrySize) - maxSize);
            int count = this.dynamicTableCount + 1;
            HeaderEntry[] table = this.table;
            // When the array is full it doubles, and the old contents are copied into its second
            // half so entries stay at the tail. headerIndex then points at the last slot of the
            // empty first half.
            if (count > table.length) {
                HeaderEntry[] grown = new HeaderEntry[table.length * 2];
                System.arraycopy(table, 0, grown, table.length, table.length);
                this.headerIndex = this.table.length - 1;
                this.table = grown;
            }
            // Writes at the current free slot, then moves headerIndex one step toward the front.
            int slot = this.headerIndex--;
            this.table[slot] = entry;
            this.dynamicTableCount++;
            this.dynamicTableSize += entrySize;
        }
    }

    // Huffman-decodes the string when the high bit of the length prefix is set.
    public final ByteSequence readLiteralString() {
        BufferedByteSource in = this.source;
        int byteVal = in.readByte();
        byte[] empty = ByteUtil.EMPTY;
        // The low seven bits of the first byte begin the string's length, read as a prefixed
        // integer with mask 127.
        int huffman = (byteVal & 0x80) == 128 ? 1 : 0;
        long length = (long) readInt(byteVal & 0xff, 127);
        if (huffman != 0) {
            ByteSink sink = new ByteSink();
            int[] codes = HuffmanTable.CODES;
            in.getClass();
            HuffmanNode node = HuffmanTable.ROOT;
            int bits = 0;
            int accumulator = 0;
            // Feeds each byte into an accumulator and walks the lookup tree eight bits at a time.
            // An interior node consumes 8 bits, while a leaf emits its symbol, consumes only its
            // terminalBits and restarts at the root.
            for (long i = 0; i < length; i++) {
                int nextByte = in.readByte();
                byte[] emptyBytes = ByteUtil.EMPTY;
                accumulator = (accumulator << 8) | (nextByte & 0xff);
                bits += 8;
                while (bits >= 8) {
                    HuffmanNode[] children = (HuffmanNode[]) node.children;
                    children.getClass();
                    HuffmanNode child = children[(accumulator >>> (bits - 8)) & 255];
                    node = child;
                    node.getClass();
                    if ((HuffmanNode[]) child.children == null) {
                        sink.writeByte(child.symbol);
                        bits -= child.terminalBits;
                        node = HuffmanTable.ROOT;
                    } else {
                        bits -= 8;
                    }
                }
            }
            // Leftover bits are left-aligned into one byte to finish a last short code. The loop
            // stops at a node that is not a leaf, or whose code is longer than the bits left, so
            // trailing padding bits produce no output.
            while (bits > 0) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                children.getClass();
                HuffmanNode child = children[(accumulator << (8 - bits)) & 255];
                child.getClass();
                int childBits = child.terminalBits;
                if ((HuffmanNode[]) child.children != null || childBits > bits) {
                    break;
                }
                sink.writeByte(child.symbol);
                bits -= childBits;
                node = HuffmanTable.ROOT;
            }
            return sink.readByteSequence(sink.size);
        }
        // Without Huffman coding, the next length bytes are returned as they are.
        return in.readByteSequence(length);
    }

    /**
     * Decodes a prefixed integer, where i is the first byte and i2 the all-ones prefix mask. A
     * masked value below the mask is the result; otherwise each continuation byte adds 7 bits, low
     * groups first, until a byte has its high bit clear. For example, with mask 31, bytes 0x1F,
     * 0x9A, 0x0A give 31 + 26 + (10 << 7) = 1337.
     */
    public final int readInt(int i, int i2) {
        int maskedPrefix = i & i2;
        if (maskedPrefix < i2) {
            return maskedPrefix;
        }
        int totalBytes = 0;
        while (true) {
            byte byteRead = source.readByte();
            byte[] empty = ByteUtil.EMPTY;
            int byteVal = byteRead & 0xff;
            if ((byteRead & 0x80) == 0) {
                return i2 + (byteVal << totalBytes);
            }
            i2 += (byteRead & 0x7f) << totalBytes;
            totalBytes += 7;
        }
    }
}
