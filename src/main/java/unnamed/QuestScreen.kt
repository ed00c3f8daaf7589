package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.BillingFlashQuest
import jp.co.dorlatia.mechacomic.android.element.models.QuestItem
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.destinations.QuestDestination

/** The quest cards' size (dp): width, height, the gap between cards, and the margin that centres a card on the screen. */
data class QuestDialogSize(val width: Float, val height: Float, val spacing: Float, val offset: Float)

/**
 * The cards' size for a screen [screenWidth] dp wide: 327 by 550 on a wide screen or where the
 * screen leaves 48 dp beside them, otherwise 272 by 385, or the screen's width below that.
 */
fun questDialogSize(screenWidth: Int): QuestDialogSize = if (screenWidth >= 600) {
    QuestDialogSize(327f, 550f, 40f, (screenWidth - 327) / 2f)
} else {
    val available = screenWidth - 48
    when {
        available >= 327 -> QuestDialogSize(327f, 550f, 10f, (screenWidth - 327) / 2f)
        available >= 272 -> QuestDialogSize(272f, 385f, 10f, (screenWidth - 272) / 2f)
        else -> QuestDialogSize(screenWidth.toFloat(), 385f, 10f, 0f)
    }
}

/**
 * The quest dialog's cards, one page for each quest of the list (a standard quest's card or a
 * billing flash's), sized from the screen's width (the small cards are the compact ones). An empty
 * list shows nothing and closes the dialog at once ([onDismiss]). A card's button logs its tap
 * ([onTap]), closes the dialog unless it opens a popup page, then goes to its destination
 * ([onNavigate]); a billing flash's button logs its confirm ([onConfirm]) and closes the dialog.
 */
@Composable
fun QuestDialogScreen(
    quests: List<QuestItem>,
    onTap: (Int, String) -> Unit,
    onNavigate: (QuestDestination) -> Unit,
    onConfirm: (BillingFlashQuest) -> Unit,
    onDismiss: () -> Unit,
    pagerState: PagerState = rememberPagerState { quests.size },
) {
    if (quests.isEmpty()) {
        SideEffect { onDismiss() }
        return
    }
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val size = questDialogSize(screenWidth)
    HorizontalPager(
        pagerState,
        Modifier.fillMaxWidth().height(size.height.dp),
        contentPadding = PaddingValues(horizontal = size.offset.dp),
        pageSpacing = size.spacing.dp,
    ) { page ->
        quests[page].standardQuest?.let { QuestUiStateMapper.toUiState(QuestView.Standard(it)) }?.let { quest ->
            QuestCard(quest, size.height < 550f, screenWidth, size.width, size.height) { button ->
                onTap(quest.id, button.title)
                if (button.destination !is QuestDestination.ToPopupWebView) onDismiss()
                onNavigate(button.destination)
            }
        }
        quests[page].billingFlashQuest?.let { quest ->
            BillingFlashCard(QuestView.BillingFlash(quest), size.height) {
                onConfirm(quest)
                onDismiss()
            }
        }
    }
}

/**
 * A billing flash: what its own dialog shows (dialog_fragment_billing_flash: the image, the title,
 * the bonus, the deadline and the coin purchase button).
 */
@Composable
private fun BillingFlashCard(billingFlash: QuestView.BillingFlash, cardHeight: Float, onConfirm: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().height(cardHeight.dp).clip(RoundedCornerShape(9.dp)).background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(Modifier.fillMaxWidth().weight(1f).background(Color(0xFFFFE082)))
        Text(stringResource(R.string.billing_flash_title), style = MaterialTheme.typography.titleMedium)
        Text(billingFlash.bonusText)
        Text(billingFlash.deadline)
        Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.billing_flash_ok)) }
    }
}

/**
 * One quest: its background image, its deadline in its colour, its missions in a row, and its
 * buttons (the second one beside the first when the quest has one).
 */
@Composable
fun QuestCard(quest: QuestList, compact: Boolean, layoutWidth: Int, cardWidth: Float, cardHeight: Float, onClick: (QuestButton) -> Unit) {
    Box(Modifier.fillMaxWidth().height(cardHeight.dp)) {
        AsyncImage(
            model = quest.backgroundImageUrl,
            contentDescription = stringResource(R.string.quest_background_image),
            modifier = Modifier.matchParentSize().clip(RoundedCornerShape(9.dp)),
            contentScale = ContentScale.Crop,
        )
        Column(Modifier.fillMaxWidth().padding(start = 16.dp, top = if (cardWidth >= 327f) 150.dp else 130.dp, end = 16.dp)) {
            Text(
                quest.deadline.text,
                Modifier.fillMaxWidth().height(20.dp),
                color = Color(quest.deadline.color),
                textAlign = TextAlign.Center,
                style = if (compact) MaterialTheme.typography.titleSmall else MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(if (compact) 10.dp else 20.dp))
            LazyRow(
                Modifier.weight(1f).background(MaterialTheme.colorScheme.surfaceVariant),
                contentPadding = PaddingValues(bottom = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
            ) {
                items(quest.missions, key = { it.missionId }) { QuestMission(it, compact, layoutWidth) }
            }
            val primary = quest.primaryButton
            if (primary != null) {
                Row(Modifier.height(64.dp).padding(top = 10.dp)) {
                    QuestCardButton(primary, compact, Modifier.weight(1f)) { onClick(primary) }
                    quest.secondaryButton?.let { secondary ->
                        Spacer(Modifier.width(10.dp))
                        QuestCardButton(secondary, compact, Modifier.weight(1f)) { onClick(secondary) }
                    }
                }
            } else {
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}

/** A mission: its title, its progress, and its reward or that it is cleared. */
@Composable
private fun QuestMission(mission: QuestUiMission, compact: Boolean, layoutWidth: Int) {
    val style = if (compact) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium
    Column(
        Modifier.width(if (layoutWidth >= 600 || !compact) 120.dp else 100.dp).fillMaxHeight().padding(8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(mission.title, style = style, textAlign = TextAlign.Center)
        Text(mission.progressText, style = style)
        Text(if (mission.isCleared) stringResource(R.string.quest_cleared) else mission.rewardText, style = style)
    }
}

@Composable
private fun QuestCardButton(button: QuestButton, compact: Boolean, modifier: Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier.fillMaxHeight(), colors = ButtonDefaults.buttonColors(containerColor = Color(button.color))) {
        Text(button.title, style = if (compact) MaterialTheme.typography.labelMedium else MaterialTheme.typography.labelLarge)
    }
}
