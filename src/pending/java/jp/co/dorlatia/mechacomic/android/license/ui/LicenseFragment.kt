package jp.co.dorlatia.mechacomic.android.license.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import unnamed.Alignments
import unnamed.Arrangements
import unnamed.BaseModifier
import unnamed.ColumnLayouts
import unnamed.ComposableBlock
import unnamed.ComposeKit
import unnamed.ComposeNodes
import unnamed.ComposerDefaults
import unnamed.Containers
import unnamed.Extensions
import unnamed.FactoryLambda
import unnamed.Lazies
import unnamed.LazyLists
import unnamed.LazyMode
import unnamed.LazyOwnerLambda
import unnamed.LazyViewModel
import unnamed.LicenseBody
import unnamed.LicenseContent
import unnamed.LicenseEntry
import unnamed.LicenseLinkContent
import unnamed.LicenseListItems
import unnamed.LicenseStartAction
import unnamed.LicenseState
import unnamed.LicenseTopBar
import unnamed.LifecycleEffects
import unnamed.LifecycleEvent
import unnamed.ModifierRecomposeAction
import unnamed.Modifiers
import unnamed.NodeOps
import unnamed.Paddings
import unnamed.ProducerLambda
import unnamed.RecomposeAction
import unnamed.Scaffolds
import unnamed.ScreenRecomposeAction
import unnamed.Sizes
import unnamed.StateCollection
import unnamed.Texts
import unnamed.ThemeColors
import unnamed.ThemeLocals
import unnamed.ThemeTypography
import unnamed.UiAction
import unnamed.UiComposer
import unnamed.UiConsumer
import unnamed.UiModifier
import unnamed.ViewModelFactory

