/*
 * Holds one ByteBuffer in a final field on top of InsetsConstants.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferSource extends InsetsConstants
{
    public final ByteBuffer buffer;
    
    public BufferSource(final ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
