/*
 * Single-method contract that schedules an sz6 task and returns its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface FutureScheduler {
  ScheduledFuture schedule(sz6 task);
}
