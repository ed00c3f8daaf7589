package jp.co.dorlatia.mechacomic.android.quest.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.Mission
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import unnamed.ItemFilter2
import unnamed.QuestContentRestart
import unnamed.QuestDialogBody
import unnamed.QuestDialogContent
import unnamed.QuestDialogDismissAction
import unnamed.QuestDialogFragmentArgs
import unnamed.QuestList
import unnamed.QuestStatusTask
import unnamed.QuestUiStateMapper
import unnamed.SubscriptionOffer
import unnamed.TokenStore
import unnamed.a86
import unnamed.an5
import unnamed.bo1
import unnamed.c15
import unnamed.gx5
import unnamed.i26
import unnamed.k54
import unnamed.m66
import unnamed.nl1
import unnamed.nq2
import unnamed.qn1
import unnamed.tn1
import unnamed.u44
import unnamed.u76
import unnamed.w44
import unnamed.w80
import unnamed.woa
import unnamed.x13
import unnamed.y96
import unnamed.zr6

@AndroidEntryPoint
class QuestDialogFragment : Hilt_QuestDialogFragment() {
    @Inject
    lateinit var navigator: ItemFilter2

    @Inject
    lateinit var tokenStore: TokenStore

    @Inject
    lateinit var contentBuilder: SubscriptionOffer

    val viewModel: QuestDialogScreenViewModel by viewModels()

    private val args: QuestDialogFragmentArgs by navArgs()


    var fromPopup = false

    /**
     * The default dialog background becomes transparent, so only the composed content is visible.
     * When there is no window, nothing happens.
     */
    override fun M() {
        super.M()
        H0?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Both arguments may be present. The standard quest is sent first, then each listed quest that
     * has a standardQuest; quests without one are skipped.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val standard = args.standard
        when {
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

        // The standard quest takes precedence over the quest list for the content. When neither
        // argument is set, the content gets null.
        val questState: QuestView? = standard ?: quests
        return AlertDialog.Builder(S())
            .setView(
                qn1(S()).also {
                    it.setViewCompositionStrategy(
                        gx5.V,
                    )
                    it.setContent(nl1(QuestDialogContent(questState, this, 0), true, -2019649308))
                },
            )
            .create()

    }

    fun showQuestContent(
        uiState: QuestList,
        onDismiss: w44,
        onClose: w44,
        onLink: k54,
        onAction: w44,
        mission: Mission,
        composer: bo1,
        changed: Int,
    ) {
        composer.Z(243210282)
        // Change flags per parameter, used to skip the content when nothing changed
        val dirty = changed or (if (composer.h(uiState)) 4 else 2) or (if (composer.h(onDismiss)) 32 else 16) or
            (if (composer.h(onClose)) 256 else 128) or (if (composer.h(onLink)) 2048 else 1024) or
            (if (composer.h(onAction)) 16384 else 8192) or (if (composer.f(mission)) 131072 else 65536)
        // Each parameter sets 2 flag bits. The low one (2, 16, 128, 1024, 8192, 65536) means it
        // compared equal, and those low bits add up to 74898. The content is skipped only when all
        // six compared equal and bit 1 is clear.
        if (composer.O(dirty and 1, (0x12493 and dirty) != 74898)) {
            val color = (composer.j(i26.a) as a86).y
            val contentState = an5.a(composer)
            // The boolean state starts as false and is stored in the composer slot once. Later
            // passes reuse the same instance.
            var remembered = composer.L()
            val empty = tn1.a
            if (remembered === empty) {
                remembered = u76.x(false)
                composer.h0(remembered)
            }
            val flagState = remembered as zr6
            val contentController = c15.N(composer)
            // The dismiss action is rebuilt only when onDismiss was flagged as changed (bit 32) or
            // when the slot is still empty.
            val dismissChanged = (dirty and 0x70) == 32
            var dismissAction = composer.L()
            if (dismissChanged || dismissAction === empty) {
                dismissAction = QuestDialogDismissAction(onDismiss, flagState, 3)
                composer.h0(dismissAction)
            }
            w80.h(
                dismissAction as u44,
                nq2(1),
                y96.L(
                    311033281,
                    QuestDialogBody(mission, contentController, onDismiss, uiState, onAction, color, contentState, onLink, onClose, flagState),
                    composer,
                ),
                composer,
                432,
                0,
            )
        } else {
            composer.R()
        }
        // This registers a restart with the same arguments, so the block can run again on its own.
        composer.r()?.let {
            it.d = QuestContentRestart(this, uiState, onDismiss, onClose, onLink, onAction, mission, changed)
        }
    }

    /**
     * When the quest list has any entries, a status task runs for the list. Otherwise the standard
     * quest's status is updated, with id 0 when there is no standard quest.
     */
    override fun onCancel(dialog: DialogInterface) {
        val quests = args.quests
        when (true) {
            quests?.quests.isNullOrEmpty().not() -> {
                val model = viewModel
                m66.u(woa.a(model), null, null, QuestStatusTask(model, x13.a, x13.a, null, 21), 3)
            }

            else -> {
                viewModel.updateQuestStatus(
                    args.standard?.id ?: 0,
                    fromPopup
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun isFlagSet(state: zr6): Boolean {
            // The cast throws if the state holds anything other than a Boolean.
            return state.value as Boolean
        }
    }

}
