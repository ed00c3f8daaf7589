/*
 * Blocks the calling thread until a PendingTask completes or a timeout passes, then returns or
 * throws according to the task's state. Completion callbacks run on one shared single-thread
 * executor built in the static initializer, and a JVM shutdown hook hands that executor to
 * ShutdownTask.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
	/**
	 * Milliseconds to wait on the main looper's thread; other threads wait 4000.
	 */
	private static final long AWAIT_ON_MAIN_TIME_OUT = 3000;
	public static final ExecutorService executor;

	static {
		AtomicLong threadCount = new AtomicLong(1L);
		CountingThreadFactory threadFactory = new CountingThreadFactory(threadCount);
		// With an unbounded queue and a single worker, tasks are refused only after shutdown, and
		// DiscardPolicy drops those silently.
		ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
		LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
		TimeUnit unit = TimeUnit.MILLISECONDS;
		ExecutorService service = Executors.unconfigurableExecutorService(
				new ThreadPoolExecutor(1, 1, 0L, unit, queue, threadFactory, policy));
		Runtime runtime = Runtime.getRuntime();
		ShutdownTask shutdownTask = new ShutdownTask(1, service);
		runtime.addShutdownHook(new Thread(shutdownTask,
				"Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
		executor = service;
	}

	public static void awaitTask(PendingTask pendingTask)
			throws InterruptedException, TimeoutException {
		CountDownLatch exitSignal = new CountDownLatch(1);
		pendingTask.onComplete(executor, new CallbackAdapter(28, exitSignal));
		long timeOutDuration =
				Looper.getMainLooper() == Looper.myLooper() ? AWAIT_ON_MAIN_TIME_OUT : 4000;
		// The boolean from await is ignored. The checks below run in the order success, canceled,
		// failed, still pending, so TimeoutException is thrown only when the task has not
		// completed.
		exitSignal.await(timeOutDuration, TimeUnit.MILLISECONDS);
		if (pendingTask.isSuccessful()) {
			pendingTask.getResult();
			return;
		} else if (pendingTask.canceled) {
			throw new CancellationException("Task is already canceled");
		} else if (pendingTask.isComplete()) {
			throw new IllegalStateException(pendingTask.getException());
		} else {
			throw new TimeoutException();
		}
	}
}
