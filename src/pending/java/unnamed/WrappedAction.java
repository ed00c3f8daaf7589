/*
 * Function object whose invoke dispatches on kind, casts target and element to the types of that
 * branch and uses the stored index. The branches call back with a book, select a run of track
 * positions, fill analytics bundles for coupons and volume purchases, write to an int sink, fade
 * alpha by distance, insert into a list and create a view model. All branches return unit except
 * list insertion, which returns addAll's result, and view-model creation, which returns the new
 * model.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.TagCase;
import jp.co.dorlatia.mechacomic.android.element.models.VolumePurchaseVerifyView;
import jp.co.dorlatia.mechacomic.android.element.models.VolumePurchaseVerifyViewKt;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksComposeViewModel;

public final class WrappedAction implements UnaryFunction {
   public final int kind;
   public final int index;
   public final Object target;

   public WrappedAction(int index, Object target, int kind) {
      this.kind = kind;
      this.index = index;
      this.target = target;
   }

   /**
    * Same fields as the first constructor; only the argument order differs.
    */
   public WrappedAction(Object target, int index, int kind) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }

   @Override
   public Object invoke(Object element) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      Object target = this.target;
      int index = this.index;
      switch (kind) {
         // getClass() on the book makes a null element fail before the callback runs.
         case 0: {
            IndexedCallback callback = (IndexedCallback) target;
            Book book = (Book) element;
            book.getClass();
            callback.invoke(book, index);
            return unit;
         }
         case 1: {
            SessionHolder holder = (SessionHolder) target;
            TrackSelection selection = (TrackSelection) element;
            ListenerSet2 listenerSet = holder.listenerSet;
            Player previous = PlayerUtils.current();
            UnaryFunction observer = previous != null ? previous.observer() : null;
            PlayerUtils.restore(previous, PlayerUtils.enter(previous), observer);
            listenerSet.getClass();
            int count = selection.count;
            // -1 stands for the default count
            if (count == -1) {
               count = 2;
            }
            // Selects count consecutive positions starting at index, so index 5 with count -1
            // selects 5 and 6.
            for (int i = 0; i < count; i++) {
               selection.select(index + i);
            }
            return unit;
         }
         case 2: {
            TriggerParams params = (TriggerParams) target;
            ParamBundle bundle = (ParamBundle) element;
            bundle.getClass();
            // Stores index as coupon_id and the trigger location in the bundle's entries.
            bundle.putIntValue(index, "coupon_id");
            String location = params.location;
            bundle.entries.put("triggered_location", location);
            return unit;
         }
         case 3: {
            VolumePurchaseVerifyView view = (VolumePurchaseVerifyView) target;
            ParamBundle bundle = (ParamBundle) element;
            bundle.getClass();
            // Adds book_id, the volumes joined with commas and the confirm type; getClass() makes
            // a null confirm type throw before it is stored.
            bundle.putIntValue(index, "book_id");
            String volumeIds = CollectionUtils.joinToString(view.getVolumes(), ",", null, null, new MappingFunction2(18), 30);
            Map entries = bundle.entries;
            entries.put("volume_ids", volumeIds);
            String confirmType = VolumePurchaseVerifyViewKt.logParamType(view);
            confirmType.getClass();
            entries.put("confirmtype", confirmType);
            return unit;
         }
         case 4: {
            IntSink sink = (IntSink) target;
            Integer value = (Integer) element;
            // Unboxing makes a null element throw before the sink write.
            value.intValue();
            sink.put(index, value);
            return unit;
         }
         case 5: {
            EpisodeFlowCollector collector = (EpisodeFlowCollector) target;
            Canvas2 canvas = (Canvas2) element;
            canvas.getClass();
            // The distance is position minus index. Adding offset and taking the absolute value
            // clamped to 0..1 gives d, and lerp from 0.5 to 1.0 with 1 - d sets alpha: d of 0
            // gives 1.0 and d of 1 gives 0.5.
            float distance = collector.position() - index;
            canvas.setAlpha(MathUtil.lerp(0.5F, 1.0F, 1.0F - MathUtils.clamp(Math.abs(collector.offset() + distance), 0.0F, 1.0F)));
            return unit;
         }
         case 6: {
            Collection collection = (Collection) target;
            // Inserts the whole collection at index, and the boolean from addAll is the result
            // here instead of unit.
            return ((List) element).addAll(index, collection);
         }
         default: {
            TagCase tagCase = (TagCase) target;
            ViewModelContext context = (ViewModelContext) element;
            context.getClass();
            // Builds the view model from index, the tag case and the app information feature taken
            // from the context's provider module.
            return new TaggedBooksComposeViewModel(index, tagCase, ((AppInformationModule) context.provider.module).getAppInformationFeature());
         }
      }
   }
}
