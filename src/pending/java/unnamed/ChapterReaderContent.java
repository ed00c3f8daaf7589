/*
 * Composable content for a chapter screen that receives padding and chooses what to show from a
 * ChapterState. It emits one layout node whose modifier combines the fill size, a theme value, a
 * shape and the given padding. For a CommentListSuccess state it adds ProgressBarLoop and a list
 * lambda that captures every constructor input; for an ErrorState it adds an effect built around
 * onLoad; other states add nothing. After any branch, ComposableLambdaFactory.f receives the
 * state's isLoading(). Each remembered object is rebuilt only when one of its inputs reports a
 * change or composer.L() returns the empty marker.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.WeakHashMap;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;

public final class ChapterReaderContent implements Function3 {
    public final ChapterState state;
    /**
     * Used both as an input to the success-branch list lambda and as the action wrapped for the
     * error branch.
     */
    public final k54 onLoad;
    public final Function1 onPageChanged;
    public final int pageIndex;
    public final k54 onRetry;
    public final Chapter chapter;
    public final Function3 contentBuilder;
    public final Function3 footerBuilder;
    public final k54 onClose;
    public final FlowSource onError;

    public ChapterReaderContent(ChapterState state, k54 onLoad, Function1 onPageChanged, int pageIndex, k54 onRetry, Chapter chapter, Function3 contentBuilder, Function3 footerBuilder, k54 onClose, FlowSource onError) {
        this.state = state;
        this.onLoad = onLoad;
        this.onPageChanged = onPageChanged;
        this.pageIndex = pageIndex;
        this.onRetry = onRetry;
        this.chapter = chapter;
        this.contentBuilder = contentBuilder;
        this.footerBuilder = footerBuilder;
        this.onClose = onClose;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object paddingsArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingsArg;
        bo1 composer = (bo1) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When bits 1-2 of changed hold no state for the padding, they are set to 4 if
        // composer.f(padding) returns true, and to 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
        }
        // The body is skipped, and composer.R() called instead, when composer.O returns false. Its
        // second argument is false only when changed & 19 equals 18: changed = 18 gives false,
        // while changed = 2 or 4 gives true.
        if (!composer.O(changed & 1, (changed & 19) != 18)) {
            composer.R();
        }
        else {
            SizeSpec fillSize = SizeModifiers.c;
            Modifier modifier = PaddingModifiers.withPadding(BoxComposable.box(fillSize, ((ThemeValues) composer.j(ThemeLocal.a)).p, ComposeUtils.defaultShape), padding);
            Object measurePolicy = BoxAlignment.measurePolicy(ColorAlignments.center, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalState locals = composer.l();
            Modifier materialized = ComposedModifierHelper.materializeModifierWithKey(composer, modifier);
            LayoutNodeHolder.g.getClass();
            NodeApplier applier = NodeLayoutKeys.b;
            composer.b0();
            if (composer.S) {
                composer.k(applier);
            }
            else {
                composer.k0();
            }
            n66.u(composer, NodeLayoutKeys.f, measurePolicy);
            n66.u(composer, NodeLayoutKeys.e, locals);
            n66.p(composer, hashCode, NodeLayoutKeys.g);
            n66.t(composer, NodeLayoutKeys.h);
            n66.u(composer, NodeLayoutKeys.d, materialized);
            ChapterState currentState = this.state;
            boolean isSuccess = currentState instanceof CommentListSuccess;
            k54 loadAction = this.onLoad;
            ComposerEmptyMarker emptyMarker = tn1.a;
            // Each branch opens with composer.X and closes with composer.p(false), and the success
            // branch does this twice, so the calls stay paired whichever state is shown before the
            // final p(true).
            if (isSuccess) {
                composer.X(-277510528);
                composer.X(-1532973990);
                ym5 snackbarState = SnackbarStates.a(composer);
                FlowSource errorAction = onError;
                boolean errorChanged = composer.f(errorAction);
                Object rememberedAction = composer.L();
                // The wrapper is rebuilt only when errorAction reports a change or nothing is
                // stored yet. Otherwise the object returned by composer.L() is used as is.
                if (errorChanged || rememberedAction == emptyMarker) {
                    rememberedAction = new ActionWrapper61(9, errorAction);
                    composer.h0(rememberedAction);
                }
                UiHelpers.ProgressBarLoop(snackbarState, 0, (FlowSource) rememberedAction, composer, 0);
                composer.p(false);
                WeakHashMap cache = sxa.v;
                // Only the fourth value is computed, as the a() of the theme-derived inset plus
                // Spacing.e. The other two given values are zero.
                FixedPaddingValues box = PaddingModifiers.g(7, 0.0F, 0.0F, InsetsConstants.t(ThemeHolder.h(composer).e, composer).a() + Spacing.e);
                // All nine captured inputs are checked and combined with the non-short-circuit |,
                // so every check runs on each pass even after one has reported a change. The int
                // pageIndex goes through d rather than f.
                boolean changedAfterLoad = composer.f(currentState) | composer.f(loadAction);
                Function1 pageChanged = this.onPageChanged;
                boolean changedAfterPage = changedAfterLoad | composer.f(pageChanged);
                int pageIdx = this.pageIndex;
                boolean changedAfterIndex = changedAfterPage | composer.d(pageIdx);
                k54 retry = onRetry;
                boolean changedAfterRetry = changedAfterIndex | composer.f(retry);
                Chapter chapterValue = chapter;
                boolean changedAfterChapter = changedAfterRetry | composer.f(chapterValue);
                Function3 content = contentBuilder;
                boolean changedAfterContent = changedAfterChapter | composer.f(content);
                Function3 footer = footerBuilder;
                boolean changedAfterFooter = changedAfterContent | composer.f(footer);
                k54 close = onClose;
                boolean anyChanged = changedAfterFooter | composer.f(close);
                Object listContent = composer.L();
                if (anyChanged || listContent == emptyMarker) {
                    ChapterState stateArg;
                    // stateArg only aliases currentState, so the reassignment leaves currentState
                    // unchanged and isLoading() below reads the same state.
                    listContent = new ChapterContentLambda(stateArg = currentState, loadAction, pageChanged, pageIdx, retry, chapterValue, content, footer, close);
                    currentState = stateArg;
                    composer.h0(listContent);
                }
                // The same snackbarState given to ProgressBarLoop is passed here, together with
                // the computed padding and the remembered list lambda.
                BackgroundModifier.k(fillSize, snackbarState, box, null, null, null, false, null, (Function1) listContent, composer, 6, 504);
                composer.p(false);
            }
            else if (currentState instanceof ErrorState) {
                composer.X(-274463538);
                boolean loadChanged = composer.f(loadAction);
                Object rememberedAction = composer.L();
                if (loadChanged || rememberedAction == emptyMarker) {
                    rememberedAction = new ActionDispatcher3(21, loadAction);
                    composer.h0(rememberedAction);
                }
                CoroutineLauncher.d((FlowSource) rememberedAction, null, composer, 0, 2);
                composer.p(false);
            }
            else {
                composer.X(-1532869582);
                composer.p(false);
            }
            composer.p(true);
            // Runs for every state after the branch. A null state would have failed both
            // instanceof tests and would throw here.
            ComposableLambdaFactory.f(currentState.isLoading(), null, composer, 0, 2);
        }
        return Unit.a;
    }

}
