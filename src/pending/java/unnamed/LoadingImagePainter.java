/*
 * Draws an image whose request is loaded asynchronously. setRequest records the request in
 * requestState and, once the painter is remembered, launchRequest starts a BridgingActivity job,
 * replacing any pending one. updateState is where a new load state is applied: it passes the state
 * through transform, stores it in transformState, and puts either the state's own painter or a
 * CrossfadePainter into painterState. draw and getIntrinsicSize read painterState. The remember,
 * forget and abandon callbacks are forwarded to the current inner painter and start or cancel the
 * pending job. scope must be assigned before any launch.
 */
package unnamed;

import android.os.Trace;

public final class LoadingImagePainter extends BasePainter implements RememberListener {
    public static final MappingFunction3 DEFAULT_TRANSFORM = new MappingFunction3(6);
    public TintFilter colorFilter;
    public boolean remembered;
    public RunningTask pendingJob;
    public CoroutineScope2 scope;
    public ObjectFunction onState;
    public PainterCallbacks listener;
    /**
     * Holds the painter currently drawn; it stays null until the first updateState, and draw and
     * getIntrinsicSize handle that case.
     */
    public final CachedResultState painterState = AppUtils.wrapInState(null);
    public float alpha = 1.0f;
    /**
     * Holds the last drawn area size, updated in draw. It starts at the same value
     * getIntrinsicSize returns when there is no painter.
     */
    public long size = 9205357640488583168L;
    public ObjectFunction transform = DEFAULT_TRANSFORM;
    public BinaryLongOperator contentScale = IconTint.FIT;
    public int filterQuality = 1;
    public ImageInput request;
    public final ValueFlow requestState;
    public final ValueFlow transformState;
    public final StoreBridge imageStateFlow;

    public LoadingImagePainter(ImageInput imageRequest) {
        this.request = imageRequest;
        this.requestState = ValueFlows.create(imageRequest);
        this.transformState = ValueFlows.create(EmptyImageState.INSTANCE);
        this.imageStateFlow = new StoreBridge(this.transformState);
    }

    /**
     * Copies the request and fills only the options it left undefined: the default size resolver,
     * INEXACT precision, and a scale derived from contentScale (FIT or FIT_INSIDE give
     * ScaleMode.FIT, anything else FILL). A listener tied to this painter is always installed.
     * When z is true, the interceptor, fetcher and decoder contexts become EmptyContext.
     */
    public static final LoadRequest transformRequest(LoadingImagePainter painter, LoadRequest request, boolean z) {
        LoadRequestBuilder builder = LoadRequest.newBuilder(request);
        builder.listener = new ListenerHandle(8, request, painter);
        DefinedOptions defined = request.defined;
        if (defined.sizeResolver == null) {
            builder.sizeResolver = DefaultSizeResolver.INSTANCE;
        }
        if (defined.scale == null) {
            BinaryLongOperator contentScale = painter.contentScale;
            builder.scale = !Checks.areEqual(contentScale, IconTint.FIT) && !Checks.areEqual(contentScale, IconTint.FIT_INSIDE) ? ScaleMode.FILL : ScaleMode.FIT;
        }
        if (defined.precision == null) {
            builder.precision = PrecisionMode.INEXACT;
        }
        if (z) {
            EmptyContext emptyContext = EmptyContext.INSTANCE;
            builder.interceptorContext = emptyContext;
            builder.fetcherContext = emptyContext;
            builder.decoderContext = emptyContext;
        }
        return builder.build();
    }

    /**
     * Reads the previous state before storing the transformed one, so that a crossfade can start
     * from it.
     */
    public static final void updateState(LoadingImagePainter painter, ImageState input) {
        ValueFlow stateFlow = painter.transformState;
        ImageState previous = (ImageState) stateFlow.getValue();
        ImageState next = (ImageState) painter.transform.invoke(input);
        stateFlow.set(next);
        BinaryLongOperator binaryLongOperator = painter.contentScale;
        LoadResult result;
        // Only success and error states carry a LoadResult; any other state is shown without a
        // crossfade.
        if (next instanceof SuccessImageState) {
            result = ((SuccessImageState) next).result;
        } else if (next instanceof ErrorImageState) {
            result = ((ErrorImageState) next).result;
        } else {
            result = null;
        }
        BasePainter crossfade = null;
        if (result != null) {
            // The transition strategy comes from the factory stored in the result request's
            // extras.
            CacheStrategy strategy = ((StrategyFactory) ButtonComposable.getExtra(result.getRequest(), ExtraKeys.STRATEGY_FACTORY)).transform(AppHelpers.defaultTarget, result);
            if (strategy instanceof CrossfadeStrategy) {
                BasePainter start = previous.getPainter();
                // The crossfade starts from the old painter only when the previous state was a
                // loading state; otherwise it starts from nothing.
                if (!(previous instanceof LoadingImageState)) {
                    start = null;
                }
                BasePainter end = next.getPainter();
                long durationMillis = DurationMath.toLong(((CrossfadeStrategy) strategy).duration, TimeUnitKind.MILLISECONDS);
                // Animation is off only for a CompletedResult served from cache; every other
                // result animates.
                boolean animate = !(result instanceof CompletedResult) || !((CompletedResult) result).fromCache;
                crossfade = new CrossfadePainter(start, end, binaryLongOperator, durationMillis, animate);
            }
        }
        BasePainter current = crossfade == null ? next.getPainter() : crossfade;
        painter.painterState.setValue(current);
        // When the state's painter changes, compared by reference, the old one is told it was
        // abandoned and the new one that it was remembered.
        if (previous.getPainter() != next.getPainter()) {
            BasePainter oldPainter = previous.getPainter();
            RememberListener oldListener = oldPainter instanceof RememberListener ? (RememberListener) oldPainter : null;
            if (oldListener != null) {
                oldListener.onAbandoned();
            }
            BasePainter newPainter = next.getPainter();
            RememberListener newListener = newPainter instanceof RememberListener ? (RememberListener) newPainter : null;
            if (newListener != null) {
                newListener.onRemembered();
            }
        }
        // The callback receives the transformed state, not the raw input.
        ObjectFunction function1 = painter.onState;
        if (function1 != null) {
            function1.invoke(next);
        }
    }

