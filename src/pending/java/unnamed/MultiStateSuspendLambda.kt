/*
 * Packs twenty-one suspend bodies into one callable object: invoke picks a body by kind, and each
 * body casts p1 and p2 to the types it expects, so a kind paired with the wrong captures fails at
 * its first cast. Many bodies only forward to a repository, API or loader and return that result,
 * while several return Unit. Kinds 2 and 3 set up shared state, suspend on a token, and undo that
 * state in a finally block, so completion, failure and cancellation all reach the same cleanup.
 * Kind 7 reads a file through a serializer with a default fallback, and kind 13 maps
 * continue-reading items into built entities.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui.page.BoughtBooksEditPageComposeViewModel
import jp.co.dorlatia.mechacomic.android.element.models.BillingItem
import jp.co.dorlatia.mechacomic.android.element.models.BillingType
import jp.co.dorlatia.mechacomic.android.element.models.BillingTypeId
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField
import jp.co.dorlatia.mechacomic.android.element.models.CouponDetailView
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.Gift
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookItem
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeContinueReading
import jp.co.dorlatia.mechacomic.android.element.models.StoreView
import jp.co.dorlatia.mechacomic.android.element.models.UserAccount
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.LauncherViewModel
import jp.co.dorlatia.mechacomic.android.store.ui.StoreViewModel

/**
 * Several suspend lambda bodies sharing one class: `kind` selects the body,
 * `p1` and `p2` hold the captured values.
 */
class MultiStateSuspendLambda(private val p1: Any?, private val p2: Any?, private val kind: Int) : suspend () -> Any? {

    /**
     * Leaves p1 null, so it only suits bodies that read p2 alone, such as kinds 6, 7, 11 and 20;
     * any other kind would fail when it casts p1.
     */
    constructor(p2: Any?, kind: Int) : this(null, p2, kind)

