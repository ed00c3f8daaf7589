/*
 * One attach-state listener whose kind picks what it does with target, which each case casts to
 * the type it expects. Kinds 0 and 2 pair their work: attach registers component callbacks or a
 * touch-exploration listener, and detach removes them. Kind 3 acts once on attach. Kinds 1 and 6
 * remove a global layout listener on detach, and 4 and 5 drop a touch-exploration listener from a
 * material scroll behavior. Kind 7 refreshes focus state unless an ancestor is tagged, and any
 * kind outside 0 to 7 releases a state cache on detach.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

	public final int kind;
	public final Object target;

	public ViewAttachListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	private final void skipCallbacks(View view) {
	}
	private final void skipLayoutObserver(View view) {
	}
	private final void skipAccessibility(View view) {
	}
	private final void skipBottomBehavior(View view) {
	}
	private final void skipScrollBehavior(View view) {
	}
	private final void skipTreeObserver(View view) {
	}
	private final void skipParentScan(View view) {
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		switch (kind) {
			case 0: {
				ComponentCallbackState callbacks = (ComponentCallbackState) target;
				Context appContext = view.getContext();
				// isRegistered stops a second registration. Registration uses the application
				// context, and detach unregisters from that same context.
				if (!callbacks.isRegistered) {
					appContext = appContext.getApplicationContext();
					appContext.registerComponentCallbacks(callbacks.callbacks);
					callbacks.isRegistered = true;
				}
				return;
			}
			case 1:
				break;
			case 2: {
				AccessibilityView accessibilityView = (AccessibilityView) target;
				AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener = accessibilityView.touchExplorationListener;
				// The listener is added only while the view is still attached, so a late call
				// after detach adds nothing.
				if (touchExplorationListener != null && accessibilityView.accessibilityManager != null && accessibilityView.isAttachedToWindow()) {
					accessibilityView.accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener);
				}
				break;
			}
			case 3: {
				View attachedView = (View) target;
				// Removing itself makes this a one-shot listener for the first attach.
				attachedView.removeOnAttachStateChangeListener(this);
				WeakHashMap cache = TournamentSummary.player;
				ViewHelper.markAttached(attachedView);
				return;
			}
			default:
				return;
		}
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
		switch (kind) {
			case 0: {
				ComponentCallbackState callbacks = (ComponentCallbackState) target;
				Context appContext = view.getContext();
				if (callbacks.isRegistered) {
					appContext = appContext.getApplicationContext();
					appContext.unregisterComponentCallbacks(callbacks.callbacks);
					callbacks.isRegistered = false;
				}
				return;
			}
			case 1: {
				LayoutObserverHolder layoutHolder = (LayoutObserverHolder) target;
				ViewTreeObserver treeObserver = layoutHolder.viewTreeObserver;
				// A null observer means there is nothing to remove. A dead stored observer is
				// swapped for the view's current one, since a ViewTreeObserver that is no longer
				// alive throws when used.
				if (treeObserver != null) {
					if (!treeObserver.isAlive()) {
						layoutHolder.viewTreeObserver = view.getViewTreeObserver();
					}
					ViewTreeObserver currentObserver = layoutHolder.viewTreeObserver;
					currentObserver.removeGlobalOnLayoutListener(layoutHolder.layoutListener);
				}
				// The listener removes itself, so this cleanup runs once per registration.
				view.removeOnAttachStateChangeListener(this);
				return;
			}
			case 2: {
				AccessibilityView accessibilityView = (AccessibilityView) target;
				AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener = accessibilityView.touchExplorationListener;
				// Detach removes the listener without the attached check, whenever both the
				// listener and the manager are present.
				if (touchExplorationListener != null && accessibilityView.accessibilityManager != null) {
					accessibilityView.accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
				}
				return;
			}
			case 3:
				break;
			case 4: {
				HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior) target;
				TouchExplorationListener listener = bottomBehavior.h;
				// Clearing the listener after removal makes a repeated detach do nothing.
				if (listener != null && bottomBehavior.g != null) {
					bottomBehavior.g.removeTouchExplorationStateChangeListener(listener);
					bottomBehavior.h = null;
				}
				break;
			}
			case 5: {
				HideViewOnScrollBehavior scrollBehavior = (HideViewOnScrollBehavior) target;
				TouchExplorationListener listener = scrollBehavior.c;
				if (listener != null && scrollBehavior.b != null) {
					scrollBehavior.b.removeTouchExplorationStateChangeListener(listener);
					scrollBehavior.c = null;
				}
				return;
			}
			case 6: {
				ObservedLayoutHolder layoutHolder = (ObservedLayoutHolder) target;
				ViewTreeObserver treeObserver = layoutHolder.treeObserver;
				// Same observer swap as kind 1, on the ObservedLayoutHolder fields.
				if (treeObserver != null) {
					if (!treeObserver.isAlive()) {
						layoutHolder.treeObserver = view.getViewTreeObserver();
					}
					ViewTreeObserver currentObserver = layoutHolder.treeObserver;
					currentObserver.removeGlobalOnLayoutListener(layoutHolder.layoutListener);
				}
				view.removeOnAttachStateChangeListener(this);
				return;
			}
			case 7: {
				FocusAwareView focusView = (FocusAwareView) target;
				ViewParent parent = focusView.getParent();
				// Only ancestors picked by ParentFilter.filter are checked, and parents that are
				// not Views are passed over.
				Iterator iterator = ViewHierarchyUtils.collectAncestors(parent, ParentFilter.filter).iterator();
				boolean found = false;
				// Skip the update when any ancestor view is tagged as prepared
				while (iterator.hasNext()) {
					ViewParent ancestor = (ViewParent) iterator.next();
					if (ancestor instanceof View) {
						View ancestorView = (View) ancestor;
						Object tag = ancestorView.getTag(R.id.mz_ls_ft);
						boolean isPrepareDrawn;
						// A missing or non-Boolean tag counts as false, so only a tag holding true
						// stops the update.
						if (tag instanceof Boolean) {
							isPrepareDrawn = (Boolean) tag;
						}
						else {
							isPrepareDrawn = false;
						}
						if (isPrepareDrawn) {
							found = true;
							break;
						}
					}
				}
				if (!found) {
					focusView.updateFocusState();
				}
				return;
			}
			default: {
				// Removing itself before release means the cache is released once per
				// registration.
				view.removeOnAttachStateChangeListener(this);
				ViewStateCache stateCache = (ViewStateCache) target;
				stateCache.release(null);
				return;
			}
		}
	}
}
