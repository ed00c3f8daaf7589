/*
 * Dispatches one two-argument callback to one of many small behaviours chosen by caseIndex, so a
 * single class serves as many distinct callbacks. Most cases are composable bodies: p1 is the
 * composer and p2 a change mask, and each case either emits an icon, text, box, quest list or row
 * of review items, or skips to the end of its group. Some cases hand out further instances of this
 * class, ShortDramaFragmentHost or ImageFetcherFactory as callbacks. These are stored in the
 * composer's remembered slots so the same objects come back on later passes. Cases 25 to 28
 * combine a TaskContext with a CoroutineElement, and the fallback completes a deferred held by a
 * continuation.
 */
package unnamed

import java.util.concurrent.CancellationException
import jp.co.dorlatia.mechacomic.android.element.models.Review
import jp.co.dorlatia.mechacomic.android.element.models.destinations.QuestDestination

/**
 * caseIndex is fixed at construction and selects the branch in invoke; any value outside 0 to 28
 * falls to the continuation-completing branch, where arguments of the wrong type fail with a
 * ClassCastException.
 */
class ComposePreviewLambda(@JvmField val caseIndex: Int) : TwoArgLambda {

    /**
     * Returns UnitResult.INSTANCE from every branch except 25 to 28, which return a context or the
     * Boolean passed in; every branch casts p1 and p2 first, so callers must pass exactly the
     * types its case expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compared by identity with each rememberedValue result: a match means nothing is stored
        // in that slot yet, so a new callback is created and stored.
        val emptyMarker = ComposerEmptyMarker.EMPTY
        // Base modifier that cases 3, 12 and 21 build on.
        val modifier = ModifierDefaults2.EMPTY
        val unit = UnitResult.INSTANCE
        when (caseIndex) {
            0 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Bit 0 of changed and whether its low two bits differ from 2 go to shouldExecute;
                // for example changed = 2 gives 0 and false, while changed = 3 gives 1 and true.
                // When it returns false the branch draws nothing and calls skipToGroupEnd instead,
                // and every composable case below follows this pattern.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Draws the placeholder drawable as an icon tinted with the theme's accent
                    // colour, with an empty content description.
                    ButtonIcons.painterIcon(
                        PainterResources.painter(R.drawable.ad_placeholder, composer),
                        "",
                        null,
                        (composer.consume(LocalThemeProvider.colors) as PlayerConfig).accent,
                        composer,
                        56,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The close icon is built once and cached
                    var icon = IconCache.close
                    // On a null cache the path is built once and stored, so later calls reuse the
                    // same vector object.
                    if (icon == null) {
                        val builder = ImageVectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = PathFillTypes.DEFAULT
                        val groupColor = SolidFill(ColorStop.fillColor)
                        val pathBuilder = VectorPathBuilder(2)
                        // The twelve points outline two bars crossing at 12,12: starting from
                        // 19,6.41 the path steps in and around each arm, and close() joins the
                        // last point back to the start.
                        pathBuilder.moveTo(19.0f, 6.41f)
                        pathBuilder.lineTo(17.59f, 5.0f)
                        pathBuilder.lineTo(12.0f, 10.59f)
                        pathBuilder.lineTo(6.41f, 5.0f)
                        pathBuilder.lineTo(5.0f, 6.41f)
                        pathBuilder.lineTo(10.59f, 12.0f)
                        pathBuilder.lineTo(5.0f, 17.59f)
                        pathBuilder.lineTo(6.41f, 19.0f)
                        pathBuilder.lineTo(12.0f, 13.41f)
                        pathBuilder.lineTo(17.59f, 19.0f)
                        pathBuilder.lineTo(19.0f, 17.59f)
                        pathBuilder.lineTo(13.41f, 12.0f)
                        pathBuilder.close()
                        // The fill colour applies to the whole path, and addPath runs before
                        // build() so the path is part of the built vector.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, groupColor)
                        icon = builder.build()
                        IconCache.close = icon
                    }
                    // Draws the cached vector tinted with onSurface and no content description.
                    ButtonIcons.vectorIcon(icon, null, null, (composer.consume(LocalThemeProvider.colors) as PlayerConfig).onSurface, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Same pattern as case 0 with a different drawable and the iconTint colour,
                    // and null instead of an empty content description.
                    ButtonIcons.painterIcon(
                        PainterResources.painter(R.drawable.chapter_play_all, composer),
                        null,
                        null,
                        (composer.consume(LocalThemeProvider.colors) as PlayerConfig).iconTint,
                        composer,
                        56,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Fills a box with the placeholder colour on a rectangle shape; case 21 draws
                    // the identical box.
                    SimpleBox.render(
                        ComposeRuntime.background(modifier, ColorStop.placeholderColor, ComposeUtils.rectangleShape),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                // Accepts an Int and a String, checks only their types and returns Unit, so it
                // does nothing; case 5 uses ComposePreviewLambda(4) as the quest list's back
                // callback.
                p1 as Int
                p2 as String
                p2.javaClass
                return unit
            }
            5 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Builds fixed sample data: a header coloured from the theme, two missions
                    // where only the second has its first boolean set, and two buttons leading to
                    // home and ranking, both using the theme's primary colour.
                    val quest = QuestList(
                        1,
                        "",
                        QuestHeader(
                            "期限：残り1日2時間59分",
                            (composer.consume(LocalThemeProvider.colors) as PlayerConfig).accent
                        ),
                        true,
                        ListUtils.of(arrayOf(
                            QuestUiMission(1, "ミッションタイトル１", "300ポイントGET", "(1/2)", false, false),
                            QuestUiMission(2, "ミッションタイトル２", "300ポイントGET", "(1/1)", true, false)
                        )),
                        QuestButton("ボタン１", (composer.consume(LocalThemeProvider.colors) as PlayerConfig).primary, QuestDestination.ToHome),
                        QuestButton("ボタン２", (composer.consume(LocalThemeProvider.colors) as PlayerConfig).primary, QuestDestination.ToRanking),
                        false
                    )
                    // Three remembered slots are read in turn; each is filled on the first pass
                    // and returned as-is afterwards, so the callbacks keep their identity between
                    // passes. The read-then-store pairs are matched to slots by position, so they
                    // must run in the same order on every pass.
                    var onBack = composer.rememberedValue()
                    if (onBack === emptyMarker) {
                        onBack = ComposePreviewLambda(4)
                        composer.updateRememberedValue(onBack)
                    }
                    var onAction = composer.rememberedValue()
                    if (onAction === emptyMarker) {
                        onAction = ShortDramaFragmentHost(15)
                        composer.updateRememberedValue(onAction)
                    }
                    var onReceiveRewards = composer.rememberedValue()
                    if (onReceiveRewards === emptyMarker) {
                        onReceiveRewards = ShortDramaFragmentHost(16)
                        composer.updateRememberedValue(onReceiveRewards)
                    }
                    // onBack is cast to a two-argument callback and the other two to one-argument
                    // ones; a stored object of another type fails here with ClassCastException.
                    QuestScreen.questList(quest, onBack as TwoArgLambda, onAction as OneArgLambda, onReceiveRewards as OneArgLambda, composer, 3504)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Resolves the string resource through the composer, then draws it in the
                    // small text style with the theme's secondary text colour; case 7 is
                    // identical.
                    val text = MathUtil.stringResource(R.string.payment_member, composer)
                    (composer.consume(LocalThemeProvider.typography) as AppTypography).javaClass
                    val customStyle = AppTypography.smallText
                    TextComposable.text(text, null, (composer.consume(LocalThemeProvider.colors) as PlayerConfig).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, customStyle, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val text = MathUtil.stringResource(R.string.payment_member, composer)
                    (composer.consume(LocalThemeProvider.typography) as AppTypography).javaClass
                    val customStyle = AppTypography.smallText
                    TextComposable.text(text, null, (composer.consume(LocalThemeProvider.colors) as PlayerConfig).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, customStyle, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Plain text with all style arguments left at their defaults, as in cases 10,
                    // 11, 22 and 23.
                    TextComposable.text(MathUtil.stringResource(R.string.purchase_bodypage, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Resolves title_profile and hands it to the heading composable.
                    TextStyleHolder.heading(MathUtil.stringResource(R.string.title_profile, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            10 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposable.text(MathUtil.stringResource(R.string.subtitle_gender, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            11 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposable.text(MathUtil.stringResource(R.string.subtitle_birth, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Emits one full-width row node built from ThemeProvider.start and
                    // ColorAlignments.top, then places four sample reviews inside it, separated by
                    // dividers.
                    val fillMaxWidthModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val rowMeasurePolicy = RowMeasurePolicy.rowPolicy(ThemeProvider.start, ColorAlignments.top, composer, 0)
                    // The key hash and local map are read before the node starts, so they describe
                    // this position in the composition; both are written into the node below.
                    val currentStateInt = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val currentStateLong = composer.currentLocalMap()
                    val resolvedModifier = ComposerModifiers.materialize(composer, fillMaxWidthModifier)
                    NodeLayoutHolder.companion.javaClass
                    val applierComposition = NodeLayoutKeys.nodeFactory
                    // A new node is created from the factory only while inserting; on later passes
                    // useNode reuses the node already there.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applierComposition)
                    } else {
                        composer.useNode()
                    }
                    // Each property setter runs after the node is created or reused and before any
                    // child is emitted.
                    RuntimeHelpers.updateNode(composer, NodeLayoutKeys.setMeasurePolicy, rowMeasurePolicy)
                    RuntimeHelpers.updateNode(composer, NodeLayoutKeys.setLocalMap, currentStateLong)
                    RuntimeHelpers.updateKeyHash(composer, currentStateInt, NodeLayoutKeys.setCompositeKeyHash)
                    RuntimeHelpers.applyAttach(composer, NodeLayoutKeys.applyOnAttach)
                    RuntimeHelpers.updateNode(composer, NodeLayoutKeys.setModifier, resolvedModifier)
                    // Fields not named here keep the values of the empty review
                    val emptyReview = Review.Companion.empty
                    // First sample review: points 1, iconId 1, with rated and spoilerAllowed set;
                    // the other three differ mainly in points, iconId and which flag is set.
                    val firstReview = emptyReview.copy(
                        id = 1L,
                        authorName = "title",
                        content = "短い本文です",
                        points = 1,
                        iconId = 1,
                        dateText = "投稿ニックネーム",
                        rated = true,
                        spoilerAllowed = true,
                        postedAt = "2024/10/01"
                    )
                    // Each review takes five remembered callbacks in fixed order, one one-argument
                    // and four no-argument, so this case reads twenty-one slots in sequence
                    // counting the one for the number text.
                    var onFlag = composer.rememberedValue()
                    if (onFlag === emptyMarker) {
                        onFlag = ShortDramaFragmentHost(16)
                        composer.updateRememberedValue(onFlag)
                    }
                    var onRecommend = composer.rememberedValue()
                    if (onRecommend === emptyMarker) {
                        onRecommend = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onRecommend)
                    }
                    var onReport = composer.rememberedValue()
                    if (onReport === emptyMarker) {
                        onReport = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onReport)
                    }
                    var onEdit = composer.rememberedValue()
                    if (onEdit === emptyMarker) {
                        onEdit = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onEdit)
                    }
                    var onDelete = composer.rememberedValue()
                    if (onDelete === emptyMarker) {
                        onDelete = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onDelete)
                    }
                    ReviewUiComponents.reviewItem(
                        firstReview,
                        onFlag as OneArgLambda,
                        onRecommend as NoArgLambda,
                        onReport as NoArgLambda,
                        onEdit as NoArgLambda,
                        onDelete as NoArgLambda,
                        composer,
                        224688
                    )

                    // A 2-unit tall, full-width divider in the theme's divider colour separates
                    // each pair of reviews; colorsLocal is reused by the later dividers.
                    val spacedModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, 2.0f), 1.0f)
                    val colorsLocal = LocalThemeProvider.colors
                    ComposeRuntime.divider(spacedModifier, 0.0f, (composer.consume(colorsLocal) as PlayerConfig).divider, composer, 6, 2)

                    val emptyReview2 = Review.Companion.empty
                    // The second review's content is this range joined by joinAll, with the
                    // remembered ShortDramaFragmentHost(17) passed as its one-argument callback,
                    // giving a long body unlike the short text of the others.
                    val numberRange = IntStepRange(0, 30, 1)
                    var numberText = composer.rememberedValue()
                    if (numberText === emptyMarker) {
                        numberText = ShortDramaFragmentHost(17)
                        composer.updateRememberedValue(numberText)
                    }
                    // Second sample: points 2, iconId 100, with no flags set beyond those of the
                    // empty review.
                    val secondReview = emptyReview2.copy(
                        id = 1L,
                        authorName = "title",
                        content = IterableText.joinAll(numberRange, null, null, null, numberText as OneArgLambda, 31),
                        points = 2,
                        iconId = 100,
                        dateText = "投稿ニックネーム",
                        postedAt = "2024/10/01"
                    )
                    var onFlag2 = composer.rememberedValue()
                    if (onFlag2 === emptyMarker) {
                        onFlag2 = ShortDramaFragmentHost(16)
                        composer.updateRememberedValue(onFlag2)
                    }
                    var onRecommend2 = composer.rememberedValue()
                    if (onRecommend2 === emptyMarker) {
                        onRecommend2 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onRecommend2)
                    }
                    var onReport2 = composer.rememberedValue()
                    if (onReport2 === emptyMarker) {
                        onReport2 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onReport2)
                    }
                    var onEdit2 = composer.rememberedValue()
                    if (onEdit2 === emptyMarker) {
                        onEdit2 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onEdit2)
                    }
                    var onDelete2 = composer.rememberedValue()
                    if (onDelete2 === emptyMarker) {
                        onDelete2 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onDelete2)
                    }
                    ReviewUiComponents.reviewItem(
                        secondReview,
                        onFlag2 as OneArgLambda,
                        onRecommend2 as NoArgLambda,
                        onReport2 as NoArgLambda,
                        onEdit2 as NoArgLambda,
                        onDelete2 as NoArgLambda,
                        composer,
                        224688
                    )

                    ComposeRuntime.divider(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, 2.0f), 1.0f), 0.0f, (composer.consume(colorsLocal) as PlayerConfig).divider, composer, 6, 2)

                    // Third sample: points 3 with userRated set.
                    val thirdReview = Review.Companion.empty.copy(
                        id = 1L,
                        authorName = "title",
                        content = "短い本文です",
                        points = 3,
                        userRated = true,
                        iconId = 100,
                        dateText = "投稿ニックネーム",
                        postedAt = "2024/10/01"
                    )
                    var onFlag3 = composer.rememberedValue()
                    if (onFlag3 === emptyMarker) {
                        onFlag3 = ShortDramaFragmentHost(16)
                        composer.updateRememberedValue(onFlag3)
                    }
                    var onRecommend3 = composer.rememberedValue()
                    if (onRecommend3 === emptyMarker) {
                        onRecommend3 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onRecommend3)
                    }
                    var onReport3 = composer.rememberedValue()
                    if (onReport3 === emptyMarker) {
                        onReport3 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onReport3)
                    }
                    var onEdit3 = composer.rememberedValue()
                    if (onEdit3 === emptyMarker) {
                        onEdit3 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onEdit3)
                    }
                    var onDelete3 = composer.rememberedValue()
                    if (onDelete3 === emptyMarker) {
                        onDelete3 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onDelete3)
                    }
                    ReviewUiComponents.reviewItem(
                        thirdReview,
                        onFlag3 as OneArgLambda,
                        onRecommend3 as NoArgLambda,
                        onReport3 as NoArgLambda,
                        onEdit3 as NoArgLambda,
                        onDelete3 as NoArgLambda,
                        composer,
                        224688
                    )

                    ComposeRuntime.divider(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, 2.0f), 1.0f), 0.0f, (composer.consume(colorsLocal) as PlayerConfig).divider, composer, 6, 2)

                    // Fourth sample: points 4 with both recommended and isPurchased set.
                    val fourthReview = Review.Companion.empty.copy(
                        id = 1L,
                        authorName = "title",
                        content = "短い本文です",
                        points = 4,
                        iconId = 100,
                        dateText = "投稿ニックネーム",
                        recommended = true,
                        isPurchased = true,
                        postedAt = "2024/10/01"
                    )
                    var onFlag4 = composer.rememberedValue()
                    if (onFlag4 === emptyMarker) {
                        onFlag4 = ShortDramaFragmentHost(16)
                        composer.updateRememberedValue(onFlag4)
                    }
                    var onRecommend4 = composer.rememberedValue()
                    if (onRecommend4 === emptyMarker) {
                        onRecommend4 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onRecommend4)
                    }
                    var onReport4 = composer.rememberedValue()
                    if (onReport4 === emptyMarker) {
                        onReport4 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onReport4)
                    }
                    var onEdit4 = composer.rememberedValue()
                    if (onEdit4 === emptyMarker) {
                        onEdit4 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onEdit4)
                    }
                    var onDelete4 = composer.rememberedValue()
                    if (onDelete4 === emptyMarker) {
                        onDelete4 = ImageFetcherFactory(18)
                        composer.updateRememberedValue(onDelete4)
                    }
                    ReviewUiComponents.reviewItem(
                        fourthReview,
                        onFlag4 as OneArgLambda,
                        onRecommend4 as NoArgLambda,
                        onReport4 as NoArgLambda,
                        onEdit4 as NoArgLambda,
                        onDelete4 as NoArgLambda,
                        composer,
                        224688
                    )

                    // Closes the row node opened by startReusableNode; every review and divider
                    // above is a child of it.
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            13, 14, 15, 16, 17, 18 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Cases 13 to 18 emit nothing: when shouldExecute returns true the body is empty,
                // otherwise the group is skipped.
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            19 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Draws the default icon with no tint colour given; case 24 is identical.
                    ButtonIcons.vectorIcon(UiAndMediaUtils.defaultIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            20 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Draws purchase_self_reward_leave in the small text style, leaving the colour
                    // at its default.
                    val text = MathUtil.stringResource(R.string.purchase_self_reward_leave, composer)
                    (composer.consume(LocalThemeProvider.typography) as AppTypography).javaClass
                    TextComposable.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.smallText, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            21 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    SimpleBox.render(
                        ComposeRuntime.background(modifier, ColorStop.placeholderColor, ComposeUtils.rectangleShape),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            22 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposable.text(MathUtil.stringResource(R.string.my_drama, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            23 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposable.text(MathUtil.stringResource(R.string.library_reading_history, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            24 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ButtonIcons.vectorIcon(UiAndMediaUtils.defaultIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            25 -> {
                // Adds the element to the context, keeping an interceptor element outermost
                val context = p1 as TaskContext
                val element = p2 as CoroutineElement
                // result starts as the element itself and is returned unchanged when the context
                // holds nothing but the element's key.
                var result: TaskContext = element
                context.javaClass
                result.javaClass
                // Removing the element's own key first means an element already present under that
                // key is replaced, not duplicated.
                val remaining = context.minusKey(element.key)
                val empty = EmptyContext.INSTANCE
                if (remaining !== empty) {
                    val interceptorKey = ColorAlignments.interceptorKey
                    val interceptor = remaining.get(interceptorKey) as InterceptorElement?
                    if (interceptor == null) {
                        result = MergedContext(element, remaining)
                    } else {
                        val rest = remaining.minusKey(interceptorKey)
                        if (rest === empty) {
                            result = MergedContext(interceptor, result)
                        } else {
                            result = MergedContext(interceptor, MergedContext(element, rest))
                        }
                    }
                }
                return result
            }
            26 -> {
                // Returns the Boolean it was given and ignores the element.
                val flag = p1 as Boolean
                p2 as CoroutineElement
                return flag
            }
            27 -> {
                val left = p1 as TaskContext
                val right = p2 as CoroutineElement
                // Cases 27 and 28 both return left.plus(right).
                return left.plus(right)
            }
            28 -> {
                val left = p1 as TaskContext
                val right = p2 as CoroutineElement
                return left.plus(right)
            }
            else -> {
                // Completes the continuation's deferred with the given throwable wrapped in a
                // FlowSource. When no throwable is given, a new CancellationException is wrapped
                // the same way, so completeWith is called on both branches.
                val continuation = p1 as SocialAuthContinuation
                val exception = p2 as Throwable?
                continuation.javaClass
                val completer = continuation.deferred
                if (exception == null) {
                    val cancellation = CancellationException("DataStore scope was cancelled before updateData could complete")
                    val flowSource = FlowSource(cancellation, false)
                    completer.completeWith(flowSource)
                } else {
                    completer.completeWith(FlowSource(exception, false))
                }
                return unit
            }
        }
    }
}
