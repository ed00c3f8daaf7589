/*
 * Runs one of thirty actions on the stored receiver, chosen by caseIndex. Case 0 reconciles focus
 * state between the currently focused node and the nodes held in two collections, then empties
 * both. Case 1 returns the result of wv3.l1. Most other cases launch a coroutine block in the
 * receiver's scope through m66.u, call a reload or load method, or rebuild a ui state in a retry
 * loop. Every path except case 1 returns Unit.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutViewModel;
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.FreeBooksViewModel;
import jp.co.dorlatia.mechacomic.android.freebooks.ui.page.FreeBooksPageViewModel;
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel;
import jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel;
import jp.co.dorlatia.mechacomic.android.mypage.ui.MyPageComposeViewModel;
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel;
import jp.co.dorlatia.mechacomic.android.ranking.ui.RankingViewModel;
import jp.co.dorlatia.mechacomic.android.ranking.ui.page.RankingPageComposeViewModel;

/**
 * Keeps caseIndex next to the reference data passed to n64. Each caseIndex must be paired with a
 * receiver of the type that case casts to, or a ClassCastException follows.
 */
public final class ViewModelFunctionReference extends n64
        implements u44 {
    public final int caseIndex;

    public ViewModelFunctionReference(int value, Object receiver, Class owner,
            String name, String signature, int flags, int caseIndex) {
        super(value, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object a() {
        var unit_ = Unit.INSTANCE;

        // Case 0 expects an ev3 receiver. Any index not listed, including values above 28, falls
        // to default and treats the receiver as a RankingViewModel.
        switch (caseIndex) {
            case 0:
                // The c collection is only asked whether it contains the focused node. The d
                // collection holds the nodes that get a state assigned; each is removed once
                // handled.
                ur6 focusTargets = ((ev3) receiver).c;
                ur6 visitedFocusTargets = ((ev3) receiver).d;
                iv3 owner = ((ev3) receiver).a;
                wv3 focusedNode = owner.f();
                if (focusedNode == null) {
                    // Nothing is focused: every collected target becomes inactive.
                    Object[] objArr = visitedFocusTargets.b;
                    long[] jArr = visitedFocusTargets.a;
                    // Each long in a packs eight one-byte slot tags, and b holds the matching
                    // entries. A negative length means there are no metadata words to scan.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            // A word is skipped when the mask test shows none of its eight tags
                            // can be occupied, so only words that may hold entries are read slot
                            // by slot.
                            if (((~j << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // For i below length, i - length is negative, its complement is
                                // non-negative and the shift gives 0, so all 8 slots are read. At
                                // i == length the complement of 0 is -1, the shift gives 1, and
                                // only 7 slots are read.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // A tag below 128 marks an occupied slot. The entry index is
                                    // word * 8 + offset, so word 2, offset 5 reads objArr[21]. The
                                    // next tag is then shifted into the low byte.
                                    if ((j & 255) < 128) {
                                        ((wu3) objArr[(i << 3) + i3]).I(rv3.Inactive);
                                    }
                                    j >>= 8;
                                }
                                // A count other than 8 only occurs on the last word, so the scan
                                // stops there.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (focusedNode.L) {
                    // Only an attached focused node reaches this branch. If c contains it, j1 runs
                    // first, so the state read by i1 and handed to ancestors reflects that call.
                    if (focusTargets.c(focusedNode)) {
                        focusedNode.j1();
                    }
                    rv3 focusState = focusedNode.i1();
                    if (!focusedNode.a.L) {
                        kw4.b("visitAncestors called on an unattached node");
                    }
                    jn6 node = focusedNode.a;
                    zh5 layoutNode = vz.M(focusedNode);
                    // The count rises for every node carrying bit 0x400, including nodes not in d.
                    // For example, with three such nodes on the path, the first (count 1) takes
                    // focusState and the second and third take ActiveParent.
                    int focusAncestors = 0;
                    // Walks up the ancestors; the nearest focus target keeps the state, the ones above become ActiveParent.
                    while (layoutNode != null) {
                        // A layout node whose aggregate kind bits lack 0x1400 is passed over
                        // without walking its node chain.
                        if ((((jn6) layoutNode.e0.g).d & 0x1400) != 0) {
                            // The chain follows the C links. For the first layout node it starts
                            // at focusedNode.a; for each later one it starts at that node's e0.f
                            // head.
                            for (; node != null; node = node.C) {
                                int kindSet = node.c;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        focusAncestors++;
                                    }
                                    if (node instanceof wu3 && visitedFocusTargets.c(node)) {
                                        if (focusAncestors <= 1) {
                                            ((wu3) node).I(focusState);
                                        } else {
                                            ((wu3) node).I(rv3.ActiveParent);
                                        }
                                        // Removing a handled node from d keeps it out of the
                                        // second scan, where it would otherwise be set to
                                        // Inactive.
                                        visitedFocusTargets.l(node);
                                    }
                                }
                            }
                        }
                        // v() steps to the parent layout node. node restarts at the parent's e0.f,
                        // or becomes null when there is no parent or e0 is null.
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            e60 nodes = layoutNode.e0;
                            if (nodes != null) {
                                node = (er9) nodes.f;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Targets that were not reached above become inactive.
                    Object[] objArr2 = visitedFocusTargets.b;
                    long[] jArr2 = visitedFocusTargets.a;
                    // Same eight-tags-per-word scan as in the unfocused branch, now over the nodes
                    // still left in d.
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i4 = 0;
                        while (true) {
                            long j2 = jArr2[i4];
                            if (((~j2 << 7) & j2 & -9187201950435737472L) != -9187201950435737472L) {
                                int i5 = 8 - ((~(i4 - length2)) >>> 31);
                                for (int i6 = 0; i6 < i5; i6++) {
                                    if ((j2 & 255) < 128) {
                                        ((wu3) objArr2[(i4 << 3) + i6]).I(rv3.Inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i5 != 8) {
                                    break;
                                }
                            }
                            if (i4 == length2) {
                                break;
                            }
                            i4++;
                        }
                    }
                }
                // After reconciliation, owner.c() runs when nothing is focused or when the i1
                // state of owner's own c target is Inactive.
                if (owner.f() == null
                        || owner.c.i1() == rv3.Inactive) {
                    owner.c();
                }
                // Both collections are emptied and e is reset to false, so the next invocation
                // starts from empty collections.
                focusTargets.b();
                visitedFocusTargets.b();
                ((ev3) receiver).e = false;
                return unit_;
            case 1:
                // This is the only case that returns something other than Unit.
                return wv3.l1(((bw3) receiver).T);
            case 2:
            // Cases 2 and 3 run the same reload.
            case 3:
                ((FreeBooksPageViewModel) receiver).reload();
                break;
            case 4:
                FreeBooksPageViewModel freeBooks = (FreeBooksPageViewModel) receiver;
                f55 previousLoading = freeBooks.previousJob;
                // A new block is launched only when no job is stored or a() is false for the
                // stored one. The new job is stored, so repeated calls while a() stays true launch
                // nothing.
                if (previousLoading == null || (!previousLoading.a())) {
                    freeBooks.previousJob = m66.u(woa.a(freeBooks), null, null,
                            new PageLoadBlock(freeBooks, null, 15), 3);
                }
                break;
            case 5:
                ((FreeBooksViewModel) receiver).sharedEffects.send(AppSharedEffects.FreeBooksScrollToTop.INSTANCE);
                break;
            case 6:
                m66.u(woa.a((HomeViewModel) receiver), null, null,
                        new HomeLaunchBlock(null, (HomeViewModel) receiver), 3);
                break;

            case 7:
                m66.u(woa.a((HomeViewModel) receiver), null, null,
                        new HomeLoadBlock((HomeViewModel) receiver, null, 2), 3);
                break;
            case 8:
                m66.u(woa.a((HomeViewModel) receiver), null, null,
                        new HomeLoadBlock((HomeViewModel) receiver, null, 3), 3);
                break;
            case 9:
                m66.u(woa.a((HomeViewModel) receiver), null, null,
                        new HomeLoadBlock((HomeViewModel) receiver, null, 5), 3);
                // Case 9 launches two coroutines one after the other in the same scope: a load
                // block, then a refresh block.
                m66.u(woa.a((HomeViewModel) receiver), null, null,
                        new HomeRefreshBlock((HomeViewModel) receiver, null, 0), 3);
                break;
            case 10:
                m66.u(woa.a((HomeViewModel) receiver), null, null,
                        new HomeRefreshBlock((HomeViewModel) receiver, null, 1), 3);
                break;
            case 11:
                m66.u(woa.a((HomeViewModel) receiver), null, null,
                        new HomeRefreshBlock((HomeViewModel) receiver, null, 2), 3);
                break;
            case 12:
                ((HomeViewModel) receiver).launchInitialJobs();
                break;
            case 13:
                m66.u(woa.a((HomeViewModel) receiver), null, null,
                        new HomeLoadBlock((HomeViewModel) receiver, null, 4), 3);
                break;
            case 14:
                qg9 homeState = ((HomeViewModel) receiver).uiState;
                Object homeValue;
                // The loop reads the current value, builds a copy from it and repeats until k
                // returns true. Each retry rebuilds the copy from a fresh getValue rather than
                // reusing a stale one.
                while (!homeState.k(homeValue = homeState.getValue(),
                        HomeUiState.copy((HomeUiState) homeValue, null, false, null, null, null, false, null, null,
                                null, false, false, null, null, false, 196607))) {}
                break;
            case 15:
                ((HomeViewModel) receiver).dialogState.set(null);
                break;
            case 16:
                m66.u(woa.a((HomeViewModel) receiver), null, null,
                        new HomeRefreshBlock((HomeViewModel) receiver, null, 3), 3);
                break;
            case 17:
                qg9 logoutState = ((LogoutViewModel) receiver).uiState;
                // The LogoutInProgress update is made before the logout coroutine is launched.
                logoutState.m(null, LogoutInProgress.INSTANCE);
                m66.u(woa.a((LogoutViewModel) receiver), null, null,
                        new LogoutBlock((LogoutViewModel) receiver, null), 3);
                break;

            case 18:
                m66.u(woa.a((AppSharedViewModel) receiver), null, null,
                        new ViewModelBlock((AppSharedViewModel) receiver, null, 1), 3);
                break;
            case 19:
                qg9 chipsState = ((MyChipsComposeViewModel) receiver).uiState;
                Object chipsValue;
                // Same read, copy and retry-until-k loop as case 14, here passing true into the
                // copy.
                while (!chipsState.k(chipsValue = chipsState.getValue(),
                        MyChipsUiState.copy((MyChipsUiState) chipsValue, null, null, null, true, null, 23))) {}
                break;
            case 20:
                m66.u(woa.a((MyPageComposeViewModel) receiver), null, null,
                        new MyPageLoadBlock((MyPageComposeViewModel) receiver, null), 3);
                break;
            case 21:
                m66.u(woa.a((MyPageComposeViewModel) receiver), null, null,
                        new MyPageRefreshBlock((MyPageComposeViewModel) receiver, null), 3);
                break;
            case 22:
                m66.u(woa.a((MyPageComposeViewModel) receiver), null, null,
                        new MyPageInitBlock((MyPageComposeViewModel) receiver, null, 0), 3);
                break;
            case 23:
                ((PresentListViewModel) receiver).load();
                break;

            case 25:
            // Cases 24 and 25 share one reload, just as 26 and 27 share reload(false).
            case 24:
                ((PromotedViewModel) receiver).reload();
                break;
            case 26:
            case 27:
                ((RankingPageComposeViewModel) receiver).reload(false);
                break;
            case 28:
                m66.u(woa.a((RankingPageComposeViewModel) receiver), null, null,
                        new ViewModelBlock((RankingPageComposeViewModel) receiver, null, 12), 3);
                break;
            default:
                m66.u(woa.a((RankingViewModel) receiver), null, null,
                        new RankingLoadBlock((RankingViewModel) receiver, null, 1), 3);
                break;
        }
        return unit_;
    }
}
