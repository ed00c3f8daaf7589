/*
 * Renders a Compose video player around a media3 ExoPlayer whose media is requested from a
 * Brightcove Catalog by video ID. VideoPlayer builds and remembers one player per videoId, keeps
 * overlay state in remembered holders, and launches keyed effects that tie those holders and the
 * callbacks to the player. It then emits a Box holding an AndroidView for the player and, only
 * while controlsVisible is true, an overlay with a fullscreen icon, back button, seek bar, time
 * label and control bar. PlaybackStateEffect attaches a disposable effect to the playing flag,
 * updateTrackSelection switches a track group through the selector, and formatTime produces the
 * labels.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.network.HttpRequestConfig;

import java.util.Arrays;
import java.util.Iterator;

public abstract class VideoPlayerUtils {

    /**
     * initialTime is the incoming changed-flag word: it is ORed into i, and each parameter then
     * adds a bit pair to i or i2, the higher value when the composer reports a change and the
     * lower one otherwise.
     */
    public static final void VideoPlayer(String videoId, String accountName, float currentSpeed, PlayerUiState playerUiState, Function0 onBackClick, Function0 onPlayClick, Function1 onPauseClick, Function1 onSeekClick, Function1 onFullscreenClick, Function1 onSettingsClick, Function1 onTrackClick, Function1 onSpeedChange, Function2 onProgressChange, Function1 onVolumeClick, Function2 onPlaybackRateChange, Function1 onRetryClick, boolean isUncontrolledPlayer, Composer composer, int initialTime) {
        PlayerInfo playerInfo = playerUiState.info;
        // The restart group opened here is closed by endRestartGroup at the end, on both the skip
        // branch and the execute branch.
        composer.startRestartGroup(1550642450);
        // The literal account string also takes a slot, which is why accountName's pair sits at
        // 128/256 and not at 16/32.
        int i = initialTime | (composer.changed(videoId) ? 4 : 2) | (composer.changed("YOUR_BRIGHTCOVE_ACCOUNT_ID") ? 32 : 16);
        i = i | (composer.changed(accountName) ? 256 : 128);
        i = i | (composer.changedFloat(currentSpeed) ? 2048 : 1024);
        i = i | (composer.changed(playerUiState) ? 16384 : 8192);
        i = i | (composer.changedInstance(onBackClick) ? 131072 : 65536);
        i = i | (composer.changedInstance(onPlayClick) ? 1048576 : 524288);
        i = i | (composer.changedInstance(onPauseClick) ? 8388608 : 4194304) | (composer.changedInstance(onSeekClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onFullscreenClick) ? 536870912 : 268435456);
        // i's slots end at 268435456/536870912, so the remaining eight parameters start again at
        // 2/4 in a second word, i2.
        int i2 = (composer.changedInstance(onSettingsClick) ? 4 : 2) | (composer.changedInstance(onTrackClick) ? 32 : 16)
                | (composer.changedInstance(onSpeedChange) ? 256 : 128) | (composer.changedInstance(onProgressChange) ? 2048 : 1024)
                | (composer.changedInstance(onVolumeClick) ? 16384 : 8192) | (composer.changedInstance(onPlaybackRateChange) ? 131072 : 65536)
                | (composer.changedInstance(onRetryClick) ? 1048576 : 524288) | (composer.changedBoolean(isUncontrolledPlayer) ? 8388608 : 4194304);
        // When shouldExecute returns false, skipToGroupEnd keeps the previous output. The second
        // argument is true when either masked word differs from its fixed pattern.
        if (!composer.shouldExecute(i & 1, (i & 0x12492493) != 306783378 || (i2 & 0x492493) != 4793490)) {
            composer.skipToGroupEnd();
        } else {
            // The local Context is needed both to build the track selector and player and by
            // PlaybackStateEffect below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // These five holders, not the raw lambdas, are what the effects and callbacks below
            // receive, so those objects can read the latest callback through them.
            ProviderArgs alpha = AppUtils.rememberUpdated(onSeekClick, composer);
            ProviderArgs showControls = AppUtils.rememberUpdated(onTrackClick, composer);
            ProviderArgs showTrackSelection = AppUtils.rememberUpdated(onVolumeClick, composer);
            ProviderArgs isPlaying = AppUtils.rememberUpdated(onProgressChange, composer);
            ProviderArgs pauseCallback = AppUtils.rememberUpdated(onPauseClick, composer);
            // It is created on every execution and never remembered, so PlayerViewFactory always
            // gets the currentSpeed of this composition.
            FloatHolder playbackSpeed = new FloatHolder();
            playbackSpeed.value = currentSpeed;
            // Tests videoId's bit pair: a change adds 4, so (i & 0xe) == 4. An unchanged videoId
            // adds 2 and leaves the player slot alone.
            boolean videoIdChanged = (i & 0xe) == 4;
            // rememberedValue hands back slots in call order, so every remember block below must
            // run in the same order on each execution; ColorTokens.empty marks a slot that was
            // never filled.
            Object j = composer.rememberedValue();
            EmptySlot empty = ColorTokens.empty;
            if (videoIdChanged || j == empty) {
                VideoTrackSelector trackSelector = new VideoTrackSelector(context);
                PlayerBuilder builder = new PlayerBuilder(context);
                // build may run only once per builder, so the check fails if this builder was
                // already built.
                Checks.checkState(!builder.built);
                // The selector is installed through the factory before build, and
                // updateTrackSelection later reads it back from impl.trackSelector.
                builder.trackSelectorFactory = new IndexedSupplier(3, trackSelector);
                PlayerImpl created = builder.build();
                j = created;
                SeekSettings seekSettings = SeekSettings.preset;
                // The player's thread is checked before its seek settings are read or changed.
                created.verifyThread();
                // With no preset, the defaults are used, so seekSettings is never null past this
                // point.
                if (seekSettings == null) {
                    seekSettings = SeekSettings.defaults;
                }
                // Message 5 is posted to the internal handler only when the settings differ, so an
                // equal value sends nothing.
                if (!created.seekSettings.equals(seekSettings)) {
                    created.seekSettings = seekSettings;
                    created.internalPlayer.handler.obtainMessage(5, seekSettings).sendToTarget();
                }
                // The literal account string names the catalog account and accountName is sent as
                // the authorization token. The lookup runs with the new player already created,
                // and VideoLoadListener receives the result with that player.
                new Catalog.Builder(new EventEmitterImpl(), "YOUR_BRIGHTCOVE_ACCOUNT_ID").build()
                        .findVideoByID(videoId, new HttpRequestConfig.Builder().setBrightcoveAuthorizationToken(accountName).build(),
                        new VideoLoadListener(created));
                // Storing the player makes later executions reuse it until videoId's flag reports
                // a change.
                composer.updateRememberedValue(j);
            }
            // The slot holds the built PlayerImpl; it is used as ExoPlayer for effects and cast
            // back below for getters.
            ExoPlayer player = (ExoPlayer) j;
            Object isControlsVisible = composer.rememberedValue();
            // Like the other unkeyed remember blocks that follow, it is filled once and then kept
            // for as long as this call stays in the composition.
            if (isControlsVisible == empty) {
                isControlsVisible = AppUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(isControlsVisible);
            }
            ProviderArgs controlsVisible = (ProviderArgs) isControlsVisible;
            Object hasErrorValue = composer.rememberedValue();
            // hasError starts false; only TapHandler, given the holder below, and the key read at
            // the auto-hide effect touch it here.
            if (hasErrorValue == empty) {
                hasErrorValue = AppUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(hasErrorValue);
            }
            StateHolder hasError = (ProviderArgs) hasErrorValue;
            Object interactionValue = composer.rememberedValue();
            if (interactionValue == empty) {
                // lastInteractionTime is seeded with wall-clock time on the first composition
                // only, and the visibility, auto-hide and click handlers all receive the same
                // holder.
                long currentTimeMillis = System.currentTimeMillis();
                interactionValue = new LongHolder(currentTimeMillis);
                composer.updateRememberedValue(interactionValue);
            }
            LongHolder lastInteractionTime = (LongHolder) interactionValue;
            Object primaryValue = composer.rememberedValue();
            if (primaryValue == empty) {
                // Seeded from playerInfo only on first composition; later changes to playerUiState
                // do not reseed primaryToggle, secondaryToggle or selectedIndex, because these
                // blocks have no key.
                primaryValue = AppUtils.stateOf(playerInfo.primaryToggle);
                composer.updateRememberedValue(primaryValue);
            }
            ProviderArgs primaryToggle = (ProviderArgs) primaryValue;
            Object secondaryValue = composer.rememberedValue();
            if (secondaryValue == empty) {
                secondaryValue = AppUtils.stateOf(playerInfo.secondaryToggle);
                composer.updateRememberedValue(secondaryValue);
            }
            ProviderArgs secondaryToggle = (ProviderArgs) secondaryValue;
            Object indexValue = composer.rememberedValue();
            if (indexValue == empty) {
                int optionIndex = playerInfo.optionIndex;
                indexValue = new IntHolder(optionIndex);
                composer.updateRememberedValue(indexValue);
            }
            IntHolder selectedIndex = (IntHolder) indexValue;
            Object showPlaybackRateMenuValue = composer.rememberedValue();
            if (showPlaybackRateMenuValue == empty) {
                showPlaybackRateMenuValue = AppUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(showPlaybackRateMenuValue);
            }
            ProviderArgs showPlaybackRateMenu = (ProviderArgs) showPlaybackRateMenuValue;
            Object progressUpdateValue = composer.rememberedValue();
            if (progressUpdateValue == empty) {
                // lastProgressUpdateTime starts at 0 and is shared by the seek-bar callbacks
                // below.
                progressUpdateValue = new LongHolder(0L);
                composer.updateRememberedValue(progressUpdateValue);
            }
            LongHolder lastProgressUpdateTime = (LongHolder) progressUpdateValue;
            PlayerImpl playerImpl = (PlayerImpl) player;
            // getDuration is read on every execution and pushed into the holder, which the time
            // label reads later.
            StateHolder duration = AppUtils.rememberUpdated(playerImpl.getDuration(), composer);
            Object trackingValue = composer.rememberedValue();
            if (trackingValue == empty) {
                // trackingEnabled starts true and is handed to the polling effect.
                trackingValue = AppUtils.stateOf(Boolean.TRUE);
                composer.updateRememberedValue(trackingValue);
            }
            ProviderArgs trackingEnabled = (ProviderArgs) trackingValue;
            Object controlsInteractionValue = composer.rememberedValue();
            if (controlsInteractionValue == empty) {
                // This holder starts at 0 and is what the time label shows as the current
                // position, so the label reads 0:00 until the polling effect or the seek callbacks
                // change it.
                controlsInteractionValue = new LongHolder(0L);
                composer.updateRememberedValue(controlsInteractionValue);
            }
            LongHolder lastControlsInteractionTime = (LongHolder) controlsInteractionValue;
            Object expandedValue = composer.rememberedValue();
            if (expandedValue == empty) {
                // expandedState starts true, which makes the overlay first show the
                // exit-fullscreen icon.
                expandedValue = AppUtils.stateOf(Boolean.TRUE);
                composer.updateRememberedValue(expandedValue);
            }
            ProviderArgs expandedState = (ProviderArgs) expandedValue;
            // The polling effect object is rebuilt when the pauseCallback or showTrackSelection
            // holder, or the player instance, changes; its launch key is videoId.
            boolean pollingChanged = composer.changed(pauseCallback) | composer.changedInstance(player) | composer.changed(showTrackSelection);
            Object pollingEffect = composer.rememberedValue();
            if (pollingChanged || pollingEffect == empty) {
                pollingEffect = new PositionPollingEffect(lastControlsInteractionTime, player, trackingEnabled, pauseCallback, showTrackSelection, expandedState, null);
                composer.updateRememberedValue(pollingEffect);
            }
            EffectUtils.launchEffect(composer, (Function2) pollingEffect, videoId);
            Boolean primary = (Boolean) primaryToggle.getValue();
            boolean playerChanged = composer.changedInstance(player);
            Object primaryEffect = composer.rememberedValue();
            // Variant 0 of PlayerStateEffect binds primaryToggle to the player; its keys are the
            // toggle's current value and videoId.
            if (playerChanged || primaryEffect == empty) {
                primaryEffect = new PlayerStateEffect(player, primaryToggle, null, 0);
                composer.updateRememberedValue(primaryEffect);
            }
            EffectUtils.launchEffectWithKeys(primary, videoId, (Function2) primaryEffect, composer);
            Integer index = selectedIndex.intValue();
            boolean playerChanged1 = composer.changedInstance(player);
            Object indexEffect = composer.rememberedValue();
            if (playerChanged1 || indexEffect == empty) {
                // Variant 11 of PlayerIndexEffect binds selectedIndex to the player, and the
                // current index value is its first key.
                indexEffect = new PlayerIndexEffect(player, selectedIndex, null, 11);
                composer.updateRememberedValue(indexEffect);
            }
            EffectUtils.launchEffectWithKeys(index, videoId, (Function2) indexEffect, composer);
            Boolean secondary = ((Boolean) secondaryToggle.getValue()).booleanValue();
            boolean playerChanged2 = composer.changedInstance(player);
            Object secondaryEffect = composer.rememberedValue();
            if (playerChanged2 || secondaryEffect == empty) {
                // Variant 1 binds secondaryToggle; unlike the primary effect, its second key is
                // the player instead of videoId.
                secondaryEffect = new PlayerStateEffect(player, secondaryToggle, null, 1);
                composer.updateRememberedValue(secondaryEffect);
            }
            EffectUtils.launchEffectWithKeys(secondary, player, (Function2) secondaryEffect, composer);
            Boolean controlsShown = ((Boolean) controlsVisible.getValue()).booleanValue();
            boolean visibilityChanged = composer.changed(alpha) | composer.changedInstance(player);
            Object visibilityEffect = composer.rememberedValue();
            if (visibilityChanged || visibilityEffect == empty) {
                // Receives the alpha holder, controlsVisible and lastInteractionTime, and is keyed
                // on the current visibility and the player.
                visibilityEffect = new ControlsVisibilityEffect(player, alpha, controlsVisible, lastInteractionTime, null, 4);
                composer.updateRememberedValue(visibilityEffect);
            }
            EffectUtils.launchEffectWithKeys(controlsShown, player, (Function2) visibilityEffect, composer);
            Boolean errorShown = (Boolean) hasError.getValue();
            // (i2 & 0x1c00000) == 8388608 holds when isUncontrolledPlayer's slot reports a change.
            // A changed flag adds 8388608 to i2, and an unchanged one adds 4194304, which fails
            // the test.
            boolean autoHideChanged = (i2 & 0x1c00000) == 8388608 | composer.changed(pauseCallback) | composer.changedInstance(player) | composer.changed(isPlaying);
            Object autoHideEffect = composer.rememberedValue();
            if (autoHideChanged || autoHideEffect == empty) {
                autoHideEffect = new AutoHideEffect(isUncontrolledPlayer, player, pauseCallback, controlsVisible, expandedState, isPlaying, lastInteractionTime, null);
                composer.updateRememberedValue(autoHideEffect);
            }
            // The auto-hide effect is keyed on hasError's current value, so its launch follows
            // that flag rather than the player.
            EffectUtils.launchEffect(composer, (Function2) autoHideEffect, errorShown);
            boolean flagChanged = composer.changedInstance(player) | composer.changed(showControls);
            Object flagEffect = composer.rememberedValue();
            if (flagChanged || flagEffect == empty) {
                // Variant 14 of PlayerFlagEffect gets the showControls holder and is keyed on the
                // player instance.
                flagEffect = new PlayerFlagEffect(player, showControls, null, 14);
                composer.updateRememberedValue(flagEffect);
            }
            EffectUtils.launchEffect(composer, (Function2) flagEffect, player);
            // isPlaying is sampled at composition time and passed in with a flag word of 0, so the
            // inner call computes its own change bits.
            PlaybackStateEffect(0, composer, playerImpl.isPlaying());
            boolean playerChanged3 = composer.changedInstance(player);
            Object firstDisposer = composer.rememberedValue();
            // Variant 0 of PlayerDisposer is keyed on Unit, a constant, so it stays registered for
            // as long as this call is in the composition.
            if (playerChanged3 || firstDisposer == empty) {
                firstDisposer = new PlayerDisposer(player, 0);
                composer.updateRememberedValue(firstDisposer);
            }
            Function1 playerDisposer = (Function1) firstDisposer;
            Unit unit = Unit.INSTANCE;
            EffectUtils.disposableEffect(unit, playerDisposer, composer);
            boolean playerChanged4 = composer.changedInstance(player);
            Object secondDisposer = composer.rememberedValue();
            if (playerChanged4 || secondDisposer == empty) {
                // Variant 1 is keyed on videoId, so its disposal and re-registration follow
                // videoId changes.
                secondDisposer = new PlayerDisposer(player, 1);
                composer.updateRememberedValue(secondDisposer);
            }
            EffectUtils.disposableEffect(videoId, (Function1) secondDisposer, composer);
            TextStyleHolder fillModifier = SizeModifiers.fillMaxSize;
            Object tapHandler = composer.rememberedValue();
            if (tapHandler == empty) {
                // The tap handler is remembered without keys and gets the hasError holder;
                // pointerInput is keyed on Unit.
                tapHandler = new TapHandler(1, hasError);
                composer.updateRememberedValue(tapHandler);
            }
            Modifier pointerModifier = Pointer.pointerInput(fillModifier, unit, (PointerInputEventHandler) tapHandler);
            ColorAlignments2 boxAlignment = ColorAlignments.boxDefault;
            BoxMeasurePolicy boxPolicy = ModifierDefaults.boxPolicy(boxAlignment, false);
            // The compound key hash and current locals are taken before startNode so they describe
            // this call site and can be written onto the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalState localMap = composer.currentLocalMap();
            Modifier materialized = AppHelpers.materialize(composer, pointerModifier);
            NodeApplier nodeFactory = NodeLayoutKeys.nodeFactory;
            composer.startNode();
            // On first insertion a new Box node is created from nodeFactory; on later executions
            // the existing node is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetterKey measurePolicyKey = NodeLayoutKeys.measurePolicyKey;
            NodeUpdates.set(composer, measurePolicyKey, boxPolicy);
            NodeSetterKey localMapKey = NodeLayoutKeys.localMapKey;
            NodeUpdates.set(composer, localMapKey, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetterKey keyHashKey = NodeLayoutKeys.keyHashKey;
            NodeUpdates.setKey(composer, boxedKeyHash, keyHashKey);
            NodeSetterValue hashSetter = NodeLayoutKeys.hashSetter;
            NodeUpdates.update(composer, hashSetter);
            NodeSetterKey modifierKey = NodeLayoutKeys.modifierKey;
            NodeUpdates.set(composer, modifierKey, materialized);
            // The AndroidView sits in a movable group keyed on videoId, so a different videoId
            // gives a different group key.
            composer.startMovableGroup(-989653591, videoId);
            // The factory gets the player, playbackSpeed and currentSpeed, secondaryToggle and the
            // progress, retry, track and play callbacks; 48 is the flag word passed to
            // androidView.
            ComposeUtils.androidView(new PlayerViewFactory(player, onProgressChange, playbackSpeed, secondaryToggle, onRetryClick, currentSpeed, onTrackClick, onPlayClick), fillModifier, null, composer, 48);
            // This closes the movable group; the Box node itself stays open until the final
            // end(true).
            composer.end(false);
            // The two branches open replace groups with different keys, and the else branch emits
            // an empty group, so the slot layout stays the same whichever branch runs.
            if ((Boolean) controlsVisible.getValue()) {
                composer.startReplaceGroup(-613115056);
                FillModifier base = FillModifier.empty;
                // A 100-unit-high box aligned with overlayAlignment inside the outer Box holds the
                // fullscreen icon.
                Modifier overlayHeight = SizeModifiers.height(base, 100.0F);
                ColorAlignments2 overlayAlignment = ColorAlignments.overlayAlignment;
                BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                Modifier overlayModifier = boxScope.align(overlayHeight, overlayAlignment);
                BoxMeasurePolicy overlayPolicy = ModifierDefaults.boxPolicy(boxAlignment, false);
                int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalState overlayLocalMap = composer.currentLocalMap();
                Modifier overlayMaterialized = AppHelpers.materialize(composer, overlayModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, measurePolicyKey, overlayPolicy);
                NodeUpdates.set(composer, localMapKey, overlayLocalMap);
                MiscUtils.setKeyHash(overlayKeyHash, composer, keyHashKey, composer, hashSetter);
                NodeUpdates.set(composer, modifierKey, overlayMaterialized);
                // expandedState picks the drawable: true shows the exit-fullscreen icon, false the
                // fullscreen one.
                Drawing.image(Painters.painterResource(((Boolean) expandedState.getValue()).booleanValue() ? R.drawable.video_player_exit_fullscreen : R.drawable.video_player_fullscreen, composer), null, fillModifier, null,
                        null, 0.0F, null, composer, 440, 120);
                // This closes the icon box node; the bottom controls column is emitted next, as a
                // sibling in the outer Box.
                composer.end(true);
                Modifier bottomModifier = SizeModifiers.fillWidth(boxScope.align(base, ColorAlignments.bottomAlignment), 1.0F);
                int colorStopDefault = ColorStop.defaultIndex;
                // The bottom column fills the width, has a background from ColorStop.create over
                // ColorStop.defaults in a rectangle shape, and padding values 16, 64, 16 and 16.
                Modifier controlsModifier = PaddingModifiers.padding(Drawing.background(bottomModifier, ColorStop.create(0.0F, ColorStop.defaults), Shapes.rectangle), 16.0F, 64.0F, 16.0F, 16.0F);
                RowLayout columnPolicy = RowMeasurePolicy.measurePolicy(ThemeProvider.topArrangement, ColorAlignments.columnAlignment, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalState columnLocalMap = composer.currentLocalMap();
                Modifier columnMaterialized = AppHelpers.materialize(composer, controlsModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, measurePolicyKey, columnPolicy);
                NodeUpdates.set(composer, localMapKey, columnLocalMap);
                MiscUtils.setKeyHash(columnKeyHash, composer, keyHashKey, composer, hashSetter);
                NodeUpdates.set(composer, modifierKey, columnMaterialized);
                CenterVerticalAlignment itemAlignment = ColorAlignments.itemAlignment;
                Modifier backModifier = PaddingModifiers.paddingWithDefaults(new HorizontalAlignModifier(itemAlignment), 0.0F, 0.0F, 0.0F, 48.0F, 7);
                boolean pauseChanged = composer.changed(pauseCallback);
                Object backAction = composer.rememberedValue();
                if (pauseChanged || backAction == empty) {
                    // Variant 12 of ToggleAction wraps the pauseCallback holder; it is rebuilt
                    // only when that holder changes.
                    backAction = new ToggleAction(pauseCallback, 12);
                    composer.updateRememberedValue(backAction);
                }
                // i >> 12 & 0x70 moves onBackClick's bit pair into the second slot of the callee's
                // flags. For example, a changed onBackClick sets 131072, and 131072 >> 12 = 32.
                ComicUiUtils.backButton((Function0) backAction, onBackClick, backModifier, composer, i >> 12 & 0x70);
                // Position and duration for the seek bar are read straight from the player at
                // composition time, not from the remembered holders.
                long currentPosition = playerImpl.getCurrentPosition();
                long playerDuration = playerImpl.getDuration();
                CompositionKey localColors = ComposableRunner.localColors;
                // primaryColor is used for both the active track and the thumb, and trackColor for
                // the inactive part.
                long activeColor = ((PlayerConfig) composer.consume(localColors)).primaryColor;
                long inactiveColor = ((PlayerConfig) composer.consume(localColors)).trackColor;
                long thumbColor = ((PlayerConfig) composer.consume(localColors)).primaryColor;
                boolean seekPlayerChanged = composer.changedInstance(player);
                Object lastClickTime = composer.rememberedValue();
                if (seekPlayerChanged || lastClickTime == empty) {
                    // Variant 1 of FetchOptions is the seek bar's Function1 callback; it shares
                    // the interaction, progress-time, visibility and rate-menu holders and is
                    // rebuilt when the player changes.
                    lastClickTime = new FetchOptions(lastControlsInteractionTime, player, controlsVisible, showPlaybackRateMenu, lastProgressUpdateTime, lastInteractionTime, 1);
                    composer.updateRememberedValue(lastClickTime);
                }
                Function1 function1 = (Function1) lastClickTime;
                // Tests onPlaybackRateChange's slot in i2: a changed callback sets 131072 there.
                boolean rateChanged = (i2 & 0x70000) == 131072;
                Object onSkipForward = composer.rememberedValue();
                if (rateChanged || onSkipForward == empty) {
                    onSkipForward = new SeekFinishedAction(onPlaybackRateChange, lastControlsInteractionTime, lastProgressUpdateTime, showPlaybackRateMenu, 5);
                    composer.updateRememberedValue(onSkipForward);
                }
                SeekBarComposable.seekBar(currentPosition, playerDuration, activeColor, inactiveColor, thumbColor, function1, (Function0) onSkipForward, null, 0.0F, 0.0F, composer, 0);
                SpacerComposable.spacer(composer, SizeModifiers.minHeight(base, 8.0F));
                // The current-time label comes from lastControlsInteractionTime, not from
                // getCurrentPosition, while the total comes from the duration holder.
                long currentTime = lastControlsInteractionTime.longValue();
                long totalTime = ((Number) duration.getValue()).longValue();
                String formattedCurrent = formatTime(currentTime);
                String formattedTotal = formatTime(totalTime);
                // When the total is negative, formatTime returns an empty string and only the
                // current time is shown. For example, current 65000 and total 3725000 give "1:05 /
                // 62:05".
                String timeText = formattedTotal.length() != 0 ? Strings.concat(formattedCurrent, " / ", formattedTotal) : formattedCurrent;
                boolean primaryOn = (Boolean) primaryToggle.getValue();
                boolean secondaryOn = (Boolean) secondaryToggle.getValue();
                int currentIndex = selectedIndex.intValue();
                // (i & 0x70000000) == 536870912 holds when onFullscreenClick's slot reports a
                // change.
                boolean fullscreenChanged = (i & 0x70000000) == 536870912;
                Object primaryClick = composer.rememberedValue();
                if (fullscreenChanged || primaryClick == empty) {
                    // Variant 0 ties onFullscreenClick to primaryToggle; both ToggleClick variants
                    // also get controlsVisible and lastInteractionTime.
                    primaryClick = new ToggleClick(onFullscreenClick, primaryToggle, controlsVisible, lastInteractionTime, 0);
                    composer.updateRememberedValue(primaryClick);
                }
                Function0 onPrimaryClick = (Function0) primaryClick;
                // Tests onSettingsClick's bit pair in i2, which is the lowest slot there.
                boolean settingsChanged = (i2 & 0xe) == 4;
                Object secondaryClick = composer.rememberedValue();
                if (settingsChanged || secondaryClick == empty) {
                    secondaryClick = new ToggleClick(onSettingsClick, secondaryToggle, controlsVisible, lastInteractionTime, 1);
                    composer.updateRememberedValue(secondaryClick);
                }
                Function0 onSecondaryClick = (Function0) secondaryClick;
                // The option click is rebuilt when the player changes or onSpeedChange's slot
                // shows 256.
                boolean optionChanged = composer.changedInstance(player) | (i2 & 0x380) == 256;
                Object optionClick = composer.rememberedValue();
                if (optionChanged || optionClick == empty) {
                    // Variant 1 of OptionClick gets the player, onSpeedChange and selectedIndex,
                    // plus the visibility and interaction holders.
                    optionClick = new OptionClick(player, onSpeedChange, selectedIndex, controlsVisible, lastInteractionTime, 1);
                    composer.updateRememberedValue(optionClick);
                }
                PlayerControls.controlsBar(onPrimaryClick, onSecondaryClick, (Function0) optionClick, timeText, primaryOn, secondaryOn, currentIndex, composer, 3072);
                // The first end closes the column node and the second closes the replace group
                // opened when the controls were shown.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-610218602);
                composer.end(false);
            }
            // This closes the outer Box node opened before the movable group.
            composer.end(true);
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the block
        // captures every argument and initialTime so the scope can call again with the same
        // inputs.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SeekBarComposableDefaults2(videoId, accountName, currentSpeed, playerUiState, onBackClick, onPlayClick, onPauseClick, onSeekClick, onFullscreenClick, onSettingsClick, onTrackClick, onSpeedChange, onProgressChange, onVolumeClick, onPlaybackRateChange, onRetryClick, isUncontrolledPlayer, initialTime);
        }
    }

    /**
     * ttime is the incoming flag word and audioTracks the playing flag from VideoPlayer; the body
     * registers a PlaybackAnalytics disposable effect.
     */
    public static final void PlaybackStateEffect(int ttime, Composer composer, boolean audioTracks) {
        composer.startRestartGroup(8595850);
        int i = (composer.changedBoolean(audioTracks) ? 4 : 2) | ttime;
        // The work is skipped only when shouldExecute declines; (i & 3) != 2 is false only when
        // the flag slot reads exactly 2.
        if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean bool = audioTracks;
            // The effect object is rebuilt when the Context instance changes or when audioTracks'
            // slot reports a change, which sets it to 4.
            boolean changed = composer.changedInstance(context) | (i & 0xe) == 4;
            Object effect = composer.rememberedValue();
            if (changed || effect == ColorTokens.empty) {
                effect = new PlaybackAnalytics(context, audioTracks, 1);
                composer.updateRememberedValue(effect);
            }
            // The effect's key is the boxed flag, so a change between playing and not playing
            // replaces the registered effect.
            EffectUtils.disposableEffect(bool, (Function1) effect, composer);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The block is built from ttime and audioTracks so a restart of this scope can call
            // again with the same inputs.
            recomposeScope.block = new GroceryListModel(ttime, audioTracks);
        }
    }

    /**
     * Works on the player's current selector parameters: disabling applies mode index 3 with the
     * level flag set, while enabling overrides the first track group of type 3 to its track 0.
     */
    public static final void updateTrackSelection(ExoPlayer player, boolean enabled) {
        PlayerImpl impl = (PlayerImpl) player;
        // The thread is checked before the selector or tracks are read.
        impl.verifyThread();
        VideoTrackSelector selector = impl.trackSelector;
        if (!(selector instanceof VideoTrackSelector)) {
            selector = null;
        }
        // A player without a VideoTrackSelector is left unchanged.
        if (selector == null) {
            return;
        }
        // Both branches build their DisplayOptions from these current parameters before applying
        // new ones.
        PlayerSettings state = selector.currentParameters();
        if (!enabled) {
            DisplayOptions action = new DisplayOptions(state);
            action.setModeIndex(3);
            action.setLevelFlag(true);
            selector.applyParameters(new PlayerSettings(action));
            return;
        }
        Iterable trackGroups = impl.getCurrentTracks().groups;
        TrackGroupInfo group = null;
        Iterator iterator = trackGroups.iterator();
        Object candidate;
        // Scans the current groups in order and stops at the first whose group type is 3; if none
        // matches, candidate ends as null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((TrackSupportInfo) candidate).group.type != 3);
        TrackSupportInfo supportInfo = (TrackSupportInfo) candidate;
        if (supportInfo != null) {
            group = supportInfo.group;
        }
        // If no group of type 3 exists, enabling applies nothing and the current parameters stay
        // in force.
        if (group != null) {
            DisplayOptions trackGroup = new DisplayOptions(state);
            // IntLists.of(0) selects only the first track in the matched group.
            trackGroup.setOverride(new TrackOverride(group, IntLists.of(0)));
            trackGroup.setLevelFlag(false);
            selector.applyParameters(new PlayerSettings(trackGroup));
        }
    }

    /**
     * Returns minutes and seconds as "m:ss", or an empty string for negative input; the time label
     * relies on the empty string to drop its total.
     */
    public static final String formatTime(long timeMs) {
        if (timeMs < 0L) {
            return "";
        }
        Object[] args = new Object[2];
        // Integer division drops the milliseconds. For example, 125500 gives 125 seconds, which is
        // 2 minutes and 5 seconds, "2:05".
        long totalSeconds = timeMs / 1000L;
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        args[0] = minutes;
        args[1] = seconds;
        // Seconds are zero-padded to two digits, while minutes have no upper bound, so 3725000
        // becomes "62:05".
        return String.format("%d:%02d", Arrays.copyOf(args, 2));
    }
}
