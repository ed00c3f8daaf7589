/*
 * Shows composable content in a separate popup object. The popup is created once per call site,
 * kept across recompositions and kept in sync through remembered callbacks for content,
 * configuration, root tag, layout direction and position. Host view, density, layout direction and
 * a secure-window flag come from composition locals. The function emits a layout node whose
 * positioning and measuring callbacks are bound to the popup. isSecureWindow reports whether a
 * view's root window carries FLAG_SECURE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public abstract class SecureWindowHost {
    public static final np1 viewTreeCompositionLocal;
    public static final np1 secureFlagLocal;

    static {
        viewTreeCompositionLocal = new np1(mg.I);
        secureFlagLocal = new np1(mg.H);
    }

    public static final void SecureHost(to7 hostState, u44 content, uo7 windowConfig, nl1 host, bo $composer, int $changed, int $default) {
        $composer.Z(-1772091631);
        int dirty;
        // Each parameter owns a group of bits in $changed. When the caller leaves a group at 0,
        // the composer compares the argument and records changed or unchanged: 4 or 2 for
        // hostState, 32 or 16 for content, 256 or 128 for windowConfig, 2048 or 1024 for host.
        if (($changed & 6) == 0) {
            dirty = ($composer.f(hostState) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int contentDefault = $default & 2;
        u44 currentContent;
        // Bit 2 of $default means content was omitted. Content is then marked as fixed and
        // replaced by null inside the body.
        if (contentDefault != 0) {
            dirty |= 0x30;
            currentContent = content;
        } else if (($changed & 0x30) == 0) {
            currentContent = content;
            dirty |= $composer.h(content) ? 32 : 16;
        } else {
            currentContent = content;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.f(windowConfig) ? 256 : 128;
        }
        int flags = ($changed & 0xc00) == 0 ? dirty | ($composer.h(host) ? 2048 : 1024) : dirty;
        // 0x493 masks bit 0 plus the unchanged bit of each group. A result of 1170, that is 2 + 16
        // + 128 + 1024, means every argument reported unchanged, and O then decides whether the
        // body can be skipped.
        if ($composer.O(flags & 1, (flags & 0x493) != 1170)) {
            if (contentDefault != 0) {
                currentContent = null;
            }
            View view = (View) $composer.j(AndroidCompositionLocals_androidKt.f);
            nl2 density = (nl2) $composer.j(gp1.h);
            String rootTag = (String) $composer.j(viewTreeCompositionLocal);
            gh5 layoutDirection = (gh5) $composer.j(gp1.n);
            zn1 compositionContext = wd7.V($composer);
            zr6 currentHost = u76.D(host, $composer);
            Object[] saveKeys = new Object[0];
            Object idFactory = $composer.L();
            sn1 empty = tn1.a;
            // Every remembered value follows this pattern: when the slot read by L equals tn1.a, a
            // new value is built and passed to h0, and later passes reuse what L returns.
            if (idFactory == empty) {
                idFactory = mg.J;
                $composer.h0(idFactory);
            }
            UUID windowId = (UUID) y46.w(saveKeys, (u44) idFactory, $composer, 48);
            boolean isFlagSecure = (Boolean) $composer.j(secureFlagLocal);
            Object popupSlot = $composer.L();
            // The popup is built only when its slot is empty. Later changes to content, config,
            // tag or direction reach it through the attach and update callbacks below, not by
            // rebuilding it.
            if (popupSlot == empty) {
                ro7 created = new ro7(currentContent, windowConfig, rootTag, view, density, hostState, windowId, isFlagSecure);
                rj hostContent = new rj(created, currentHost, 1);
                created.i(compositionContext, new nl1(hostContent, true, -297523940));
                $composer.h0(created);
                popupSlot = created;
            }
            ro7 popup = (ro7) popupSlot;
            boolean popupChanged = $composer.h(popup);
            int contentFlags = flags & 0x70;
            int configFlags = flags & 0x380;
            // The attach callback is rebuilt when the popup changes, when content's bits equal 32
            // or config's bits equal 256 (both mean changed), or when the root tag or layout
            // direction differs.
            boolean attachInvalid = popupChanged | contentFlags == 32 | configFlags == 256 | $composer.f(rootTag)
                    | $composer.d(layoutDirection.ordinal());
            Object attachSlot = $composer.L();
            if (attachInvalid || attachSlot == empty) {
                lj attach = new lj(popup, currentContent, windowConfig, rootTag, layoutDirection);
                $composer.h0(attach);
                attachSlot = attach;
            }
            mj1.b(popup, (w44) attachSlot, $composer);
            boolean updateInvalid = $composer.h(popup) | contentFlags == 32 | configFlags == 256 | $composer.f(rootTag)
                    | $composer.d(layoutDirection.ordinal());
            Object updateSlot = $composer.L();
            if (updateInvalid || updateSlot == empty) {
                mj update = new mj(popup, currentContent, windowConfig, rootTag, layoutDirection);
                $composer.h0(update);
                updateSlot = update;
            }
            mj1.l((u44) updateSlot, $composer);
            // The position callback depends only on the popup and on hostState, whose group equal
            // to 4 means changed.
            boolean positionInvalid = $composer.h(popup) | (flags & 0xe) == 4;
            Object positionSlot = $composer.L();
            if (positionInvalid || positionSlot == empty) {
                positionSlot = new qg(4, popup, hostState);
                $composer.h0(positionSlot);
            }
            mj1.b(hostState, (w44) positionSlot, $composer);
            boolean effectInvalid = $composer.h(popup);
            Object effectSlot = $composer.L();
            if (effectInvalid || effectSlot == empty) {
                effectSlot = new y(popup, null, 5);
                $composer.h0(effectSlot);
            }
            mj1.h($composer, (k54) effectSlot, popup);
            boolean positionedInvalid = $composer.h(popup);
            Object positionedSlot = $composer.L();
            if (positionedInvalid || positionedSlot == empty) {
                positionedSlot = new oj(popup, 0);
                $composer.h0(positionedSlot);
            }
            w44 onPositioned = (w44) positionedSlot;
            kn6 modifier = c32.E(hn6.b, onPositioned);
            boolean policyInvalid = $composer.h(popup) | $composer.d(layoutDirection.ordinal());
            Object policySlot = $composer.L();
            if (policyInvalid || policySlot == empty) {
                policySlot = new pj(0, popup, layoutDirection);
                $composer.h0(policySlot);
            }
            h76 measurePolicy = (h76) policySlot;
            int compositeKey = Long.hashCode($composer.T);
            sg7 localMap = $composer.l();
            kn6 materialized = b9.F($composer, modifier);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            $composer.b0();
            // Builds the node from nodeFactory when $composer.S is set and otherwise takes the k0
            // path. Either way, the measure policy, locals, composite key and modifier are then
            // written to it.
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.k0();
            }
            n66.u($composer, on1.f, measurePolicy);
            n66.u($composer, on1.e, localMap);
            n66.p($composer, compositeKey, on1.g);
            n66.t($composer, on1.h);
            n66.u($composer, on1.d, materialized);
            $composer.p(true);
        } else {
            $composer.R();
        }
        k88 scope = $composer.r();
        if (scope != null) {
            // Stores a qj with the incoming arguments, including $changed and $default rather than
            // the computed flags.
            scope.d = new qj(hostState, currentContent, windowConfig, host, $changed, $default);
        }
    }

    public static final boolean isSecureWindow(View view) {
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams params;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            params = (WindowManager.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // Returns false when the root view's layout params are null or are not
        // WindowManager.LayoutParams. Otherwise it tests the FLAG_SECURE bit.
        return params != null && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }
}
