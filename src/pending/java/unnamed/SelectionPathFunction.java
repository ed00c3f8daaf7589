/*
 * Single-argument function object whose behaviour is fixed by the constructor used. Kind 0
 * launches a composable task for a start/end pair. Kind 1 appends the selection outline for a
 * character range to a PathWrapper. Both return Unit. start and end hold the range in both modes,
 * and payload holds either the task or the target path.
 */
package unnamed;

import android.graphics.Path;

public final class SelectionPathFunction implements SuspendFunction1 {
    public final int kind;
    public final int start;
    public final int end;
    public final Object payload;

    public SelectionPathFunction(int start, int end, SuspendFunction1 payload) {
        this.kind = 0;
        this.start = start;
        this.end = end;
        this.payload = payload;
    }

    public SelectionPathFunction(PathWrapper path, int selectionStart, int selectionEnd) {
        this.kind = 1;
        this.payload = path;
        this.start = selectionStart;
        this.end = selectionEnd;
    }

    @Override
    public final Object invoke(Object scopeOrBuilder) {
        switch (this.kind) {
            case 0: {
                SuspendFunction1 task = (SuspendFunction1) this.payload;
                TaskScope taskScope = (TaskScope) scopeOrBuilder;
                CoreTask coreTask = new CoreTask(21);
                // MangaPageItemContent receives end before start, the reverse of the fields'
                // order, together with the wrapped task.
                ComposableLambdaImpl composer = new ComposableLambdaImpl(new MangaPageItemContent(end, start, task), true, -1419173639);

                TaskScope.launchTask(taskScope, start, coreTask, null, composer, 4);

                return Unit.INSTANCE;
            }
            default: {
                PathWrapper backWrapper = (PathWrapper) this.payload;
                LayoutQuery result = (LayoutQuery) scopeOrBuilder;
                TextBlock block = result.block;
                // start and end are mapped through rawIndex before use, so the check below applies
                // to the mapped indices, not to the ones stored.
                int realStart = result.rawIndex(start);
                int realEnd = result.rawIndex(end);
                CharSequence text = block.text;

                // Rejects ranges outside the text. For example, start 3 and end 10 on an
                // 8-character text fail because end exceeds 8. start equal to end passes.
                if (realStart < 0 || realStart > realEnd || realEnd > text.length()) {
                    ArgumentChecks.throwIllegalArgument(CommonHelpers.rangeMessageBuilder(realStart, realEnd, "start(", ") or end(", ") is out of range [0..").append(text.length())
                            .append("], or start > end!").toString());
                }
                Path path = new Path();

                LayoutMetrics metrics = block.metrics;
                metrics.selectionProvider.getSelectionPath(realStart, realEnd, path);

                int paddingTop = metrics.verticalOffset;
                // The selection path comes back without the block's vertical offset, so it is
                // shifted down by that amount. An empty path or a zero offset is left as is.
                if (paddingTop != 0 && !path.isEmpty()) {
                    path.offset(0.0F, paddingTop);
                }

                PathWrapper wrapper = new PathWrapper(path);
                // offset packed as two floats: x in the high 32 bits, y in the low 32 bits
                wrapper.translatePath((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(result.offsetY) & 0xffffffffL);

                // The shifted outline is added to the path held in payload, so repeated calls add
                // more outlines to the same target.
                PathWrapper.addPath(backWrapper, wrapper);
                return Unit.INSTANCE;
            }
        }
    }
}
