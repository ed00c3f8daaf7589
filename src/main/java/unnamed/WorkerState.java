/*
 * Enumerates five worker states, ordered from CPU_ACQUIRED to TERMINATED.
 */
package unnamed;

public enum WorkerState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
