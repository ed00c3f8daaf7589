/*
 * Packs six one-argument functions into one Function1 class. The kind field picks the branch of
 * invoke, and first, flag and second carry the captured values, which each branch casts to its own
 * types. Kinds 0 and 2 return an EffectDisposer or a CleanupLambda. Kinds 1, 3, 4 and every other
 * kind return Unit.INSTANCE after setting constraint anchors, paging or main accessibility
 * actions, or lazy-list items. The two constructors assign the same fields and differ only in
 * parameter order.
 */
package unnamed;

import java.util.List;

public final class CaseLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public CaseLambda(
            Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    public CaseLambda(
            boolean z, Object obj, Object obj2, int i) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Reads every captured field up front, and each branch casts them to the types it expects.
        // A kind paired with captures of the wrong type therefore fails with ClassCastException.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                ((EffectScope) obj).getClass();
                // Kind 0 only null-checks its EffectScope argument. It then returns a new
                // EffectDisposer over the flag, first as BoughtBooksUiState and second as
                // CoroutineContext.
                return new EffectDisposer(z, (BoughtBooksUiState) obj3, (CoroutineContext) obj2);
            case 1:
                ConstraintPair constraintPair = (ConstraintPair) obj;
                ProducerState producerState = (ProducerState) obj3;
                ProducerState producerState2 = (ProducerState) obj2;
                constraintPair.getClass();
                ProducerState producerState3 = constraintPair.parent;
                ConstraintAnchorHelper constraintAnchorHelper =
                        constraintPair.startAnchor;
                // With flag set, the start anchor follows first's previousIndex with a 6.0 margin.
                // Otherwise it follows the pair parent's previousItem with a 16.0 margin.
                if (z) {
                    ConstraintAnchorHelper.addStartAnchor(
                            constraintAnchorHelper, producerState.previousIndex, 6.0f, 4);
                } else {
                    ConstraintAnchorHelper.addStartAnchor(
                            constraintAnchorHelper, producerState3.previousItem, 16.0f, 4);
                }
                // Both vertical anchors use a zero margin: top follows the parent's currentItem
                // and bottom follows second's currentItem.
                ConstraintAnchorHelper.addTopAnchor(
                        constraintPair.topAnchor, producerState3.currentItem, 0.0f, 6);
                ConstraintAnchorHelper.addTopAnchor(
                        constraintPair.bottomAnchor, producerState2.currentItem, 0.0f, 6);
                return unit;
            case 2:
                // Kind 2 registers a new observer with first's owner registry. It returns a
                // CleanupLambda holding the same entry and that same observer instance.
                EntryObserver entryObserver = new EntryObserver(z, (List) obj2, (BackStackEntry) obj3);
                ((BackStackEntry) obj3).owner.registry.register(entryObserver);
                return new CleanupLambda(4, (BackStackEntry) obj3, entryObserver);
            case 3:
                ResultCallback2 resultCallback = (ResultCallback2) obj;
                EpisodeFlowCollector episodeFlowCollector =
                        (EpisodeFlowCollector) obj3;
                CoroutineScope2 coroutineScope = (CoroutineScope2) obj2;
                // Vertical paging uses up/down actions, horizontal paging left/right actions.
                if (z) {
                    // PageActionLambda kinds 0 and 1 go to page up and page down, and kinds 2 and
                    // 3 in the else branch go to page left and right. All four share the same
                    // coroutine scope and collector.
                    PageActionLambda pageAction =
                            new PageActionLambda(
                                    0,
                                    coroutineScope,
                                    episodeFlowCollector);
                    ScopeProvider[] scopeProviderArr =
                            SemanticsHelper.properties;
                    resultCallback.onResult(
                            SemanticKeys.pageUp,
                            new LabeledAction(null, pageAction));
                    PageActionLambda pageAction2 =
                            new PageActionLambda(
                                    1,
                                    coroutineScope,
                                    episodeFlowCollector);
                    resultCallback.onResult(
                            SemanticKeys.pageDown,
                            new LabeledAction(null, pageAction2));
                } else {
                    PageActionLambda pageAction3 =
                            new PageActionLambda(
                                    2,
                                    coroutineScope,
                                    episodeFlowCollector);
                    ScopeProvider[] scopeProviderArr2 =
                            SemanticsHelper.properties;
                    resultCallback.onResult(
                            SemanticKeys.pageLeft,
                            new LabeledAction(null, pageAction3));
                    PageActionLambda pageAction4 =
                            new PageActionLambda(
                                    3,
                                    coroutineScope,
                                    episodeFlowCollector);
                    resultCallback.onResult(
                            SemanticKeys.pageRight,
                            new LabeledAction(null, pageAction4));
                }
                return unit;
            case 4:
                LazyListBuilder listBuilder = (LazyListBuilder) obj;
                final List list =
                        (List) obj3;
                final Function1 function1 = (Function1) obj2;
                listBuilder.getClass();
                // Kind 4 adds list.size() items, so an empty list adds none. The key and
                // content-type lambdas capture the same list, and GiftItemContent receives the
                // list, the flag and second as a Function1 to build each item's content.
                KeyFactoryLambda keyFactory = new KeyFactoryLambda(25);
                int size = list.size();
                KeyLambda keyLambda =
                        new KeyLambda(
                                1,
                                keyFactory,
                                list);
                ContentTypeLambda contentTypeLambda =
                        new ContentTypeLambda(
                                18,
                                list);
                GiftItemContent giftItemContent = new GiftItemContent(list, z, function1);
                listBuilder.items(size, keyLambda, contentTypeLambda, new ComposableBlock(giftItemContent, true, 802480018));
                return unit;
            default:
                // Any kind other than 0 to 4 lands here, reading first as a description string and
                // second as a ConfigKey.
                ResultCallback2 ref = (ResultCallback2) obj;
                String description = (String) obj3;
                ConfigKey key2 = (ConfigKey) obj2;
                // Role 0 is set only when flag is true. The main action, a ChangeEvent of kind 0
                // over the key, and the description are set in every case.
                if (z) SemanticsHelper.setRole(ref, 0);
                ChangeEvent changeEvent = new ChangeEvent(0, key2);
                ScopeProvider[] scopeProviderArr3 = SemanticsHelper.properties;
                ref.onResult(SemanticKeys.mainAction, new LabeledAction(null, changeEvent));
                SemanticsHelper.setDescription(ref, description);
                return unit;
        }
    }
}
