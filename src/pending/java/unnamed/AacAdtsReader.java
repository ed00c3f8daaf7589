/*
 * Extractor for raw AC-3 streams. sniff skips leading ID3 tags and then requires four sync frames
 * in a row. read hands raw chunks of input to an internal reader without parsing frames itself.
 * The started flag makes the first read after construction or after seek reset the reader's o
 * field to 0. init connects the reader to the extractor output before any read.
 */
package unnamed;

public final class AacAdtsReader implements ga3 {

    public final x3 output = new x3("audio/ac3");

    public final he7 buffer = new he7(2786);
    public boolean started;

    @Override
    public final int read(ha3 input, vg3 positionHolder) {
        he7 he7Var = this.buffer;
        // Reads at most one buffer's worth; -1 signals end of input and is returned unchanged.
        int read = input.read(he7Var.a, 0, 2786);
        if (read == -1) {
            return -1;
        }
        he7Var.N(0);
        he7Var.M(read);
        // Runs once per start or seek, before the first chunk reaches the reader.
        if (!this.started) {
            this.output.o = 0L;
            this.started = true;
        }
        this.output.b(he7Var);
        return 0;
    }

    @Override
    public final boolean sniff(ha3 input) {
        he7 scratch = new he7(10);
        // i counts the bytes of ID3 data seen so far, headers included; the sync search starts at
        // that offset.
        int i = 0;
        while (true) {
            byte[] data = scratch.a;
            lf2 peek = (lf2) input;
            peek.d(data, 0, 10, false);
            scratch.N(0);
            // 4801587 is the "ID3" tag header; anything else starts the sync search.
            if (scratch.D() != 4801587) {
                peek.D = 0;
                peek.b(i, false);
                int i2 = 0;
                int i3 = i;
                while (true) {
                    peek.d(scratch.a, 0, 6, false);
                    scratch.N(0);
                    // 2935 is the AC-3 sync word 0x0B77.
                    if (scratch.H() != 2935) {
                        peek.D = 0;
                        i3++;
                        // Tries again one byte further on and restarts the frame count. The search
                        // gives up once 8192 bytes past the ID3 data have been tried.
                        if (i3 - i < 8192) {
                            peek.b(i3, false);
                            i2 = 0;
                            continue;
                        }
                    } else {
                        i2++;
                        // Four sync words in a row, each one frame apart, are needed to accept the
                        // stream.
                        if (i2 >= 4) {
                            return true;
                        }
                        byte[] frame = scratch.a;
                        int frameSize;
                        if (frame.length < 6) {
                            frameSize = -1;
                        } else if ((frame[5] & 248) >> 3 > 10) {
                            frameSize = ((((frame[2] & 7) << 8) | (frame[3] & 255)) + 1) * 2;
                        } else {
                            byte b = frame[4];
                            frameSize = jw0.v((b & 192) >> 6, b & 63);
                        }
                        if (frameSize != -1) {
                            // Six header bytes were already peeked, so only the rest of the frame
                            // is skipped to reach the next sync word.
                            peek.b(frameSize - 6, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            // Skips the three bytes before the tag size. The size plus the 10-byte header is added
            // to i, and the tag body is skipped.
            scratch.O(3);
            int z = scratch.z();
            i += z + 10;
            peek.b(z, false);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing started makes the next read reset the reader's o field again.
        this.started = false;
        this.output.d();
    }

    @Override
    public final void init(ia3 output) {
        b7a b7aVar = new b7a(0, 1);
        this.output.g(output, b7aVar);
        output.l();
        output.w(new u70(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }
}
