/*
 * Runs one action chosen by mode on an untyped subject, which each branch casts to the type it
 * needs. The two player branches first log a tap event, but only when the current state holds an
 * episode. They then run a ToggleSettingTask on the analytics dispatcher whether or not that event
 * was logged. The text branch checks the selection and captures the selected text. It may then
 * collapse the selection, and it copies the captured text to the system clipboard.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel

// Mode 0 toggles closed captions, mode 1 toggles audio, any other mode copies the selected text.
class PlayerActionLambda(private val subject: Any, private val enabled: Boolean, private val mode: Int) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException unless subject is a PlayerViewModel, so the
                // mode passed in must match the subject's type.
                val viewModel = subject as PlayerViewModel
                (viewModel.playerState.value as? PlayerUiState)?.content?.episode?.let { episode ->
                    val data =
                        CaptionTapParams(
                            viewModel.episodeId,
                            episode.episodeId,
                            episode.index,
                            enabled.run { if (this) "on" else "off" },
                            6,
                        )
                    // Skipped when playerState is not a PlayerUiState or holds no episode.
                    viewModel.delegate.track(
                        AnalyticsEventFactory.create(24, data, "player_tap_closedcaption"),
                    )
                }
                // The setting task is started only after the tracking call above.
                ContextRunner.runWith(
                    (viewModel.analytics.dispatchers as DispatcherSet).dispatcher,
                    ToggleSettingTask(5, enabled, null),
                )
            }

            1 -> {
                val viewModel = subject as PlayerViewModel
                (viewModel.playerState.value as? PlayerUiState)?.content?.episode?.let { episode ->
                    viewModel.delegate.track(
                        AnalyticsEventFactory.create(
                            24,
                            AudioTapParams(viewModel.episodeId, episode.episodeId, episode.index, enabled),
                            "player_tap_audio",
                        ),
                    )
                }
                ContextRunner.runWith(
                    (viewModel.analytics.dispatchers as DispatcherSet).dispatcher,
                    ToggleSettingTask(6, enabled, null),
                )
            }

            else -> {
                // Any other mode value, including negative ones, reaches this branch and needs a
                // ReadingProgressTracker subject.
                val tracker = subject as ReadingProgressTracker
                val collapsed = RangeMath.isCollapsed(tracker.currentValue().selection)
                val selectedText = if (!collapsed) {
                    // The text is captured before the collapse below, because after the collapse
                    // nothing would be selected.
                    SelectionExtractor.selectedText(tracker.currentValue())
                } else {
                    null
                }

                // Collapses the selection to its end after copying
                if (!collapsed && enabled) {
                    // For a selection spanning offsets 2 and 9, max gives 9, so the caret lands at
                    // 9 and the text is unchanged.
                    val max = RangeMath.max(tracker.currentValue().selection)
                    tracker.onValueChanged.invoke(
                        ReadingProgressTracker.createValue(tracker.currentValue().text, RangeBuilder.of(max, max)),
                    )
                    tracker.setHandleMode(HandleMode.None)
                }

                if (selectedText != null) {
                    // Copying is skipped when no clipboard is attached, but the collapse above has
                    // already happened by then.
                    tracker.clipboard?.let { clipboard ->
                        val entry = ClipConversions.toClipEntry(selectedText)
                        (clipboard as SystemClipboard).platform.manager.setPrimaryClip(entry.clipData)
                    }
                }
            }
        }
    }
}
