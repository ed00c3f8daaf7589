/*
 * Runnable with two jobs chosen by kind. Kind 0 runs an action into a future unless a cancel flag
 * is set. Any other kind starts a work token in a WorkProcessor: it loads the WorkSpec inside a
 * database transaction, then works under the processor's lock. There it either joins an existing
 * run of the same generation, hands a mismatched generation to a TaskRunnable on the main
 * executor, or builds and launches a new WorkWrapper and records it with its token set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkEnqueueTask implements Runnable
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public WorkEnqueueTask(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final AtomicBoolean cancelled = (AtomicBoolean)this.first;
                final CompleterFuture completerFuture = (CompleterFuture)this.second;
                final Action0 action = (Action0)this.third;
                // The flag is checked once, before running; if it is set, this task leaves the
                // future untouched.
                if (!cancelled.get()) {
                    try {
                        completerFuture.set(action.invoke());
                    }
                    catch (final Throwable exception) {
                        completerFuture.setException(exception);
                    }
                }
                return;
            }
            default: {
                final WorkProcessor processor = (WorkProcessor)((ProcessorRef)this.first).processor;
                final WorkToken token = (WorkToken)this.second;
                processor.getClass();
                final WorkId id = token.id;
                final String workSpecId = id.workSpecId;
                // The list goes to the WorkSpecLoader inside the transaction and afterwards to the
                // WrapperBuilder.
                final ArrayList list = new ArrayList();
                final WorkSpecEntry workSpec = (WorkSpecEntry)processor.database.runInTransaction(new WorkSpecLoader(processor, list, workSpecId, 2));
                // Without a WorkSpec nothing is started; a TaskRunnable for this id is posted to
                // the main executor instead.
                if (workSpec == null) {
                    WorkLogger.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + id);
                    ((MainExecutor)processor.taskExecutor.mainExecutor).execute(new TaskRunnable(25, processor, id));
                    return;
                }
                // The lock covers both wrappers and workTokens, which are filled together below;
                // the token set read in the next step relies on that pairing.
                synchronized (processor.lock) {
                    final int n = (processor.findWrapper(workSpecId) != null) ? 1 : 0;
                    if (n != 0) {
                        final Set set = (Set)processor.workTokens.get(workSpecId);
                        // The generation is compared with the first stored token. A match only
                        // adds this token to the set, while a different generation is handed to a
                        // TaskRunnable.
                        if (((WorkToken)set.iterator().next()).id.generation == id.generation) {
                            set.add(token);
                            WorkLogger.get().debug(WorkProcessor.TAG, "Work " + id + " is already enqueued for processing");
                        }
                        else {
                            ((MainExecutor)processor.taskExecutor.mainExecutor).execute(new TaskRunnable(25, processor, id));
                        }
                        return;
                    }
                    // A WorkSpec whose stored generation differs from the token's is not started.
                    if (workSpec.generation != id.generation) {
                        ((MainExecutor)processor.taskExecutor.mainExecutor).execute(new TaskRunnable(25, processor, id));
                        return;
                    }
                    final WrapperBuilder builder = new WrapperBuilder(processor.context, processor.configuration, processor.taskExecutor, processor, processor.database, workSpec, list);
                    final WorkWrapper wrapper = new WorkWrapper(builder);
                    final WorkDispatcher dispatcher = (WorkDispatcher)wrapper.taskExecutor.dispatcher;
                    final JobRef job = CoroutineContextUtils.newJob();
                    dispatcher.getClass();
                    final LaunchedFuture future = FutureLaunchers.launch(Await.combine(dispatcher, job), new WrapperStartLambda(wrapper, null, 1));
                    // The completion listener runs on the main executor once the launched future
                    // finishes.
                    final CompletionListener listener = new CompletionListener(processor, future, wrapper, 21);
                    final MainExecutor mainExecutor = (MainExecutor)processor.taskExecutor.mainExecutor;
                    future.delegate.addListener(listener, mainExecutor);
                    // Registering before the lock is released lets a later task for the same id
                    // find this wrapper and join it.
                    processor.wrappers.put(workSpecId, wrapper);
                    final HashSet set2 = new HashSet();
                    set2.add(token);
                    processor.workTokens.put(workSpecId, set2);
                }
                WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + ": processing " + id);
                return;
            }
        }
    }
}
