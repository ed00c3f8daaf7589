/*
 * Runnable posted for a RecyclerView that does one of two jobs chosen by kind. Kind 0 flushes
 * pending adapter updates once the first layout has finished. Any other kind starts the item
 * animator's queued animations in stages: removals first, then moves and changes, then additions,
 * delaying each later stage by the durations of the stages before it. It then clears the view's
 * posted-cleanup flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class RecyclerViewRunnable implements Runnable {
   public final int kind;
   public final RecyclerView recyclerView;

   public RecyclerViewRunnable(RecyclerView recyclerView, int kind) {
      this.kind = kind;
      this.recyclerView = recyclerView;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      RecyclerView recyclerView = this.recyclerView;
      switch (kind) {
      case 0:
         // Nothing happens before the first layout completes or while a layout is already
         // requested.
         if (recyclerView.mFirstLayoutComplete && !recyclerView.isLayoutRequested()) {
            // A detached view only requests layout, and a suppressed one records that a layout was
            // deferred instead of consuming updates now.
            if (!recyclerView.mIsAttached) {
               recyclerView.requestLayout();
            } else if (recyclerView.mLayoutSuppressed) {
               recyclerView.mLayoutWasDefered = true;
            } else {
               recyclerView.consumePendingUpdateOperations();
            }
         }

         return;
      default:
         // mItemAnimator is cast to AnimationManager; any other animator type makes the cast
         // throw.
         AnimationHolder itemAnimator = recyclerView.mItemAnimator;
         if (itemAnimator != null) {
            AnimationManager manager = (AnimationManager) itemAnimator;
            long removeDuration = manager.removeDuration;
            ArrayList pendingRemovals = manager.pendingRemovals;
            boolean removalsEmpty = pendingRemovals.isEmpty();
            ArrayList pendingMoves = manager.pendingMoves;
            boolean movesEmpty = pendingMoves.isEmpty();
            ArrayList pendingChanges = manager.pendingChanges;
            boolean changesEmpty = pendingChanges.isEmpty();
            ArrayList pendingAdditions = manager.pendingAdditions;
            boolean additionsEmpty = pendingAdditions.isEmpty();
            // With all four queues empty nothing is started, but the cleanup flag below is still
            // reset.
            if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
               Iterator iterator = pendingRemovals.iterator();

               while(iterator.hasNext()) {
                  AnimationItem item = (AnimationItem)iterator.next();
                  View view = item.itemView;
                  // Each removal is added to removeAnimations and then fades its view to alpha 0
                  // over removeDuration.
                  ViewPropertyAnimator animation = view.animate();
                  manager.removeAnimations.add(item);
                  animation.setDuration(removeDuration).alpha(0.0F).setListener(new AnimatorListener(manager, item, animation, view)).start();
               }

               pendingRemovals.clear();
               if (!movesEmpty) {
                  // The batch is copied into a new list and registered on movesList before the
                  // pending list is cleared, so the runnable keeps its own items while new moves
                  // can queue up.
                  ArrayList moves = new ArrayList();
                  moves.addAll(pendingMoves);
                  manager.movesList.add(moves);
                  pendingMoves.clear();
                  DispatchRunnable mover = new DispatchRunnable(manager, moves, 0);
                  // Moves wait removeDuration only when removals were started in this pass;
                  // otherwise they run at once on this call.
                  if (!removalsEmpty) {
                     // The delayed post goes through the first queued item's view.
                     View view = ((MoveInfo)moves.get(0)).holder.itemView;
                     WeakHashMap animators = ViewAnimations.propertyAnimators;
                     view.postOnAnimationDelayed(mover, removeDuration);
                  } else {
                     mover.run();
                  }
               }

               // Changes follow the same copy, register and delay rule as moves.
               if (!changesEmpty) {
                  ArrayList changes = new ArrayList();
                  changes.addAll(pendingChanges);
                  manager.changesList.add(changes);
                  pendingChanges.clear();
                  PostRunnable changer = new PostRunnable(manager, false, changes, 2);
                  if (!removalsEmpty) {
                     View view = ((ChangeInfo)changes.get(0)).holder.itemView;
                     WeakHashMap animators = ViewAnimations.propertyAnimators;
                     view.postOnAnimationDelayed(changer, removeDuration);
                  } else {
                     changer.run();
                  }
               }

               if (!additionsEmpty) {
                  ArrayList additions = new ArrayList();
                  additions.addAll(pendingAdditions);
                  manager.additionsList.add(additions);
                  pendingAdditions.clear();
                  DispatchRunnable adder = new DispatchRunnable(manager, additions, 1);
                  // Additions are delayed only when some earlier stage has work.
                  if (!removalsEmpty || !movesEmpty || !changesEmpty) {
                     long removeDelay;
                     if (removalsEmpty) {
                        removeDelay = 0L;
                     } else {
                        removeDelay = removeDuration;
                     }

                     long moveDelay;
                     if (movesEmpty) {
                        moveDelay = 0L;
                     } else {
                        moveDelay = manager.moveDuration;
                     }

                     long changeDelay;
                     if (changesEmpty) {
                        changeDelay = 0L;
                     } else {
                        changeDelay = manager.changeDuration;
                     }

                     View view = ((AnimationItem)additions.get(0)).itemView;
                     WeakHashMap animators = ViewAnimations.propertyAnimators;
                     // The wait is the removal time plus the longer of move and change: with
                     // removeDuration 120, moveDuration 250 and changeDuration 180 all pending,
                     // additions start after 370; with only changes pending, after changeDuration.
                     view.postOnAnimationDelayed(adder, Math.max(moveDelay, changeDelay) + removeDelay);
                  } else {
                     adder.run();
                  }
               }
            }
         }

         // Reset whether or not an animator was present or anything was started.
         recyclerView.mPostedAnimatorCleanup = false;
      }
   }
}
