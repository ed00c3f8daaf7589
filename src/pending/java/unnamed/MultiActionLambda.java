/*
 * One Callback1 whose invoke behaviour is chosen by kind, using an int and three untyped objects
 * that each branch casts to the types it expects. Two constructors fix the kind (1 for comment
 * sorting, 3 for the featured list), and three take it as an argument, differing only in parameter
 * order. The branches cover sort-tap analytics, derived-state read tracking, lazy list and grid
 * content, horizontal text scrolling, analytics parameter bundles, text truncation and a
 * retry-or-reset step after an API error. A caller must pair kind with objects of the types that
 * branch casts to, or a ClassCastException follows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorAction;
import jp.co.dorlatia.mechacomic.android.element.models.ApiErrorType;
import jp.co.dorlatia.mechacomic.android.element.models.CommentListView;
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder;
import jp.co.dorlatia.mechacomic.android.element.models.VolumePurchaseVerifyView;
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel;

public final class MultiActionLambda implements Callback1 {
	/**
	 * Values 0 to 8 have their own branch, and every other value runs the volume-verify error
	 * branch.
	 */
	public final int kind;
	public final int number;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * The fields land where case 1 reads them: first is the sort callback, second the tracker and
	 * third the comment list state.
	 */
	public MultiActionLambda(int sortOrder, CommentListState commentListState, Callback1 analyticsTracker,
	                         Callback2 onSortChanged) {
		this.kind = 1;
		this.first = onSortChanged;
		this.third = commentListState;
		this.second = analyticsTracker;
		this.number = sortOrder;
	}

	public MultiActionLambda(int number, Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.number = number;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * For case 3, third is the items holder, second the tracker and first the item-visible
	 * callback.
	 */
	public MultiActionLambda(ItemsHolder holder, int position, Callback1 featuredTracker,
	                         Callback2 onItemVisible) {
		this.kind = 3;
		this.third = holder;
		this.number = position;
		this.second = featuredTracker;
		this.first = onItemVisible;
	}

	/**
	 * The generic constructors store the same five fields and differ only in argument order.
	 */
	public MultiActionLambda(Object first, int number, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.number = number;
		this.second = second;
		this.third = third;
	}

	public MultiActionLambda(Object first, Object second, Object third, int number, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.number = number;
	}

	@Override
	public final Object invoke(Object paramObject) {
		// This stays null only on the paths that leave a branch without setting it to unit.
		Object localObject1 = null;
		Object unit = UnitValue.INSTANCE;

		switch (this.kind) {
			case 0: {
				Callback2 onSortSelected = (Callback2) this.first;
				Callback1 tracker = (Callback1) this.second;
				ProviderArgs localqdv = (ProviderArgs) this.third;
				// The getClass call dereferences the argument, so a null argument throws
				// NullPointerException before any side effect.
				Boolean isSecret = (Boolean) paramObject;
				isSecret.getClass();
				// The holder is set to FALSE first, then the selection goes to the callback, and
				// an analytics event with id 28 is logged.
				localqdv.setValue(Boolean.FALSE);
				onSortSelected.invoke(this.number, isSecret);
				tracker.invoke(AnalyticsEventFactory.create(
					28, new BulkPurchaseAction(this.number, isSecret, 0), "bulkpurchase_tap_sort"));
				return unit;
			}
			case 1: {
				Callback2 onSortChanged = (Callback2) this.first;
				CommentListState commentListState = (CommentListState) this.third;
				Callback1 tracker = (Callback1) this.second;
				ReviewCommentSortOrder order = (ReviewCommentSortOrder) paramObject;
				order.getClass();
				// Only the CommentListContent subtype is accepted, and other CommentListState
				// values throw ClassCastException.
				CommentListContent content = (CommentListContent) commentListState;
				Boolean filterFlag = content.filterFlag;
				CommentListView listView = content.view;
				onSortChanged.invoke(order, filterFlag);
				AnalyticsEvent event;
				// Only LIKE_COUNT (action code 2) and LATEST (code 3) produce an event, and any
				// other order returns after noMatch with no tracking, though onSortChanged has
				// already run.
				switch (order) {
					case LIKE_COUNT: {
						int chapterNumber = listView.getChapter().getNumber();
						event = AnalyticsEventFactory.create(
							24, new CommentListAction(this.number, chapterNumber, 2), "commentlist_tap_sortbyuseful");
						break;
					}
					case LATEST: {
						int chapterNumber = listView.getChapter().getNumber();
						event = AnalyticsEventFactory.create(
							24, new CommentListAction(this.number, chapterNumber, 3), "commentlist_tap_sortbynew");
						break;
					}
					default:
						WhenBranches.noMatch();
						return localObject1;
				}
				tracker.invoke(event);
				localObject1 = unit;
				return localObject1;
			}
			case 2: {
				DerivedState derivedState = (DerivedState) this.first;
				ScopeCounter scopeCounter = (ScopeCounter) this.second;
				SnapshotStack snapshotStack = (SnapshotStack) this.third;
				// A derived state reading itself is an error, and any other StateObject read is
				// recorded with its nesting level.
				if (paramObject != derivedState) {
					if (paramObject instanceof StateObject) {
						// Only the lowest level per object is kept: with count 5 and number 2 the
						// level is 3, and an object already stored at 1 keeps 1, while an unseen
						// object (index -1) compares against MAX_VALUE and is stored at 3.
						int level = scopeCounter.count - this.number;
						int index = snapshotStack.indexOf(paramObject);
						snapshotStack.put(Math.min(level, index >= 0 ? snapshotStack.values[index] : Integer.MAX_VALUE), paramObject);
					}
					localObject1 = unit;
				} else {
					Errors.illegalState("A derived state calculation cannot read itself");
				}
				return localObject1;
			}
			case 3: {
				ItemsHolder holder = (ItemsHolder) this.third;
				Callback1 tracker = (Callback1) this.second;
				Callback2 onItemVisible = (Callback2) this.first;
				LazyBuilder localbawo = (LazyBuilder) paramObject;
				localbawo.getClass();

				// A header keyed (number, 3) comes first, then one item per fallbackList entry,
				// then a trailer keyed (number, 4), so the two fixed keys never collide.
				ItemKey headerKey = new ItemKey(this.number, 3);
				FeatureRenderer renderer = new FeatureRenderer(10, holder, tracker);
				LazyBuilder.appendItem(localbawo, headerKey, new ComposableLambda(renderer, true, -491691447), 5);

				List fallbackList = holder.fallbackList;
				FeatureCacheKey cacheKey = new FeatureCacheKey(4);
				int size = fallbackList.size();
				SegmentMapper localbdpc = new SegmentMapper(18, cacheKey, fallbackList);
				ListWrapper localbdps = new ListWrapper(11, fallbackList);
				SegmentContentRenderer localFunctionR = new SegmentContentRenderer(fallbackList, onItemVisible, holder, 2);
				localbawo.addItems(size, localbdpc, localbdps, new ComposableLambda(localFunctionR, true, -1117249557));

				LazyBuilder.appendItem(localbawo, new ItemKey(this.number, 4), ButtonComposable.trailingContent, 5);
				return unit;
			}
			case 4: {
				TextScrollLayout scrollLayout = (TextScrollLayout) this.first;
				DirectionalScope directionalScope = (MeasureContext) this.second;
				LayoutParam layoutParam = (LayoutParam) this.third;
				PlacementContext placementContext = (PlacementContext) paramObject;
				int cursorOffset = scrollLayout.cursorOffset;
				ScrollPosition scrollPosition = scrollLayout.scrollPosition;
				VisualText visualText = scrollLayout.visualText;
				// The layout result may not exist yet, in which case the cursor rectangle is
				// computed with a null layout.
				TextLayoutHolder layoutHolder = (TextLayoutHolder) scrollLayout.layoutResult.get();
				TextLayout textLayout = null;
				if (layoutHolder != null) {
					textLayout = layoutHolder.layout;
				}
				RectBounds cursorRect = CursorGeometry.cursorRect(placementContext, cursorOffset, visualText, textLayout,
					directionalScope.getLayoutDirection() == Direction.Rtl, layoutParam.width);
				scrollPosition.update(ScrollAxis.Horizontal, cursorRect, this.number, layoutParam.width);
				// The child is placed shifted left by the rounded scroll offset, so an offset of
				// 40.6 places it at x = -41.
				PlacementContext.place(placementContext, layoutParam, Math.round(-scrollPosition.offset.getFloatValue()), 0);
				return unit;
			}
			case 5: {
				ConfirmKind confirmKind = (ConfirmKind) this.first;
				String buttonLabel = (String) this.second;
				String rewardLabel = (String) this.third;
				ParamBundle bundle = (ParamBundle) paramObject;
				bundle.getClass();
				bundle.putIntValue(this.number, "book_id");
				bundle.putStringValue("confirmtype", FragmentNavigationUtils.confirmTypeName(confirmKind));
				bundle.putStringValue("buttonlabel", buttonLabel);
				// rewardLabel must be non-null, and rewardbuttonlabel is only written when
				// "reward" is "on".
				bundle.putStringValue("reward", rewardLabel.length() > 0 ? "on" : "off");
				if (rewardLabel.length() > 0) {
					bundle.putStringValue("rewardbuttonlabel", rewardLabel);
				}
				return unit;
			}
			case 6: {
				HomeCategoryField field = (HomeCategoryField) this.first;
				Integer bookId = (Integer) this.second;
				String webViewUrl = (String) this.third;
				ParamBundle bundle = (ParamBundle) paramObject;
				bundle.getClass();
				// MAN and ALL each write their own value, and every other field value writes the
				// default one.
				switch (field) {
					case MAN:
						bundle.putStringValue("preference", "\u7537\u6027");
						break;
					case ALL:
						bundle.putStringValue("preference", "\u3069\u3061\u3089\u3082");
						break;
					default:
						bundle.putStringValue("preference", "\u5973\u6027");
						break;
				}
				// banner_id is always written, and book_id and in_app_web_view_url only when
				// non-null.
				bundle.putIntValue(this.number, "banner_id");
				if (bookId != null) {
					bundle.putIntValue(bookId, "book_id");
				}
				if (webViewUrl != null) {
					bundle.putStringValue("in_app_web_view_url", webViewUrl);
				}
				return unit;
			}
			case 7: {
				ArrayList list = (ArrayList) this.first;
				Callback1 onItemSelected = (Callback1) this.second;
				SelectionState selectionState = (SelectionState) this.third;
				GridScope gridScope = (GridScope) paramObject;
				gridScope.getClass();
				ListKeys listKeys = new ListKeys(1, list);
				GridItemRenderer itemRenderer = new GridItemRenderer(list, this.number, onItemSelected, selectionState);
				GridScope.appendItems(gridScope, Integer.MAX_VALUE, null, listKeys, new ComposableLambda(itemRenderer, true, 877170366), 2);
				return unit;
			}
			case 8: {
				String previousText = (String) this.first;
				Callback1 onTextChanged = (Callback1) this.second;
				ProviderArgs localqdv = (ProviderArgs) this.third;
				ColorSpec resolvedSpec = (ColorSpec) paramObject;
				resolvedSpec.getClass();
				boolean hasOverride = resolvedSpec.override != null;
				String formattedString = StringHelpers.truncate(this.number, resolvedSpec.spec.text);
				// The callback fires only when the truncated text differs from previousText, and
				// this comparison accepts null.
				boolean hasStateChanged = !FragmentNavigationUtils.equalsNullable(previousText, formattedString);

				if (hasStateChanged) {
					onTextChanged.invoke(formattedString);
				}
				ColorSpec resolvedSpecc = resolvedSpec;
				// A spec with an override is stored unchanged, and otherwise its text is replaced
				// with the truncated text before it is stored.
				if (!hasOverride) {
					ColorSpec localbp = ColorSpec.withText(resolvedSpec, formattedString);
					resolvedSpecc = localbp;
				}
				localqdv.setValue(resolvedSpecc);
				return unit;
			}
			default: {
				VolumeVerifyViewModel viewModel = (VolumeVerifyViewModel) this.first;
				String volumeLabel = (String) this.second;
				String fromPaymentMethod = (String) this.third;
				ApiErrorType apiError = (ApiErrorType) paramObject;
				// Only WebServerFetchFailed errors are handled, and any other error type just
				// returns unit.
				if (apiError instanceof ApiErrorType.WebServerFetchFailed) {
					ApiErrorAction action = ((ApiErrorType.WebServerFetchFailed) apiError).getAction();
					int mapped;
					// A null action maps to -1, which takes the reset path, as does any mapping
					// other than 1 (restart verification with false) or 2 (restart with true).
					if (action == null) {
						mapped = -1;
					} else {
						mapped = ApiErrorActionMapping2.$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$ApiErrorAction[action.ordinal()];
					}
					if (mapped != 1) {
						if (mapped != 2) {
							VolumePurchaseVerifyView empty = VolumePurchaseVerifyView.Companion.getEMPTY();
							AtomicStateFlow stateFlow = viewModel.state;
							Object current;
							LoadingState loaded;
							// Compare-and-set loop: the value is read again and the write is
							// retried until no concurrent update slipped in, and the new state is
							// always EMPTY with LOADED, whatever it was before.
							do {
								current = stateFlow.getValue();
								VolumeVerifyUiState uiState = (VolumeVerifyUiState) current;
								loaded = LoadingState.LOADED;
								uiState.getClass();
							} while (!stateFlow.compareAndSet(current, new VolumeVerifyUiState(empty, loaded)));
						} else {
							viewModel.startVerification(this.number, volumeLabel, fromPaymentMethod, true);
						}
					} else {
						viewModel.startVerification(this.number, volumeLabel, fromPaymentMethod, false);
					}
				}
				return unit;
			}
		}
	}
}