    @Override
    public final boolean setAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean setColorFilter(TintFilter tintFilter) {
        this.colorFilter = tintFilter;
        return true;
    }

    @Override
    public final void onForgotten() {
        RunningTask job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
        Object value = this.painterState.getValue();
        RememberListener rememberListener = value instanceof RememberListener ? (RememberListener) value : null;
        if (rememberListener != null) {
            rememberListener.onForgotten();
        }
        this.remembered = false;
    }

    @Override
    public final void onAbandoned() {
        RunningTask job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
        Object value = this.painterState.getValue();
        RememberListener rememberListener = value instanceof RememberListener ? (RememberListener) value : null;
        if (rememberListener != null) {
            rememberListener.onAbandoned();
        }
        this.remembered = false;
    }

    @Override
    public final void onRemembered() {
        // The inner painter is remembered before the request is launched. remembered becomes true
        // only after launchRequest returns, so an exception leaves it false, and the trace section
        // closes either way.
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            Object value = this.painterState.getValue();
            RememberListener rememberListener = value instanceof RememberListener ? (RememberListener) value : null;
            if (rememberListener != null) {
                rememberListener.onRemembered();
            }
            launchRequest();
            this.remembered = true;
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final long getIntrinsicSize() {
        BasePainter basePainter = (BasePainter) this.painterState.getValue();
        // With no painter yet, returns the same value size starts with.
        return basePainter != null ? basePainter.getIntrinsicSize() : 9205357640488583168L;
    }

    @Override
    public final void draw(CanvasScope canvasScope) {
        DrawArea area = canvasScope.area;
        long roundToPx = area.getSize();
        // The area size is recorded only when SizeMath.same reports a change.
        if (!SizeMath.same(this.size, roundToPx)) {
            this.size = roundToPx;
        }
        BasePainter basePainter = (BasePainter) this.painterState.getValue();
        if (basePainter != null) {
            // alpha and colorFilter take effect only through the inner painter's render.
            basePainter.render(canvasScope, area.getSize(), this.alpha, this.colorFilter);
        }
    }

    /**
     * A null request launches nothing, and a missing scope fails through throwUninitialized. The
     * new job starts undispatched, and any earlier pending job is cancelled only after the new one
     * has been launched.
     */
    public final void launchRequest() {
        ImageInput imageRequest = this.request;
        if (imageRequest == null) {
            return;
        }
        CoroutineScope2 f = this.scope;
        if (f == null) {
            Checks.throwUninitialized("scope");
            throw null;
        }
        BridgingActivity bridgingActivity = new BridgingActivity(this, imageRequest, null, 5);
        TaskContext context = f.getContext();
        NestedCallback interceptor = (NestedCallback) context.get(NestedCallback.KEY);
        StartMode startMode = StartMode.UNDISPATCHED;
        // a non-direct dispatcher from the scope is moved out of the scope and applied explicitly
        LaunchedTask launched = interceptor != null && !interceptor.equals(DispatcherPool.DIRECT)
                ? Launcher.launch(ScopeFactory.scopeOf(new ForwardingContext(f.getContext())), new DispatcherElement(interceptor), startMode, bridgingActivity)
                : Launcher.launch(f, DispatcherPool.DIRECT, startMode, bridgingActivity);
        RunningTask job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = launched;
    }

    /**
     * An equal request is ignored. A null request cancels the pending job and is not pushed to
     * requestState, which therefore keeps the last non-null request. A non-null request launches
     * only while the painter is remembered.
     */
    public final void setRequest(ImageInput imageInput) {
        if (Checks.areEqual(this.request, imageInput)) {
            return;
        }
        this.request = imageInput;
        if (imageInput == null) {
            RunningTask job = this.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            this.pendingJob = null;
        } else if (this.remembered) {
            launchRequest();
        }
        if (imageInput != null) {
            this.requestState.updateState(null, imageInput);
        }
    }
}
