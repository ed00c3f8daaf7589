/*
 * Renders one row of a list for a given index, either an episode row or a review row, chosen by
 * which constructor built the instance. Two untyped fields change meaning with kind: state holds
 * the player state or a state callback, and extra holds a Context or a tj8 target. m folds the
 * scope and the index into change flags, then either emits the row inside a group or skips it.
 * Every click handler is cached in the composer, so a handler is rebuilt only when its inputs
 * change.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.ChargeInformation;
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary;
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseStatus;
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseType;
import jp.co.dorlatia.mechacomic.android.element.models.Review;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaFreeSerialContext;

public final class ListItemContentLambda implements o54 {
    // 0 renders an episode row, 1 renders a review row
    public final int kind;
    public final List items;
    public final k54 content;
    public final w44 onLongClick;
    public final w44 onClick;
    /**
     * A Context for kind 0; a tj8 target for kind 1.
     */
    public final Object extra;
    /**
     * A km7 player state for kind 0; a k54 state callback for kind 1.
     */
    public final Object state;

    /**
     * Builds the review variant: stateCallback is stored in state and target in extra, which the
     * default branch of m casts back.
     */
    public ListItemContentLambda(List items, k54 content, k54 stateCallback, tj8 target, w44 onClick, w44 onLongClick) {
        this.kind = 1;
        this.items = items;
        this.content = content;
        this.state = stateCallback;
        this.extra = target;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        // modifier is the base modifier both rows start from. empty is the value that marks a
        // composer slot as holding no cached handler yet.
        hn6 modifier = hn6.b;
        sn1 empty = tn1.a;
        switch (this.kind) {
            case 0: {
                yj5 scope = (yj5) obj;
                int index = ((Number) obj2).intValue();
                bo1 composer = (bo1) obj3;
                int changed = ((Number) obj4).intValue();
                Context context = (Context) this.extra;
                km7 playerState = (km7) this.state;
                int dirty;
                // Bits 6 of changed are filled in only when the caller left them clear: 4 if
                // composer.f(scope) is true, else 2. Bits 0x30 are handled the same way with 32 or
                // 16, depending on composer.d(index).
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Example: changed = 0 with both checks false gives dirty = 2 | 16 = 18, and 18 &
                // 0x93 = 18 is not 146, so the second argument is true. Only masked bits equal to
                // 146 (128 + 16 + 2) make it false. When O returns false, the row is skipped
                // through R().
                if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                    EpisodeSummary item = (EpisodeSummary) this.items.get(index);
                    // This X call is matched by composer.p(false) at the end of the branch.
                    composer.X(1822985264);
                    String thumbnailUrl = item.getThumbnailUrl();
                    PurchaseType purchaseType = item.getPurchaseType();
                    PurchaseStatus purchaseStatus = item.getPurchaseStatus();
                    ShortDramaFreeSerialContext freeSerialContext = item.getFreeSerialContext();
                    // An episode without a free serial context is given null charge information.
                    ChargeInformation chargeInformation = freeSerialContext != null
                            ? freeSerialContext.getChargeInformation() : null;
                    int episodeIndex = item.getIndex();
                    int duration = item.getDuration();
                    String rentalPeriod = item.getRentalPeriod();
                    kn6 itemModifier = fc5.z0(f89.b(modifier, 1.0f), 16.0f, 0.0f, 2);
                    boolean watched = item.isWatched();
                    EpisodeSummary current = playerState.a;
                    // Only the episode whose ID matches playerState.a shows PLAY or PAUSE,
                    // depending on playerState.b. Every other row, and every row when nothing is
                    // current, gets NONE.
                    ya7 playback = current != null && current.getEpisodeId() == item.getEpisodeId()
                            ? (playerState.b ? ya7.PLAY : ya7.PAUSE) : ya7.NONE;
                    // Caching pattern used for each handler: the non-short-circuit | runs every
                    // composer.f check. A new handler is built and stored with h0 only if an input
                    // changed or the slot still holds empty; otherwise the handler read by L() is
                    // reused.
                    boolean selectChanged = composer.f(this.onClick) | composer.f(item);
                    Object select = composer.L();
                    if (selectChanged || select == empty) {
                        select = new n3(this.onClick, false, item, 8);
                        composer.h0(select);
                    }
                    u44 onSelect = (u44) select;
                    // This handler also depends on the Context, which is checked with composer.h
                    // instead of f.
                    boolean openChanged = composer.f(item) | composer.h(context) | composer.f(this.onLongClick);
                    Object open = composer.L();
                    if (openChanged || open == empty) {
                        open = new p43(item, context, this.onLongClick, 0);
                        composer.h0(open);
                    }
                    w44 onOpen = (w44) open;
                    boolean showChanged = composer.f(this.content) | composer.f(item);
                    Object show = composer.L();
                    if (showChanged || show == empty) {
                        show = new d3(15, this.content, item);
                        composer.h0(show);
                    }
                    // Passes the extracted episode fields, the computed playback state and the
                    // three cached handlers to g2b.d, together with the full-width, padded item
                    // modifier.
                    g2b.d(thumbnailUrl, purchaseType, purchaseStatus, chargeInformation, episodeIndex, duration,
                            rentalPeriod, watched, playback, onSelect, onOpen, (w44) show, itemModifier, composer, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                break;
            }
            default: {
                yj5 scope = (yj5) obj;
                int index = ((Number) obj2).intValue();
                bo1 composer = (bo1) obj3;
                int changed = ((Number) obj4).intValue();
                // In the review branch, state and extra are cast to the types the review
                // constructor stored.
                k54 stateCallback = (k54) this.state;
                tj8 target = (tj8) this.extra;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Dirty flags are computed exactly as in the episode branch, and the same group
                // pairing of X and p(false) applies.
                if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                    Review item = (Review) this.items.get(index);
                    composer.X(1914935350);
                    boolean contentChanged = composer.f(this.content) | composer.f(item);
                    Object contentAction = composer.L();
                    if (contentChanged || contentAction == empty) {
                        contentAction = new ki7(6, this.content, item);
                        composer.h0(contentAction);
                    }
                    w44 onContent = (w44) contentAction;
                    boolean stateChanged = composer.f(stateCallback) | composer.f(target) | composer.f(item);
                    Object stateAction = composer.L();
                    if (stateChanged || stateAction == empty) {
                        stateAction = new m3(stateCallback, target, item, 5);
                        composer.h0(stateAction);
                    }
                    u44 onState = (u44) stateAction;
                    boolean clickChanged = composer.f(this.onClick) | composer.f(item);
                    Object clickAction = composer.L();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new n3(this.onClick, false, item, 22);
                        composer.h0(clickAction);
                    }
                    u44 onItemClick = (u44) clickAction;
                    // The two nj8 handlers use the same three inputs and differ only in their last
                    // argument, 0 or 1, so each needs its own cached slot.
                    boolean firstChanged = composer.f(this.onLongClick) | composer.f(target) | composer.f(item);
                    Object firstAction = composer.L();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new nj8(this.onLongClick, target, item, 0);
                        composer.h0(firstAction);
                    }
                    u44 onFirst = (u44) firstAction;
                    boolean secondChanged = composer.f(this.onLongClick) | composer.f(target) | composer.f(item);
                    Object secondAction = composer.L();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new nj8(this.onLongClick, target, item, 1);
                        composer.h0(secondAction);
                    }
                    // pj8.d receives the review and its five handlers. g2b.f follows with a
                    // full-size modifier and the D value read from composer.j(i26.a).
                    pj8.d(item, onContent, onState, onItemClick, onFirst, (u44) secondAction, composer, 0);
                    g2b.f(f89.b(f89.c(modifier, 1.0f), 1.0f), 0.0f, ((a86) composer.j(i26.a)).D, composer, 6, 2);
                    composer.p(false);
                } else {
                    composer.R();
                }
                break;
            }
        }
        return dea.a;
    }

    /**
     * Builds the episode variant: context is stored in extra and playerState in state, matching
     * the casts in case 0 of m.
     */
    public ListItemContentLambda(List items, km7 playerState, w44 onClick, Context context, w44 onLongClick, k54 content) {
        this.kind = 0;
        this.items = items;
        this.state = playerState;
        this.onClick = onClick;
        this.extra = context;
        this.onLongClick = onLongClick;
        this.content = content;
    }
}
