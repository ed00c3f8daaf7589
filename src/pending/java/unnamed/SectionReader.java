/*
 * Reassembles variable-length sections from a stream of payload chunks and hands each complete one
 * to the output. a first gathers a three-byte header into the scratch buffer and reads the 12-bit
 * length and check flag from it. It then keeps copying until the whole section has arrived,
 * possibly across many calls, with bytesRead and sectionSize carrying that progress between calls.
 * After c or d, a 255 marker or a failed check, needsResync drops input until a chunk with the
 * start flag arrives.
 */
package unnamed;

public final class SectionReader implements c7a {
    public final zt8 output;
    public int bytesRead;
    public boolean hasCrc;
    public boolean needsResync;
    public final he7 scratch;
    public int sectionSize;

    public SectionReader(zt8 output) {
        this.output = output;
        // Starts at 32 bytes and grows as sections need, up to 4098.
        this.scratch = new he7(32);
    }

    @Override
    public final void a(int flags, he7 data) {
        boolean startIndicator = (flags & 1) != 0;
        // Bit 0 of flags marks a chunk whose first byte is a pointer. A() reads that byte before b
        // is taken, so a pointer of 0 at position 0 gives a payload start of 1.
        int payloadStart = startIndicator ? data.A() + data.b : -1;
        if (this.needsResync) {
            // While resyncing, chunks without the start flag are dropped whole. A flagged chunk
            // jumps to its payload start and restarts the header count.
            if (startIndicator) {
                this.needsResync = false;
                data.N(payloadStart);
                this.bytesRead = 0;
            } else {
                return;
            }
        }
        while (data.a() > 0) {
            int count = this.bytesRead;
            he7 section = this.scratch;
            boolean crc;
            if (count < 3) {
                if (count == 0) {
                    // At a section boundary the next byte is read and stepped back over. A value
                    // of 255 stops reading and sets needsResync, so the rest of this chunk is
                    // skipped.
                    int marker = data.A();
                    data.N(data.b - 1);
                    if (marker == 255) {
                        this.needsResync = true;
                        return;
                    }
                }
                // The first three bytes form the section header.
                count = Math.min(data.a(), 3 - this.bytesRead);
                // Copies into scratch at offset bytesRead, so a header split across chunks is
                // joined in place.
                data.k(section.a, this.bytesRead, count);
                this.bytesRead += count;
                if (this.bytesRead == 3) {
                    section.N(0);
                    section.M(3);
                    section.O(1);
                    int high = section.A();
                    int low = section.A();
                    // The high bit marks a CRC-protected section.
                    if ((high & 128) != 0) {
                        crc = true;
                    } else {
                        crc = false;
                    }
                    this.hasCrc = crc;
                    // 12-bit section length plus the header bytes.
                    high = (high & 15) << 8;
                    // Example: header bytes 0xB1 0x2C give hasCrc true and length (1 << 8) | 0x2C
                    // = 300, so sectionSize is 303.
                    this.sectionSize = (high | low) + 3;
                    count = this.sectionSize;
                    byte[] array = section.a;
                    if (array.length < count) {
                        // Doubles the buffer when that is larger than the section, but never past
                        // 4098. The largest section, 4095 + 3 = 4098, still fits.
                        section.c(Math.min(4098, Math.max(count, array.length * 2)));
                    }
                }
            } else {
                // Takes no more than the chunk holds or the section still needs. Bytes left over
                // go round the loop as the start of the next section.
                count = Math.min(data.a(), this.sectionSize - this.bytesRead);
                data.k(section.a, this.bytesRead, count);
                this.bytesRead += count;
                if (this.bytesRead == this.sectionSize) {
                    if (this.hasCrc) {
                        // A nonzero xia.q over the whole section rejects it, outputs nothing and
                        // waits for the next start flag.
                        if (xia.q(0, this.sectionSize, -1, section.a) != 0) {
                            this.needsResync = true;
                            return;
                        }
                        // The limit drops the trailing four bytes, so the output sees only the
                        // header and body.
                        section.M(this.sectionSize - 4);
                    } else {
                        section.M(this.sectionSize);
                    }
                    section.N(0);
                    // Output receives scratch itself, positioned at 0, and the same buffer is
                    // refilled by the next section.
                    this.output.b(section);
                    this.bytesRead = 0;
                }
            }
        }
    }

    @Override
    public final void c(pz9 adjuster, ia3 sink, b7a trackIds) {
        // Forwards setup to the output, then forces a resync so that reading starts at a flagged
        // chunk.
        this.output.c(adjuster, sink, trackIds);
        this.needsResync = true;
    }

    @Override
    public final void d() {
        // Abandons any partial section. bytesRead is reset only when the next flagged chunk
        // arrives.
        this.needsResync = true;
    }
}
