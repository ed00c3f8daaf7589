/*
 * Draws one list item per call for several kinds of content segment. The list calls m with a
 * scope, an item index, a composer and a change mask. m picks a branch by kind, reads the element
 * at that index of items, and hands it to the matching composable. extra and data hold per-kind
 * callbacks or state and are cast differently in each branch, so the values given to the
 * constructor must match the kind. Each branch keeps its click callback in the composer and builds
 * a new one only when its inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Author;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.DramaSummariesSegment;
import jp.co.dorlatia.mechacomic.android.element.models.DramaSummary;
import jp.co.dorlatia.mechacomic.android.element.models.Layout;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeViewSegment;
import jp.co.dorlatia.mechacomic.android.element.models.Volume;
import jp.co.dorlatia.mechacomic.android.element.models.VolumeListView;

public final class SegmentContentRenderer implements BookGroupListener {
	/**
	 * Branch selector for m: 0 authors, 1 books in a list, 2 book cards, 3 drama summaries, 4
	 * short-drama home segments, and any other value volumes.
	 */
	public final int kind;
	public final List items;
	/**
	 * Per-kind payload: an author or book click callback, a BookActionHandler, a list of numbers
	 * per drama item, a segment callback, or a volume click callback.
	 */
	public final Object extra;
	/**
	 * Per-kind state: the Book for author rows, the BookListState for books, a click callback for
	 * book cards and dramas, a list for segments, or the VolumeListView.
	 */
	public final Object data;

	/**
	 * Fixes kind to 1, so this renderer draws Book rows. onBookClick becomes extra, and viewData's
	 * bookIds decide the boolean passed with each book.
	 */
	public SegmentContentRenderer(List books, w44 onBookClick, BookListState viewData) {
		this.kind = 1;
		this.items = books;
		this.extra = onBookClick;
		this.data = viewData;
	}

	/**
	 * Every branch builds the same mask. When bits 6 of changed are clear, it adds 4 if composer.f
	 * reports the scope changed, else 2. When bits 48 are clear, it adds 32 or 16 for the index
	 * through composer.d. composer.O then gets dirty & 1 and whether dirty & 147 differs from 146;
	 * when O returns false, the branch calls R instead of drawing. For example, changed 128 with
	 * scope and index unchanged gives 128|2|16 = 146, so the second argument is false.
	 */
	@Override
	public final Object m(Object o1, Object o2, Object o3, Object o4) {
		switch (this.kind) {
			case 0 -> {
				final ComposableBox scope = (ComposableBox) o1;
				final int index = ((Number) o2).intValue();
				final bo1 composer = (bo1) o3;
				final int changed = ((Number) o4).intValue();
				final w44 onAuthorClick = (w44) this.extra;
				int dirty;
				if ((changed & 6) == 0) {
					dirty = changed | (!composer.f(scope) ? 2 : 4);
				} else {
					dirty = changed;
				}
				if ((changed & 48) == 0) {
					dirty |= composer.d(index) ? 32 : 16;
				}

				if (composer.O(dirty & 1, (dirty & 147) != 146)) {
					final Author author = (Author) this.items.get(index);
					composer.X(-445274988);
					final String name = author.getName();
					// The Book in data supplies one selling flag shown with every author name, not
					// a per-author value.
					final boolean sellingInApp = ((Book) this.data).isSellingInApp();
					final boolean invalid = composer.f(onAuthorClick) | composer.f(author);
					Object remembered = composer.L();
					// The value from L is reused unless onAuthorClick or author changed per
					// composer.f, or L returned tn1.a; in those cases a new CallbackLambda is
					// stored with h0. The other branches follow the same pattern with their own
					// inputs.
					if (invalid || remembered == tn1.a) {
						remembered = new CallbackLambda(onAuthorClick, false, author, 2);
						composer.h0(remembered);
					}
					ComposeUiHelpers.TitleText(name, sellingInApp, (u44) remembered, composer, 0);
					composer.p(false);
				} else {
					composer.R();
				}
				return UnitResult.INSTANCE;
			}
			case 1 -> {
				final ComposableBox scope = (ComposableBox) o1;
				final int index = ((Number) o2).intValue();
				final bo1 composer = (bo1) o3;
				final int changed = ((Number) o4).intValue();
				final w44 onBookClick = (w44) this.extra;
				int dirty;
				if ((changed & 6) == 0) {
					dirty = changed | (!composer.f(scope) ? 2 : 4);
				} else {
					dirty = changed;
				}
				if ((changed & 48) == 0) {
					dirty |= composer.d(index) ? 32 : 16;
				}

				if (composer.O(1 & dirty, (dirty & 147) != 146)) {
					final Book book = (Book) this.items.get(index);
					composer.X(1775199138);
					final boolean invalid = composer.f(onBookClick) | composer.f(book);
					Object remembered = composer.L();

					if (invalid || remembered == tn1.a) {
						remembered = new BoundCallback(16, onBookClick, book);
						composer.h0(remembered);
					}
					// The final argument is true only when bookIds in the BookListState contains
					// this book's id.
					c15.n(0, composer, (w44) remembered, ComposableBox.itemModifier(scope), book, ((BookListState) this.data).bookIds.contains(book.getId()));
					composer.p(false);
				} else {
					composer.R();
				}
				return UnitResult.INSTANCE;
			}
			case 2 -> {
				final ComposableButton scope = (ComposableButton) o1;
				final int index = ((Number) o2).intValue();
				final bo1 composer = (bo1) o3;
				final int changed = ((Number) o4).intValue();
				final BookActionHandler handler = (BookActionHandler) this.extra;
				final k54 onBookClick = (k54) this.data;
				int dirty;
				if ((changed & 6) == 0) {
					dirty = changed | (!composer.f(scope) ? 2 : 4);
				} else {
					dirty = changed;
				}
				if ((changed & 48) == 0) {
					dirty |= composer.d(index) ? 32 : 16;
				}

				if (composer.O(dirty & 1, (dirty & 147) != 146)) {
					final Book book = (Book) this.items.get(index);
					composer.X(-868977602);
					// handler is checked with composer.h, while the callback and book go through
					// composer.f; a change in any of the three rebuilds BookCardClickLambda.
					final boolean invalid = composer.f(onBookClick) | composer.f(book) | composer.h(handler);
					Object remembered = composer.L();
					if (invalid || remembered == tn1.a) {
						remembered = new BookCardClickLambda(onBookClick, book, handler, 1);
						composer.h0(remembered);
					}
					// The card fills the full width. Its color comes from the book's
					// getFreeOutlineSimpleTextColorCode, parsed by ColorCodes.parse and passed
					// through lg.f.
					PointerIcons.BookCard(book, (w44) remembered, SizeModifiers.fillWidth(ModifierDefaults2.EMPTY, 1.0F), null, lg.f(ColorCodes.parse(book.getFreeOutlineSimpleTextColorCode())), composer, 384, 8);
					composer.p(false);
				} else {
					composer.R();
				}
				return UnitResult.INSTANCE;
			}
			case 3 -> {
				final ComposableBox scope = (ComposableBox) o1;
				final int index = ((Number) o2).intValue();
				final bo1 composer = (bo1) o3;
				final int changed = ((Number) o4).intValue();
				// Here data holds the drama click callback, and extra must be a List of Numbers
				// with an entry for every index in items.
				final k54 onDramaClick = (k54) this.data;
				int dirty;
				if ((changed & 6) == 0) {
					dirty = changed | (!composer.f(scope) ? 2 : 4);
				} else {
					dirty = changed;
				}
				if ((changed & 48) == 0) {
					dirty |= composer.d(index) ? 32 : 16;
				}

				if (composer.O(dirty & 1, (dirty & 147) != 146)) {
					final DramaSummary summary = (DramaSummary) this.items.get(index);
					composer.X(56281271);
					final ColumnLayoutPolicy rowPolicy = DefaultValueHolder.rememberValue(ThemeProvider.columnArrangement, ColorAlignments.columnAlignment, composer, 0);
					final int keyHash = Long.hashCode(composer.T);
					final CompositionLocalState compLocals = composer.l();
					final Modifier compModifier = AppHelpers.materializeModifierWithKey(composer, ModifierDefaults2.EMPTY);

					LayoutNodeHolder.companion.getClass();

					final NodeFactory nodeFactory = NodeLayoutKeys.nodeFactory;
					// The same node sequence is used three times in this branch. It calls b0, then
					// k with nodeFactory when composer.S is set or k0 otherwise, then applies
					// policy, composition locals, key hash, hook and modifier. This first use
					// opens the outer node built from ThemeProvider.columnArrangement.
					composer.b0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.k0();
					}
					final NodeSetterKey setPolicy = NodeLayoutKeys.setPolicy;
					n66.u(composer, setPolicy, rowPolicy);
					final NodeSetterKey setLocals = NodeLayoutKeys.setLocals;
					n66.u(composer, setLocals, compLocals);

					final Integer boxedKeyHash = keyHash;
					final NodeSetterKey setKeyHash = NodeLayoutKeys.setKeyHash;
					n66.p(composer, boxedKeyHash, setKeyHash);

					final NodeCallback nodeHook = NodeLayoutKeys.nodeHook;
					n66.t(composer, nodeHook);
					final NodeSetterKey setModifier = NodeLayoutKeys.setModifier;
					n66.u(composer, setModifier, compModifier);

					// The inner box and its click area below both use 107 by 152, so the tap
					// target matches the thumbnail.
					final Modifier shortDramaSize = SizeModifiers.size(ModifierDefaults2.EMPTY, 107.0F, 152.0F);
					final h76 rowPolicy2 = ModifierDefaults.boxPolicy(ColorAlignments.boxAlignment, false);
					final int keyHash2 = Long.hashCode(composer.T);
					final CompositionLocalState compLocals2 = composer.l();
					final Modifier compModifier2 = AppHelpers.materializeModifierWithKey(composer, shortDramaSize);
					composer.b0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.k0();
					}
					n66.u(composer, setPolicy, rowPolicy2);
					n66.u(composer, setLocals, compLocals2);
					MiscUtils.applyKeyHash(keyHash2, composer, setKeyHash, composer, nodeHook);
					n66.u(composer, setModifier, compModifier2);

					final Modifier shortDramaTapSize = SizeModifiers.size(ModifierDefaults2.EMPTY, 107.0F, 152.0F);
					final boolean invalid = composer.f(onDramaClick) | composer.f(summary);
					Object remembered = composer.L();
					if (invalid || remembered == tn1.a) {
						remembered = new DramaClickLambda(onDramaClick, summary, 1);
						composer.h0(remembered);
					}
					final Modifier dramaCardModifier = ComposeUtils.withClick(15, (u44) remembered, shortDramaTapSize, null, false);
					final ImageRequestBuilder thumbnailRequest = new ImageRequestBuilder((Context) composer.j(AndroidCompositionLocals_androidKt.b));
					thumbnailRequest.source = summary.getThumbnailUrl();
					final ResourceContext imgRequest = thumbnailRequest.build();
					// All three painters passed to RemoteImages.image load the same resource id.
					final PainterHandle placeholderImg = UiComponents.painter(2131231125, composer);
					final PainterHandle errorImg = UiComponents.painter(2131231125, composer);
					RemoteImages.image(imgRequest, null, dramaCardModifier, placeholderImg, UiComponents.painter(2131231125, composer), errorImg, IconTint.DEFAULT, composer, 299056, 6, 31680);

					final PainterHandle playIcon = UiComponents.painter(2131231090, composer);
					ComposeRuntime.icon(playIcon, null, ThreadPolicyProvider.INSTANCE.apply(SizeModifiers.squareSize(ModifierDefaults2.EMPTY, 40.0F), ColorAlignments.iconAlignment), null, null, 0.0F, null, composer, 56, 120);
					final Modifier shadowModifier = ThreadPolicyProvider.INSTANCE.apply(SizeModifiers.fillWidth(SizeModifiers.height(ModifierDefaults2.EMPTY, 4.0F), 1.0F), ColorAlignments.shadowAlignment);
					// The shadow strip's value is the Number at the same index in extra, read as a
					// float.
					ComposeHelpers.drawShadow(((Number) ((List) this.extra).get(index)).floatValue(), ((PlayerConfig) composer.j(LocalThemeProvider.colors)).shadowColor, ((PlayerConfig) composer.j(LocalThemeProvider.colors)).shadowBackground, shadowModifier, composer, 0);
					// Closes the inner 107 by 152 box, so the row built next becomes the outer
					// node's second child.
					composer.p(true);

					final an8 dramaCardPolicy = ColumnMeasureHelper.policy(ThemeProvider.rowArrangement, ColorAlignments.rowAlignment, composer, 0);
					final int hashOfCompComposer2 = Long.hashCode(composer.T);
					final CompositionLocalState compLocals3 = composer.l();
					final Modifier compModifier3 = AppHelpers.materializeModifierWithKey(composer, ModifierDefaults2.EMPTY);
					composer.b0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.k0();
					}
					n66.u(composer, setPolicy, dramaCardPolicy);
					n66.u(composer, setLocals, compLocals3);
					MiscUtils.applyKeyHash(hashOfCompComposer2, composer, setKeyHash, composer, nodeHook);
					n66.u(composer, setModifier, compModifier3);

					final String currentEpisodeText = MathUtil.resourceString(2132018086, new Object[]{summary.getCurrentEpisodeIndex()}, composer);
					((TypographyDefaults) composer.j(LocalThemeProvider.typography)).getClass();
					final TextStyleHolder style = TypographyDefaults.labelStyle;
					TextComposable.text(currentEpisodeText, null, ((PlayerConfig) composer.j(LocalThemeProvider.colors)).primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);

					// The total uses resource 2132018085 when the drama is concluded and
					// 2132018084 otherwise, each formatted with the available episode count. It is
					// then prefixed with " / ", so a resolved string X becomes " / X" and is drawn
					// after the current-episode label in secondaryText color.
					final Object[] totalArgs = new Object[]{MathUtil.resourceString(summary.isConcluded() ? 2132018085 : 2132018084, new Object[]{Integer.valueOf(summary.getAvailableEpisodeCount())}, composer)};
					String epTotalText = String.format(" / %s", Arrays.copyOf(totalArgs, totalArgs.length));
					((TypographyDefaults) composer.j(LocalThemeProvider.typography)).getClass();
					final long episodeColor = ((PlayerConfig) composer.j(LocalThemeProvider.colors)).secondaryText;

					TextComposable.text(epTotalText, null, episodeColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
					// Closes the episode row, then the outer node, then the group opened with X.
					composer.p(true);
					composer.p(true);
					composer.p(false);
				} else {
					composer.R();
				}
				return UnitResult.INSTANCE;
			}
			// Each segment renders either a History row or a StandardGrid of its dramas, or
			// nothing when dramaSummaries is null or has no dramas. A spacer of height 24 follows
			// on every path that does not throw.
			case 4 -> {
				final ComposableBox scope = (ComposableBox) o1;
				final int index = ((Number) o2).intValue();
				final bo1 composer = (bo1) o3;
				final int changed = ((Number) o4).intValue();
				final m54 segmentCallback = (m54) this.extra;
				int dirty;
				if ((changed & 6) == 0) {
					dirty = changed | (!composer.f(scope) ? 2 : 4);
				} else {
					dirty = changed;
				}
				if ((changed & 48) == 0) {
					dirty |= composer.d(index) ? 32 : 16;
				}

				if (composer.O(dirty & 1, (dirty & 147) != 146)) {
					ShortDramaHomeViewSegment item = (ShortDramaHomeViewSegment) this.items.get(index);
					composer.X(-378762119);
					DramaSummariesSegment segData = item.getDramaSummaries();
					// Every returning path through the null, empty and layout checks opens a group
					// with X and closes it with p(false), so these calls stay balanced.
					if (segData == null) {
						composer.X(-378740700);
						composer.p(false);
					} else {
						composer.X(-378740699);
						if (!segData.getDramas().isEmpty()) {
							composer.X(-841422046);
							Layout selLayout = segData.getLayout();
							switch (selLayout) {
								case History -> {
									composer.X(-841363177);
									String segName = item.getName();
									List<DramaSummary> segValues = segData.getDramas();
									final List segData2 = (List) this.data;
									final boolean invalid = composer.f(segmentCallback) | composer.f(item);
									Object remembered = composer.L();
									if (invalid || remembered == tn1.a) {
										remembered = new SegmentClickLambda(segmentCallback, item, 0);
										composer.h0(remembered);
									}
									// History passes data, cast to List, as the third argument;
									// StandardGrid passes the segment's description instead.
									ShortDramaHomeDefaults.SegmentContent(segName, segValues, segData2, (Modifier) null, (k54) remembered, composer, 0);
									composer.p(false);
								}
								case StandardGrid -> {
									composer.X(-840843617);
									String segName = item.getName();
									String description = item.getDescription();
									final List<DramaSummary> dramas = segData.getDramas();
									final boolean invalid = composer.f(segmentCallback) | composer.f(item);
									Object remembered = composer.L();
									if (invalid || remembered == tn1.a) {
										remembered = new SegmentClickLambda(segmentCallback, item, 1);
										composer.h0(remembered);
									}
									UiComponents.DramaGrid(segName, description, dramas, (Modifier) null, (k54) remembered, composer, 0);
									composer.p(false);
								}
								// Any layout other than History or StandardGrid throws the
								// exception that MiscUtils.writeIntAndBool returns.
								default -> throw MiscUtils.writeIntAndBool(-1412615968, composer, false);
							}
							composer.p(false);
						} else {
							composer.X(-840346253);
							composer.p(false);
						}
						composer.p(false);
					}
					ListUtil.spacer(composer, SizeModifiers.height(ModifierDefaults2.EMPTY, 24.0F));
					composer.p(false);
				} else {
					composer.R();
				}
				return UnitResult.INSTANCE;
			}
			default -> {
				final ComposableBox scope = (ComposableBox) o1;
				final int index = ((Number) o2).intValue();
				final bo1 composer = (bo1) o3;
				final int changed = ((Number) o4).intValue();
				final k54 onVolumeClick = (k54) this.extra;
				int dirty;
				if ((changed & 6) == 0) {
					dirty = changed | (!composer.f(scope) ? 2 : 4);
				} else {
					dirty = changed;
				}
				if ((changed & 48) == 0) {
					dirty |= composer.d(index) ? 32 : 16;
				}

				if (composer.O(dirty & 1, (dirty & 147) != 146)) {
					final Volume volume = (Volume) this.items.get(index);
					composer.X(1959989291);
					// lastRead is true only for the volume whose id equals the VolumeListView's
					// last-read volume id.
					final boolean lastRead = volume.getId() == ((VolumeListView) this.data).getLastReadVolumeId();
					final boolean invalid = composer.f(onVolumeClick) | composer.f(volume);
					Object remembered = composer.L();
					if (invalid || remembered == tn1.a) {
						remembered = new VolumeClickLambda(onVolumeClick, volume);
						composer.h0(remembered);
					}
					VolumeListItemKt.VolumeListItem(volume, (w44) remembered, ModifierDefaults2.EMPTY, lastRead, composer, 384, 0);
					composer.p(false);
				} else {
					composer.R();
				}
				return UnitResult.INSTANCE;
			}
		}
	}

	/**
	 * Argument order is items, data, extra, kind, unlike the field order and the other
	 * constructor; swapping data and extra leads to wrong casts in m.
	 */
	public SegmentContentRenderer(List items, Object data, Object extra, int kind) {
		this.kind = kind;
		this.items = items;
		this.data = data;
		this.extra = extra;
	}
}
