/*
 * Reads the runtime's processor count once, at class load, and keeps it.
 */
package unnamed;

public abstract class ProcessorCount {

    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

}
