/*
 * Turns a prefetch request for an item index into a ListUtil request and hands it to the scheduler
 * of the current ComposeNode. A ViewTagFactory scheduler gets it as a PrefetchTask tagged 1 for
 * high priority and 0 otherwise, queued in tasks before the factory is posted to its handler; any
 * other scheduler gets schedule(request).
 */
package unnamed;

public final class LazyPrefetchScheduler {
   /**
    * Must be set before schedulePrefetch; while null, each call returns EmptyHandle.INSTANCE and
    * schedules nothing.
    */
   public ComposeNode current;
   public int frame;
   public final w44 host;
   public final HomeBookRepository queue = new HomeBookRepository(29);
   /**
    * Both bounds start at -1, and schedulePrefetch leaves them unchanged.
    */
   public int lowestIndex = -1;
   public int highestIndex = -1;

   public LazyPrefetchScheduler(w44 host) {
      this.host = host;
   }

   public final Cancellable schedulePrefetch(int index, long constraints, boolean highPriority, w44 callback) {
      ComposeNode current = this.current;
      if (current != null) {
         ViewTagHolder scheduler = (ViewTagHolder) current.scheduler;
         boolean isFactory = scheduler instanceof ViewTagFactory;
         HomeBookRepository queue = this.queue;
         ListUtil request = new ListUtil(current, index, queue, callback);
         request.constraints = new PackedConstraints(constraints);
         if (isFactory) {
            // Queue the task and post the factory once until it runs.
            if (highPriority) {
               ViewTagFactory factory = (ViewTagFactory) scheduler;
               factory.tasks.add(new PrefetchTask(1, request));
               if (!factory.posted) {
                  factory.posted = true;
                  factory.handler.post(factory);
               }
            } else {
               ViewTagFactory factory = (ViewTagFactory) scheduler;
               factory.tasks.add(new PrefetchTask(0, request));
               if (!factory.posted) {
                  factory.posted = true;
                  factory.handler.post(factory);
               }
            }
         } else {
            scheduler.schedule(request);
         }

         // The index is reported via ze.T under a fixed label, then the request itself is returned
         // as the handle.
         ze.T("compose:lazy:schedule_prefetch:index", index);
         return request;
      } else {
         return EmptyHandle.INSTANCE;
      }
   }
}
