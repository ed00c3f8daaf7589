/*
 * Builds one HomeBookCoverLoader per home-screen entry (mode 1 for book items, 2 for
 * continue-reading entries) and passes each to m66.h with the scope received through create. The
 * resulting handles are collected and given to fc5.w, whose value is mapped through ig1.r0. When
 * any ids are selected, those ids are then handed to the repository's delegate before the mapped
 * list is returned. The resume points are state 1 after fc5.w and state 2 after the delegate
 * update, and results carries the mapped list across that second suspension. invoke builds a fresh
 * instance via create and starts it.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet

import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeBookItem
import jp.co.dorlatia.mechacomic.android.element.models.MediaHomeContinueReading

// Variant 0 loads book items, variant 1 continue-reading entries
class HomeBookLoadCoroutine(
    val items: List<*>,
    val repository: HomeBookRepository,
    val expandAll: Boolean,
    val filter: BookSource,
    val selectedIds: LinkedHashSet<Any?>,
    val timestamp: Long,
    completion: nx1?,
    val variant: Int,
) : sn9(2, completion), k54 {

    /**
     * Holds the oz1 passed to create; it is read once at the top of invokeSuspend and cleared
     * before each suspension, so only the first run of state 0 uses it for m66.h.
     */
    var scope: Any? = null
    /**
     * 0 before the first run, 1 while waiting on fc5.w, 2 while waiting on the delegate update;
     * other values lead to the error branch.
     */
    var state: Int = 0
    /**
     * Kept only for the state 2 resume, because the update's own result is discarded and the
     * mapped list must be returned instead.
     */
    var results: ArrayList<Any?>? = null

    override fun invokeSuspend(result: Any?): Any? {
        val list = items
        val sentinel = pz1.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val scope = this.scope as oz1?
                when (state) {
                    0 -> {
                        n66.v(result)
                        // ArrayList(int) takes the value of jg1.g0(list, 10) as its capacity; the
                        // list gets one handle per entry in input order, so an empty items list
                        // passes an empty list to fc5.w.
                        val destination = ArrayList<Any?>(jg1.g0(list, 10))
                        val iter = list.iterator()
                        while (iter.hasNext()) {
                            // Each entry must be a MediaHomeBookItem or null, otherwise the cast
                            // throws ClassCastException; every loader shares the same repository,
                            // flags, selectedIds and timestamp.
                            val item = iter.next() as MediaHomeBookItem?
                            val deferred = m66.h(
                                scope,
                                gg2.c,
                                HomeBookCoverLoader(repository, item, expandAll, filter, selectedIds, timestamp, null, 1),
                                2
                            )
                            destination.add(deferred)
                        }
                        this.scope = null
                        // state is set before fc5.w so that, if it suspends, the resume enters
                        // branch 1 with fc5.w's value as result.
                        state = 1
                        val r = fc5.w(destination, this)
                        if (r == sentinel) return sentinel
                        // The value from fc5.w is cast to Iterable and passed through ig1.r0; this
                        // path repeats branch 1 for the case where fc5.w returns without
                        // suspending.
                        val mappedResults = ig1.r0(r as Iterable<*>)
                        // With no selected ids the update is skipped and the mapped list is
                        // returned at once, leaving state at 1.
                        if (!selectedIds.isEmpty()) {
                            // repository.delegate must be a HomeBookRepository or the cast throws;
                            // the update receives the same LinkedHashSet the loaders were given.
                            val store = repository.delegate as HomeBookRepository
                            this.scope = null
                            // The list is saved and state set to 2 before update, so a suspended
                            // update still resumes into a branch that returns it.
                            results = mappedResults
                            state = 2
                            if (store.update(selectedIds, this) == sentinel) return sentinel
                        }
                        return mappedResults
                    }
                    1 -> {
                        n66.v(result)
                        val mappedResults = ig1.r0(result as Iterable<*>)
                        if (!selectedIds.isEmpty()) {
                            val store = repository.delegate as HomeBookRepository
                            this.scope = null
                            results = mappedResults
                            state = 2
                            if (store.update(selectedIds, this) == sentinel) return sentinel
                        }
                        return mappedResults
                    }
                    2 -> {
                        // The update's result is not used; the list saved before suspending is
                        // returned.
                        val cachedResults = results
                        n66.v(result)
                        return cachedResults
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                val scope = this.scope as oz1?
                when (state) {
                    0 -> {
                        n66.v(result)
                        val destination = ArrayList<Any?>(jg1.g0(list, 10))
                        val iter = list.iterator()
                        while (iter.hasNext()) {
                            // Same flow as variant 0, but each entry must be a
                            // MediaHomeContinueReading or null and each loader is built with mode
                            // 2.
                            val item = iter.next() as MediaHomeContinueReading?
                            val deferred = m66.h(
                                scope,
                                gg2.c,
                                HomeBookCoverLoader(repository, item, expandAll, filter, selectedIds, timestamp, null, 2),
                                2
                            )
                            destination.add(deferred)
                        }
                        this.scope = null
                        state = 1
                        val r = fc5.w(destination, this)
                        if (r == sentinel) return sentinel
                        val mappedResults = ig1.r0(r as Iterable<*>)
                        if (!selectedIds.isEmpty()) {
                            val store = repository.delegate as HomeBookRepository
                            this.scope = null
                            results = mappedResults
                            state = 2
                            if (store.update(selectedIds, this) == sentinel) return sentinel
                        }
                        return mappedResults
                    }
                    1 -> {
                        n66.v(result)
                        val mappedResults = ig1.r0(result as Iterable<*>)
                        if (!selectedIds.isEmpty()) {
                            val store = repository.delegate as HomeBookRepository
                            this.scope = null
                            results = mappedResults
                            state = 2
                            if (store.update(selectedIds, this) == sentinel) return sentinel
                        }
                        return mappedResults
                    }
                    2 -> {
                        val cachedResults = results
                        n66.v(result)
                        return cachedResults
                    }
                    else -> {
                        g10.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }

    /**
     * Copies every constructor value into a new instance and stores value in its scope field;
     * variant 0 stays 0 and every other variant becomes 1, which invokeSuspend's else branch also
     * handles, so variant 3 behaves like variant 1.
     */
    override fun create(value: Any?, completion: nx1): nx1 =
        when (variant) {
            0 -> {
                val continuation = HomeBookLoadCoroutine(
                    repository = repository,
                    expandAll = expandAll,
                    filter = filter,
                    selectedIds = selectedIds,
                    timestamp = timestamp,
                    completion = completion,
                    items = items,
                    variant = 0,
                )
                continuation.scope = value
                continuation
            }
            else -> {
                val continuation = HomeBookLoadCoroutine(
                    repository = repository,
                    expandAll = expandAll,
                    filter = filter,
                    selectedIds = selectedIds,
                    timestamp = timestamp,
                    completion = completion,
                    items = items,
                    variant = 1,
                )
                continuation.scope = value
                continuation
            }
        }

    /**
     * Starts a new instance with dea.a as the first result; a null p2 throws at the !!, and p1
     * becomes the scope handed to m66.h.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as oz1?
        val completion = p2 as nx1?
        return when (variant) {
            0 -> (create(scope, completion!!) as HomeBookLoadCoroutine).invokeSuspend(dea.a)
            else -> (create(scope, completion!!) as HomeBookLoadCoroutine).invokeSuspend(dea.a)
        }
    }
}
