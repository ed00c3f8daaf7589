/*
 * Collects shared app effects and, on the home scroll-to-top effect, jumps the given lazy list to
 * its first item with no offset; every other effect is ignored and yields Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.Objects;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScrollToTopCollector implements FlowCollector<AppSharedEffects> {
    public final LazyListState scrollState;

    public ScrollToTopCollector(LazyListState scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final Object emit(AppSharedEffects state, Continuation<? super Unit> continuation) {
        if (Objects.equals(state, AppSharedEffects.HomeScrollToTop.INSTANCE)) {
            Object result = scrollState.scrollToItem(0, 0, continuation);
            // A suspended scroll hands the suspension marker back so the caller resumes later; a
            // scroll that finishes at once falls through to Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
