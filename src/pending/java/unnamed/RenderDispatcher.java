/*
 * Implements one two-argument callback whose behaviour is picked by a kind code fixed at
 * construction, with up to three captured values that each branch casts to the types it needs.
 * Constructors only store the captured values and the kind; invoke then reads them, usually
 * together with a composer passed as the first argument and change flags as the second. Most
 * branches forward to a single rendering function with a fixed flag value. A few build layout
 * nodes inline and guard them with the composer's skip check, and one launches a coroutine from a
 * float argument instead of composing. Each branch returns the shared unit instance.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.account.edit.email.ui.EditEmailViewModel;
import jp.co.dorlatia.mechacomic.android.account.logout.ui.LogoutViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Banner;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField;
import jp.co.dorlatia.mechacomic.android.license.ui.LicenseFragment;

/**
 * Composable lambda shared by many screens; {@link #kind} selects which content is rendered.
 */
public final class RenderDispatcher implements BinaryFunction {
    /**
     * Set once by a constructor. Values 0 to 28 select a matching case in invoke, and any other
     * value falls through to the default tile branch. A kind whose stored values do not match that
     * branch's casts fails at invoke time with a ClassCastException.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind and is fixed only by the casts in the
     * matching branch of invoke. In most delegating kinds first holds a Modifier, but several
     * kinds store a model, callback or scope there instead.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 23. The title parameter is stored in second and the content in third, which is
     * the slot order that case 23 reads back.
     */
    public RenderDispatcher(Modifier modifier, ComposableContent content, String title) {
        kind = 23;
        this.first = modifier;
        this.third = content;
        this.second = title;
    }

