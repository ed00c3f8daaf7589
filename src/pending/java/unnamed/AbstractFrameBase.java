/*
 * Abstract subclass of BackpressureHelper that declares no members of its own.
 */
package unnamed;

public abstract class AbstractFrameBase extends BackpressureHelper {
}
