/*
 * Builds, according to a fixed mode, a copy of one object with a second value put into it, as a
 * suspend lambda taking two values and a continuation. invoke casts both values to the types
 * expected for the instance's mode, stores them in a new instance of the same mode and runs
 * invokeSuspend at once. invokeSuspend never suspends. Most modes return a copy with a request,
 * questView or url replaced. Mode 6 adds stored preference entries to a parameter map. Any mode
 * outside 0 to 9 swaps the roles of the two values and sets postDataLength on the request info.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo
import kotlin.coroutines.Continuation

class RequestLoadContinuation(
    arity: Int,
    val mode: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion),
    Function3<Any?, Any?, Continuation<Any?>?, Any?> {
    /**
     * Both hold the cast arguments between invoke and invokeSuspend; what they contain depends on
     * mode.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * p3 becomes the completion of the new instance, which always gets arity 3 whatever this
     * instance was built with. An argument of the wrong type fails with ClassCastException before
     * any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Any?>?): Any? {
        return when (mode) {
            0 -> {
                val c0 = RequestLoadContinuation(3, 0, p3)
                c0.first = p1 as RequestInfoCopier
                c0.second = p2 as WebRequestInfo
                c0.invokeSuspend(Unit)
            }

            1 -> {
                val c1 = RequestLoadContinuation(3, 1, p3)
                c1.first = p1 as BookUiState
                c1.second = p2 as QuestView
                c1.invokeSuspend(Unit)
            }

            2 -> {
                val c2 = RequestLoadContinuation(3, 2, p3)
                c2.first = p1 as BulkOrderUiState
                c2.second = p2 as QuestView
                c2.invokeSuspend(Unit)
            }

            3 -> {
                val c3 = RequestLoadContinuation(3, 3, p3)
                c3.first = p1 as ChapterListUiState
                c3.second = p2 as QuestView
                c3.invokeSuspend(Unit)
            }

            4 -> {
                val c4 = RequestLoadContinuation(3, 4, p3)
                c4.first = p1 as WebViewUiState
                c4.second = p2 as WebRequestInfo
                c4.invokeSuspend(Unit)
            }

            5 -> {
                val c5 = RequestLoadContinuation(3, 5, p3)
                c5.first = p1 as RequestInfoHolder
                c5.second = p2 as WebRequestInfo
                c5.invokeSuspend(Unit)
            }

            6 -> {
                val c6 = RequestLoadContinuation(3, 6, p3)
                c6.first = p1 as PreferenceLoader
                c6.second = p2 as ParameterMap
                c6.invokeSuspend(Unit)
            }

            7 -> {
                val c7 = RequestLoadContinuation(3, 7, p3)
                c7.first = p1 as RequestInfoCopierD
                c7.second = p2 as WebRequestInfo
                c7.invokeSuspend(Unit)
            }

            8 -> {
                val c8 = RequestLoadContinuation(3, 8, p3)
                c8.first = p1 as QuestViewCopierD
                c8.second = p2 as QuestView
                c8.invokeSuspend(Unit)
            }

            9 -> {
                val c9 = RequestLoadContinuation(3, 9, p3)
                c9.first = p1 as UrlHolder
                c9.second = p2 as WebRequestInfo
                c9.invokeSuspend(Unit)
            }

            else -> {
                // Unlike the other modes, p1 is the request info and p2 the string, so they are
                // stored in second and first.
                val c10 = RequestLoadContinuation(3, 10, p3)
                c10.second = p1 as WebRequestInfo
                c10.first = p2 as String
                c10.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                val c0 = first as RequestInfoCopier
                val c0arg = second as WebRequestInfo
                ResultKt.throwOnFailure(result)
                // The incoming result is checked only after the casts; in every mode but 6 the
                // result itself is otherwise unused.
                return c0.copy(request = c0arg)
            }

            1 -> {
                val c1 = first as BookUiState
                val c1arg = second as QuestView
                ResultKt.throwOnFailure(result)
                return c1.copy(questView = c1arg)
            }

            2 -> {
                val c2 = first as BulkOrderUiState
                val c2arg = second as QuestView
                ResultKt.throwOnFailure(result)
                return c2.copy(questView = c2arg)
            }

            3 -> {
                val c3 = first as ChapterListUiState
                val c3arg = second as QuestView
                ResultKt.throwOnFailure(result)
                return c3.copy(questView = c3arg)
            }

            4 -> {
                val c4 = first as WebViewUiState
                val c4arg = second as WebRequestInfo
                ResultKt.throwOnFailure(result)
                return c4.copy(url = c4arg)
            }

            5 -> {
                val c5 = first as RequestInfoHolder
                val c5arg = second as WebRequestInfo
                ResultKt.throwOnFailure(result)
                return c5.copy(request = c5arg)
            }

            6 -> {
                ResultKt.throwOnFailure(result)
                val c6 = first as PreferenceLoader
                val c6arg = second as ParameterMap
                // Names of keys already in the map; stored values for these names are never added.
                val existingKeys = c6arg.asMap().keys.map { it.name }
                val storedValues = c6.sharedPreferences.all
                // A LinkedHashMap keeps the stored entries in the order the preference store
                // yields them.
                val selected = LinkedHashMap<String, Any?>()
                for ((key, value) in storedValues) {
                    // Without a key filter every stored entry is taken
                    val keysToMigrate = c6.keysToMigrate
                    if (keysToMigrate == null || keysToMigrate.contains(key)) {
                        selected[key] = value
                    }
                }
                // Each Set value is copied into a new set, so later changes to the stored set do
                // not show in the result.
                val copied = selected.mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
                // Only stored keys absent from the map remain. For example, stored {a=1, b=true}
                // against a map holding a leaves only b=true to add.
                val missing = copied.filterKeys { it !in existingKeys }
                // The entries go into a fresh map built from a copy of the existing entries, so
                // c6arg's own map is not written to.
                val migrated = ParameterMap(LinkedHashMap(c6arg.asMap()), false)
                for ((key, value) in missing) {
                    // Only Boolean, Float, Int, Long, String and Set values are added; a value of
                    // any other type, or null, is dropped.
                    when (value) {
                        is Boolean -> migrated.put(PreferenceKey(key), value)
                        is Float -> migrated.put(PreferenceKey(key), value)
                        is Int -> migrated.put(PreferenceKey(key), value)
                        is Long -> migrated.put(PreferenceKey(key), value)
                        is String -> migrated.put(PreferenceKey(key), value)
                        is Set<*> -> migrated.put(PreferenceKey(key), value)
                    }
                }
                // The result wraps another copy of the merged entries and is built with true where
                // the working map used false.
                return ParameterMap(LinkedHashMap(migrated.asMap()), true)
            }

            7 -> {
                val c7 = first as RequestInfoCopierD
                val c7arg = second as WebRequestInfo
                ResultKt.throwOnFailure(result)
                return c7.copy(request = c7arg)
            }

            8 -> {
                val c8 = first as QuestViewCopierD
                val c8arg = second as QuestView
                ResultKt.throwOnFailure(result)
                return c8.copy(questView = c8arg)
            }

            9 -> {
                val c9 = first as UrlHolder
                val c9arg = second as WebRequestInfo
                ResultKt.throwOnFailure(result)
                // Mode 9 builds a new UrlHolder from the old baseUrl and the given request instead
                // of calling copy.
                return UrlHolder(c9.baseUrl, c9arg)
            }

            else -> {
                val c10 = second as WebRequestInfo
                val c10str = first as String
                ResultKt.throwOnFailure(result)
                // The string from the swapped arguments becomes postDataLength on a copy of the
                // request info.
                return c10.copy(postDataLength = c10str)
            }
        }
    }
}
