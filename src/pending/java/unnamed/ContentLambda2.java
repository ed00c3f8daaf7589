/*
 * Packs the arguments of one of six composable calls into a single two-argument function object,
 * chosen by kind, and replays that call when invoke runs with a composer. Each constructor fixes
 * kind and spreads its arguments over the generic value slots, flag and changedFlags, and invoke
 * casts the slots back in the same arrangement. Five kinds forward straight to a helper
 * composable, while kind 2 emits a layout node inline and decides whether a handle and a cursor
 * are drawn.
 */
package unnamed;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeView;
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyViewModel;

public final class ContentLambda2 implements k54 {
    // Selects which composable invoke() calls with the captured values.
    public final int kind;
    public final int changedFlags;
    /**
     * The value slots hold different types per kind, and each constructor's slot order must match
     * the casts in the same kind's case of invoke; for example, kind 0 puts action2 in value5 and
     * callback3 in value4, and case 0 reads them back from those slots.
     */
    public final Object value0;
    public final Object value1;
    public final boolean flag;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final Object value5;

    /**
     * Kind 5: the leading int is stored in changedFlags and is later passed as the screen's first
     * argument, not as change flags.
     */
    public ContentLambda2(int i, List list, List list2, boolean z, u44 action, k54 handler, m54 listener, VolumeVerifyViewModel volumeVerifyViewModel, int changed) {
        this.kind = 5;
        this.changedFlags = i;
        this.value0 = list;
        this.value1 = list2;
        this.flag = z;
        this.value2 = action;
        this.value3 = handler;
        this.value4 = listener;
        this.value5 = volumeVerifyViewModel;
    }

    public ContentLambda2(Book book, boolean z, w44 callback1, u44 action1, w44 callback2, u44 action2, w44 callback3, int i) {
        this.kind = 0;
        this.value0 = book;
        this.flag = z;
        this.value1 = callback1;
        this.value2 = action1;
        this.value3 = callback2;
        this.value5 = action2;
        this.value4 = callback3;
        this.changedFlags = i;
    }

    public ContentLambda2(c0a item, u44 action, jk9 first, jk9 second, kn6 modifier, boolean z, yb1 config, int i) {
        this.kind = 1;
        this.value0 = item;
        this.value2 = action;
        this.value1 = first;
        this.value3 = second;
        this.value4 = modifier;
        this.flag = z;
        this.value5 = config;
        this.changedFlags = i;
    }

    public ContentLambda2(tu9 owner, co5 fieldState, boolean z, w44 callback, av9 layoutValue, d67 transform, nl2 environment, int i) {
        this.kind = 2;
        this.value0 = owner;
        this.value3 = fieldState;
        this.flag = z;
        this.value1 = callback;
        this.value4 = layoutValue;
        this.value2 = transform;
        this.value5 = environment;
        this.changedFlags = i;
    }

    public ContentLambda2(RankingUiState uiState, ScopeHolder2 scope, boolean z, u44 action1, w44 callback, u44 action2, u44 action3, int i) {
        this.kind = 3;
        this.value0 = uiState;
        this.value3 = scope;
        this.flag = z;
        this.value2 = action1;
        this.value1 = callback;
        this.value5 = action2;
        this.value4 = action3;
        this.changedFlags = i;
    }

    public ContentLambda2(ShortDramaHomeView view, List list, kn6 modifier, boolean z, m54 listener, u44 action1, u44 action2, int i) {
        this.kind = 4;
        this.value0 = view;
        this.value1 = list;
        this.value3 = modifier;
        this.flag = z;
        this.value4 = listener;
        this.value2 = action1;
        this.value5 = action2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 pass changedFlags with bit 0 set through m76.E as the final
                // argument; for example, captured flags 6 become 7.
                ComposeUiHelpers.BookItem((Book) this.value0, this.flag, (w44) this.value1, (u44) this.value2, (w44) this.value3, (u44) this.value5, (w44) this.value4, (bo1) obj, m76.E(this.changedFlags | 1));
                return dea.a;
            case 1:
                ComposeUiHelpers.ToggleWithLabel((c0a) this.value0, (u44) this.value2, (jk9) this.value1, (jk9) this.value3, (kn6) this.value4, this.flag, (yb1) this.value5, (bo1) obj, m76.E(this.changedFlags | 1));
                return dea.a;
            case 2: {
                tu9 owner = (tu9) this.value0;
                co5 fieldState = (co5) this.value3;
                w44 callback = (w44) this.value1;
                av9 layoutValue = (av9) this.value4;
                d67 transform = (d67) this.value2;
                nl2 environment = (nl2) this.value5;
                bo1 composer = (bo1) obj;
                int changed = (Integer) obj2;
                // The body runs only when composer.O accepts the low change bits; for example,
                // changed = 2 gives the arguments 0 and false. Otherwise composer.R is called
                // instead.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The ty1 policy captures the field state, callback, layout value, transform,
                    // environment and changedFlags for the node emitted below.
                    ty1 policy = new ty1(fieldState, callback, layoutValue, transform, environment, this.changedFlags);
                    int compositeKey = Long.hashCode(composer.T);
                    sg7 locals = composer.l();
                    kn6 modifier = b9.F(composer, hn6.b);
                    fp1 factory = on1.b;
                    composer.b0();
                    // composer.S chooses between creating the node with factory and calling k0;
                    // both paths then apply the same five n66 updates.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    n66.u(composer, on1.f, policy);
                    n66.u(composer, on1.e, locals);
                    n66.p(composer, compositeKey, on1.g);
                    n66.t(composer, on1.h);
                    n66.u(composer, on1.d, modifier);
                    composer.p(true);
                    boolean enabled = this.flag;
                    // visible stays true only when fieldState.a() is not None, c() is non-null,
                    // its j() is true and enabled is set; for example, enabled false always hides
                    // it.
                    boolean visible = true;
                    if (fieldState.a() != bf4.None && fieldState.c() != null) {
                        fh5 coordinates = fieldState.c();
                        if (!coordinates.j() || !enabled) {
                            visible = false;
                        }
                    } else {
                        visible = false;
                    }
                    fc5.h(owner, visible, composer, 0);
                    // fc5.i is emitted only for the Cursor state while enabled, and each branch
                    // first passes its own constant to composer.X.
                    if (fieldState.a() == bf4.Cursor && enabled) {
                        composer.X(-714666198);
                        fc5.i(owner, composer, 0);
                    } else {
                        composer.X(-747377894);
                    }
                    composer.p(false);
                } else {
                    composer.R();
                }
                return dea.a;
            }
            case 3:
                AppUiUtils.RankingContent((RankingUiState) this.value0, (ScopeHolder2) this.value3, this.flag, (u44) this.value2, (w44) this.value1, (u44) this.value5, (u44) this.value4, (bo1) obj, m76.E(this.changedFlags | 1));
                return dea.a;
            case 4:
                ShortDramaHomeDefaults.HomeViewContent((ShortDramaHomeView) this.value0, (List) this.value1, (kn6) this.value3, this.flag, (m54) this.value4, (u44) this.value2, (u44) this.value5, (bo1) obj, m76.E(this.changedFlags | 1));
                return dea.a;
            default:
                // Uses m76.E(1) instead of the captured flags, because for this kind changedFlags
                // holds the screen's first argument.
                VolumePurchaseComposablesKt.VolumePurchaseVerifyScreen(this.changedFlags, (List) this.value0, (List) this.value1, this.flag, (u44) this.value2, (k54) this.value3, (m54) this.value4, (VolumeVerifyViewModel) this.value5, (bo1) obj, m76.E(1));
                return dea.a;
        }
    }
}
