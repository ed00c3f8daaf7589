/*
 * Contract for sample writers: flag acceptance, a type code, keyframe checks and timed sample
 * writes.
 */
package unnamed;

public interface SampleWriter {
    public boolean accepts(ModifierNode flags);

    public int getType();

    public void writeSample(SampleBuffer buffer, long timeUs, SampleFormat flags, int offset, boolean removeToEndPadding);

    public boolean isKeyframe(SampleBuffer buffer);
}
