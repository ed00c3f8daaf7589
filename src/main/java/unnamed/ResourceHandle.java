/*
 * Declares one no-argument close method that implementers supply.
 */
package unnamed;

public interface ResourceHandle {
    void close();
}
