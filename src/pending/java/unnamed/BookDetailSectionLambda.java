/*
 * Holds one of two composable bodies, chosen by kind, and runs it when invoke gets a scope, a
 * composer and int flags. Kind 0 forwards a BookDetailView and its callbacks to
 * DimensionUtils.drawBookDetail. Kind 1 lays out a colored, padded row with a DetailHeader and a
 * ButtonComposable whose items are sized from the available width and a resource value. Values
 * read through composer.L are rebuilt only when an input changed or tn1.a comes back.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;

public final class BookDetailSectionLambda implements m54 {

    /**
     * Fields are typed Object because their meaning depends on kind: primary is a BookDetailView
     * or a ColorStop, and secondary a w44 or a String, so each branch casts them back.
     */
    public final Object title;
    public final Object pages;
    public final Object items;
    public final u44 onAction;
    public final l54 onClick;
    public final Object tab;
    public final Object primary;
    public final Object secondary;
    public final int kind;

    /**
     * Sets kind 1: a nullable ColorStop, secondary and title feed the header row, while pages,
     * items, onClick and tab feed the item list.
     */
    public BookDetailSectionLambda(ColorStop primary, String secondary, String title, u44 onAction, ym5 pages, List items, k54 onClick, k54 tab) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.title = title;
        this.onAction = onAction;
        this.pages = pages;
        this.items = items;
        this.onClick = onClick;
        this.tab = tab;
    }

    /**
     * Sets kind 0, whose branch passes every field straight to drawBookDetail except secondary,
     * which is wrapped in an OpenLambda.
     */
    public BookDetailSectionLambda(BookDetailView view, w44 secondary, w44 title, u44 onAction, w44 pages, u44 onClick, w44 items, BookTab tab) {
        this.kind = 0;
        this.primary = view;
        this.secondary = secondary;
        this.title = title;
        this.onAction = onAction;
        this.pages = pages;
        this.onClick = onClick;
        this.items = items;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ScopeHolder3 holder;
        bo1 composer;
        int intValue;
        switch (this.kind) {
            case 0:
                holder = (ScopeHolder3) o;
                composer = (bo1) o1;
                intValue = (Integer) o2;
                holder.getClass();
                // When composer.O returns false, composer.R is called and nothing is drawn; the
                // second argument is false only when bits 1 and 16 read exactly 16, as with flags
                // 16.
                if (!composer.O(intValue & 1, (intValue & 17) != 16)) {
                    composer.R();
                } else {
                    boolean changed = composer.f((w44) this.secondary);
                    Object lambda = composer.L();
                    // The OpenLambda is rebuilt only when composer.f reports secondary changed or
                    // tn1.a is read; otherwise the stored instance is reused.
                    if (changed || lambda == tn1.a) {
                        lambda = new OpenLambda((w44) this.secondary, 1);
                        composer.h0(lambda);
                    }
                    DimensionUtils.drawBookDetail((BookDetailView) this.primary, (u44) lambda, (w44) this.title, this.onAction, (w44) this.pages, (u44) this.onClick, (w44) this.items, null, (BookTab) this.tab, composer, 0, 128);
                }
                return dea.a;
            default:
                ut0 impl = (ut0) o;
                composer = (bo1) o1;
                intValue = (Integer) o2;
                impl.getClass();
                // If bits 2 and 4 are clear, composer.f(impl) sets 4 when true and 2 otherwise;
                // from flags 0 with f true this gives 4, and (4 & 19) != 18 holds.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(impl) ? 4 : 2;
                }
                if (!composer.O(intValue & 1, (intValue & 19) != 18)) {
                    composer.R();
                } else {
                    float maxWidth = impl.b();
                    Resources resources = ((Context) composer.j(AndroidCompositionLocals_androidKt.b)).getResources();
                    boolean widthChanged = composer.c(maxWidth);
                    Object dpObj = composer.L();
                    if (widthChanged || dpObj == tn1.a) {
                        float typedValue;
                        // On API 29 and later the value comes from AccessibilityUtils.readDensity;
                        // older versions read the resource directly.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ThreadLocal cache = TypedValueCache.threadLocal;
                            typedValue = AccessibilityUtils.readDensity(resources);
                        } else {
                            ThreadLocal cache = TypedValueCache.threadLocal;
                            // Each thread keeps one TypedValue in TypedValueCache.threadLocal,
                            // created on first use and reused after.
                            Object value = cache.get();
                            TypedValue typedValue2 = (TypedValue) value;
                            if (typedValue2 == null) {
                                typedValue2 = new TypedValue();
                                cache.set(typedValue2);
                            }
                            resources.getValue(2131165276, typedValue2, true);
                            // Type 4 is TypedValue.TYPE_FLOAT; any other type throws
                            // NotFoundException naming the id and the type in hex.
                            if (typedValue2.type != 4) {
                                int id = 2131165276;
                                int type = typedValue2.type;
                                throw new Resources.NotFoundException("Resource ID #0x" + Integer.toHexString(id) + " type #0x" + Integer.toHexString(type) + " is not valid");
                            }
                            typedValue = typedValue2.getFloat();
                        }
                        // With maxWidth 400 and typedValue 2.0: 2*2+1 = 5, 5*5 = 25, 400-11-25 =
                        // 364, 364/2 = 182, plus 10 gives 192. The middle term truncates to int,
                        // so 2.5 also gives 25 but divides by 2.5.
                        dpObj = new ot2((maxWidth - 11.0f - (5.0f * (2 * ((int) typedValue) + 1))) / typedValue + 10.0f);
                        composer.h0(dpObj);
                    }
                    float dpVal = ((ot2) dpObj).a;
                    ModifierDefaults2 defaultModifier = ModifierDefaults2.Default;
                    Modifier fillModifier = SizeModifiers.fillFraction(defaultModifier, 1.0f);
                    long ifNull;
                    // A null ColorStop falls back to queueLimitUs from the PlayerConfig read
                    // through LocalThemeProvider.local.
                    if (((ColorStop) this.primary) == null) {
                        composer.X(-1994080510);
                        ifNull = ((PlayerConfig) composer.j(LocalThemeProvider.local)).queueLimitUs;
                        composer.p(false);
                    } else {
                        composer.X(-1994081440);
                        composer.p(false);
                        ifNull = ((ColorStop) this.primary).color;
                    }
                    Modifier modifier = DimensionUtils.withPadding(ComposeRuntime.background(fillModifier, ifNull, ComposeUtils.defaultShape), 0.0f, 20.0f, 0.0f, 10.0f, 5);
                    RowLayout layout = DefaultValueHolder.rememberValue(ThemeProvider.colors, ColorAlignments.CenterStart, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    CompositionLocalState locals = composer.l();
                    Modifier finalModifier = AppHelpers.materializeModifierWithKey(composer, modifier);
                    LayoutNodeHolder.Instance.getClass();
                    NodeApplier applier = NodeLayoutKeys.Constructor;
                    // A node is created with k(applier) when composer.S is true, else k0 is
                    // called; its measure policy, locals, key hash, update and modifier are then
                    // written in that order.
                    composer.b0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.k0();
                    }
                    n66.u(composer, NodeLayoutKeys.SetMeasurePolicy, layout);
                    n66.u(composer, NodeLayoutKeys.SetCompositionLocals, locals);
                    n66.p(composer, hash, NodeLayoutKeys.SetCompositeKeyHash);
                    n66.t(composer, NodeLayoutKeys.SetUpdate);
                    n66.u(composer, NodeLayoutKeys.SetModifier, finalModifier);
                    ColorUtils.DetailHeader((String) this.secondary, null, (String) this.title, this.onAction, composer, 0);
                    Modifier filled2 = SizeModifiers.fillFraction(defaultModifier, 1.0f);
                    FixedPaddingValues paddings = DimensionUtils.paddingValues(11.0f, 0.0f, 2);
                    // Bitwise | instead of || makes all four checks run on every pass, even after
                    // an earlier one reports a change.
                    boolean flag = composer.h((List) this.items) | composer.f((k54) this.onClick) | composer.c(dpVal) | composer.f((k54) this.tab);
                    Object lambda2 = composer.L();
                    if (flag || lambda2 == tn1.a) {
                        lambda2 = new ItemsLambda(dpVal, (k54) this.onClick, (k54) this.tab, (List) this.items);
                        composer.h0(lambda2);
                    }
                    ButtonComposable.l(filled2, (ym5) this.pages, paddings, null, null, null, false, null, (w44) lambda2, composer, 390, 504);
                    composer.p(true);
                }
                return dea.a;
        }
    }
}
