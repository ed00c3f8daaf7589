/*
 * Turns each emitted parameter map into one string for the fallback collector. Kind 0 takes the
 * first value of ensureAccountValid, backed by the access token entry. Every other kind takes the
 * first value of a mapping over the store's data, backed by the encrypted mobile id entry.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class SuspendTextResolver(
    private val fallback: FlowCollector<String>,
    private val provider: AccountPrefs,
    private val kind: Int,
) : FlowCollector<ParameterMap> {
    // An empty value from the source flow falls back to the stored entry, then to "".
    override suspend fun emit(flow: ParameterMap) {
        when (kind) {
            0 -> {
                val db = provider.ensureAccountValid().first().ifEmpty { flow[AccountPrefs.accessTokenKey] } ?: ""
                fallback.emit(db)
            }
            else -> {
                val source = ProviderMappedFlow(12, MappedFlow(provider.store.data, 7), provider)
                val db = source.first().ifEmpty { flow[AccountPrefs.encryptedMobileIdKey] } ?: ""
                fallback.emit(db)
            }
        }
    }
}
