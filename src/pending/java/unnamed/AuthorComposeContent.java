/*
 * Acts as a two-argument composable body whose behaviour is chosen by the type code. Type 0 draws
 * the author screen for the fragment's author id, using the fragment's navigator and a remembered
 * callback. Every other type wraps a type-0 instance in a composable lambda and passes it to the
 * theme wrapper. Both branches skip to the group end when the composer reports the work can be
 * skipped. The result is always UnitValue.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.author.ui.AuthorComposeFragment;

public final class AuthorComposeContent implements BinaryFunction {
    public final int type;
    public final AuthorComposeFragment fragment;

    public AuthorComposeContent(AuthorComposeFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (type) {
            case 0:
                UiComposer composer = (UiComposer) object;
                int changed = (Integer) object1;
                // The body runs only when shouldExecute agrees, given bit 0 of changed and whether
                // its low two bits differ from 2. Otherwise the group is skipped and the composer
                // keeps its earlier output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int authorId = ((AuthorComposeFragmentArgs) fragment.args.getValue()).authorId;
                    AuthorComposeFragment authorComposeFragment = fragment;
                    ScreenNavigator navigator = authorComposeFragment.navigator;
                    // A navigator that was never assigned stops composition with an
                    // uninitialized-property error instead of drawing the screen.
                    if (navigator == null) {
                        CoreUtils.throwUninitialized("navigator");
                        throw null;
                    }
                    boolean h = composer.changed(authorComposeFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is kept across recompositions and rebuilt only when the
                    // fragment changed or nothing has been stored yet (EMPTY). This keeps the same
                    // callback instance between frames.
                    if (h || rememberedValue == ColorTokens.EMPTY) {
                        rememberedValue = new ActionDispatcher3(6, authorComposeFragment);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeUiHelpers.AuthorScreen(
                        authorId,
                        navigator,
                        (NullaryFunction) rememberedValue,
                        SizeModifiers.fullSize,
                        null,
                        null,
                        composer,
                        3072
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                UiComposer composer1 = (UiComposer) object;
                int changed1 = (Integer) object1;
                if (composer1.shouldExecute(changed1 & 1, (changed1 & 3) != 2)) {
                    // Composes the type-0 instance for the same fragment inside the theme wrapper.
                    LocalThemeProvider.wrap(
                        BackpressureHelper.composableLambda(-2087793523, new AuthorComposeContent(fragment, 0), composer1),
                        composer1,
                        6
                    );
                } else {
                    composer1.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
