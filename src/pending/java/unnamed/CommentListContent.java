/*
 * A single Lambda2 class serves three roles in the comment list, chosen by kind. Kind 0 wraps the
 * content in the app theme and hands it a kind 1 instance. Kind 1 reads the screen size from the
 * fragment's view model, remembers callbacks tied to the navigation controller, and draws the
 * comment list with a remembered kind 2 instance. Kind 2 turns a chapter and a comment into a
 * Reviewer and navigates to the comment screen.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;
import jp.co.dorlatia.mechacomic.android.element.models.Reviewer;
import jp.co.dorlatia.mechacomic.android.review.comment.list.ui.CommentListFragment;

public final class CommentListContent implements Lambda2 {

	public final int kind;
	public final CommentListFragment fragment;
	public final NavigationController navController;

	public CommentListContent(CommentListFragment fragment, NavigationController navController, int kind) {
		this.kind = kind;
		this.fragment = fragment;
		this.navController = navController;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		switch (kind) {
			case 0: {
				UiComposer composer = (UiComposer) first;
				int changed = (Integer) second;
				// The body is skipped only when the low two bits of changed equal 2.
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					LocalThemeProvider.provideTheme(Composables.composableLambda(1399673121, new CommentListContent(fragment, navController, 1), composer), composer, 6);
				} else {
					composer.skipToGroupEnd();
				}

				return UnitValue.INSTANCE;
			}
			case 1: {
				HomeBookRepository viewModel = fragment.viewModel;
				UiComposer composer = (UiComposer) first;
				int changed = (Integer) second;
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					int width = ((ScreenSize) viewModel.getValue()).width;
					int height = ((ScreenSize) viewModel.getValue()).height;
					// Each remembered callback is rebuilt only when the navController instance
					// changes or nothing is stored yet. The three remember steps read stored
					// values in turn, so their order must stay fixed.
					boolean navChanged = composer.changedInstance(navController);
					Object remembered = composer.rememberedValue();
					ColorDefaults empty = ColorTokens.EMPTY;
					if (navChanged || remembered == empty) {
						remembered = new DialogActionRunner(navController, 1);
						composer.updateRememberedValue(remembered);
					}

					Lambda0 onBack = (Lambda0) remembered;
					navChanged = composer.changedInstance(navController);
					remembered = composer.rememberedValue();
					if (navChanged || remembered == empty) {
						remembered = new ComposeLambdaDispatcher3(8, navController);
						composer.updateRememberedValue(remembered);
					}

					Lambda3 dispatcher = (Lambda3) remembered;
					// The kind 2 callback holds both fragment and navController, so a change in
					// either one rebuilds it.
					boolean invalid = composer.changedInstance(fragment) | composer.changedInstance(navController);
					remembered = composer.rememberedValue();
					if (invalid || remembered == empty) {
						remembered = new CommentListContent(fragment, navController, 2);
						composer.updateRememberedValue(remembered);
					}

					AppUiUtils.CommentListScreen(width, height, onBack, dispatcher, (Lambda2) remembered, null, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}

				return UnitValue.INSTANCE;
			}
			default: {
				Chapter chapter = (Chapter) first;
				Comment comment = (Comment) second;

				// The Reviewer takes the id and nickname from the comment, the width from the view
				// model's current ScreenSize, the chapter number, and the comment id.
				Reviewer.FromComment reviewer = new Reviewer.FromComment(comment.getReviewerId(), comment.getNickname()
					, ((ScreenSize) fragment.viewModel.getValue()).width, chapter.getNumber(), comment.getId());

				Bundle bundle = new Bundle();
				// Parcelable is tried first. A Reviewer that is neither Parcelable nor
				// Serializable reports an error and returns null without navigating, whereas the
				// navigation action class throws in that case.
				if (Parcelable.class.isAssignableFrom(Reviewer.class)) {
					bundle.putParcelable("reviewer", reviewer);
				} else {
					if (!Serializable.class.isAssignableFrom(Reviewer.class)) {
						ErrorReporter.report(Reviewer.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));

						return null;
					}

					bundle.putSerializable("reviewer", (Serializable) (Object) reviewer);
				}

				navController.navigate(R.id.action_top_to_comment, bundle, null);
				return UnitValue.INSTANCE;
			}
		}
	}
}
