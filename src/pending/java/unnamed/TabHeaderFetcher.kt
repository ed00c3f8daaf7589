/*
 * Fetches a HeaderResponse for a free-book tab as a one-argument coroutine, where invoke builds a
 * fresh copy through create and runs invokeSuspend with dea.a. On first entry, the ordinal of
 * bookType picks one of three FreeBookService header calls. Each call is given the tab id, the
 * fixed value 1, filterValue and the tab type's num. label records which call was made, so a
 * resume only checks the result before it is cast to HeaderResponse?.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import jp.co.dorlatia.mechacomic.android.element.models.HeaderResponse
import jp.co.dorlatia.mechacomic.android.element.models.Tab

// 依存クラス: HeaderResponse

class TabHeaderFetcher(
    @JvmField val bookType: FreeBookType,
    @JvmField val dataSource: FreeBookRepository,
    @JvmField val tab: Tab,
    @JvmField val filterValue: Int,
    completion: nx1?
) : sn9(1, completion), w44 {

    // Resume point of the coroutine state machine.
    @JvmField var label: Int = 0

    /**
     * Copies all four inputs into a new instance, so each invocation starts with its own label at
     * 0.
     */
    override fun create(completion: nx1): nx1 {
        return TabHeaderFetcher(bookType, dataSource, tab, filterValue, completion)
    }

    override fun invoke(value: Any?): Any? {
        return (create(value as nx1) as TabHeaderFetcher).invokeSuspend(dea.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                n66.v(outcome)
                val suspended = pz1.COROUTINE_SUSPENDED
                // The header request depends on the kind of free book list.
                when (bookType.ordinal) {
                    0 -> {
                        val api = dataSource.service as FreeBookService
                        // label is set before the call, so if the call suspends, the resume lands
                        // in the 1, 2, 3 branch with the response as result.
                        label = 1
                        outcome = api.fetchListHeader(tab.id, 1, filterValue, tab.type.num, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        val api = dataSource.service as FreeBookService
                        label = 2
                        outcome = api.fetchCategoryHeader(tab.id, 1, filterValue, tab.type.num, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        val api = dataSource.service as FreeBookService
                        label = 3
                        outcome = api.fetchMagazineHeader(tab.id, 1, filterValue, tab.type.num, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    else -> {
                        // Any ordinal above 2 calls cx1.h and returns null without making a
                        // request.
                        cx1.h()
                        return null
                    }
                }
            }
            1, 2, 3 -> n66.v(outcome)
            else -> {
                g10.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both a result returned at once and one delivered on resume reach this cast.
        return outcome as HeaderResponse?
    }
}
