/*
 * Applies a transform to the held value under dataStore's lock, and only before initialization
 * completes. It writes through migration only when the result differs from the current value.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataStoreUpdater(
    val dataStore: Mutex,
    val initState: BooleanCell,
    val holder: ValueCell,
    val migration: DataStoreWriter
) {

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        return dataStore.withLock {
            if (initState.value) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val current = holder.value
            val newData = transform(current)
            // Only write when the transform produced a different value.
            if (newData != holder.value) {
                // The writer runs before holder is updated, so if writeData throws, holder keeps
                // the old value.
                migration.writeData(newData, false)
                holder.value = newData
            }
            holder.value
        }
    }
}
