package unnamed;

import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.ResetPasswordFragment;
import jp.co.dorlatia.mechacomic.android.account.edit.password.ui.SendResetMailFragment;
import jp.co.dorlatia.mechacomic.android.account.registration.ui.RegisterAccountFragment;
import jp.co.dorlatia.mechacomic.android.account.settings.ui.SettingsAccountFragment;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupComposeFragment;
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListFragment;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogFragment;
import jp.co.dorlatia.mechacomic.android.store.ui.dialog.StoreConfirmRecoveryDialogFragment;
import jp.co.dorlatia.mechacomic.android.store.ui.dialog.StoreMessageDialogFragment;
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksFragment;

/**
 * A no-argument function whose behavior is picked by id, casting the one captured object to the
 * type each case expects. Most cases return the captured object as a fragment, or a StoreOwner
 * obtained from a nested SwitchLambda or a supplier; others read a value, test popup availability,
 * dispatch positioning inside a trace section, build an input connection, mark slots for forced
 * update, or set a state to Unit. The default handles every id not listed.
 */
public final class SwitchLambda extends BaseLambda implements Function0 {
    public final int id;

    public final Object captured;

    public SwitchLambda(int id, Object captured) {
        super(0);

        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        boolean available = true;

        Unit unit = Unit.INSTANCE;

        int id = this.id;

        Object captured = this.captured;

        // Each id fixes both the type captured must have and what is returned; a mismatched
        // pairing fails with ClassCastException.
        switch (id) {
            case 0:
                return ((ValueHolder) captured).value;

            case 1:
                return ((ValueSource) captured).current();

            case 2:
                return (PickupComposeFragment) captured;

            case 3:
                // Chains to another SwitchLambda; if captured is one with id 2, this returns its
                // PickupComposeFragment cast to StoreOwner.
                return (StoreOwner) ((SwitchLambda) captured).invoke();

            case 4:
                PopupLayoutView popup = (PopupLayoutView) captured;

                Coordinates coordinates = PopupLayoutView.parentCoordinates(popup);

                // Coordinates count only when present and attached; detached ones are treated as
                // absent.
                if (coordinates == null || !coordinates.isAttached()) coordinates = null;

                // available stays true only when attached coordinates exist and the popup content
                // size is non-null.
                if (coordinates == null || (popup.getPopupContentSize_bOM6tXw()) == null) available = false;

                return available;

            case 5:
                return (PresentListFragment) captured;

            case 6:
                return (StoreOwner) ((SwitchLambda) captured).invoke();

            case 7:
                return (StoreOwner) ((OwnerSupplier) captured).get();

            case 8:
                return (QuestDialogFragment) captured;

            case 9:
                return (StoreOwner) ((SwitchLambda) captured).invoke();

            case 10:
                PositionDispatcher dispatcher = (PositionDispatcher) captured;

                dispatcher.pending = null;

                Trace.beginSection("OnPositionedDispatch");
                // The finally block ends the trace section even if dispatch throws, keeping begin
                // and end paired.
                try {
                    dispatcher.dispatch();
                } finally {
                    Trace.endSection();
                }

                return unit;

            case 11:
                return (StoreOwner) ((OwnerProvider) captured).get();

            case 12:
                return (RegisterAccountFragment) captured;

            case 13:
                return (StoreOwner) ((SwitchLambda) captured).invoke();

            case 14:
                return (ResetPasswordFragment) captured;

            case 15:
                return (StoreOwner) ((SwitchLambda) captured).invoke();

            case 16:
                return (SendResetMailFragment) captured;

            case 17:
                return (StoreOwner) ((SwitchLambda) captured).invoke();

            case 18:
                return (SettingsAccountFragment) captured;

            case 19:
                return (StoreOwner) ((SwitchLambda) captured).invoke();

            case 20:
                return (StoreOwner) ((FragmentValueProvider) captured).get();

            case 21:
                return ((StoreConfirmRecoveryDialogFragment) ((ChangeEvent) captured).owner).T();

            case 22:
                return (StoreOwner) ((StoreFragmentSupplier) captured).get();

            case 23:
                return ((StoreMessageDialogFragment) ((ChangeEvent) captured).owner).T();

            case 24:
                LookaheadNode node = ((ObservableState) captured).get();

                TreeNode root = node.root;

                int childCount = ((ItemVector) ((ChildList) root.children()).items).size;

                // Work is done only when the node's recorded child count differs from the root's
                // current one.
                if (node.childCount != childCount) {
                    SlotMap slots = node.slots;

                    Object[] values = slots.values;

                    long[] metadata = slots.metadata;

                    // Words 0 to length - 2 are walked; the final metadata word is never read.
                    int lastGroup = metadata.length - 2;

                    // Walks the packed control bytes and flags every occupied slot.
                    if (lastGroup >= 0) {
                        int group = 0;
                        do {
                            long word = metadata[group];

                            // A group is skipped only when all eight of its control bytes have the
                            // top bit set and the lowest bit clear.
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                int distance = group - lastGroup;

                                // Below lastGroup, distance is negative, ~distance is non-negative
                                // and partial is 0, giving 8 slots; at lastGroup, distance is 0,
                                // ~0 is -1, partial is 1, giving 7.
                                int partial = ~distance >>> 31;

                                int slotsInGroup = 8 - partial;

                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    long control = word & 0xFF;
                                    // A byte with its top bit clear selects values at group * 8 +
                                    // slot, e.g. group 2, slot 3 is values[19]; the word then
                                    // shifts to its next byte.
                                    if (control < 128) {
                                        ((TransitionHolder) values[(group << 3) + slot]).forceUpdate = true;
                                    }
                                    word = word >> 8;
                                }
                                // Only the last group has fewer than eight slots, so the walk ends
                                // there.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        } while (true);
                    }

                    // An update is requested only when one is not already pending, or when the
                    // node is not detached; both paths pass false and 7.
                    if (root.attachedRoot != null) {
                        if (!root.delegate.pending) TreeNode.requestAttachedUpdate(root, false, 7);
                    } else {
                        if (!root.isDetached()) TreeNode.requestUpdate(root, false, 7);
                    }
                }

                return unit;

            case 25:
                return (TaggedBooksFragment) captured;

            case 26:
                return (StoreOwner) ((SwitchLambda) captured).invoke();

            case 27:
                // false asks BaseInputConnection for a connection that is not a full editor.
                return new BaseInputConnection(((InputTarget) captured).view, false);

            case 28:
                return (StoreOwner) ((OwnerFactory) captured).get();

            // Any id outside 0 to 28 sets the captured StateHost's state to Unit.
            default:
                ((StateHost) captured).state.setValue(unit);
                return unit;
        }
    }
}
