/*
 * A single function object that does one of many unrelated jobs, picked by caseIndex, which is
 * fixed when it is built. captured holds the object that job works on, and invoke casts both
 * captured and its one argument to the types that job expects. Jobs with only side effects return
 * Unit.INSTANCE, and the others return a computed value such as a string, a Boolean, a float or a
 * new view model. The jobs cover formatting collections, drawing borders, UI callbacks,
 * navigation, building view models, tracking progress and describing edit commands. A mismatched
 * pair of caseIndex and captured object fails with a ClassCastException at the first cast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.FieldBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.dorlatia.mechacomic.android.author.ui.AuthorFragment;
import jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerFragment;
import jp.co.dorlatia.mechacomic.android.beginner.ui.BeginnerViewModel;
import jp.co.dorlatia.mechacomic.android.book.ui.BookComposeFragment;
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.boughtbooks.ui.BoughtBooksComposeFragment;
import jp.co.dorlatia.mechacomic.android.bookshelf.favorite.ui.FavoriteComposeFragment;
import jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.BoughtBooksEditTab;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;

public final class SwitchLambda3 implements SuspendFunction1 {

    /**
     * Selects the switch branch in invoke; 0 to 28 have their own branches, and any other value
     * reaches the default branch.
     */
    public final int caseIndex;

    /**
     * Case-specific receiver; its runtime type must match what the branch for caseIndex casts it
     * to.
     */
    public final Object captured;

    /**
     * Builds the edit-command describer: caseIndex is always 26, and only the operation is kept,
     * as the one that gets the " > " marker.
     */
    public SwitchLambda3(EditOperation captured, EditContext context) {
        this.caseIndex = 26;
        this.captured = captured;
    }

    /**
     * General constructor; the caller must pair i with a captured object of the type that branch
     * casts to.
     */
    public SwitchLambda3(final int i, final Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }

    /**
     * Dispatches on caseIndex; item is cast per branch, so a wrong argument type throws before any
     * side effect in that branch.
     */
    @Override
    public final Object invoke(final Object item) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (i) {
            case 0: {
                BaseCollection collection = (BaseCollection) obj;
                // Identity comparison avoids endless recursion when a collection contains itself,
                // and prints a placeholder instead.
                return item == collection ? "(this Collection)" : String.valueOf(item);
            }
            case 1: {
                BaseMap map = (BaseMap) obj;
                Map.Entry entry = (Map.Entry) item;
                // getClass() here only forces a NullPointerException on a null entry.
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Both key and value get the self-reference check, so an entry whose key is the
                // map formats as "(this Map)=..." instead of recursing.
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            case 2: {
                LocalValueCallbackNode callbackNode = (LocalValueCallbackNode) obj;
                // Passes the item along with a composition local read through the node, so the
                // callback sees the value at the node's position in the tree.
                callbackNode.callback.invoke((TwoChannelHolder) item, UiHelpers.readCompositionLocal(callbackNode, AndroidCompositionLocals_androidKt.b));
                return unit;
            }
            case 3: {
                HandlePositionSource positionSource = (HandlePositionSource) obj;
                ResultCallback2 resultCallback2 = (ResultCallback2) item;
                AccessibilityKey accessibilityKey = HandleSemantics.HANDLE_INFO;
                // Reports a cursor handle at the source's current position, anchored in the
                // middle, with the last flag set to true.
                resultCallback2.onResult(accessibilityKey, new HandleInfo(HandleKind.Cursor, positionSource.position(), HandleAnchor.Middle, true));
                return unit;
            }
            case 4: {
                AuthorFragment authorFragment = (AuthorFragment) obj;
                BackCallback backCallback = (BackCallback) item;
                backCallback.getClass();
                ErrorScreenHolder errorScreenHolder = authorFragment.binding;
                if (errorScreenHolder != null) {
                    WebView webView = errorScreenHolder.webView;
                    // Back presses walk the WebView history first; only when there is no page to
                    // go back to does the press leave the screen.
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                        return unit;
                    }
                }
                // The callback is disabled before the press is sent to the host's dispatcher, and
                // it stays disabled afterwards.
                backCallback.setEnabled(false);
                HostActivity activity = authorFragment.getHostActivity();
                if (activity != null) {
                    BackDispatcher dispatcher = activity.getBackDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return unit;
            }
            case 5:
                // Cases 5 and 6 return a DisposeAction built from the captured object, tagged with
                // the same number as the case.
                return new DisposeAction(5, (EffectOwner) obj);
            case 6:
                return new DisposeAction(6, (PurchaseWaiter) obj);
            case 7: {
                BeginnerFragment beginnerFragment = (BeginnerFragment) obj;
                ((View) item).getClass();
                BeginnerViewModel beginnerViewModel = (BeginnerViewModel) beginnerFragment.viewModel.getValue();
                // The analytics event is tracked before the topDirections check, so it is recorded
                // even if that check throws.
                AnalyticsEvent event = AnalyticsEvents.create(56, null, "recommendedbooks_tap_home");
                beginnerViewModel.delegate.track(event);
                if (beginnerFragment.topDirections == null) {
                    // throwUninitialized is expected to throw; the following throw null only marks
                    // the path as ending.
                    CommonUtils.throwUninitialized("topDirections");
                    throw null;
                }
                // The flag from the shared view model's arguments chooses how the top screen is
                // opened.
                boolean flag = ((BeginnerArgs) beginnerFragment.sharedViewModel.getValue()).flag;
                CommonUtils.navigate(beginnerFragment, new TopDirection(flag), null);
                return unit;
            }
            case 8: {
                BookComposeFragment bookComposeFragment = (BookComposeFragment) obj;
                BookViewModelCreator creator = (BookViewModelCreator) item;
                creator.getClass();
                HomeBookRepository homeBookRepository = bookComposeFragment.composeViewModelDelegate;
                // id, attribution token and tab all come from the same BookArgs, read three times
                // through getValue().
                int id = ((BookArgs) homeBookRepository.getValue()).book.getId();
                String attributionToken = ((BookArgs) homeBookRepository.getValue()).book.getAttributionToken();
                BookTab bookTab = ((BookArgs) homeBookRepository.getValue()).tab;
                ViewModelProvider viewModelProvider = creator.provider;
                ViewModelComponent viewModelComponent = (ViewModelComponent) viewModelProvider.holder;
                AppComponent appComponent = viewModelComponent.appComponent;
                ApiClient apiClient = appComponent.apiClient();
                // Each localStore() call is made separately for every dependency that needs a
                // store, so whether they share one instance depends on the component.
                LocalStore repositoryStore = appComponent.localStore();
                LocalStore useCaseStore = appComponent.localStore();
                LocalStoreUseCase repositoryUseCase = new LocalStoreUseCase(useCaseStore, 0);
                HomeBookRepository bookRepositoryHolder = new HomeBookRepository(apiClient, repositoryStore, repositoryUseCase, 0);
                AppComponent rootComponent = viewModelProvider.component;
                BookRepository bookRepository = (BookRepository) rootComponent.bookRepository.get();
                ApiClient fetcherClient = viewModelComponent.appComponent.apiClient();
                BookFetcher bookFetcher = new BookFetcher(fetcherClient);
                AppComponent component = viewModelComponent.appComponent;
                ApiClient callerClient = component.apiClient();
                ApiCaller apiCaller = new ApiCaller(callerClient);
                LocalStore readerStore = component.localStore();
                StoreReader storeReader = new StoreReader(readerStore);
                LocalStore firstUseCaseStore = component.localStore();
                LocalStoreUseCase firstUseCase = new LocalStoreUseCase(firstUseCaseStore, 1);
                LocalStore writerStore = component.localStore();
                StoreWriter storeWriter = new StoreWriter(writerStore);
                LocalStore secondReaderStore = component.localStore();
                StoreReader secondReader = new StoreReader(secondReaderStore);
                LocalStore observerStore = component.localStore();
                StoreObserver storeObserver = new StoreObserver(observerStore);
                LocalStore fourthUseCaseStore = component.localStore();
                // The integers passed to LocalStoreUseCase (0, 1, 4) and ResourceHelper (2) are
                // selectors whose meaning is set by those classes.
                LocalStoreUseCase fourthUseCase = new LocalStoreUseCase(fourthUseCaseStore, 4);
                NetworkMonitor networkMonitor = component.networkMonitor();
                ErrorReporter errorReporter = component.errorReporter();
                ResourceHelper resourceHelper = new ResourceHelper(2, networkMonitor, errorReporter);
                SessionStore sessionStore = viewModelComponent.sessionStore();
                UserState userState = viewModelComponent.userState();
                Context context = (Context) rootComponent.appModule.context;
                Preferences preferences = (Preferences) rootComponent.preferences.get();
                preferences.getClass();
                // This ApiCaller is built with no client and gets only the preferences, unlike
                // apiCaller above.
                ApiCaller preferencesCaller = new ApiCaller();
                preferencesCaller.preferences = preferences;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when no application context is available
                Context targetContext = applicationContext != null ? applicationContext : context;
                AppContextHolder contextHolder = new AppContextHolder(targetContext);
                ResourceHelper contextHelper = new ResourceHelper(contextHolder);
                ContextServices contextServices = new ContextServices(9, contextHelper, preferencesCaller);
                ReaderSettings readerSettings = rootComponent.readerSettings();
                Coroutine coroutine = (Coroutine) rootComponent.coroutine.get();
                ErrorReporter rootErrorReporter = rootComponent.errorReporter();
                WebViewController webViewController = (WebViewController) rootComponent.webViewController.get();
                AnalyticsTracker analyticsTracker = component.analyticsTracker();
                CounterHolder counterHolder = new CounterHolder(29, analyticsTracker);
                LocalStore rootStore = rootComponent.localStore();
                return new BookViewModel(id, attributionToken, bookTab, bookRepositoryHolder, bookRepository, bookFetcher, apiCaller, storeReader,
                        firstUseCase, storeWriter, secondReader, storeObserver, fourthUseCase, resourceHelper, sessionStore, userState,
                        contextServices, readerSettings, coroutine, rootErrorReporter, webViewController, counterHolder, rootStore);
            }
            case 9: {
                List list = (List) obj;
                LazyListBuilder listBuilder = (LazyListBuilder) item;
                listBuilder.getClass();
                int size = list.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(1, list);
                ItemContentLambda itemContentLambda = new ItemContentLambda(list);
                // Registers list.size() items with keys from itemKeyLambda and content from
                // itemContentLambda, both reading from the same captured list.
                listBuilder.items(size, null, itemKeyLambda, new TrackedComposableLambda(itemContentLambda, true, 2039820996));
                return unit;
            }
            case 10: {
                BookViewModel bookViewModel = (BookViewModel) obj;
                Chapter chapter = (Chapter) item;
                chapter.getClass();
                bookViewModel.getClass();
                // The chapter work runs in a coroutine in the view model's scope and returns at
                // once; no result comes back through this call.
                CoroutineLaunch.launch(ViewModelScopes.scopeOf(bookViewModel), null, null, new ViewModelTask(bookViewModel, chapter, null, 12), 3);
                return unit;
            }
            case 11:
                ((EventHandler) obj).handle(new IndexEvent(((Integer) item).intValue()));
                return unit;
            case 12: {
                FilterMenuState filterMenuState = (FilterMenuState) obj;
                // Cases 12 and 13 only forward the chosen filter or sort field to the menu state's
                // listener.
                filterMenuState.onFilterSelected.invoke((BooksFilter) item);
                return unit;
            }
            case 13: {
                SortMenuState sortMenuState = (SortMenuState) obj;
                sortMenuState.onSortSelected.invoke((BooksSortField) item);
                return unit;
            }
            case 14: {
                BorderNode borderNode = (BorderNode) obj;
                DrawCacheScope scope = (DrawCacheScope) item;
                Object result = null;
                float width = borderNode.width;
                // Drawing is skipped (a SimpleDrawLambda is drawn instead) when the width in
                // pixels is negative or the area has a zero side.
                if (scope.getDensity() * width >= 0.0F && SizeUtils.minDimension(scope.params.size()) > 0.0F) {
                    float strokeWidth;
                    // A zero width gives a one-pixel stroke; otherwise dp becomes pixels, rounded
                    // up: width 2 at density 3 gives 6.
                    if (DpUtils.isEqual(borderNode.width, 0.0F)) {
                        strokeWidth = 1.0F;
                    } else {
                        float nodeWidth = borderNode.width;
                        strokeWidth = (float) Math.ceil(scope.getDensity() * nodeWidth);
                    }
                    // The stroke is capped at half the shorter side, rounded up; for 100x40 the
                    // cap is 20, so a 6px stroke stays 6.
                    float min = Math.min(strokeWidth, (float) Math.ceil(SizeUtils.minDimension(scope.params.size()) / 2.0F));
                    float halfStroke = min / 2.0F;
                    // Offsets and sizes are packed as two float bit patterns: x (or width) in the
                    // high 32 bits, y (or height) in the low 32. With min 6 the offset is (3,3).
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // Inset size removes one full stroke width; 100x40 with min 6 gives 94x34, so
                    // a stroke centered on that rectangle just reaches the outer edge.
                    float insetWidth = Float.intBitsToFloat((int) (scope.params.size() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (scope.params.size() & 0xffffffffL)) - min;
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = min * 2.0F;
                    // The stroke covers the whole area when it is at least as wide as the shorter side
                    boolean fillArea;
                    // Strictly greater: for a 40px short side, min 20 gives 40, which is not over
                    // 40, so that border is still drawn as a stroke.
                    if (doubleStroke > SizeUtils.minDimension(scope.params.size())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    ShapeOutline outline = borderNode.shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope);
                    if (outline instanceof GenericOutline) {
                        SolidBrush brush = borderNode.brush;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        DrawPath outlinePath = genericOutline.path;
                        if (fillArea) {
                            // When the stroke would fill the shape, the whole generic outline is
                            // drawn with the brush and no mask bitmap is built.
                            result = scope.onDraw(new DrawLambda(10, genericOutline, brush));
                        } else {
                            TintFilter tintFilter;
                            int config;
                            // A set brush gives a tint filter of its color at full alpha and
                            // bitmap config 1; without one the config is 0 and there is no tint.
                            if (brush != null) {
                                long color = Colors.withAlpha(1.0F, brush.color);
                                tintFilter = new TintFilter(color, 5);
                                config = 1;
                            } else {
                                config = 0;
                                tintFilter = null;
                            }
                            Bounds bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The cache is created lazily and kept on the node, so its path,
                            // bitmap and canvas are reused on later draws.
                            if (borderNode.cache == null) {
                                borderNode.cache = new BorderCache();
                            }
                            BorderCache cache = borderNode.cache;
                            cache.getClass();
                            DrawPath path = cache.path;
                            if (path == null) {
                                path = Paths.create();
                                cache.path = path;
                            }
                            // Reset first, so the reused path holds only this frame's bounds
                            // rectangle merged with the outline by op mode 0.
                            path.reset();
                            DrawPath.addRect(path, bounds);
                            path.op(path, outlinePath, 0);
                            ValueRef bitmapRef = new ValueRef();
                            // Bitmap size is the outline bounds rounded up per side, packed as
                            // width high and height low; 10.2 by 4.5 bounds give 11x5.
                            long pathSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache borderCache = borderNode.cache;
                            borderCache.getClass();
                            BitmapImage bitmap = borderCache.bitmap;
                            BitmapCanvas canvas = borderCache.canvas;
                            BitmapConfig previousConfig;
                            if (bitmap != null) {
                                int bitmapConfig = bitmap.config();
                                previousConfig = new BitmapConfig(bitmapConfig);
                            } else {
                                previousConfig = null;
                            }
                            boolean compatible = false;
                            // A cached bitmap with config 0 counts as compatible with any request;
                            // otherwise its config must equal the requested one.
                            if (previousConfig == null || previousConfig.value != 0) {
                                BitmapConfig currentConfig = null;
                                if (bitmap != null) {
                                    int bitmapConfig = bitmap.config();
                                    currentConfig = new BitmapConfig(bitmapConfig);
                                }
                                if (currentConfig != null && config == currentConfig.value) {
                                    compatible = true;
                                }
                            } else {
                                compatible = true;
                            }
                            reuse: {
                                // The cached bitmap and canvas are kept only if both exist, the
                                // draw area fits in the bitmap and the configs are compatible;
                                // otherwise a new bitmap sized to pathSize replaces both.
                                if (bitmap != null && canvas != null) {
                                    float drawWidth = Float.intBitsToFloat((int) (scope.params.size() >> 32));
                                    Bitmap androidBitmap = bitmap.bitmap;
                                    if (!(drawWidth > androidBitmap.getWidth()) && !(Float.intBitsToFloat((int) (scope.params.size()
                                            & 0xffffffffL)) > androidBitmap.getHeight()) && compatible) {
                                        break reuse;
                                    }
                                }
                                bitmap = Bitmaps.create((int) (pathSize >> 32), (int) (pathSize & 0xffffffffL), config);
                                borderCache.bitmap = bitmap;
                                canvas = Canvases.create(bitmap);
                                borderCache.canvas = canvas;
                            }
                            CanvasScope canvasScope = borderCache.drawScope;
                            if (canvasScope == null) {
                                canvasScope = new CanvasScope();
                                borderCache.drawScope = canvasScope;
                            }
                            DrawContextState drawContext = canvasScope.drawContext;
                            DrawParams drawParams = canvasScope.drawParams;
                            long targetSize = CommonUtils.toSize(pathSize);
                            UiDirection layoutDirection = scope.params.getLayoutDirection();
                            ScreenDensity previousDensity = drawParams.density;
                            UiDirection previousDirection = drawParams.layoutDirection;
                            DrawTarget previousCanvas = drawParams.canvas;
                            DrawingScope drawingScope = canvasScope;
                            long previousSize = drawParams.size;
                            // The shared draw parameters are pointed at the cache canvas and size
                            // for the off-screen pass, and the old density, direction, canvas and
                            // size are put back afterwards.
                            drawParams.density = scope;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = canvas;
                            drawParams.size = targetSize;
                            canvas.save();
                            // The off-screen area is first filled with black over the whole target
                            // size.
                            DrawingScope.drawRect(drawingScope, Colors.BLACK, 0L, targetSize, 0.0F, 58);
                            // Translating by minus the bounds origin maps the outline's top-left
                            // corner to the bitmap's (0,0).
                            float translateX = -left;
                            float translateY = -top;
                            ((TransformHandler) drawContext.transform).translate(translateX, translateY);
                            try {
                                // A stroke twice the border width centered on the outline puts a
                                // full border width inside the shape.
                                DrawingScope.drawPath(drawingScope, genericOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                                // Scaling by (w+1)/w about the center makes the combined path one
                                // pixel larger per axis; w of 100 gives 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawingScope.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL));
                                long center = drawingScope.getCenter();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((TransformHandler) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawingScope.drawPath(drawingScope, path, brush, 0.0F, null, 28);
                                } finally {
                                    // Inner finally restores canvas state and size even if drawing
                                    // throws; the outer finally undoes the translation.
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((TransformHandler) drawContext.transform).translate(-translateX, -translateY);
                            }
                            canvas.restore();
                            drawParams.density = previousDensity;
                            drawParams.layoutDirection = previousDirection;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = previousSize;
                            // The bitmap is prepared for drawing before it is handed out through
                            // bitmapRef to the final draw at the bounds, with the tint applied.
                            bitmap.bitmap.prepareToDraw();
                            bitmapRef.element = bitmap;
                            result = scope.onDraw(new BitmapBorderDraw(bounds, bitmapRef, pathSize, tintFilter, 0));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidBrush brush = borderNode.brush;
                        RoundedRect roundRect = ((RoundedOutline) outline).roundRect;
                        // Rounded rects where isSimple holds are drawn directly as a stroke with
                        // topLeftRadius, with no cached path.
                        if (RectUtils.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0F, 0, 0, 30);
                            result = scope.onDraw(new RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, min, topLeft, borderSize, stroke));
                        } else {
                            if (borderNode.cache == null) {
                                borderNode.cache = new BorderCache();
                            }
                            BorderCache cache = borderNode.cache;
                            cache.getClass();
                            DrawPath path = cache.path;
                            if (path == null) {
                                path = Paths.create();
                                cache.path = path;
                            }
                            path.reset();
                            DrawPath.addRoundRect(path, roundRect);
                            // Unless the stroke fills the shape, a second round rect inset by min
                            // on each side, with each corner radius shrunk by min, is merged into
                            // the outer path with op mode 0.
                            if (!fillArea) {
                                DrawPath innerPath = Paths.create();
                                float innerRight = roundRect.getWidth() - min;
                                float innerBottom = roundRect.getHeight() - min;
                                long topLeftRadius = CornerRadii.shrink(min, roundRect.topLeftRadius);
                                long topRightRadius = CornerRadii.shrink(min, roundRect.topRightRadius);
                                long bottomLeftRadius = CornerRadii.shrink(min, roundRect.bottomLeftRadius);
                                long bottomRightRadius = CornerRadii.shrink(min, roundRect.bottomRightRadius);
                                DrawPath.addRoundRect(innerPath, new RoundedRect(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius,
                                        bottomRightRadius, bottomLeftRadius));
                                path.op(path, innerPath, 0);
                            }
                            result = scope.onDraw(new DrawLambda(9, path, brush));
                        }
                    } else if (outline instanceof RectangleOutline) {
                        SolidBrush brush = borderNode.brush;
                        // Filling draws the full size from the origin; stroking draws the inset
                        // rectangle at (halfStroke, halfStroke), e.g. 94x34 at (3,3) for a 100x40
                        // box.
                        long rectTopLeft = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? scope.params.size() : borderSize;
                        PaintStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(min, 0.0F, 0, 0, 30);
                        result = scope.onDraw(new RectBorderDraw(brush, rectTopLeft, rectSize, style));
                    } else {
                        // Reached only for an outline of another type, and signals that no branch
                        // matched.
                        Errors.noWhenBranchMatched();
                    }
                } else {
                    result = scope.onDraw(new SimpleDrawLambda(16));
                }
                return result;
            }
            case 15: {
                BoughtBooksComposeFragment boughtBooksFragment = (BoughtBooksComposeFragment) obj;
                Book book = (Book) item;
                book.getClass();
                AppNavigator navigator = boughtBooksFragment.navigator;
                // Cases 15 and 28 require an injected navigator; without one throwUninitialized is
                // called before any navigation.
                if (navigator == null) {
                    CommonUtils.throwUninitialized("navigator");
                    throw null;
                }
                Integer bookId = book.getId();
                // Opens the book screen by id; the other destination fields are left null.
                navigator.navigate(new BookDestination(bookId, null, null, null, null, 62), null);
                return unit;
            }
            case 16: {
                BoughtBooksEditTab tab = (BoughtBooksEditTab) obj;
                EditPageViewModelCreator creator = (EditPageViewModelCreator) item;
                creator.getClass();
                ViewModelProvider viewModelProvider = creator.provider;
                ViewModelComponent viewModelComponent = (ViewModelComponent) viewModelProvider.holder;
                AppComponent component = viewModelComponent.appComponent;
                BookshelfApi bookshelfApi = (BookshelfApi) component.bookshelfApi.get();
                Coroutine coroutine = (Coroutine) component.coroutine.get();
                SyncState syncState = (SyncState) component.syncState.get();
                // The bookshelf repository is built from singletons taken from the app component
                // and wrapped twice in CounterHolder before reaching the view model.
                BookshelfRepository bookshelfRepository = new BookshelfRepository(bookshelfApi, coroutine, syncState, 2);
                CounterHolder repositoryHolder = new CounterHolder(9, bookshelfRepository);
                CounterHolder useCaseHolder = new CounterHolder(28, repositoryHolder);
                LocalDatabase database = viewModelComponent.appComponent.database();
                EditSelectionStore selectionStore = new EditSelectionStore(database);
                AppComponent rootComponent = viewModelProvider.component;
                ErrorReporter errorReporter = rootComponent.errorReporter();
                WebViewController webViewController = (WebViewController) rootComponent.webViewController.get();
                return new BoughtBooksEditPageComposeViewModel(tab, useCaseHolder, selectionStore, errorReporter, webViewController);
            }
            case 17: {
                BulkOrderUiState cz = (BulkOrderUiState) obj;
                Chapter chapter = (Chapter) item;
                chapter.getClass();
                // Turns one chapter into list items for the book currently shown in the bulk-order
                // chapter list.
                return ChapterItems.create(chapter, cz.chapterListView.getBook());
            }
            case 18: {
                IdList ids = (IdList) obj;
                int intValue = ((Integer) item).intValue();
                boolean z2 = false;
                // Membership test by linear scan, stopping at the first match; an empty list gives
                // false, and the result is returned boxed as a Boolean.
                if (!ids.isEmpty()) {
                    Iterator it = ids.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (((Number) it.next()).intValue() == intValue) {
                            z2 = true;
                            break;
                        }
                    }
                }
                return z2;
            }
            case 19: {
                FlagRef counter = (FlagRef) obj;
                TraversableNode node = (TraversableNode) item;
                boolean z = false;
                // The flag stays true once set: a node is checked only while no consumed node has
                // been seen yet.
                if (!counter.value) {
                    node.getClass();
                    if (((ConsumedInsetsNode) node).consumed) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                counter.value = z;
                // Returns false from the first consumed node onward and true before it.
                return !z;
            }
            case 20: {
                ReadingState readingState = (ReadingStateNode) obj;
                // The updater runs only while the state is enabled; otherwise the call does
                // nothing.
                if (readingState.enabled) {
                    readingState.updater.update();
                }
                return unit;
            }
            case 21: {
                SuspendOwner suspendOwner = (SuspendOwner) obj;
                LazyValue2 lazyValue2 = suspendOwner.resource;
                Throwable th3 = (Throwable) item;
                // A non-null throwable is offered as a failure result first; a null one (normal
                // completion) offers nothing.
                if (th3 != null) {
                    suspendOwner.results.offer(new MeasuredCache(th3));
                }
                // The resource is closed only if it was already created, so completion never
                // creates it just to close it.
                if (lazyValue2.isInitialized()) {
                    ((CloseableResource) lazyValue2.getValue()).close();
                }
                return unit;
            }
            case 22: {
                PlaybackHolder playbackHolder = (PlaybackHolder) obj;
                float floatValue2 = ((Float) item).floatValue();
                ProgressController progressController = playbackHolder.progressState.controller;
                // Adds the item to the current progress, so the item is a change in progress, not
                // the new value.
                progressController.setProgress(progressController.progress.floatValue() + floatValue2);
                return unit;
            }
            case 23:
                ((CacheWriter) obj).hasErrors = true;
                return unit;
            case 24: {
                CacheEditor cacheEditor = (CacheEditor) obj;
                cacheEditor.hasErrors = true;
                return unit;
            }
            case 25:
                // Converts a fixed 56 dp to pixels with the provider's density; at density 3 this
                // gives 168.
                return ((DensityProvider) obj).density().toPx(56.0F);
            case 26: {
                EditOperation editOperation = (EditOperation) obj;
                EditOperation editOperation2 = (EditOperation) item;
                // " > " marks the captured operation in the listing; every other operation gets
                // three spaces, so the descriptions line up.
                String str = editOperation == editOperation2 ? " > " : "   ";
                String description;
                if (editOperation2 instanceof CommitTextCommand) {
                    // Commit and composing-text commands report the text length and cursor
                    // position, not the text.
                    StringBuilder c4 = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editOperation2;
                    c4.append(commitTextCommand.annotatedText.text.length());
                    c4.append(", newCursorPosition=");
                    description = StringUtils.appendAndBuild(c4, commitTextCommand.newCursorPosition, ')');
                } else if (editOperation2 instanceof SetComposingTextCommand) {
                    StringBuilder c5 = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composingTextCommand = (SetComposingTextCommand) editOperation2;
                    c5.append(composingTextCommand.annotatedText.text.length());
                    c5.append(", newCursorPosition=");
                    description = StringUtils.appendAndBuild(c5, composingTextCommand.newCursorPosition, ')');
                } else if (editOperation2 instanceof ComposingRegionEdit) {
                    description = editOperation2.toString();
                } else if (editOperation2 instanceof SurroundingDeleteEdit) {
                    description = editOperation2.toString();
                } else if (editOperation2 instanceof CodePointDeleteEdit) {
                    description = editOperation2.toString();
                } else if (editOperation2 instanceof SelectionEdit) {
                    description = editOperation2.toString();
                } else if (editOperation2 instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (editOperation2 instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Any other command type falls back to its simple class name, or "{anonymous
                    // EditCommand}" when there is none.
                    String l = ClassReflection.factory.classOf(editOperation2.getClass()).getSimpleName();
                    if (l == null) {
                        l = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(l);
                }
                return str.concat(description);
            }
            case 27: {
                FloatRef floatRef = (FloatRef) obj;
                LayoutCoords coordinates = (LayoutCoords) item;
                coordinates.getClass();
                LayoutCoords parent = coordinates.getParentCoordinates();
                // Keeps only the y part (low 32 bits) of the node's position in its parent; with
                // no parent the packed value is 0, whose low bits read back as 0.0.
                floatRef.value = Float.intBitsToFloat((int) ((parent != null ? parent.localPositionOf(coordinates, 0L) : 0L) & 0xffffffffL));
                return unit;
            }
            case 28: {
                FavoriteComposeFragment favoriteFragment = (FavoriteComposeFragment) obj;
                Book book2 = (Book) item;
                book2.getClass();
                AppNavigator navigator = favoriteFragment.navigator;
                if (navigator == null) {
                    CommonUtils.throwUninitialized("navigator");
                    throw null;
                }
                Integer bookId = book2.getId();
                navigator.navigate(new BookDestination(bookId, null, null, null, null, 62), null);
                return unit;
            }
            default: {
                // Default branch, reached for caseIndex 29 and above or a negative one: it hands
                // the Wire field and message builder to FieldBinding.b and returns what that
                // gives.
                WireField field = (WireField) obj;
                Message.Builder message = (Message.Builder) item;
                return FieldBinding.b(field, message);
            }
        }
    }
}
