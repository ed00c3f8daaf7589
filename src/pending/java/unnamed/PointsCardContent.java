/*
 * Draws one points card as a two-argument composable callback and picks its job by kind. Any kind
 * other than 0 builds the card surface, with elevations set by whether owner.l() equals this
 * card's index. Its body is a new kind-0 instance with the same owner, index, title, pattern and
 * info. Kind 0 lays out a column holding the title, then a row with an icon and the formatted
 * point total for the pattern's platform. Both kinds read owner.l() during composition, so the
 * selected look follows its current value.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.AccountCoinPattern;
import jp.co.dorlatia.mechacomic.android.element.models.PlatformInfo;

public final class PointsCardContent implements k54 {
    public final int kind;
    public final AccountCoinPattern pattern;
    public final int index;
    public final ih2 owner;
    public final AccountCoinState info;
    public final String title;

    public PointsCardContent(ih2 owner, int index, String title, AccountCoinPattern pattern, AccountCoinState info, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.title = title;
        this.pattern = pattern;
        this.info = info;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dea unit = dea.a;
        hn6 emptyModifier = hn6.b;
        switch (this.kind) {
            case 0: {
                bo1 composer = (bo1) obj;
                int changed = (Integer) obj2;
                // The body runs only when composer.O accepts the change bits: changed 2 gives (0,
                // false) and changed 3 gives (1, true). When O returns false, composer.R runs
                // instead and nothing is emitted.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    xd3 fillWidth = f89.c;
                    int currentPage = this.owner.l();
                    int index = this.index;
                    long background;
                    // The selected card (owner.l() and index both 2, say) takes its background
                    // from loadControl.e(), and any other card uses unselectedBackground. Each
                    // branch sits in its own X/p(false) pair with a distinct key, so the two
                    // choices stay separate groups.
                    if (currentPage == index) {
                        composer.X(1469213467);
                        background = ((PlayerConfig) composer.j(LocalThemeProvider.colors)).loadControl.e();
                        composer.p(false);
                    } else {
                        composer.X(1469317534);
                        background = ((PlayerConfig) composer.j(LocalThemeProvider.colors)).unselectedBackground;
                        composer.p(false);
                    }
                    // The background with shape e61.m is applied to the full-width modifier before
                    // wd7.n combines it with pm8.b(8.0f).
                    kn6 padded = wd7.n(g2b.m(fillWidth, background, e61.m), pm8.b(8.0f));
                    id0 horizontalAlignment = zf4.M;
                    fh1 columnPolicy = eh1.a(hw.e, horizontalAlignment, composer, 54);
                    // The key hash comes from composer.T and the locals from composer.l(), and
                    // both are captured before b0 starts the node.
                    int keyHash = Long.hashCode(composer.T);
                    sg7 locals = composer.l();
                    kn6 materializeModifierWithKey = b9.F(composer, padded);
                    pn1.g.getClass();
                    fp1 nodeApplier = on1.b;
                    // S decides how the node is made: k(nodeApplier) when S is set, k0()
                    // otherwise. The row below repeats the same choice.
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeApplier);
                    } else {
                        composer.k0();
                    }
                    // Once the node has started, the measure policy, locals, key hash, attach step
                    // and modifier are applied in this order. The row repeats the sequence, with
                    // o61.u covering the key hash and the attach step.
                    ul setMeasurePolicy = on1.f;
                    n66.u(composer, setMeasurePolicy, columnPolicy);
                    ul setLocals = on1.e;
                    n66.u(composer, setLocals, locals);
                    Integer boxedKeyHash = keyHash;
                    ul nodeSetterKey = on1.g;
                    n66.p(composer, boxedKeyHash, nodeSetterKey);
                    pf applyOnAttach = on1.h;
                    n66.t(composer, applyOnAttach);
                    ul setModifier = on1.d;
                    n66.u(composer, setModifier, materializeModifierWithKey);
                    ih9 typographyLocal = LocalThemeProvider.typography;
                    ((TypographyDefaults) composer.j(typographyLocal)).getClass();
                    ww9 textStyleHolder = TypographyDefaults.bodyStyle;
                    long textColor;
                    // The title colour follows the same selection test: prepareTimeoutUs when
                    // selected, targetBufferUs otherwise, each in its own keyed group.
                    if (this.owner.l() == index) {
                        composer.X(-1128164606);
                        textColor = ((PlayerConfig) composer.j(LocalThemeProvider.colors)).prepareTimeoutUs;
                        composer.p(false);
                    } else {
                        composer.X(-1128077217);
                        textColor = ((PlayerConfig) composer.j(LocalThemeProvider.colors)).targetBufferUs;
                        composer.p(false);
                    }
                    vv9.b(this.title, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composer, 0, 0, 131066);
                    t86.b(composer, f89.c(emptyModifier, 4.0f));
                    jd0 verticalAlignment = zf4.J;
                    // The row under the title uses arrangement hw.a with vertical alignment zf4.J,
                    // and it holds the icon and the point total.
                    an8 rowPolicy = zm8.a(hw.a, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    sg7 rowLocals = composer.l();
                    kn6 materializeModifierWithKey2 = b9.F(composer, emptyModifier);
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeApplier);
                    } else {
                        composer.k0();
                    }
                    n66.u(composer, setMeasurePolicy, rowPolicy);
                    n66.u(composer, setLocals, rowLocals);
                    o61.u(rowKeyHash, composer, nodeSetterKey, composer, applyOnAttach);
                    n66.u(composer, setModifier, materializeModifierWithKey2);
                    g2b.h(c96.v(2131231092, composer), "", null, null, null, 0.0f, null, composer, 56, 124);
                    t86.b(composer, f89.l(emptyModifier, 2.0f));
                    // The pattern ordinal picks the platform: 0 reads the web entry, 1 iOS and 2
                    // Android. A missing entry leaves formatCount null.
                    int ordinal = this.pattern.ordinal();
                    String formatCount = null;
                    AccountCoinState state = this.info;
                    switch (ordinal) {
                        case 0: {
                            PlatformInfo web = state.platforms.getWeb();
                            if (web != null) {
                                formatCount = ComposeUiHelpers.formatCount(web.getTotalPoint());
                            }
                            break;
                        }
                        case 1: {
                            PlatformInfo ios = state.platforms.getIos();
                            if (ios != null) {
                                formatCount = ComposeUiHelpers.formatCount(ios.getTotalPoint());
                            }
                            break;
                        }
                        case 2: {
                            PlatformInfo android = state.platforms.getAndroid();
                            if (android != null) {
                                formatCount = ComposeUiHelpers.formatCount(android.getTotalPoint());
                            }
                            break;
                        }
                        default:
                            cx1.h();
                            return null;
                    }
                    // A null count, such as pattern 1 with no iOS entry, shows as an empty string.
                    // The count always uses prepareTimeoutUs, selected or not.
                    String countText = formatCount == null ? "" : formatCount;
                    ((TypographyDefaults) composer.j(typographyLocal)).getClass();
                    vv9.b(countText, null, ((PlayerConfig) composer.j(LocalThemeProvider.colors)).prepareTimeoutUs, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composer, 0, 0, 131066);
                    // The two p(true) calls match the two b0 calls above.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                bo1 composer2 = (bo1) obj;
                int changed = (Integer) obj2;
                // Same change-bit test as kind 0; when it fails, composer2.R runs.
                if (composer2.O(changed & 1, (changed & 3) != 2)) {
                    kn6 cardModifier = fc5.x0(f89.b(emptyModifier, 1.0f), 2.0f);
                    ih2 pagerOwner = this.owner;
                    int currentPage = pagerOwner.l();
                    int index = this.index;
                    // Both elevations come from the selection test, which reads l() once for each.
                    // With owner.l() 2 and index 2 they are 4 and 8; any other page gives 0 and 0.
                    float elevation = currentPage == index ? 4.0f : 0.0f;
                    float raisedElevation = pagerOwner.l() == index ? 8.0f : 0.0f;
                    // The body is a fresh kind-0 instance wrapped by y96.L with key -2033179644,
                    // so the card's content is drawn by the case above.
                    ln9.a(cardModifier, pm8.b(8.0f), 0L, 0L, elevation, raisedElevation, y96.L(-2033179644, new PointsCardContent(pagerOwner, index, this.title, this.pattern, this.info, 0), composer2), composer2, 12582918, 76);
                } else {
                    composer2.R();
                }
                return unit;
            }
        }
    }
}