    @Override
    public final Object invoke(Object firstArgument, Object secondArgument) {
        int kind = this.kind;
        // These values are read once and shared by the inline layout branches. The local modifier
        // is the starting point for every modifier chain built in cases 7, 11, 13, 14 and 15. It
        // is distinct from the Modifier held in the first field.
        VerticalArrangement columnArrangement = Arrangements.columnDefault;
        EmptySlot empty = SlotMarkers.empty;
        ModifierDefaults2 modifier = ModifierDefaults2.fill;
        boolean noFlag = false;
        // Every branch returns this same unit instance, so callers get no per-branch result.
        UnitValue unit = UnitValue.instance;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    Modifier modifierArg = (Modifier) first;
                    ProviderArgs state = (ProviderArgs) second;
                    ComposableContent content = (ComposableContent) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    int flags = (Integer) secondArgument;
                    // The composer decides whether to run the body. When the low two bits of flags
                    // equal 2 (for example flags 2 or 6), the second argument is false and the
                    // composer may skip. For flags 0, 1 or 3 it is true and the body runs. The
                    // flags & 1 bit is passed through unchanged.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // The empty marker is returned on the first composition at this slot. The
                        // supplier is built from the captured state only then and stored, so later
                        // recompositions reuse the same instance.
                        if (remembered == empty) {
                            remembered = new ProviderSupplier(state, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered supplier is attached to the caller's modifier before the
                        // box is laid out, so the box carries both.
                        Modifier boxModifier = CommentComposables.applyModifier(modifierArg, (OneArgFunction) remembered);
                        LayoutPolicy policy = ModifierDefaults.resolveModifierNode(Alignments.boxCenter, true);
                        // The hash is read before startNode, so it reflects the key position of
                        // the box being emitted rather than its children.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalState locals = composer.currentLocals();
                        Modifier materialized = AppHelpers.materializeModifierWithKey(composer, boxModifier);
                        NodeApplier applier = NodeLayoutKeys.applier;
                        // When the composer is inserting (first composition of this group), a new
                        // node is created through the applier. Otherwise the node already in the
                        // tree is reused and only the setters below update it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        // The node receives its measure policy, the current composition locals,
                        // the compound hash, the inserted update and finally the materialized
                        // modifier, matching the sequence used for every node this method emits.
                        NodeUpdates.set(composer, NodeLayoutKeys.measurePolicy, policy);
                        NodeUpdates.set(composer, NodeLayoutKeys.compositionLocals, locals);
                        NodeUpdates.setHash(composer, hashCode, NodeLayoutKeys.compositeHash);
                        NodeUpdates.update(composer, NodeLayoutKeys.inserted);
                        NodeUpdates.set(composer, NodeLayoutKeys.modifierKey, materialized);
                        // The captured content is composed as the child of the box just emitted.
                        ComposeSupport.invokeContent(0, content, composer, true);
                    } else {
                        // Skipping moves the composer past this group, so the previously emitted
                        // box and its content stay as they were.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Banner banner = (Banner) second;
                    Invocable1 onClick = (Invocable1) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    // Delegating branches like this pass changedFlags(1) rather than the incoming
                    // flags, so the callee always receives the same fixed flag value whatever the
                    // caller supplied.
                    BannerComposables.Banner(banner, onClick, modifierArg, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            case 2:
                {
                    String text = (String) first;
                    List list = (List) second;
                    OneArgFunction onSelect = (OneArgFunction) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    FlowUtil.renderFlow(text, list, onSelect, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            case 3:
                {
                    // Here second is read as a state whose value is a ColorStop. Its color becomes
                    // a single-stop brush for the background, and the value is read again on each
                    // run of this branch.
                    ValueState colorState = (ProviderArgs) second;
                    FloatRangeSpec spec = (FloatRangeSpec) first;
                    ComposableContent content = (ComposableContent) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    int flags = (Integer) secondArgument;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The range spec and content are wrapped in a composable lambda under a
                        // fixed key. That lambda is drawn over a background built from the state's
                        // current color, with a fixed flag value of 56.
                        InsetsConstants.applyBackground(
                                BrushFactory.defaultBrush.createBrush(ColorStop.of(((ColorStop) colorState.getValue()).color)),
                                LambdaFactory.composableLambda(-869936862, new RangeLambda(spec, content, 0), composer), composer,
                                56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Report report = (Report) second;
                    BinaryFunction content = (BinaryFunction) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    UiAndMediaUtils.reportContent(report, content, modifierArg, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            case 5:
                {
                    Book book = (Book) first;
                    Chapter chapter = (Chapter) second;
                    Comment comment = (Comment) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    CommentComposables.CommentRow(book, chapter, comment, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            case 6:
                {
                    Modifier modifierArg = (Modifier) first;
                    ClipboardController controller = (ClipboardController) second;
                    ComposableContent content = (ComposableContent) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    // Cases 6, 12, 16, 17, 18, 24 and 26 pass changedFlags(385) instead of
                    // changedFlags(1). The callee receives that value regardless of the flags
                    // handed to invoke.
                    DimensionUtils.clipboardPanel(modifierArg, controller, content, composer, ComposeUtils2.changedFlags(385));
                    return unit;
                }
            case 7:
                {
                    // Case 7 draws a rounded card of three nested nodes: an outer column, a header
                    // box holding a title, and a list column with one row per item. This is why
                    // three startNode calls are matched by the closing endGroup calls after the
                    // loop.
                    Iterable items = (List) first;
                    ItemModel selected = (ItemModel) second;
                    OneArgFunction onSelect = (OneArgFunction) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    int flags = (Integer) secondArgument;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The outer column fills the full width and is chained with the composer's
                        // current modifier before it is materialized.
                        Modifier columnModifier = ModifierChain.then(SizeModifiers.fillFraction(modifier, 1.0F),
                                ModifierChain.current(composer));
                        HorizontalAlignment horizontal = Alignments.centerVertical;
                        // The same arrangement and horizontal alignment are used for both the
                        // outer column and the inner list column.
                        RowLayout columnPolicy = ColorTokens.rememberValue(columnArrangement, horizontal, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalState locals = composer.currentLocals();
                        Modifier materialized = AppHelpers.materializeModifierWithKey(composer, columnModifier);
                        NodeApplier applier = NodeLayoutKeys.applier;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        // The node setters are pulled into locals here so the header box and the
                        // list column below can reuse them.
                        NodeSetter measurePolicy = NodeLayoutKeys.measurePolicy;
                        NodeUpdates.set(composer, measurePolicy, columnPolicy);
                        NodeSetter compositionLocals = NodeLayoutKeys.compositionLocals;
                        NodeUpdates.set(composer, compositionLocals, locals);
                        Integer boxedHash = hashCode;
                        NodeSetter compositeHash = NodeLayoutKeys.compositeHash;
                        NodeUpdates.setHash(composer, boxedHash, compositeHash);
                        NodeUpdate inserted = NodeLayoutKeys.inserted;
                        NodeUpdates.update(composer, inserted);
                        NodeSetter modifierKey = NodeLayoutKeys.modifierKey;
                        NodeUpdates.set(composer, modifierKey, materialized);
                        // For the header, the background uses a color resource and rounds only the
                        // two top corners by 10. The chain then fills the width and adds symmetric
                        // padding of 16 and 8.
                        Modifier headerModifier = DimensionUtils.paddingSymmetric(SizeModifiers.fillFraction(
                                ComposeHelpers.background(modifier, ColorResource.colorResource(2131099679, composer),
                                        CornerShape.corners(10.0F, 10.0F, 0.0F, 0.0F, 12)),
                                1.0F), 16.0F, 8.0F);
                        LayoutPolicy headerPolicy = ModifierDefaults.resolveModifierNode(Alignments.boxAlignment, false);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalState headerLocals = composer.currentLocals();
                        Modifier headerMaterialized = AppHelpers.materializeModifierWithKey(composer, headerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, measurePolicy, headerPolicy);
                        NodeUpdates.set(composer, compositionLocals, headerLocals);
                        // For nested nodes the hash and inserted update are applied in one helper
                        // call. The effect matches the separate setHash and update calls used for
                        // the outer node.
                        ComposeSupport.updateCompositeHash(headerHash, composer, compositeHash, composer, inserted);
                        NodeUpdates.set(composer, modifierKey, headerMaterialized);
                        // The header text is a string resource drawn in the theme's body style and
                        // text color. The typography lookup result is discarded and the style is
                        // read from the static AppTypography field.
                        String title = MathUtil.stringRes(2132017516, composer);
                        composer.consume(LocalThemeProvider.typographyLocal);
                        TextStyleSpec bodyStyle = AppTypography.bodyStyle;
                        CompositionLocalKey colorsKey = LocalThemeProvider.colorsKey;
                        TextViews.Text(title, null, ((AppColors) composer.consume(colorsKey)).text, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                        // This closes the header box, so the list column that follows becomes a
                        // sibling of the header inside the outer column.
                        composer.endGroup(true);
                        // The list body mirrors the header: a surface-colored background with only
                        // the two bottom corners rounded by 10, symmetric padding of 16 and 20,
                        // and full width. Together the two nodes look like one card.
                        Modifier listModifier = SizeModifiers.fillFraction(DimensionUtils.paddingSymmetric(
                                ComposeHelpers.background(modifier, ((AppColors) composer.consume(colorsKey)).surface,
                                        CornerShape.corners(0.0F, 0.0F, 10.0F, 10.0F, 3)),
                                16.0F, 20.0F), 1.0F);
                        RowLayout listPolicy = ColorTokens.rememberValue(columnArrangement, horizontal, composer, 0);
                        int listHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalState listLocals = composer.currentLocals();
                        Modifier listMaterialized = AppHelpers.materializeModifierWithKey(composer, listModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, measurePolicy, listPolicy);
                        NodeUpdates.set(composer, compositionLocals, listLocals);
                        ComposeSupport.updateCompositeHash(listHash, composer, compositeHash, composer, inserted);
                        NodeUpdates.set(composer, modifierKey, listMaterialized);
                        // The loop runs inside a replace group with a fixed key, so the number of
                        // rows can change between compositions without disturbing the groups
                        // around it.
                        composer.startReplaceGroup(-1839504157);
                        for (ItemModel item : (Iterable<ItemModel>) items) {
                            // A row is marked selected when it equals the captured selection. With
                            // a null selection no non-null item matches, so every row shows as
                            // unselected.
                            boolean isSelected = ObjectChecks.areEqual(item, selected);
                            // The non-short-circuit | makes both changed checks run on every pass,
                            // so each check always reads and updates its own stored value even
                            // when the first already reports a change.
                            boolean changed = composer.changed(onSelect) | composer.changed(item);
                            Object onClick = composer.rememberedValue();
                            // A new click callback capturing onSelect and this item is stored only
                            // when either changed or the slot is still empty. Otherwise the row
                            // keeps the callback from the previous composition.
                            if (changed || onClick == empty) {
                                onClick = new ItemComparisonResult(21, onSelect, item);
                                composer.updateRememberedValue(onClick);
                            }
                            ItemViews.itemRow(item, isSelected, (NoArgFunction) onClick, composer, 0);
                        }
                        // This closes the loop's replace group, then the list column, then the
                        // outer column, in the reverse order they were opened.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ListItemModel listItemModel = (ListItemModel) second;
                    OneArgFunction onSelect = (OneArgFunction) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    ScreenComposables.ListSection(listItemModel, onSelect, modifierArg, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            case 9:
                {
                    NoArgFunction onBack = (NoArgFunction) first;
                    EditEmailViewModel model = (EditEmailViewModel) second;
                    AppDelegate appDelegate = (AppDelegate) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    ScreenComposables.ListDialog(onBack, model, appDelegate, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            case 10:
                {
                    ShortDramaScope scope = (ShortDramaScope) first;
                    String text = (String) second;
                    OneArgFunction onSelect = (OneArgFunction) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    ComposeUiHelpers.SortMenu(scope, text, onSelect, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            case 11:
                {
                    NoArgFunction onDismiss = (NoArgFunction) first;
                    Exports exports = (Exports) second;
                    OneArgFunction onChange = (OneArgFunction) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    int flags = (Integer) secondArgument;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The dismiss callback and a full-width modifier go to the factory. The
                        // body is a composable lambda under a fixed key that wraps exports and
                        // onChange in a kind-11 LambdaDispatcher.
                        LazyFactory.create(onDismiss, SizeModifiers.fillFraction(modifier, 1.0F),
                                LambdaFactory.composableLambda(1169366067, new LambdaDispatcher(11, exports, onChange), composer),
                                composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    FreeBooksSortField field = (FreeBooksSortField) second;
                    OneArgFunction onSelect = (OneArgFunction) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    SortFieldViews.sortFieldSelector(field, onSelect, modifierArg, composer, ComposeUtils2.changedFlags(385));
                    return unit;
                }
            case 13:
                {
                    // Case 13 builds a category picker card: a header with a welcome line, an
                    // image, a description, an optional notice, three category chips, a prompt and
                    // a save button. The chosen field decides the wording, and the search query
                    // decides chip selection and whether saving is enabled.
                    HomeCategoryField field = (HomeCategoryField) first;
                    OneArgFunction onSave = (OneArgFunction) second;
                    SearchQuery searchQuery = (SearchQuery) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    int flags = (Integer) secondArgument;
                    HorizontalAlignment alignmentAlt = Alignments.centerVerticalAlt;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        Modifier paddedModifier = DimensionUtils.paddingSides(
                                ModifierChain.then(modifier, ModifierChain.current(composer)), 32.0F, 0.0F, 32.0F, 48.0F, 2);
                        DensityScope density = (DensityScope) composer.consume(UiLocals.density);
                        // The card's maximum height comes from a dimension resource in pixels
                        // divided by screen density, giving dp. For example, 960 px at density 3.0
                        // caps the card at 320 dp. The card then fills the width, takes the
                        // surface color and is clipped to 8-rounded corners.
                        Modifier cardModifier = ClipModifiers.clip(ComposeHelpers.background(
                                SizeModifiers.fillFraction(SizeModifiers.heightIn(paddedModifier, 0.0F,
                                        ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c)).getDimension(2131165393)
                                                / density.getDensity(), 1), 1.0F),
                                UiHelpers.getAppColors(composer).surface, CornerShape.rounded(8.0F)), CornerShape.rounded(8.0F));
                        HorizontalAlignment horizontal = Alignments.centerVertical;
                        RowLayout columnPolicy = ColorTokens.rememberValue(columnArrangement, horizontal, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalState locals = composer.currentLocals();
                        Modifier materialized = AppHelpers.materializeModifierWithKey(composer, cardModifier);
                        NodeApplier applier = NodeLayoutKeys.applier;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter measurePolicy = NodeLayoutKeys.measurePolicy;
                        NodeUpdates.set(composer, measurePolicy, columnPolicy);
                        NodeSetter compositionLocals = NodeLayoutKeys.compositionLocals;
                        NodeUpdates.set(composer, compositionLocals, locals);
                        Integer boxedHash = hashCode;
                        NodeSetter compositeHash = NodeLayoutKeys.compositeHash;
                        NodeUpdates.setHash(composer, boxedHash, compositeHash);
                        NodeUpdate inserted = NodeLayoutKeys.inserted;
                        NodeUpdates.update(composer, inserted);
                        NodeSetter modifierKey = NodeLayoutKeys.modifierKey;
                        NodeUpdates.set(composer, modifierKey, materialized);
                        // The header box is 72 high and full width, using the theme background
                        // color and the shared panel shape.
                        Modifier headerModifier = ComposeHelpers.background(
                                SizeModifiers.setHeight(SizeModifiers.fillFraction(modifier, 1.0F), 72.0F),
                                UiHelpers.getAppColors(composer).background, PanelComposables.defaultShape);
                        LayoutPolicy headerPolicy = ModifierDefaults.resolveModifierNode(Alignments.boxAlignment, false);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalState headerLocals = composer.currentLocals();
                        Modifier headerMaterialized = AppHelpers.materializeModifierWithKey(composer, headerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, measurePolicy, headerPolicy);
                        NodeUpdates.set(composer, compositionLocals, headerLocals);
                        ComposeSupport.updateCompositeHash(headerHash, composer, compositeHash, composer, inserted);
                        NodeUpdates.set(composer, modifierKey, headerMaterialized);
                        // The welcome text gets a weight of 3 inside the header box.
                        Modifier welcomeModifier = SizeModifiers.weightBy(modifier, 3);
                        HomeCategoryField initField = HomeCategoryField.INIT;
                        // The welcome string depends on whether the field is INIT. Each
                        // alternative sits in its own replace group with a distinct key, so
                        // switching fields replaces that group cleanly.
                        String welcome = field == initField
                                ? ComposeSupport.replaceGroupString(composer, 704253567, 2132017709, composer, false)
                                : ComposeSupport.replaceGroupString(composer, 704336864, 2132017710, composer, false);
                        UiHelpers.getAppTypography(composer);
                        TextStyleSpec bodyStyle = AppTypography.bodyStyle;
                        TextViews.Text(welcome, welcomeModifier, UiHelpers.getAppColors(composer).textOnBackground, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
                        // This closes the header box. The spacer, image and texts that follow are
                        // placed directly in the card column.
                        composer.endGroup(true);
                        ListUtil.spacer(composer, SizeModifiers.setHeight(modifier, 28.0F));
                        Modifier imageModifier = SizeModifiers.setHeight(SizeModifiers.fillFraction(modifier, 1.0F), 112.0F);
                        ComposeHelpers.Icon(IconPainter.painterResource(2131231129, 6, composer), null, imageModifier, null, 0.0F,
                                null, composer, 432, 120);
                        Modifier descriptionModifier = DimensionUtils.paddingWith(
                                CommonHelpers.layoutPair(modifier, 20.0F, composer, modifier, 1.0F), 20.0F, 0.0F, 2);
                        String description = MathUtil.stringRes(2132017700, composer);
                        UiHelpers.getAppTypography(composer);
                        TextStyleSpec captionStyle = AppTypography.captionStyle;
                        // The description uses the caption style and secondary text color, with a
                        // text decoration holder built from the value 3.
                        TextViews.Text(description, descriptionModifier, UiHelpers.getAppColors(composer).textSecondary, 0L, null,
                                0L, null, new TextDecorationHolder(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0,
                                130040);
                        HorizontalAlignment noticeAlignment;
                        // The notice is composed only when the field is INIT. The else branch
                        // opens and closes an empty replace group with a different key so both
                        // paths leave a group at this position. Both branches assign
                        // noticeAlignment because the chips modifier below reads it.
                        if (field == initField) {
                            composer.startReplaceGroup(-1579470597);
                            ListUtil.spacer(composer, SizeModifiers.setHeight(modifier, 10.0F));
                            Modifier noticeModifier = DimensionUtils.paddingWith(modifier, 20.0F, 0.0F, 2)
                                    .then(new SourceNodeElement(noticeAlignment = alignmentAlt));
                            TextViews.Text(MathUtil.stringRes(2132017710, composer), noticeModifier,
                                    HashUtil.themeOf(composer, composer).text, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    bodyStyle, composer, 0, 0, 131064);
                            composer.endGroup(false);
                        } else {
                            noticeAlignment = alignmentAlt;
                            composer.startReplaceGroup(-1579109261);
                            composer.endGroup(false);
                        }
                        ListUtil.spacer(composer, SizeModifiers.setHeight(modifier, 10.0F));
                        // The chips column is capped at 282 in height and carries the same
                        // alignment element as the notice. It is also made clickable with a
                        // ClickAction of kind 26 and a false flag.
                        Modifier chipsModifier = ClickableModifiers.clickable(
                                SizeModifiers.heightIn(DimensionUtils.paddingWith(modifier, 12.0F, 0.0F, 2), 0.0F, 282.0F, 1)
                                        .then(new SourceNodeElement(noticeAlignment)),
                                false, new ClickAction(26));
                        RowLayout chipsPolicy = ColorTokens.rememberValue(columnArrangement, horizontal, composer, 0);
                        int chipsHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalState chipsLocals = composer.currentLocals();
                        Modifier chipsMaterialized = AppHelpers.materializeModifierWithKey(composer, chipsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, measurePolicy, chipsPolicy);
                        NodeUpdates.set(composer, compositionLocals, chipsLocals);
                        ComposeSupport.updateCompositeHash(chipsHash, composer, compositeHash, composer, inserted);
                        NodeUpdates.set(composer, modifierKey, chipsMaterialized);
                        Modifier ladyModifier = SizeModifiers.setHeight(SizeModifiers.fillFraction(modifier, 1.0F), 48.0F);
                        HomeCategoryField ladyField = HomeCategoryField.LADY;
                        int ladyNum = ladyField.getNum();
                        String ladyLabel = CategoryLabels.labelFor(ladyField, field, composer);
                        // A chip is selected when the query's current category equals that chip's
                        // field number. For example, if currentCategory() returns MAN's number,
                        // only manSelected is true, and if it returns INIT's number, no chip is
                        // selected.
                        boolean ladySelected = searchQuery.currentCategory() == ladyField.getNum();
                        UiHelpers.getAppTypography(composer);
                        TextStyleSpec chipStyle = AppTypography.chipStyle;
                        Object ladyListener = composer.rememberedValue();
                        SearchQuery query;
                        // Each chip's listener is created once from the query and an index (0 for
                        // LADY, 1 for MAN, 2 for ALL) and then stored. Later compositions reuse
                        // the stored listener because there is no changed check here. Both
                        // branches set query so it is definitely assigned for the later chips.
                        if (ladyListener == empty) {
                            ladyListener = new CategoryListener(query = searchQuery, 0);
                            composer.updateRememberedValue(ladyListener);
                        } else {
                            query = searchQuery;
                        }
                        // All three chips share the full-width 48-high sizing, the chip style and
                        // the same fixed flag value. Only the selection, listener, number and
                        // label differ.
                        ScopeVisitorBase.CategoryChip(ladySelected, (OneArgFunction) ladyListener, ladyNum, ladyModifier, ladyLabel,
                                chipStyle, 0L, false, composer, 3120);
                        Modifier manModifier = SizeModifiers.setHeight(SizeModifiers.fillFraction(modifier, 1.0F), 48.0F);
                        HomeCategoryField manField = HomeCategoryField.MAN;
                        int manNum = manField.getNum();
                        String manLabel = CategoryLabels.labelFor(manField, field, composer);
                        boolean manSelected = query.currentCategory() == manField.getNum();
                        UiHelpers.getAppTypography(composer);
                        Object manListener = composer.rememberedValue();
                        if (manListener == empty) {
                            manListener = new CategoryListener(query, 1);
                            composer.updateRememberedValue(manListener);
                        }
                        ScopeVisitorBase.CategoryChip(manSelected, (OneArgFunction) manListener, manNum, manModifier, manLabel,
                                chipStyle, 0L, false, composer, 3120);
                        Modifier allModifier = SizeModifiers.setHeight(SizeModifiers.fillFraction(modifier, 1.0F), 48.0F);
                        HomeCategoryField allField = HomeCategoryField.ALL;
                        int allNum = allField.getNum();
                        String allLabel = CategoryLabels.labelFor(allField, field, composer);
                        boolean allSelected = query.currentCategory() == allField.getNum();
                        UiHelpers.getAppTypography(composer);
                        Object allListener = composer.rememberedValue();
                        if (allListener == empty) {
                            allListener = new CategoryListener(query, 2);
                            composer.updateRememberedValue(allListener);
                        }
                        ScopeVisitorBase.CategoryChip(allSelected, (OneArgFunction) allListener, allNum, allModifier, allLabel,
                                chipStyle, 0L, false, composer, 3120);
                        // This closes the chips column, so the prompt, button and final spacer are
                        // placed back in the card column.
                        composer.endGroup(true);
                        ListUtil.spacer(composer, SizeModifiers.setHeight(modifier, 10.0F));
                        Modifier promptModifier = DimensionUtils.paddingWith(modifier, 28.0F, 0.0F, 2);
                        String prompt = MathUtil.stringRes(2132017705, composer);
                        UiHelpers.getAppTypography(composer);
                        TextStyleSpec headlineStyle = AppTypography.headlineStyle;
                        TextViews.Text(prompt, promptModifier, UiHelpers.getAppColors(composer).textStrong, 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, headlineStyle, composer, 48, 0, 131064);
                        ListUtil.spacer(composer, SizeModifiers.setHeight(modifier, 10.0F));
                        Modifier buttonModifier = SizeModifiers.widthIn(
                                SizeModifiers.fillFraction(DimensionUtils.paddingWith(modifier, 28.0F, 0.0F, 2), 1.0F), 54.0F, 0.0F,
                                2);
                        String buttonLabel = MathUtil.stringRes(2132017701, composer);
                        long buttonColor = HashUtil.themeOf(composer, composer).textOnBackground;
                        // The save button is disabled while the query's current category still
                        // equals INIT's number, so it becomes enabled only after a chip's category
                        // is in effect.
                        boolean enabled = query.currentCategory() != initField.getNum();
                        boolean saveChanged = composer.changed(onSave);
                        Object onClick = composer.rememberedValue();
                        // The click handler wraps onSave and the query. It is rebuilt only when
                        // onSave changed or the slot is empty, so a new query instance alone does
                        // not replace it.
                        if (saveChanged || onClick == empty) {
                            onClick = new ValueFactory(4, onSave, query);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button's label color is the theme's textOnBackground value, wrapped
                        // as a ColorStop.
                        ColorResource.TextIconButton((NoArgFunction) onClick, buttonModifier, null, buttonLabel, bodyStyle,
                                new ColorStop(buttonColor), enabled, null, composer, 48, 132);
                        ListUtil.spacer(composer, SizeModifiers.setHeight(modifier, 20.0F));
                        // This closes the card column opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    HomeUiState homeUiState = (HomeUiState) first;
                    NoArgFunction onFirstClick = (NoArgFunction) second;
                    NoArgFunction onSecondClick = (NoArgFunction) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    int flags = (Integer) secondArgument;
                    // The ternary with noFlag yields the same boolean as the bare comparison,
                    // because noFlag is always false.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : noFlag)) {
                        ColorUtils.drawPanel(homeUiState, onFirstClick, onSecondClick, SizeModifiers.fillFraction(modifier, 1.0F),
                                composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    ProgressInfo progressInfo = (ProgressInfo) first;
                    NoArgFunction onClick = (NoArgFunction) second;
                    BlurState blurState = (BlurState) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    int flags = (Integer) secondArgument;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : noFlag)) {
                        // The full-width modifier is first passed through requireModifier and then
                        // given a pointer modifier driven by progressInfo.total. The button box
                        // receives it along with the click callback, blur state and progress info.
                        PanelComposables.BorderedButtonBox(onClick, blurState, progressInfo,
                                UiAndMediaUtils.applyPointerModifier(
                                        CoroutineContextUtils.requireModifier(SizeModifiers.fillFraction(modifier, 1.0F)),
                                        progressInfo.total, null),
                                0.0F, composer, 0, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    NoArgFunction onFirstClick = (NoArgFunction) first;
                    NoArgFunction onSecondClick = (NoArgFunction) second;
                    BlurState blurState = (BlurState) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    BottomSheets.sheet(onFirstClick, onSecondClick, blurState, composer, ComposeUtils2.changedFlags(385));
                    return unit;
                }
            case 17:
                {
                    Banner banner = (Banner) second;
                    OneArgFunction onClick = (OneArgFunction) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    CoroutineContextUtils.drawBanner(banner, onClick, modifierArg, composer, ComposeUtils2.changedFlags(385));
                    return unit;
                }
            case 18:
                {
                    List list = (List) second;
                    OneArgFunction onClick = (OneArgFunction) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    CoroutineContextUtils.drawList(list, onClick, modifierArg, composer, ComposeUtils2.changedFlags(385));
                    return unit;
                }
            case 19:
                {
                    LicenseFragment licenseFragment = (LicenseFragment) second;
                    List list = (List) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    // Cases 19 and 20 render through methods on the captured fragment instead of a
                    // static helper. Case 19 passes changedFlags(49) and case 20 passes
                    // changedFlags(1).
                    licenseFragment.renderLicenseItems(list, modifierArg, composer, ComposeUtils2.changedFlags(49));
                    return unit;
                }
            case 20:
                {
                    LicenseFragment licenseFragment = (LicenseFragment) second;
                    LicenseItem licenseItem = (LicenseItem) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    licenseFragment.renderLicenseDetail(licenseItem, modifierArg, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            case 21:
                {
                    Book book = (Book) second;
                    NoArgFunction onClick = (NoArgFunction) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    AppUiUtils.BookItem(book, onClick, modifierArg, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            case 22:
                {
                    NoArgFunction onFirstClick = (NoArgFunction) first;
                    NoArgFunction onSecondClick = (NoArgFunction) second;
                    LogoutViewModel model = (LogoutViewModel) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    LogoutViews.logoutScreen(onFirstClick, onSecondClick, model, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            case 23:
                {
                    Modifier modifierArg = (Modifier) first;
                    ComposableContent content = (ComposableContent) third;
                    ComposableContent defaultContent = PointerIcons.defaultContent;
                    String title = (String) second;
                    UiComposer composer = (UiComposer) firstArgument;
                    int flags = (Integer) secondArgument;
                    // The body runs under the same skip check as the other inline branches. The
                    // surface and text colors are both read from the theme locals before the
                    // surface is emitted.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : noFlag)) {
                        CompositionLocalKey colorsKey = ThemeLocals.colorsKey;
                        long surface = ((AppColors) composer.consume(colorsKey)).surface;
                        long text = ((AppColors) composer.consume(colorsKey)).text;
                        // The title is wrapped in a composable lambda under a fixed key and handed
                        // to the surface with the caller's modifier, content, the default pointer
                        // content and the two theme colors.
                        Surfaces.Surface(LambdaFactory.composableLambda(-200302190, new TitleLambda(title, 7), composer),
                                modifierArg, content, defaultContent, surface, text, 0.0F, composer, 1572870);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    BackStackEntry backStackEntry = (BackStackEntry) first;
                    ViewportState viewportState = (ViewportState) second;
                    ComposableContent content = (ComposableContent) third;
                    UiComposer composer = (UiComposer) firstArgument;
                    NavigationComposables.NavigationHost(backStackEntry, viewportState, content, composer,
                            ComposeUtils2.changedFlags(385));
                    return unit;
                }
            case 25:
                {
                    CoroutineScope2 coroutineScope = (CoroutineScope2) first;
                    OffsetState offsetState = (OffsetState) second;
                    BackStackEntry backStackEntry = (BackStackEntry) third;
                    // Only this branch treats firstArgument as a Float rather than a composer, and
                    // it never reads secondArgument. Passing a composer here throws a
                    // ClassCastException.
                    float floatValue = (Float) firstArgument;
                    // Each call launches a new coroutine in the captured scope. The suspend body
                    // captures the float, the offset state and the back stack entry, so calls are
                    // not coalesced.
                    ScopeLaunchers.launch(coroutineScope, null, null,
                            new SuspendLambdaBody(floatValue, offsetState, backStackEntry, null), 3);
                    return unit;
                }
            case 26:
                {
                    CouponTabs couponTabs = (CouponTabs) second;
                    OneArgFunction onSelect = (OneArgFunction) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    CouponScreensKt.CouponTabRow(couponTabs, onSelect, modifierArg, composer, ComposeUtils2.changedFlags(385));
                    return unit;
                }
            case 27:
                {
                    NoArgFunction onFirstClick = (NoArgFunction) second;
                    NoArgFunction onSecondClick = (NoArgFunction) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    ShopComposables.ShopSection(onFirstClick, onSecondClick, modifierArg, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            case 28:
                {
                    DiagnosticTile diagnosticTile = (DiagnosticTile) second;
                    BinaryFunction content = (BinaryFunction) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    ExecutionHelper.drawTile(diagnosticTile, content, modifierArg, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
            // Any kind outside 0 to 28 reaches this branch. A mistyped kind therefore renders a
            // widget tile, or throws if the stored values are not of the expected types.
            default:
                {
                    WidgetTile widgetTile = (WidgetTile) second;
                    BinaryFunction content = (BinaryFunction) third;
                    Modifier modifierArg = (Modifier) first;
                    UiComposer composer = (UiComposer) firstArgument;
                    TileComposables.renderTile(widgetTile, content, modifierArg, composer, ComposeUtils2.changedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Builds kind 3. Note that the color state goes into second and the range spec into first, the
     * reverse of the parameter order.
     */
    public RenderDispatcher(ProviderArgs colorState, FloatRangeSpec spec, ComposableContent content) {
        kind = 3;
        this.second = colorState;
        this.first = spec;
        this.third = content;
    }

    /**
     * The modifier parameter is stored in first while the other two values fill second and third.
     * This matches the delegating kinds that read a Modifier from first. The ignored int is never
     * stored.
     */
    public RenderDispatcher(Object second, Object third, Modifier modifier, int ignored, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = modifier;
    }

    /**
     * Stores the three values in order. Any kind may be passed, so the caller must supply values
     * whose types match that kind's casts in invoke.
     */
    public RenderDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Behaves exactly like the four-argument constructor. The extra int is never read.
     */
    public RenderDispatcher(Object first, Object second, Object third, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds kind 7: the item list, the currently selected item (compared by equality when rows
     * are drawn) and the selection callback.
     */
    public RenderDispatcher(List items, ItemModel selected, OneArgFunction onSelect) {
        kind = 7;
        this.first = items;
        this.second = selected;
        this.third = onSelect;
    }
}
