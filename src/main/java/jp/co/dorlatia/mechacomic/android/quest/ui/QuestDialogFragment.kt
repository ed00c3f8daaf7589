/*
 * Shows the quests from the navigation arguments in a Compose dialog and records their status when
 * it is cancelled. onCreateDialog first sends a quest event for each standard quest, then renders
 * QuestDialogContent in a ComposeView. The checkbox flag lives in Compose state and is copied into
 * fromPopup before the dialog is cancelled, so onCancel passes it on together with the quest ids.
 */
package jp.co.dorlatia.mechacomic.android.quest.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.billingflash.ui.BillingFlashViewModel
import jp.co.dorlatia.mechacomic.android.element.models.QuestItem
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import unnamed.AppNavigator
import unnamed.QuestDialogFragmentArgs
import unnamed.QuestDialogScreen
import unnamed.QuestUiStateMapper

@AndroidEntryPoint
class QuestDialogFragment : Hilt_QuestDialogFragment() {
    @Inject
    lateinit var navigator: AppNavigator

    /**
     * onCancel also calls its repository directly for a list of quests; a single quest goes
     * through its updateQuestStatus.
     */
    val viewModel: QuestDialogScreenViewModel by viewModels()

    /** A billing flash of the list logs its confirm through it, as its own dialog does. */
    private val billingFlashViewModel: BillingFlashViewModel by viewModels()

    private val args: QuestDialogFragmentArgs by navArgs()

    /** Set by the dialog's close button: the user asked not to see the quest again. */
    var fromPopup = false

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // The cards are centred on the screen's width, the next ones showing beside them.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val standard = args.standard
        when {
            // This runs on every creation of the dialog, so a dialog that is created again, as
            // after a configuration change, sends the event again.
            standard != null -> {
                viewModel.sendEvent(QuestUiStateMapper.toUiState(standard))
            }
        }

        val quests = args.quests
        when {
            quests != null -> {
                quests.quests.forEach { quest ->
                    quest.standardQuest?.let {
                        val questStandard = QuestView.Standard(it)
                        viewModel.sendEvent(QuestUiStateMapper.toUiState(questStandard))
                    }
                }
            }
        }

        // A single standard quest takes precedence over the list. With neither argument,
        // questState is null and the content gets an empty list.
        val questState: QuestView? = standard ?: quests
        return AlertDialog.Builder(requireContext())
            .setView(
                ComposeView(requireContext()).also {
                    // Disposing on detach keeps the composition from outliving the dialog's
                    // window.
                    it.setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
                    )
                    it.setContent { QuestDialogContent(questState) }
                },
            )
            .create()

    }

    /**
     * The quests the arguments carry, one card a page; below them the box that hides the quests
     * from now on (when a quest offers it) and the close button. Closing counts as cancelling, so
     * onCancel updates the quests' status.
     */
    @Composable
    fun QuestDialogContent(questState: QuestView?) {
        // A single quest becomes a one-item list with null as its second field; null gives an
        // empty list.
        val quests = when (questState) {
            is QuestView.Standard -> listOf(QuestItem(questState.quest, null))
            is QuestView.Quests -> questState.quests
            else -> emptyList()
        }
        // The flag is remembered across recompositions only, so the checkbox starts unchecked
        // whenever the content is composed anew.
        val hidden = remember { mutableStateOf(false) }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The screen's own dismiss does what the close button does: it copies the flag into
            // fromPopup and then cancels.
            QuestDialogScreen(
                quests,
                onTap = viewModel::openQuestPage,
                onNavigate = { viewModel.navigateTo(findNavController(), navigator, it) },
                onConfirm = billingFlashViewModel::sendQuestTapConfirm,
                onDismiss = {
                    fromPopup = isFlagSet(hidden)
                    dialog?.cancel()
                },
            )
            Row(Modifier.fillMaxWidth().background(Color.White), verticalAlignment = Alignment.CenterVertically) {
                if (quests.any { it.standardQuest?.isVisibleDialogHiddenBox == true }) {
                    // The whole row toggles the flag, so a tap on the text counts too; the
                    // Checkbox gets a null handler and only displays the value.
                    Row(Modifier.weight(1f).toggleable(value = isFlagSet(hidden), onValueChange = { hidden.value = it }), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = isFlagSet(hidden), onCheckedChange = null)
                        Text(stringResource(R.string.quest_hide_never))
                    }
                } else {
                    Spacer(Modifier.weight(1f))
                }
                // fromPopup must be set before cancel, because cancelling calls onCancel, which
                // reads it.
                TextButton(onClick = {
                    fromPopup = isFlagSet(hidden)
                    dialog?.cancel()
                }) { Text(stringResource(R.string.close_dialog)) }
            }
        }
    }

    /**
     * This is also reached by a back press or a touch outside the dialog, which leave fromPopup as
     * it was: false, unless a close already set it.
     */
    override fun onCancel(dialog: DialogInterface) {
        val quests = args.quests
        when (true) {
            quests?.quests.isNullOrEmpty().not() -> {
                // Only items with a standard quest give an id. For example, three items with one
                // lacking it update two ids in a single call.
                val ids = quests.quests.mapNotNull { it.standardQuest?.id }
                viewModel.repository.updateQuestStatus(ids, fromPopup)
            }

            else -> {
                // This covers a null or empty list: the standard quest's id, or 0 when there is
                // none, is updated alone.
                viewModel.updateQuestStatus(
                    args.standard?.id ?: 0,
                    fromPopup
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun isFlagSet(state: MutableState<Boolean>): Boolean {
            return state.value
        }
    }

}
