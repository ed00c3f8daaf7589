/*
 * Maps each upstream value to a Publisher and relays only the items of the most recent one. onNext
 * cancels the previous inner subscriber, maps the value and installs a new SwitchInner in active.
 * drain moves queued items from that inner to downstream within the requested amount. The
 * AtomicInteger base counts pending drain requests, so only one thread runs the drain loop at a
 * time. active is null while no inner runs, and holds CANCELLED once everything is torn down. With
 * delayErrors, errors wait until upstream and the current inner have both finished; without it,
 * the first error ends the stream at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;

public final class SwitchMapSubscriber extends AtomicInteger implements Cancellable2, FlowSubscription {
   /**
    * A shared sentinel for active. Its index of -1 keeps it apart from real inners, whose index
    * starts at 1.
    */
   public static final SwitchInner CANCELLED = new SwitchInner(null, -1L, 1);
   public volatile boolean done;
   public volatile boolean cancelled;
   public FlowSubscription upstream;
   /**
    * Counts the upstream values seen so far. request uses 0 to detect that none has arrived yet.
    */
   public volatile long index;
   public final AtomicReference active = new AtomicReference<>();
   public final AtomicLong requested = new AtomicLong();
   public final FlowSubscriber downstream;
   public final Mapper mapper;
   public final int prefetch;
   public final boolean delayErrors;
   public final ErrorCollector errors;

   static {
      Subscriptions.cancel(CANCELLED);
   }

   public SwitchMapSubscriber(int prefetch, Mapper mapper, FlowSubscriber downstream, boolean delayErrors) {
      this.downstream = downstream;
      this.mapper = mapper;
      this.prefetch = prefetch;
      this.delayErrors = delayErrors;
      this.errors = new ErrorCollector();
   }

   /**
    * Swaps CANCELLED into active and cancels the inner it replaced. After that, onNext stops
    * installing new inners, because it returns when it sees CANCELLED.
    */
   public final void disposeInner() {
      AtomicReference active = this.active;
      SwitchInner current = (SwitchInner) active.get();
      if (current != CANCELLED) {
         SwitchInner previous = (SwitchInner) active.getAndSet(CANCELLED);
         if (previous != CANCELLED && previous != null) {
            Subscriptions.cancel(previous);
         }
      }
   }

   public final void drain() {
      // Only the caller that raises the counter from 0 runs the loop. Later callers just add to
      // the counter, and the loop repeats until those additions are used up.
      if (this.getAndIncrement() == 0) {
         FlowSubscriber downstream = this.downstream;
         int missed = 1;

         while (!this.cancelled) {
            if (this.done) {
               // With delayed errors, the stream ends only once no inner is active, and a
               // collected error, if any, is reported instead of completion.
               if (this.delayErrors) {
                  if (this.active.get() == null) {
                     if ((Throwable) this.errors.get() != null) {
                        CommonHelpers.reportError(this.errors, this.errors, downstream);
                        return;
                     }
                     downstream.onComplete();
                     return;
                  }
               } else {
                  // Without delayed errors, a recorded error ends the stream at once, after the
                  // active inner is cancelled.
                  if ((Throwable) this.errors.get() != null) {
                     this.disposeInner();
                     CommonHelpers.reportError(this.errors, this.errors, downstream);
                     return;
                  }
                  if (this.active.get() == null) {
                     downstream.onComplete();
                     return;
                  }
               }
            }

            SwitchInner inner = (SwitchInner) this.active.get();
            InnerQueue queue;
            if (inner != null) {
               queue = inner.queue;
            } else {
               queue = null;
            }

            // With no inner or no queue there is nothing to emit, so the pass goes straight to the
            // missed-count check.
            if (queue != null) {
               if (inner.done) {
                  if (!this.delayErrors) {
                     if ((Throwable) this.errors.get() != null) {
                        this.disposeInner();
                        CommonHelpers.reportError(this.errors, this.errors, downstream);
                        return;
                     }
                     if (queue.isEmpty()) {
                        // Clear the finished inner unless another one replaced it meanwhile.
                        while (!this.active.compareAndSet(inner, null) && this.active.get() == inner) {
                        }
                        continue;
                     }
                  } else if (queue.isEmpty()) {
                     while (!this.active.compareAndSet(inner, null) && this.active.get() == inner) {
                     }
                     continue;
                  }
               }

               // At most requestedCount items are emitted in this pass; emitted is compared with
               // it before each poll.
               long requestedCount = this.requested.get();
               long emitted = 0L;
               boolean retry;
               while (true) {
                  retry = false;
                  if (emitted == requestedCount) {
                     break;
                  }
                  if (this.cancelled) {
                     return;
                  }

                  boolean innerDone = inner.done;
                  Object value;
                  try {
                     value = queue.poll();
                  } catch (Throwable e) {
                     // A failing poll cancels the inner and records the error. The loop then
                     // continues as if the inner had finished with an empty queue.
                     InsetsConstants.throwIfFatal(e);
                     Subscriptions.cancel(inner);
                     ErrorCollector errors = this.errors;
                     errors.getClass();
                     Throwables.add(errors, e);
                     value = null;
                     innerDone = true;
                  }

                  boolean empty = value == null;

                  stillActive: {
                     // Items from an inner that is no longer active are not emitted, and the inner
                     // is checked again after each poll.
                     if (inner == this.active.get()) {
                        if (innerDone) {
                           if (!this.delayErrors) {
                              if ((Throwable) this.errors.get() != null) {
                                 CommonHelpers.reportError(this.errors, this.errors, downstream);
                                 return;
                              }
                              if (empty) {
                                 while (!this.active.compareAndSet(inner, null) && this.active.get() == inner) {
                                 }
                                 break stillActive;
                              }
                           } else if (empty) {
                              while (!this.active.compareAndSet(inner, null) && this.active.get() == inner) {
                              }
                              break stillActive;
                           }
                        }

                        if (empty) {
                           break;
                        }

                        downstream.onNext(value);
                        emitted += 1L;
                        continue;
                     }
                  }

                  // The inner source was switched or finished: start over.
                  retry = true;
                  break;
               }

               // Example: with 5 requested and 3 emitted, 2 stay requested and the inner is asked
               // for 3 more. With Long.MAX_VALUE the counter is left unbounded.
               if (emitted != 0L && !this.cancelled) {
                  if (requestedCount != Long.MAX_VALUE) {
                     this.requested.addAndGet(-emitted);
                  }
                  ((FlowSubscription) inner.get()).request(emitted);
               }

               if (retry) {
                  continue;
               }
            }

            // If more drain calls arrived during this pass, the counter stays above zero and the
            // loop runs again; otherwise the drain ends.
            missed = this.addAndGet(-missed);
            if (missed == 0) {
               return;
            }
         }

         // Reached only on cancellation. Drops the inner reference and keeps the cancelled marker.
         this.disposeInner();
      }
   }

   @Override
   public final void onSubscribe(FlowSubscription subscription) {
      if (Subscriptions.validateUpstream(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public final void cancel() {
      if (!this.cancelled) {
         // The flag is set before cancelling, so a concurrent drain loop stops at its next check.
         this.cancelled = true;
         this.upstream.cancel();
         this.disposeInner();
      }
   }

   @Override
   public final void onComplete() {
      if (this.done) {
         return;
      }
      this.done = true;
      this.drain();
   }

   @Override
   public final void onError(Throwable e) {
      // After done, or when the collector does not take the error, the error goes to the global
      // handler instead of downstream.
      if (!this.done) {
         ErrorCollector errors = this.errors;
         errors.getClass();
         if (Throwables.add(errors, e)) {
            if (!this.delayErrors) {
               this.disposeInner();
            }
            this.done = true;
            this.drain();
            return;
         }
      }
      GlobalErrorHandler.onError(e);
   }

   @Override
   public final void onNext(Object o) {
      if (!this.done) {
         long currentIndex = this.index += 1L;
         SwitchInner previous = (SwitchInner) this.active.get();
         // The previous inner is cancelled before the mapper runs, and it is replaced in active
         // below.
         if (previous != null) {
            Subscriptions.cancel(previous);
         }

         Publisher publisher;
         try {
            Object mapped = this.mapper.apply(o);
            Preconditions2.requireNonNull(mapped, "The publisher returned is null");
            publisher = (Publisher) mapped;
         } catch (Throwable e) {
            InsetsConstants.throwIfFatal(e);
            this.upstream.cancel();
            this.onError(e);
            return;
         }

         SwitchInner inner = new SwitchInner(this, currentIndex, this.prefetch);

         // Installs the new inner with compare-and-set, retrying while active still holds the
         // value read. If active becomes CANCELLED meanwhile, the new inner is dropped without
         // subscribing.
         while (true) {
            SwitchInner current = (SwitchInner) this.active.get();
            if (current == CANCELLED) {
               return;
            }

            AtomicReference active = this.active;
            do {
               if (active.compareAndSet(current, inner)) {
                  publisher.subscribe(inner);
                  return;
               }
            } while (active.get() == current);
         }
      }
   }

   @Override
   public final void request(long n) {
      if (Subscriptions.validateRequest(n)) {
         RequestCounter.add(this.requested, n);
         // Before any value has arrived, upstream gets an unbounded request and the method returns
         // without draining. The demand is kept in requested for later inners.
         if (this.index == 0L) {
            this.upstream.request(Long.MAX_VALUE);
            return;
         }
         this.drain();
      }
   }
}
