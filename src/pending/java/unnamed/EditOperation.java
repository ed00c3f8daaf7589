/*
 * A single edit step, applied to a text editing buffer.
 */
package unnamed;

public interface EditOperation {
    void apply(pt0 editingBuffer);
}
