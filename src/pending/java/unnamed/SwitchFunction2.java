/*
 * Packs many small two-argument callbacks into one function object; the integer given at
 * construction picks which branch of invoke runs on every call. Some branches turn state holders
 * into lists, maps or bundles for saving, and some build item keys from an index and an item.
 * Others draw icons or other UI pieces through a Composer, copy horizontal insets into a view's
 * padding, or forward intrinsic size queries. Each branch casts its two arguments to the types it
 * expects, so a caller must pass matching types for its id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Segment;
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity;

/**
 * Each instance runs only one branch of invoke, fixed for its lifetime; any id outside 0 to 28
 * reaches the default branch.
 */
public final class SwitchFunction2 implements Function2 {

    public final int callSiteId;

    public SwitchFunction2(int callSiteId) {
        this.callSiteId = callSiteId;
    }

    // The first argument is ignored; the second selects the case.
    public SwitchFunction2(int i2, int i1) {
        this.callSiteId = i1;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        int callSiteId = this.callSiteId;
        Unit unit = Unit.INSTANCE;

        switch (callSiteId) {
            case 0:
                StateSaverScope saverScope = (StateSaverScope) p;
                LazyIntValue lazyIntValue = (LazyIntValue) p2;

                Object[] elements = new Object[3];
                elements[0] = lazyIntValue.getKey();
                // The value is held to the range -0.5 to 0.5; for example 0.8 becomes 0.5, while
                // -0.2 passes through unchanged.
                elements[1] = FloatRanges.clamp(lazyIntValue.getValue(), -0.5F, 0.5F);
                elements[2] = lazyIntValue.getSize();

                Object[] array2 = elements;
                // The list holds key, clamped value and size in that order.
                return CoroutineContextUtils.asList(array2);

            case 1:
                StateSaverScope saverScope2 = (StateSaverScope) p;
                ScopeWrapper scopeWrapper = (ScopeWrapper) p2;
                // Unwraps the cached observed value and casts it to ScreenState; a value of any
                // other type throws ClassCastException.
                return (ScreenState) ((ObservedValue) scopeWrapper.cache.result).getValue();

            case 2:
                Composer composer = (Composer) p;
                ((Number) p2).intValue();
                // In this case and cases 3, 4, 5 and 7 the int argument is only unboxed, never
                // used, so a non-Number throws ClassCastException.
                SwitchFunction.invoke(ComposeUtils2.dimen(1), composer);
                return unit;

            case 3:
                Composer composer2 = (Composer) p;
                ((Number) p2).intValue();
                SwitchFunction3.invoke(ComposeUtils2.dimen(1), composer2);
                return unit;

            case 4:
                Composer composer3 = (Composer) p;
                ((Number) p2).intValue();
                SwitchFunction3.invoke(ComposeUtils2.dimen(1), composer3);
                return unit;

            case 5:
                Composer composer4 = (Composer) p;
                ((Number) p2).intValue();
                SwitchFunction5.invoke(ComposeUtils2.dimen(1), composer4);
                return unit;

            case 6:
                int id = ((Number) p).intValue();
                Segment segment = (Segment) p2;
                // The key combines segment id and index; for segment 3 and index 4 the result is 3
                // * 100 + 4 + 1 = 305.
                return Integer.valueOf(segment.getId() * 100 + id + 1);

            case 7:
                Composer composer5 = (Composer) p;
                ((Number) p2).intValue();
                SwitchFunction6.invoke(ComposeUtils2.dimen(7), composer5);
                return unit;

            case 8:
                SpanScope spanScope = (SpanScope) p;
                ((Number) p2).intValue();
                long span = ListContent.timestamp(1);
                return new GridSpan(span);

            case 9:
                StateSaverScope saverScope3 = (StateSaverScope) p;
                SessionHolder sessionHolder = (SessionHolder) p2;
                // The two ids are saved in a fixed order: first, then second.
                return CoroutineContextUtils.asList(new Integer[]{sessionHolder.getFirstId(), sessionHolder.getSecondId()});

            case 10:
                StateSaverScope saverScope4 = (StateSaverScope) p;
                ListPositionState listPositionState = (ListPositionState) p2;
                // Saves count before limit.
                return CoroutineContextUtils.asList(new Integer[]{listPositionState.getCount(), listPositionState.getLimit()});

            case 11:
                StateSaverScope saverScope5 = (StateSaverScope) p;
                MapProvider mapProvider = (MapProvider) p2;
                Map map = mapProvider.getMap();
                // An empty map yields null rather than an empty map.
                if (map.isEmpty()) {
                    return null;
                } else {
                    return map;
                }

            case 12:
                int id2 = ((Number) p).intValue();
                CoroutineRootHolder coroutineRootHolder = (CoroutineRootHolder) p2;
                // Returns the index unchanged; the holder is only cast.
                return Integer.valueOf(id2);

            case 13:
                View view = (View) p;
                Insets2 insets2 = (Insets2) p2;
                int defaultValue = MainActivity.defaultValue;
                // Only left and right padding come from the insets; top and bottom keep the view's
                // current padding.
                view.setPadding(insets2.left, view.getPaddingTop(), insets2.right, view.getPaddingBottom());
                return unit;

            case 14:
                StateSaverScope saverScope8 = (StateSaverScope) p;
                Bundle bundle = (Bundle) p2;
                // The bundle is returned as is.
                return bundle;

            case 15:
                Composer composer6 = (Composer) p;
                // Bit 0 of changed and whether its low two bits equal 2 decide skipping; changed =
                // 2 gives arguments 0 and false, changed = 3 gives 1 and true.
                int changed = ((Number) p2).intValue();
                // Draws the icon unless the composer can skip this group.
                if (composer6.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The icon gets an empty description and takes its tint from the palette
                    // currently provided to the composer.
                    IconPainter.draw(PainterResources.load(2131231103, composer6), "", null, ((ColorPalette) composer6.consume(PaletteLocal.current)).iconTint, composer6, 56, 4);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;

            case 16:
                StateSaverScope saverScope6 = (StateSaverScope) p;
                NavigationHolder navigationHolder = (NavigationHolder) p2;
                return navigationHolder.saveState();

            case 17:
                // Cases 17 to 20 each forward the Integer to one intrinsic measurement of the
                // operation and return its result.
                return ((IntOperation) p).minIntrinsicWidth((Integer) p2);

            case 18:
                return ((IntOperation) p).maxIntrinsicWidth((Integer) p2);

            case 19:
                return ((IntOperation) p).minIntrinsicHeight((Integer) p2);

            case 20:
                return ((IntOperation) p).maxIntrinsicHeight((Integer) p2);

            case 21:
                ApproximationStrategy strategy = (ApproximationStrategy) p;
                ((ApproximationStrategy) p2).getClass();
                // Cases 21 to 24 always return true; the second argument's getClass call throws
                // NullPointerException when it is null.
                return Boolean.valueOf(true);

            case 22:
                ApproximationStrategy strategy2 = (ApproximationStrategy) p;
                ((ApproximationStrategy) p2).getClass();
                return Boolean.valueOf(true);

            case 23:
                ApproximationStrategy strategy3 = (ApproximationStrategy) p;
                ((ApproximationStrategy) p2).getClass();
                return Boolean.valueOf(true);

            case 24:
                ApproximationStrategy strategy4 = (ApproximationStrategy) p;
                ((ApproximationStrategy) p2).getClass();
                return Boolean.valueOf(true);

            case 25:
                ((Number) p).intValue();
                // The index is unboxed but unused; the entry's key is the result.
                return ((KeyedEntry) p2).key;

            case 26:
                StateSaverScope saverScope7 = (StateSaverScope) p;
                // Reads the source's current value and casts it to Float.
                return (Float) ((LazyValue) p2).source.current();

            case 27:
                ((Number) p).intValue();
                QuestUiMission mission = (QuestUiMission) p2;
                // The item key is the mission id.
                return mission.missionId;

            case 28:
                ((Number) p).intValue();
                Book book = (Book) p2;
                // The item key is the book id.
                return book.getId();

            default:
                // The element is only cast; the result is the index plus one, so index 0 gives 1.
                int index = ((Number) p).intValue();
                CoroutineElement coroutineElement = (CoroutineElement) p2;
                return Integer.valueOf(index + 1);
        }
    }
}
