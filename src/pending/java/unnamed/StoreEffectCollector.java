/*
 * Collects store screen states into the StoreFragment. Every state updates the loading and
 * pull-to-refresh indicators. Only a loaded state rebuilds the adapter list from the store view,
 * billing items and product items, then routes on the quest view and sets the shared loading flag.
 * Each loaded emission submits a whole new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.BillingItem;
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;
import jp.co.dorlatia.mechacomic.android.element.models.StoreView;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreFragment;
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel;

public final class StoreEffectCollector implements FlowCollector3 {
    public final PendingSpecBuilder pendingBuilder;
    public final StoreFragment fragment;

    public StoreEffectCollector(PendingSpecBuilder pendingBuilder, StoreFragment fragment) {
        this.pendingBuilder = pendingBuilder;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        QuestViewCopierD storeState = (QuestViewCopierD) state;
        LoadingState loadState = storeState.loadState;
        // Loading shows while the load state is loading or the state's reloading flag is set; the
        // refresh spinner follows isReloading alone.
        boolean loading = loadState.isLoading() || storeState.reloading;
        this.pendingBuilder.setLoading(loading);
        StoreFragment fragment = this.fragment;
        StoreFragmentBinding binding = fragment.binding;
        boolean refreshing = loadState.isReloading();
        binding.swipeRefresh.setRefreshing(refreshing);
        boolean loaded = loadState.isLoaded();
        Unit unit = Unit.INSTANCE;
        // Until the state is loaded, only the indicators change and the previous list stays.
        if (!loaded) {
            return unit;
        }
        StoreAdapter adapter = fragment.adapter;
        StoreViewModel viewModel2 = fragment.getViewModel();
        // The list runs header, divider, items without bonus coins, then a bonus header and bonus
        // items if there are any, a spacer only when showDivider is false, and the footer.
        // Example: billing items A, B (with bonus) and C give header, divider, A, C, bonus header,
        // B, then the spacer if any and the footer.
        ArrayList<Object> adapterItems = new ArrayList<>();
        StoreView storeView = storeState.storeView;
        StoreHeaderItem headerItem = new StoreHeaderItem(
                storeView, new DispatchFunction(2, viewModel2), new StoreCallback(viewModel2, 0));
        adapterItems.add(headerItem);
        Iterable billingItems = storeState.billingItems;
        StoreCallback callback = new StoreCallback(viewModel2, 1);
        adapterItems.add(new StoreDividerItem(callback));
        Iterable<Object> productItems = storeState.productItems;
        int cap = m46.v(jg1.g0(productItems, 10));
        // The map capacity is never below 16.
        int mapCap = cap < 16 ? 16 : cap;
        LinkedHashMap productMap = new LinkedHashMap(mapCap);
        for (Object p : productItems) {
            ProductInfo product = (ProductInfo)p;
            // Products are keyed by productId; a repeated id keeps the last product at the first
            // one's position.
            productMap.put(product.productId, p);
        }
        ArrayList<BillingItem> billingItems2 = new ArrayList<>();
        for (Object p : billingItems) {
            BillingItem billingItem = (BillingItem)p;
            if (!billingItem.getHasBonusCoin()) {
                billingItems2.add(billingItem);
            }
        }
        ArrayList<StoreProductItem> productItems2 = new ArrayList<>(jg1.g0(billingItems2, 10));
        for (Object item : billingItems2) {
            BillingItem billingItem = (BillingItem) item;
            // An item's product is looked up by purchaseItemId, else by skuId. With both ids null
            // or no match, the item still shows, with a null product.
            String productId = billingItem.getPurchaseItemId();
            if (productId == null) {
                productId = billingItem.getSkuId();
            }
            ProductInfo product = null;
            if (productId != null) {
                product = (ProductInfo) productMap.get(productId);
            }
            // Plain items build their purchase action with 0; the bonus items below use 1.
            productItems2.add(new StoreProductItem(billingItem, product,
                    new BillingPurchaseAction(viewModel2, billingItem, 0)));
        }
        ig1.l0(adapterItems, productItems2);
        ArrayList billingItemsWithBonus = new ArrayList<>();
        for (Object p : billingItems) {
            BillingItem billingItem = (BillingItem)p;
            if (billingItem.getHasBonusCoin()) {
                billingItemsWithBonus.add(p);
            }
        }
        // The bonus header and bonus items appear only when some billing item has a bonus coin.
        if (!billingItemsWithBonus.isEmpty()) {
            StoreBonusHeaderItem bonusHeaderItem = new StoreBonusHeaderItem(storeView.getBonusHeaderTitle());
            adapterItems.add(bonusHeaderItem);
            if (!billingItemsWithBonus.isEmpty()) {
                ArrayList<StoreProductItem> bonusItems = new ArrayList<>(jg1.g0(billingItemsWithBonus, 10));
                for (Object p : billingItemsWithBonus) {
                    BillingItem billingItem = (BillingItem)p;
                    String productId = billingItem.getPurchaseItemId();
                    if (productId == null) {
                        productId = billingItem.getSkuId();
                    }
                    ProductInfo product = null;
                    if (productId != null) {
                        product = (ProductInfo) productMap.get(productId);
                    }
                    bonusItems.add(new StoreProductItem(billingItem, product,
                            new BillingPurchaseAction(viewModel2, billingItem, 1)));
                }
                ig1.l0(adapterItems, bonusItems);
            }
        }
        // The spacer goes in only when showDivider is false.
        if (!storeState.showDivider) {
            adapterItems.add(StoreSpacerItem.INSTANCE);
        }
        StoreFooterItem footerItem = new StoreFooterItem(storeView,
                new StoreCallback(viewModel2, 2), new StoreCallback(viewModel2, 3));
        adapterItems.add(footerItem);
        adapter.submitList(adapterItems);
        QuestView questView = storeState.questView;
        // BillingFlash, Standard and Quests each pass their own action object with the fragment to
        // c15.C. Empty leaves navigation alone, and any other quest view reaches
        // Unreachable.throwNotSupported.
        if (questView instanceof QuestView.BillingFlash) {
            c15.C(fragment, new BillingFlashAction((QuestView.BillingFlash)questView), null);
        } else if (questView instanceof QuestView.Standard) {
            c15.C(fragment, new ActionStoreToQuest((QuestView.Standard)questView, null), null);
        } else if (questView instanceof QuestView.Quests) {
            c15.C(fragment, new ActionStoreToQuest(null, (QuestView.Quests)questView), null);
        } else if (!c15.s(questView, QuestView.Empty.INSTANCE)) {
            Unreachable.throwNotSupported();
            return null;
        }
        ((AppSharedViewModel)fragment.sharedViewModel.getValue()).setLoading(storeState.showLoading);
        // After the shared loading flag is set from showLoading, b() is called on the fragment's
        // binding.
        joa baseBinding = fragment.binding;
        baseBinding.b();
        return unit;
    }
}
