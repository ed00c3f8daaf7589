/*
 * Declares one task method, run, which takes no arguments and returns a Result.
 */
package unnamed;

public interface Task2 {
    Result run();
}
