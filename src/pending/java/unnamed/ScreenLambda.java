/*
 * Bundles several unrelated two-argument callbacks, picked by kind, each reading its inputs from
 * data and extra. Kind 0 hosts navigation for the short drama screen, starting on the home route
 * or on a player route for the current episode. Kind 3 fills a text selection menu from a text
 * classification result plus default items. Kinds 1, 2 and any other value pass data, extra and
 * the composer to a single call with flags m76.E(49).
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisode;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewFragment;

public final class ScreenLambda implements k54 {
    public final int kind;
    public final Object data;
    public final Object extra;

    public ScreenLambda(int kind, Object data, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    /**
     * The third int argument is never stored; only kind, data and extra are kept.
     */
    public ScreenLambda(Object data, Object extra, int ignored, int kind) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dea unit = dea.a;
        Object extra = this.extra;
        Object data = this.data;
        switch (this.kind) {
            case 0: {
                ix6 navController = (ix6) data;
                ShortDramaHomeViewFragment fragment = (ShortDramaHomeViewFragment) extra;
                bo1 composer = (bo1) obj;
                int changed = (Integer) obj2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Start on the player when an episode is already selected.
                    String route = "shortDramaHome";
                    if (((ShortDramaHomeViewModel) fragment.viewModel.getValue()).currentEpisode != null) {
                        // With dramaId 12 and episodeId 345 the route becomes playerView/12/345.
                        // The view model is read again for each id, and a null episode at either
                        // read appends the text null.
                        StringBuilder sb = new StringBuilder("playerView/");
                        ShortDramaEpisode episode = ((ShortDramaHomeViewModel) fragment.viewModel.getValue()).currentEpisode;
                        Integer dramaId = episode != null ? Integer.valueOf(episode.getDramaId()) : null;
                        sb.append(dramaId);
                        sb.append("/");
                        ShortDramaEpisode nextEpisode = ((ShortDramaHomeViewModel) fragment.viewModel.getValue()).currentEpisode;
                        sb.append(nextEpisode != null ? Integer.valueOf(nextEpisode.getEpisodeId()) : null);
                        route = sb.toString();
                    }
                    // The non-short-circuit | makes both composer.h calls run, so fragment and
                    // navController are both checked on every pass.
                    boolean argumentsChanged = composer.h(fragment) | composer.h(navController);
                    Object graphBuilder = composer.L();
                    // The graph builder is kept in the composer's slot through L and h0. It is
                    // rebuilt only when an argument changed or the slot holds tn1.a.
                    if (argumentsChanged || graphBuilder == tn1.a) {
                        graphBuilder = new SwitchLambda2(15, fragment, navController);
                        composer.h0(graphBuilder);
                    }
                    c66.b(navController, route, null, null, null, null, null, null, (w44) graphBuilder, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                kn6 modifier = (kn6) data;
                nl1 content = (nl1) extra;
                bo1 composer = (bo1) obj;
                z26.b(modifier, content, composer, m76.E(49));
                return unit;
            }
            case 2: {
                a78 target = (a78) data;
                Drawable drawable = (Drawable) extra;
                bo1 composer = (bo1) obj;
                // Here data is the receiver, and g0 is called on it with the drawable.
                target.g0(drawable, composer, m76.E(49));
                return unit;
            }
            case 3: {
                tu9 selectionManager = (tu9) data;
                oz1 scope = (oz1) extra;
                qs9 menuBuilder = (qs9) obj;
                Context context = (Context) obj2;
                boolean editable = selectionManager.j();
                vo text = selectionManager.m();
                String textValue = text != null ? text.b : null;
                mw9 selection = selectionManager.v;
                mw9 originalSelection;
                if (selection != null) {
                    long packed = selection.a;
                    d67 offsetMapping = selectionManager.b;
                    // The selection packs two ints into a long. The high and low 32-bit halves are
                    // each mapped through offsetMapping.r and repacked by t86.c; for (3L << 32) |
                    // 7, the halves 3 and 7 are mapped.
                    long mapped = t86.c(offsetMapping.r((int) (packed >> 32)), offsetMapping.r((int) (packed & 0xffffffffL)));
                    originalSelection = new mw9(mapped);
                } else {
                    originalSelection = null;
                }
                rj7 classifier = selectionManager.i;
                jm7 addDefaultItems = new jm7(selectionManager, scope, context);
                ih9 local = sj7.a;
                // A classification is tried only when there is text, a selection and a classifier.
                // Otherwise only the default items are added, plus l66.f when text and a selection
                // exist.
                if (textValue != null && originalSelection != null && classifier != null) {
                    long range = originalSelection.a;
                    Object lock = classifier.h;
                    os6 mutex = classifier.e;
                    TextClassification classification = null;
                    // When mutex.g() returns false the cache is not read, classification stays
                    // null, and only the default items are added. When it returns true,
                    // mutex.b(null) follows the read.
                    if (mutex.g()) {
                        // Reuse the cached classification only when it matches the current text and selection.
                        ps9 cached = (ps9) classifier.g.getValue();
                        classification = cached != null && mw9.b(range, cached.b) && c15.s(textValue, cached.a) ? cached.c : null;
                        mutex.b(null);
                    }
                    if (classification == null) {
                        addDefaultItems.invoke(menuBuilder);
                    } else {
                        // If the result has actions, action 0 is added above the default items. If
                        // it has none, a single item at index -1 is added only when the result has
                        // an icon or a label and also an intent or a click listener.
                        if (!classification.getActions().isEmpty()) {
                            ft9 item = new ft9(lock, classification, 0);
                            menuBuilder.a.a(item);
                        } else if ((classification.getIcon() != null
                                || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                != null || classification.getOnClickListener() != null)) {
                            ft9 item = new ft9(lock, classification, -1);
                            menuBuilder.a.a(item);
                        }
                        addDefaultItems.invoke(menuBuilder);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        // Actions from index 1 on are added after the default items, so three
                        // actions give item 0, then the defaults, then items 1 and 2.
                        for (int i = 0; i < size; i++) {
                            RemoteAction action = actions.get(i);
                            if (i > 0) {
                                ft9 item = new ft9(lock, classification, i);
                                menuBuilder.a.a(item);
                            }
                        }
                    }
                    // l66.f runs last, after every classification and default item.
                    l66.f(menuBuilder, context, editable, textValue, originalSelection.a);
                } else {
                    addDefaultItems.invoke(menuBuilder);
                    if (textValue != null && originalSelection != null) {
                        l66.f(menuBuilder, context, editable, textValue, originalSelection.a);
                    }
                }
                return unit;
            }
            default: {
                xca value = (xca) data;
                u44 callback = (u44) extra;
                bo1 composer = (bo1) obj;
                int flags = m76.E(49);
                // The default case also passes hn6.b as the third argument.
                c66.g(value, callback, hn6.b, composer, flags);
                return unit;
            }
        }
    }
}