    /**
     * Any kind outside 0 to 19, including negative values, falls through to case20. For example,
     * kind 25 runs the store body.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> case0()
        1 -> case1()
        2 -> case2()
        3 -> case3()
        4 -> case4()
        5 -> case5()
        6 -> case6()
        7 -> case7()
        8 -> case8()
        9 -> case9()
        10 -> case10()
        11 -> case11()
        12 -> case12()
        13 -> case13()
        14 -> case14()
        15 -> case15()
        16 -> case16()
        17 -> case17()
        18 -> case18()
        19 -> case19()
        else -> case20()
    }

    private suspend fun case0(): Any? {
        val `owner`: ge = p1 as ge
        // The value of this call is discarded and Unit is returned. case1 makes the same call
        // shape with a different owner type and a trailing 2 instead of 1.
        e61.n(ud(`owner`, 3), c0(p2 as m54, `owner`, null, 1))
        return Unit
    }

    private suspend fun case1(): Any? {
        val `owner`: he = p1 as he
        jib.p(vd(`owner`, 3), c0(p2 as m54, `owner`, null, 2))
        return Unit
    }

    private suspend fun case2() {
        val `owner`: rk = p1 as rk
        val `callback`: ts9 = p2 as ts9
        val `session`: lc9 = `owner`.e
        val `view`: View = `owner`.a
        val `token`: pk = pk()
        // The two lk callbacks differ only in their last argument, 0 or 1. The token is shared
        // with the wrapper so the suspension below can wait on it.
        val `callbackWrapperLifecycleAware`: ok = ok(`token`, lk(`owner`, `callback`, 0), lk(`owner`, `callback`, 1), `view`)
        // If owner.b is absent, or its result is null, the unwrapped callback is used.
        val `wrapped`: ok = `owner`.b?.invoke(`callbackWrapperLifecycleAware`) ?: `callbackWrapperLifecycleAware`
        // The action mode must start on the thread of the view's handler. A detached view has no
        // handler, which gives a null looper, so that case also takes the posting branch. The
        // posted runnable is cached in owner.i and reused on later calls.
        if (Looper.myLooper() != `view`.getHandler()?.getLooper()) {
            val `action`: Runnable = `owner`.i ?: qk(`owner`, `wrapped`, `token`, 0).also { `owner`.i = it }
            `view`.post(`action`)
        } else {
            // Type 1 is ActionMode.TYPE_FLOATING. If no mode starts, the body returns before the
            // try block, so no suspension and no cleanup happen.
            val `actionMode`: ActionMode = `view`.startActionMode(ui3(`wrapped`), 1) ?: return
            `owner`.h = `actionMode`
        }
        try {
            // The finally block runs whether this suspension ends normally, throws, or is
            // cancelled.
            `token`.a.n()
        } finally {
            `session`.a()
            // Finishing follows the same thread rule as starting: off the view's thread, a cached
            // runnable is posted through owner.j; on it, the stored mode is finished directly.
            if (Looper.myLooper() != `view`.getHandler()?.getLooper()) {
                val `hideCab`: Runnable = `owner`.j ?: yf(2, `owner`).also { `owner`.j = it }
                `view`.post(`hideCab`)
            } else {
                `owner`.h?.finish()
            }
            // Removes any start runnable still pending so a mode cannot appear after cleanup, then
            // drops the stored mode reference.
            `owner`.i?.let { it: Runnable -> `view`.removeCallbacks(it) }
            `owner`.h = null
        }
    }

    private suspend fun case3() {
        val `token`: qb0 = p2 as qb0
        val `state`: be7 = (p1 as rb0).c
        try {
            // The state holds the token only while the body is suspended and is reset to null in
            // finally, including on cancellation.
            `state`.setValue(`token`)
            `token`.b.n()
        } finally {
            `state`.setValue(null)
        }
    }

    private suspend fun case4(): Any? {
        val `book`: Book = p2 as Book
        val `owner`: BookViewModel = p1 as BookViewModel
        return `owner`.bookRepository.getBook(`book`.id, `book`.acref, `book`.apn, `book`.attributionToken)
    }

    private suspend fun case5(): Any? {
        val `owner`: BoughtBooksEditPageComposeViewModel = p1 as BoughtBooksEditPageComposeViewModel
        val `sortField`: BooksSortField = p2 as BooksSortField
        return n4b.r(nr0(`owner`, `sortField`, null))
    }

    private suspend fun case6(): Any? {
        val `client`: ja2 = p2 as ja2
        // Any failure, even a non-Exception Throwable, is turned into a result built from the
        // error and an integer read from the client. Both paths pair the result with true.
        val `result`: lg9 = try {
            ja2.h(`client`, true) as lg9
        } catch (`error`: Throwable) {
            b78(`error`, (`client`.i().a() as Number).toInt())
        }
        return Pair(`result`, true)
    }

    private suspend fun case7(): Any? {
        val `reader`: hd3 = p2 as hd3
        try {
            // use closes the stream even if the serializer throws.
            return FileInputStream(`reader`.a).use { it: FileInputStream -> `reader`.b.j(it) }
        } catch (`missing`: FileNotFoundException) {
            val `file`: File = `reader`.a
            val `serializer`: ly8 = `reader`.b
            // Open failed: read again if the file exists now, otherwise fall back to the default value.
            if (`file`.exists()) {
                try {
                    return FileInputStream(`reader`.a).use { it: FileInputStream -> `serializer`.j(it) }
                } catch (`exception`: Exception) {
                    // A FileNotFoundException on the retry is wrapped together with the parent
                    // directory path. Other exceptions are rethrown unchanged.
                    throw if (`exception` is FileNotFoundException) fc5.Z0(`reader`.a.parent, `exception`) else `exception`
                }
            }
            return `serializer`.defaultValue
        }
    }

    private suspend fun case8(): Any? {
        val `key`: CouponDetailKey = p1 as CouponDetailKey
        // The key's page index is zero-based but the repository takes a one-based value, so
        // pageIndex 0 requests 1.
        val `nextUsageCountToReflected`: Int = `key`.pageIndex + 1
        val `repository`: DefaultCouponRepository = (p2 as CouponDetailLoader).repository as DefaultCouponRepository
        val `detail`: CouponDetailView = `repository`.getCouponDetail(`key`.couponId, `nextUsageCountToReflected`)
        // The flag is true only when the remaining-use text equals that exact fixed string. Any
        // other text, including a different count, gives false.
        return CouponDetailState(`detail`, `detail`.coupon.remainingUseCountText == "0\u56de")
    }

    private suspend fun case9(): Any? {
        // Same zero-to-one-based shift as the detail loader: pageIndex 2 requests 3.
        val `nextUsageCountToReflected`: Int = (p1 as CouponListKey).pageIndex + 1
        return ((p2 as CouponListLoader).repository as DefaultCouponRepository).getCoupons(`nextUsageCountToReflected`)
    }

    private suspend fun case10(): Any? {
        val `api`: DefaultFreeBookApi = (p2 as FreeBookHeaderLoader).api as DefaultFreeBookApi
        // The when is exhaustive over the three FreeBookType values, so each one maps to exactly
        // one header call.
        return when (p1 as FreeBookType) {
            FreeBookType.SERIAL -> `api`.getSerialHeader()
            FreeBookType.DISCOUNT -> `api`.getDiscountHeader()
            FreeBookType.VOLUME -> `api`.getVolumeHeader()
        }
    }

    private suspend fun case11(): Any? {
        val `viewModel`: LauncherViewModel = p2 as LauncherViewModel
        val `useCase`: RepositoryUseCase = `viewModel`.accountDataUseCase
        val `account`: UserAccount = `viewModel`.userAccountRepository.getUserAccount()
        val `repository`: DefaultAccountRepository = `useCase`.repository as DefaultAccountRepository
        // Only two account kinds trigger work: the first runs a v6 call, and guest accounts write
        // to the preferences data store. NoAccount does nothing, and every case returns Unit.
        when (`account`) {
            is UserAccount.MechaAccount -> m66.T(gg2.c, v6(`repository`, null, 0))
            is UserAccount.GuestAccount -> w56.g((`repository`.preferences as AccountPreferences).dataStore, mv0(2, 6, null))
            is UserAccount.NoAccount -> Unit
        }
        return Unit
    }

    private suspend fun case12() {
        val `store`: LocalBookStore = (p1 as BookRepository).localStore as LocalBookStore
        `store`.save(p2 as Set<Int>)
    }

    private suspend fun case13(): Any? {
        val `source`: ContinueReadingClusterSource = p1 as ContinueReadingClusterSource
        val `ids`: List<*> = ig1.Y0(`source`.idRepository.getContinueReadingBookIds(), 20)
        val `readings` = n4b.r(
            sq4(
                `ids`,
                `source`.itemRepository,
                (p2 as ClusterRequest).filterEnabled,
                tw8.a(8),
                LinkedHashSet<Int>(),
                fy4.a.j().a(),
                null,
                1
            )
        ) as Iterable<MediaHomeContinueReading>
        return `readings`.map { `reading`: MediaHomeContinueReading ->
            val `coverWidth`: Int = `reading`.mediaHomeBookItem.bookCoverWidth ?: 0
            val `coverHeight`: Int = `reading`.mediaHomeBookItem.bookCoverHeight ?: 0
            val `builder`: cx4 = cx4(25)
            val `entity`: ll1 = `builder`.c as ll1
            `entity`.a = `reading`.mediaHomeBookItem.title
            val `image`: j67 = j67(6)
            `image`.c = `reading`.mediaHomeBookItem.bookCoverUri
            if (`coverWidth` > 0) {
                `image`.b = `coverWidth`
            }
            if (`coverHeight` > 0) {
                `image`.a = `coverHeight`
            }
            (`entity`.b as dl2).a.c(tp4(`image`))
            (`builder`.b as qr4).c(`reading`.mediaHomeBookItem.author)
            `entity`.d = `reading`.mediaHomeBookItem.mediaActionUri
            `entity`.C = `reading`.lastEngagementTimeMillis
            // Progress is clamped into 1 to 99: 0 becomes 1, 100 becomes 99, and 57 stays 57.
            `entity`.D = `reading`.progress.coerceIn(1, 99)
            sy2(`builder`)
        }
    }

    private suspend fun case14(): Any? {
        val `source`: FeaturedClusterSource = p1 as FeaturedClusterSource
        // The ids go to the item repository with the request's filter flag, and each returned item
        // is mapped to an entity in order.
        return ig1.Y0(`source`.idRepository.getFeaturedBookIds(), 20).let { it: List<*> -> `source`.itemRepository.getMediaHomeBookItems(it, (p2 as ClusterRequest).filterEnabled) }.map { it: MediaHomeBookItem -> MediaHomeEntityMapper.toEntity(it) }
    }

    private suspend fun case15(): Any? {
        val `source`: RecommendedClusterSource = p1 as RecommendedClusterSource
        // Same pipeline as the featured cluster, but it reads recommended ids and passes 50
        // instead of 20.
        return ig1.Y0(`source`.idRepository.getRecommendedBookIds(), 50).let { it: List<*> -> `source`.itemRepository.getMediaHomeBookItems(it, (p2 as ClusterRequest).filterEnabled) }.map { it: MediaHomeBookItem -> MediaHomeEntityMapper.toEntity(it) }
    }

    private suspend fun case16(): Any? {
        val `query`: BookshelfQuery = p2 as BookshelfQuery
        // The ids are passed through ig1.i1 and then joined with commas, so [3, 5] is sent as
        // "3,5" and an empty list as an empty string.
        return (p1 as BookshelfLoader).repository.getBooks(
            `query`.typeId,
            ig1.i1(`query`.ids).joinToString(","),
            `query`.option,
            `query`.text,
            `query`.flag,
            `query`.count,
            `query`.limit
        )
    }

    private suspend fun case17() {
        val `request`: FilterSettingsRequest = p2 as FilterSettingsRequest
        val `repository`: DefaultFilterSettingsRepository = (p1 as FilterSettingsSender).repository as DefaultFilterSettingsRepository
        (`repository`.api as DefaultFilterSettingsApi).postFilterSettings(
            `request`.typeId,
            `request`.firstIds.joinToString(","),
            `request`.secondIds.joinToString(","),
            `request`.enabled,
            `request`.limit?.toInt()?.takeIf { it >= 0 }
        )
    }

    private suspend fun case18() {
        val `repository`: BookshelfRepository = (p1 as BookIdSender).repository
        (`repository`.api as DefaultBookshelfApi).sendBookIds((p2 as List<*>).joinToString(","))
    }

    private suspend fun case19() {
        val `repository`: DefaultStoreRepository = (p1 as GiftActions).storeRepository as DefaultStoreRepository
        (`repository`.api as DefaultStoreApi).receiveGift((p2 as Gift).id)
    }

    private suspend fun case20(): Any? {
        val `viewModel`: StoreViewModel = p2 as StoreViewModel
        val `response` = (`viewModel`.storeUseCase.repository as DefaultStoreRepository).getStoreView()
        // Only the in-app purchase billing type is used. If it is absent, the list is empty.
        val `skuIds`: List<String> = (`response`.data as StoreView).billingTypes.find { it: BillingType ->
            it.id == BillingTypeId.IN_APP_PURCHASE
        }?.billingItems.orEmpty().mapNotNull { it: BillingItem ->
            it.purchaseItemId ?: it.skuId
        }.distinct()
        // The billing manager is queried only when at least one id remains. The store response is
        // returned paired with the items either way.
        val `items`: List<*> = if (`skuIds`.isNotEmpty()) {
            m66.T(gg2.c, me0(`viewModel`.billingManager, `skuIds`, null)) as List<*>
        } else {
            emptyList<Any>()
        }
        return Pair(`response`, `items`)
    }
}
