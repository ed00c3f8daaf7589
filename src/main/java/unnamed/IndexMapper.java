/*
 * Declares four int-to-int index operations, with no state or default behaviour.
 */
package unnamed;

public interface IndexMapper {
    int mapToCompact(int index);
    int mapToOriginal(int compactIndex);
    int getNextIndex(int currentIndex);
    int getPreviousIndex(int currentIndex);
}
