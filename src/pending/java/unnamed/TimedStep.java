/*
 * Abstract scheduled node with flags, a timestamp and an execute step for subclasses.
 */
package unnamed;

public abstract class TimedStep extends ScheduledNode {
    public int flags;
    public long timestamp;

    public abstract void execute();

    public TimedStep() {
    }
}
