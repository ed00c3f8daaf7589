/*
 * A single suspend lambda type that runs one of several view actions, picked by label. The private
 * constructor stores everything in untyped fields, and each public constructor fixes which objects
 * sit in model, input and segment. invoke casts them back according to the label. The actions send
 * impression or analytics events, collect one flow of an array into a shared channel, repeat a
 * viewer step, or collect shared effects once a volume list has loaded.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.chapter.ui.ChapterListViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BookGroupSegment
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.Segment
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel
import jp.co.dorlatia.mechacomic.android.volume.ui.VolumeListViewModel
import java.io.Serializable
import kotlin.coroutines.coroutineContext

/**
 * The meaning and type of model, input and segment change with label, so a constructor and its
 * branch must agree.
 */
class ViewActionCoroutine private constructor(
    val label: Int,
    val model: Any?,
    val input: Any?,
    val segment: Any?,
    val step: Int,
    val index: Int,
) : suspend (LaunchScope) -> Any? {
    /**
     * This sets label 0 and stores the book in model and the view model in input, which is the
     * order branch 0 casts them in.
     */
    constructor(
        book: Book,
        model: BookViewModel,
        step: Int,
        segment: BookGroupSegment,
        index: Int,
    ) : this(0, book, model, segment, step, index)

    constructor(
        model: Any?,
        input: Any?,
        index: Int,
        segment: Any?,
        label: Int,
    ) : this(label, model, input, segment, 0, index)

    /**
     * The fixed label 5 leads to the else branch.
     */
    constructor(
        model: AppSharedViewModel,
        input: ObservableState,
        segment: VolumeListViewModel,
        index: Int,
    ) : this(5, model, input, segment, 0, index)

    /**
     * Unlike the constructor above, index comes before input here, and step is always 0.
     */
    constructor(
        model: Any?,
        index: Int,
        input: Serializable,
        segment: Any?,
        label: Int,
    ) : this(label, model, input, segment, 0, index)

    override suspend fun invoke(scope: LaunchScope): Any? {
        when (label) {
            0 -> {
                val book = model as Book
                // A masterCode of 0 skips the event entirely, as does a missing pendingLabel.
                if (book.masterCode != 0) {
                    val bookModel = input as BookViewModel
                    val pendingLabel = bookModel.pendingLabel
                    if (pendingLabel != null) {
                        val bookSegment = segment as BookGroupSegment
                        val coinAvailable = bookModel.uiState.value.bookDetailView.coin
                        val masterCode = book.masterCode
                        val sv = BranchedEventAction(bookSegment, pendingLabel, coinAvailable, "view", step, masterCode, index)
                        val qu1 = EventBuilder()
                        sv.invoke(qu1)
                        // EventBuilder gathers the parameters filled in by the action, and they
                        // are sent as an "imp_event" TapLog.
                        val params: LinkedHashMap<String, Any> = qu1.entries
                        val ku1 = TapLog("imp_event", true, false, false, params)
                        bookModel.events.send(ku1)
                    }
                }
                return Unit
            }
            1 -> {
                val chapterModel = model as ChapterListViewModel
                val r = chapterModel.eventChannel
                val s = input as String
                val integer = segment as Int?
                val w = ChapterPayload(index, integer, s)
                r.emit(w)
                val nu = AnalyticsEventFactory.create(28, EventParamLambda(index, 18), "chapterlist_tap_bulkpurchase")
                chapterModel.repository.track(nu)
                return Unit
            }
            2 -> {
                val integer = input as AtomicInteger
                val ew = segment as ResultChannel
                try {
                    // model holds an array of flows, and index picks the one this coroutine
                    // collects into the shared channel.
                    val xi = (model as Array<Flow2>)[index]
                    val ih = PlaceablesAction(ew, index)
                    xi.collect(ih)
                } finally {
                    // The last finished collector closes the channel
                    if (integer.decrementAndGet() == 0) {
                        ew.close(null)
                    }
                }
                return Unit
            }
            3 -> {
                val homeModel = model as HomeViewModel
                val category = homeModel.uiStateHolder.state.value.homeCategory
                val tab = input as String
                // The impression is logged only outside the INIT category and for that exact tab
                // label; the dismiss notice below is emitted in every case.
                if (category != HomeCategoryField.INIT && tab == "一覧へ") {
                    val s = homeModel.encryptUid
                    val coinAvailable = homeModel.uiState.value.homeView.coin
                    val segmentValue = segment as Segment
                    val ob1 = ImpressionLambda(segmentValue, s, coinAvailable, index, 2)
                    val qu1 = EventBuilder()
                    ob1.invoke(qu1)
                    val ku1 = TapLog("imp_event", true, false, false, qu1.entries)
                    homeModel.events.track(ku1)
                }
                homeModel.noticeChannel.emit(NoticeDismiss)
                return Unit
            }
            4 -> {
                // The step repeats while it returns true.
                do {
                    val e = model as LoadMode
                    val i =
                        when (e) {
                            // In mode ONE a passing check gives 1, and a failing one gives index.
                            // Every other mode gives 1. For example, ONE with a failing check and
                            // index 4 yields 4.
                            LoadMode.ONE -> if ((input as FlowCollectorNode).check()) 1 else index
                            else -> 1
                        }
                    val u = segment as ViewerStateHolder
                    // An unbounded count runs directly, any other through the runner of the context
                    val more =
                        if (i == Int.MAX_VALUE) {
                            // The last argument differs between the two paths: 0 here and 1
                            // through the runner.
                            runUnbounded(ViewerStepLambda(u, i, 0))
                        } else {
                            runnerOf(coroutineContext).execute(ViewerStepLambda(u, i, 1))
                        }
                } while (more as Boolean)
                return Unit
            }
            else -> {
                val zr = input as ObservableState
                if ((zr.value as VolumeListUiState).loadingState != LoadingState.LOADED) {
                    // Nothing is collected until the volume list state is LOADED.
                    return Unit
                }
                val appModel = model as AppSharedViewModel
                val k = appModel.effectSender
                val model1 = segment as VolumeListViewModel
                // collect suspends for as long as the effect flow keeps running.
                k.flow.collect(VolumeEffectCollector(appModel, zr, model1, index))
            }
        }
    }
}
