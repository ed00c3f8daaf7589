/*
 * Fills a lazy list with the present screen's sections in a fixed order: a gift section, a spacer
 * and the coupon header come first. Next comes either an empty placeholder, or the coupon rows
 * with an optional pager and a bottom spacer. The usage terms come last. Each entry is added under
 * a string key. The stored providers and handlers are only handed on to the section objects built
 * inside invoke, each wrapped in a ComposableLambda.
 */
package unnamed;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.PresentListView;

public final class CouponSection implements UnaryFunction {
   public final PresentListView presentListView;
   public final CouponList coupons;
   public final ValueProvider mapCardSizeToLayout;
   public final CouponStore couponStore;
   public final UnaryFunction giftClickHandler;
   public final List list;
   public final ViewportState viewportState;
   public final boolean showSeeMoreAsLink;
   public final UnaryFunction onSeeMoreClick;
   public final ValueProvider itemDescription;
   public final int itemRole;
   public final UnaryFunction itemCount;
   public final int initialPage;
   public final UnaryFunction itemKey;
   public final SnackbarHostHolder snackbarHostState;
   public final ValueProvider itemType;
   public final ValueProvider itemContent;

   /**
    * Parameter names differ from the fields: text goes to mapCardSizeToLayout, provider to
    * viewportState, text2 to itemDescription, itemProvider to itemCount, function to itemKey, and
    * text3 and text4 to itemType and itemContent.
    */
   public CouponSection(
      PresentListView presentListView,
      CouponList item,
      ValueProvider text,
      CouponStore couponStore,
      UnaryFunction giftClickHandler,
      List items,
      ViewportStateProvider provider,
      boolean showLink,
      UnaryFunction clickHandler,
      ValueProvider text2,
      int value,
      UnaryFunction itemProvider,
      int startIndex,
      UnaryFunction function,
      SnackbarHostHolder snackbarHostState,
      ValueProvider text3,
      ValueProvider text4
   ) {
      this.presentListView = presentListView;
      this.coupons = item;
      this.mapCardSizeToLayout = text;
      this.couponStore = couponStore;
      this.giftClickHandler = giftClickHandler;
      this.list = items;
      this.viewportState = provider;
      this.showSeeMoreAsLink = showLink;
      this.onSeeMoreClick = clickHandler;
      this.itemDescription = text2;
      this.itemRole = value;
      this.itemCount = itemProvider;
      this.initialPage = startIndex;
      this.itemKey = function;
      this.snackbarHostState = snackbarHostState;
      this.itemType = text3;
      this.itemContent = text4;
   }

   @Override
   public final Object invoke(Object o) {
      LazyListBuilder builder = (LazyListBuilder) o;
      builder.getClass();
      // presentListView is used both to build sections and for the coupon count and page count
      // checks below.
      PresentListView presentListView = this.presentListView;
      GiftSection giftSection = new GiftSection(
         presentListView,
         this.mapCardSizeToLayout,
         this.couponStore,
         this.giftClickHandler,
         this.list,
         this.viewportState,
         this.showSeeMoreAsLink,
         this.onSeeMoreClick
      );
      LazyListBuilder.item$default(builder, "gift_section", new ComposableLambda(giftSection, true, 695646049), 2);
      LazyListBuilder.item$default(builder, "section_spacer", AppHelpers.cacheE, 2);
      CouponHeader couponHeader = new CouponHeader(16, presentListView, this.itemDescription);
      LazyListBuilder.item$default(builder, "coupon_header", new ComposableLambda(couponHeader, true, 2055956265), 2);
      // A count of zero or less adds only the "coupon_empty" entry, with no coupon rows, pager or
      // bottom spacer.
      if (presentListView.getCouponCount() <= 0) {
         LazyListBuilder.item$default(builder, "coupon_empty", AppHelpers.cacheF, 2);
      } else {
         SwitchFunction2 keyFunction = new SwitchFunction2(25);
         CouponList coupons = this.coupons;
         // coupons is cast to ItemList to get its size, so the CouponList passed in must also be
         // an ItemList, or a ClassCastException is thrown.
         int size = ((ItemList) coupons).size();
         CouponItemKey couponItemKey = new CouponItemKey(2, keyFunction, coupons);
         CouponItemType couponItemType = new CouponItemType(19, coupons);
         CouponItemContent couponItemContent = new CouponItemContent(coupons, coupons, this.itemRole, this.itemCount);
         // Adds one row per element of coupons. CouponItemKey and CouponItemType are built from
         // the same list as the row content.
         builder.items(size, couponItemKey, couponItemType, new ComposableLambda(couponItemContent, true, 2039820996));
         // The pager entry is added only when there are two or more coupon pages. It receives
         // initialPage, itemKey and snackbarHostState.
         if (presentListView.getCouponTotalPageCount() > 1) {
            CouponPager couponPager = new CouponPager(presentListView, this.initialPage, this.itemKey, this.snackbarHostState, 3);
            LazyListBuilder.item$default(builder, "coupon_pager", new ComposableLambda(couponPager, true, -713423166), 2);
         }

         LazyListBuilder.item$default(builder, "coupon_bottom_spacer", AppHelpers.cacheG, 2);
      }

      // The usage terms entry is added on both branches, so it always ends the list.
      CouponUsageTerms usageTerms = new CouponUsageTerms(this.itemType, this.itemContent, 3);
      LazyListBuilder.item$default(builder, "coupon_usage_terms", new ComposableLambda(usageTerms, true, 1226307272), 2);
      return UnitValue.INSTANCE;
   }
}