@AndroidEntryPoint
class LicenseFragment : Hilt_LicenseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val licenseViewModel: LazyViewModel

    /**
     * storeOwner is created once on first use. It is shared by the store, extras and factory
     * producers, so all three use the same owner.
     */
    init {
        val ownerProducer = ProducerLambda(17, this)
        val storeOwnerProducer = ProducerLambda(18, ownerProducer)
        val storeOwner = Lazies.create(LazyMode.NONE, storeOwnerProducer)
        val viewModelClass = LicenseViewModel::class
        val storeProducer = LazyOwnerLambda(storeOwner, 9)
        val extrasProducer = LazyOwnerLambda(storeOwner, 10)
        val factoryProducer = FactoryLambda(25, this, storeOwner)
        licenseViewModel = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val navController = Extensions.navController(this)
        val content = LicenseContent(this, navController, 0)
        return ComposeKit.fragmentView(this, ComposableBlock(content, true, 2068156236))
    }

    fun LicenseEntryContent(entry: LicenseEntry, modifier: UiModifier, composer: UiComposer, changed: Int) {
        composer.startGroup(141598731)
        // Each argument check adds a changed or an unchanged bit, and 0x30 is ORed in without
        // comparing modifier.
        val dirty = changed or (if (composer.isChanged(entry)) 4 else 2) or 0x30 or
            (if (composer.isInstanceChanged(this)) 256 else 128)
        val resultModifier: UiModifier
        // Example: entry unchanged (2), 0x30 and this unchanged (128) give 0xB2. Masked with 0x93
        // that is 146, so the group may be skipped.
        if (composer.shouldCompose(dirty and 1, (dirty and 0x93) != 146)) {
            val url = entry.url
            // Entries without a link are not shown
            if (url == null || url.isBlank() || entry.license == null) {
                val scope = composer.endGroup()
                if (scope != null) {
                    scope.block = RecomposeAction(this, entry, changed, 5)
                    return
                }
                return
            }
            val base = BaseModifier.INSTANCE
            val columnModifier = Paddings.paddingSides(
                Paddings.paddingAxes(Sizes.fillWidth(base, 1.0f), 20.0f, 0.0f, 2),
                0.0f, 0.0f, 0.0f, 20.0f, 7
            )
            val policy = ColumnLayouts.measurePolicy(Arrangements.defaultVertical, Alignments.defaultHorizontal, composer, 0)
            val keyHash = composer.compoundKey.hashCode()
            val locals = composer.localMap()
            val materialized = Modifiers.materialize(composer, columnModifier)
            val factory = NodeOps.create
            // Paired with endNode below. A new node is created only while inserting; otherwise the
            // existing one is reused.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.reuseNode()
            }
            // The policy, locals, key hash and init run before the modifier is set on the node.
            ComposeNodes.update(composer, NodeOps.setPolicy, policy)
            ComposeNodes.update(composer, NodeOps.setLocals, locals)
            ComposeNodes.updateKeyHash(composer, keyHash, NodeOps.setKeyHash)
            ComposeNodes.runInit(composer, NodeOps.applyChanges)
            ComposeNodes.update(composer, NodeOps.setModifier, materialized)
            // The primary color is read once and passed to both link sections.
            val color = (composer.consume(ThemeLocals.colors) as ThemeColors).primary
            Containers.section(
                null, null, null, null, 0, 0,
                ComposeKit.rememberBlock(207647312, LicenseLinkContent(entry, this, color, 0), composer),
                composer, 1572864, 63
            )
            val name = entry.libraryName
            val typography = ThemeLocals.typography
            composer.consume(typography) as ThemeTypography
            // Both labels use ThemeTypography.body.
            val style = ThemeTypography.body
            Texts.label(name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070)
            val text = entry.licenseText
            composer.consume(typography) as ThemeTypography
            Texts.label(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070)
            Containers.section(
                null, null, null, null, 0, 0,
                ComposeKit.rememberBlock(-660910087, LicenseLinkContent(entry, this, color, 1), composer),
                composer, 1572864, 63
            )
            composer.endNode(true)
            // The restart action gets base here, and the caller's modifier when the group is
            // skipped.
            resultModifier = base
        } else {
            composer.skipGroup()
            resultModifier = modifier
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = ModifierRecomposeAction(this, entry, resultModifier, changed, 20)
        }
    }

    fun LicenseScaffold(onBack: UiAction, licenses: List<*>, state: LoadingState, composer: UiComposer, changed: Int) {
        composer.startGroup(2016624439)
        var dirty = (if (composer.isInstanceChanged(onBack)) 4 else 2) or changed or
            (if (composer.isInstanceChanged(licenses)) 32 else 16) or
            (if (composer.isIntChanged(state.ordinal)) 256 else 128)
        // This bit is computed only when the caller sent nothing in 0xc00.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.isInstanceChanged(this)) 2048 else 1024)
        }
        // Example: 2, 16, 128 and 1024 make 1170. Masked with 0x493 that is still 1170, so the
        // group may be skipped.
        if (composer.shouldCompose(dirty and 1, (dirty and 0x493) != 1170)) {
            Scaffolds.scaffold(
                null, ComposeKit.rememberBlock(-1874572813, LicenseTopBar(0, onBack), composer),
                null, null, null, 0, 0L, 0L, null,
                ComposeKit.rememberBlock(59546568, LicenseBody(state, this, licenses, 1), composer),
                composer, 805306416, 509
            )
        } else {
            composer.skipGroup()
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = ScreenRecomposeAction(this, onBack, licenses, state, changed, 14)
        }
    }

    fun LicenseList(licenses: List<*>, modifier: UiModifier, composer: UiComposer, changed: Int) {
        composer.startGroup(1659352248)
        val dirty = changed or (if (composer.isInstanceChanged(licenses)) 4 else 2) or
            (if (composer.isInstanceChanged(this)) 256 else 128)
        if (composer.shouldCompose(dirty and 1, (dirty and 0x93) != 146)) {
            val padding = Paddings.values(13, 0.0f, 20.0f, 0.0f)
            // The item builder is reused across recompositions and rebuilt only when licenses or
            // this changes, or when nothing is remembered yet.
            val invalid = composer.isInstanceChanged(licenses) or composer.isInstanceChanged(this)
            var items = composer.rememberedValue()
            if (invalid || items === ComposerDefaults.empty) {
                items = LicenseListItems(3, licenses, this)
                composer.updateRememberedValue(items)
            }
            LazyLists.list(modifier, null, padding, null, null, null, false, null, items as UiConsumer, composer, 390, 506)
        } else {
            composer.skipGroup()
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = ModifierRecomposeAction(this, licenses, modifier, changed, 19)
        }
    }

    fun LicenseScreen(onBack: UiAction, composer: UiComposer, changed: Int) {
        composer.startGroup(538395033)
        val dirty = (if (composer.isInstanceChanged(onBack)) 4 else 2) or changed or
            (if (composer.isInstanceChanged(this)) 32 else 16)
        // Example: onBack unchanged (2) and this unchanged (16) make 18, which allows skipping.
        if (composer.shouldCompose(dirty and 1, (dirty and 0x13) != 18)) {
            val uiState = StateCollection.collect((licenseViewModel.value as LicenseViewModel).licenseState, composer)
            val loadingState = (uiState.value as LicenseState).loadingState
            LicenseScaffold(
                onBack, (uiState.value as LicenseState).data, loadingState, composer,
                (dirty and 0xe) or ((dirty shl 6) and 0x1c00)
            )
            val event = LifecycleEvent.ON_START
            // The start action is rebuilt when uiState or this changes, so it runs on ON_START
            // with the current state.
            val invalid = composer.isChanged(uiState) or composer.isInstanceChanged(this)
            var onStart = composer.rememberedValue()
            if (invalid || onStart === ComposerDefaults.empty) {
                onStart = LicenseStartAction(14, this, uiState)
                composer.updateRememberedValue(onStart)
            }
            LifecycleEffects.onEvent(event, null, onStart as UiAction, composer, 6)
        } else {
            composer.skipGroup()
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = RecomposeAction(this, onBack, changed, 6)
        }
    }
}
