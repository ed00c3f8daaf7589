/*
 * Runs one deferred action whose five untyped slots are read differently depending on kind. Kinds
 * 0 to 3 report a quest's id and action id, dismiss the dialog unless the destination is a popup
 * web view, and then pass the destination on. Kinds 0 and 2 use the primary action and 1 and 3 the
 * secondary. Kinds 0 and 1 build the dismiss action with QuestDialogFragment, while 2 and 3 use
 * QuestDialogs. Any other kind casts the slots to type-resolution objects and returns the resolved
 * result rather than unit.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.destinations.QuestDestination;
import jp.co.dorlatia.mechacomic.android.quest.ui.QuestDialogFragment;

public final class QuestActionRunner implements Callback0 {
    public final int kind;
    public final Object callback;
    public final Object input;
    public final Object navigator;
    public final Object dialogCallback;
    public final Object owner;

    /**
     * The kind comes last in the parameter list, and each slot's expected type depends on it.
     */
    public QuestActionRunner(Object callback, Object input,  Object navigator, Object dialogCallback,  Object owner, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.input = input;
        this.navigator = navigator;
        this.dialogCallback = dialogCallback;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        UnitValue kotlinUnit = UnitValue.INSTANCE;
        Object owner = this.owner;
        Object dialogCallback = this.dialogCallback;
        Object navigator = this.navigator;
        Object input = this.input;
        Object callback = this.callback;
        switch (k) {
            case 0 -> {
                // The report happens first, then the optional dismissal, and the destination
                // callback always runs last.
                Callback2 callbackFn = (Callback2) callback;
                QuestList action = (QuestList) input;
                Integer index = action.questId;
                QuestAction bookNumberPair = action.primaryAction;
                callbackFn.invoke(index, bookNumberPair.actionId);

                QuestDestination destination = bookNumberPair.destination;
                // A popup web view destination keeps the dialog open; every other destination gets
                // a dismiss action sent to the navigator.
                if (!(destination instanceof QuestDestination.ToPopupWebView)) {
                    ((Callback1) navigator).invoke(QuestDialogFragment.dismissAction((DialogOwner) owner));
                }
                ((Callback1) dialogCallback).invoke(destination);
                return kotlinUnit;
            }
            case 1 -> {
                // Same sequence as kind 0, but driven by the secondary action.
                Callback2 callbackFn = (Callback2) callback;
                QuestList action = (QuestList) input;
                Integer index = action.questId;
                QuestAction numberPair = action.secondaryAction;
                callbackFn.invoke(index, numberPair.actionId);

                QuestDestination dest = numberPair.destination;
                if (!(dest instanceof QuestDestination.ToPopupWebView)) {
                    ((Callback1) navigator).invoke(QuestDialogFragment.dismissAction((DialogOwner) owner));
                }
                ((Callback1) dialogCallback).invoke(dest);
                return kotlinUnit;
            }
            case 2 -> {
                // Same as kind 0 except that the dismiss action comes from QuestDialogs.
                Callback2 callbackFn = (Callback2) callback;
                QuestList action = (QuestList) input;
                Integer idx = action.questId;
                QuestAction pair = action.primaryAction;
                callbackFn.invoke(idx, pair.actionId);

                QuestDestination dest = pair.destination;
                if (!(dest instanceof QuestDestination.ToPopupWebView)) {
                    ((Callback1) navigator).invoke(QuestDialogs.dismissAction((DialogOwner) owner));
                }
                ((Callback1) dialogCallback).invoke(dest);
                return kotlinUnit;
            }
            case 3 -> {
                // Secondary-action counterpart of kind 2.
                Callback2 callbackFn = (Callback2) callback;
                QuestList action = (QuestList) input;
                Integer idx = action.questId;
                QuestAction pair = action.secondaryAction;
                callbackFn.invoke(idx, pair.actionId);

                QuestDestination dest = pair.destination;
                if (!(dest instanceof QuestDestination.ToPopupWebView)) {
                    ((Callback1) navigator).invoke(QuestDialogs.dismissAction((DialogOwner) owner));
                }
                ((Callback1) dialogCallback).invoke(dest);
                return kotlinUnit;
            }
            default -> {
                // Here the five slots hold, in order, a repository, a resolved parameter, type
                // attributes, a Java type reference and a class type token.
                HomeBookRepository repo = (HomeBookRepository) callback;
                ResolvedParameter proj = (ResolvedParameter) input;
                TypeAttributes type = (TypeAttributes) navigator;
                JavaTypeRef jtype = (JavaTypeRef) dialogCallback;
                ClassTypeToken token = (ClassTypeToken) owner;

                Factory fact = (Factory) repo.factory;

                ClassifierRef classifier = jtype.classifier();
                // Two copies are layered: the inner one sets the classifier's declaration, which
                // is null when the type has no classifier, and the outer one adds the token's
                // bounds.
                TypeAttributes returnType = TypeAttributes.copy(
                        TypeAttributes.copy(type, null, false, null, classifier != null ? classifier.declaration() : null, 31),
                        null,
                        token.bounds(),
                        null,
                        null,
                        59);
                // The repository's factory resolves the parameter against the adjusted attributes.
                return fact.resolve(proj, returnType);
            }
        }
    }
}
