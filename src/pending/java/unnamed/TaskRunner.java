/*
 * Runs tasks from named task queues on a shared thread pool. readyQueues holds queues that have
 * waiting tasks and no running task, and executing holds queues whose active task has been handed
 * out. nextTask hands out the first due task, or waits on this object's monitor until the earliest
 * one is due. finish returns a queue after its task has run and reschedules repeating tasks, and
 * updateQueue is called when a queue's contents change. nextTask and updateQueue call wait or
 * notify, so callers must hold this runner's lock, or Java throws IllegalMonitorStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class TaskRunner {
   public static final TaskRunner INSTANCE;
   public static final Logger logger;
   public final TaskExecutor mapper;
   public final Logger taskLogger;
   public int nextId;
   public final ArrayList executing;
   public final ArrayList readyQueues;
   public final ScrollRunnable runnable;
   public boolean awaiting;
   public long waitUntilNanos;
   public int runningCount;
   public int maxRunning;

   static {
      Logger classLogger = Logger.getLogger(TaskRunner.class.getName());
      classLogger.getClass();
      logger = classLogger;
      String threadName = StringBuilders.build(new StringBuilder(), ThreadUtils.NAME, " TaskRunner");
      NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, true);
      TaskExecutor taskExecutor = new TaskExecutor();
      SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
      // The pool has zero core threads, no upper limit, a 60-second idle timeout and a
      // SynchronousQueue, so each execute hands the runnable to an idle thread or starts a new
      // one.
      taskExecutor.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, queue, threadFactory);
      INSTANCE = new TaskRunner(taskExecutor);
   }

   public TaskRunner(TaskExecutor executor) {
      logger.getClass();
      this.mapper = executor;
      this.taskLogger = logger;
      // Queue ids start at 10000 and are handed out by newQueue under the lock.
      this.nextId = 10000;
      this.executing = new ArrayList<>();
      this.readyQueues = new ArrayList<>();
      this.runnable = new ScrollRunnable(22, this);
   }

   public static final void finish(TaskRunner runner, Task task, long delayNanos, boolean completedNormally) {
      TimeZone zone = ThreadUtils.EMPTY_ZONE;
      TaskQueue queue = task.queue;
      queue.getClass();
      if (queue.activeTask == task) {
         boolean wasCancelled = queue.wasCancelled;
         queue.wasCancelled = false;
         queue.activeTask = null;
         runner.executing.remove(queue);
         // A delayNanos of -1 means the task is not run again. A cancelled queue, or a cancel
         // during the run, also stops rescheduling.
         if (delayNanos != -1L && !wasCancelled && !queue.cancelled) {
            queue.schedule(task, delayNanos, true);
         }

         if (!queue.tasks.isEmpty()) {
            runner.readyQueues.add(queue);
            if (!completedNormally) {
               runner.startRunner();
            }
         }
         return;
      }
      CoroutineErrors.fail("Check failed.");
   }

   public final Task nextTask() {
      TimeZone zone = ThreadUtils.EMPTY_ZONE;

      while (true) {
         ArrayList readyQueues = this.readyQueues;
         if (readyQueues.isEmpty()) {
            return null;
         }

         long now = System.nanoTime();
         Iterator iterator = readyQueues.iterator();
         long minDelayNanos = Long.MAX_VALUE;
         Task readyTask = null;
         boolean multipleReadyTasks;

         // Find the first task that is due; remember the shortest wait otherwise.
         while (true) {
            if (!iterator.hasNext()) {
               multipleReadyTasks = false;
               break;
            }

            Task candidate = (Task) ((TaskQueue) iterator.next()).tasks.get(0);
            // Overdue tasks get a delay of 0. For example, with now at 150, a task due at 100
            // gives 0 and one due at 400 gives 250.
            long candidateDelay = Math.max(0L, candidate.nextExecuteAt - now);
            if (candidateDelay > 0L) {
               minDelayNanos = Math.min(candidateDelay, minDelayNanos);
               continue;
            }

            // A second due task ends the scan early, since the flag it sets is enough to start
            // another runner.
            if (readyTask != null) {
               multipleReadyTasks = true;
               break;
            }

            readyTask = candidate;
         }

         ArrayList executingQueues = this.executing;
         if (readyTask != null) {
            TimeZone readyZone = ThreadUtils.EMPTY_ZONE;
            readyTask.nextExecuteAt = -1L;
            TaskQueue queue = readyTask.queue;
            queue.getClass();
            queue.tasks.remove(readyTask);
            readyQueues.remove(queue);
            queue.activeTask = readyTask;
            executingQueues.add(queue);
            // Another runner starts when a second task is due, or when no thread is waiting and
            // other queues still hold tasks.
            if (multipleReadyTasks || !this.awaiting && !readyQueues.isEmpty()) {
               this.startRunner();
            }

            return readyTask;
         }

         // Only one thread waits at a time. Other callers return null, first waking the waiter if
         // their earliest task is due before its deadline.
         if (this.awaiting) {
            if (minDelayNanos < this.waitUntilNanos - now) {
               this.notify();
            }

            return null;
         }

         this.awaiting = true;
         this.waitUntilNanos = now + minDelayNanos;

         try {
            TimeZone waitZone = ThreadUtils.EMPTY_ZONE;
            if (minDelayNanos > 0L) {
               // Example: a delay of 2,500,000 ns waits 2 ms plus 500,000 ns. After waking, the
               // loop scans the queues again.
               long waitMillis = minDelayNanos / 1000000L;
               long nanoOffset = minDelayNanos - 1000000L * waitMillis;
               if (waitMillis > 0L || minDelayNanos > 0L) {
                  this.wait(waitMillis, (int) nanoOffset);
               }
            }
         } catch (InterruptedException e) {
            // Interrupted while waiting: cancel everything running or queued.
            TimeZone cancelZone = ThreadUtils.EMPTY_ZONE;
            // An interrupt cancels the tasks of every queue, working from the end of each list,
            // and drops ready queues left with no tasks. The loop then scans again.
            for (int index = executingQueues.size() - 1; -1 < index; index--) {
               ((TaskQueue) executingQueues.get(index)).cancelAll();
            }

            for (int index = readyQueues.size() - 1; -1 < index; index--) {
               TaskQueue queue = (TaskQueue) readyQueues.get(index);
               queue.cancelAll();
               if (queue.tasks.isEmpty()) {
                  readyQueues.remove(index);
               }
            }
         } finally {
            this.awaiting = false;
         }
      }
   }

   public final void updateQueue(TaskQueue taskQueue) {
      taskQueue.getClass();
      TimeZone zone = ThreadUtils.EMPTY_ZONE;
      // A queue with a running task is left alone here; finish puts it back among the ready queues
      // when that task ends.
      if (taskQueue.activeTask == null) {
         boolean empty = taskQueue.tasks.isEmpty();
         ArrayList readyQueues = this.readyQueues;
         if (!empty) {
            byte[] emptyBytes = ByteConstants.EMPTY;
            readyQueues.getClass();
            if (!readyQueues.contains(taskQueue)) {
               readyQueues.add(taskQueue);
            }
         } else {
            readyQueues.remove(taskQueue);
         }
      }

      // A waiting thread is woken to scan again; otherwise a runner is started.
      if (this.awaiting) {
         this.notify();
         return;
      }
      this.startRunner();
   }

   public final TaskQueue newQueue() {
      int id;
      synchronized (this) {
         id = this.nextId++;
      }

      return new TaskQueue(this, HashUtil.formatName(id, "Q"));
   }

   public final void startRunner() {
      TimeZone zone = ThreadUtils.EMPTY_ZONE;
      int running = this.runningCount;
      // Example: with runningCount 0 and maxRunning 0, a call starts a runner and sets
      // runningCount to 1. A second call then returns, since 1 exceeds 0.
      if (running > this.maxRunning) {
         return;
      }
      running++;
      this.runningCount = running;
      ScrollRunnable runnable = this.runnable;
      runnable.getClass();
      ((ThreadPoolExecutor) this.mapper.executor).execute(runnable);
   }
}
