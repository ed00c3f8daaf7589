/*
 * Holds nine untyped fields whose role depends on the method reading them, and casts each field at
 * its point of use. Account methods cast service to AccountService and map its response data to
 * models. DataStore-backed methods read and write recent IDs, date-times and token pairs. Other
 * methods build child metadata contexts, load cached settings from a file cache, and upload stored
 * transport events in batches. Wrappers named ...Quietly and ...OrNull log failures through
 * ErrorReporter and do not rethrow them. Each field must hold the type its caller casts it to, or
 * the call throws ClassCastException.
 */
package unnamed

import android.util.Log
import jp.co.dorlatia.mechacomic.android.element.models.AccountCoinView
import jp.co.dorlatia.mechacomic.android.element.models.AccountManagementView
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus as AccountRegisterStatus
import jp.co.dorlatia.mechacomic.android.element.models.extentions.storedToLocalDateTime
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.proto.MechaAccountCoinView
import jp.co.dorlatia.mechacomic.android.proto.MechaAccountManagementView
import jp.co.dorlatia.mechacomic.android.proto.MechaAccountRegisterStatus
import jp.co.dorlatia.mechacomic.android.proto.Token
import jp.co.dorlatia.mechacomic.android.proto.UpdateMechaIdResponse
import jp.co.dorlatia.mechacomic.android.proto.VerifyMailLinkResponse
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference

class AccountApiClient {
    /**
     * Each field is Any? and gets its meaning from the cast at each use. For example, cache is
     * VersionRequirements in childContext, RecentIdPreferences in addRecentId, SettingsFileCache
     * in loadCachedSettings, and the proto payload bytes of a single entry in upload.
     */
    @JvmField var service: Any? = null
    @JvmField var resolver: Any? = null
    @JvmField var parser: Any? = null
    @JvmField var source: Any? = null
    @JvmField var cache: Any? = null
    @JvmField var guard: Any? = null
    @JvmField var clock: Any? = null
    @JvmField var holder: Any? = null
    @JvmField var metrics: Any? = null

    /**
     * Stores the metadata context arguments in the untyped fields. It then builds a TypeReader and
     * a MemberReader, and both receive this instance.
     */
    constructor(
        components: Components?,
        nameLookup: NameLookup,
        declaration: OwnerDeclaration,
        typeLookup: TypeLookup?,
        requirements: VersionRequirements,
        version: MetadataVersionInfo,
        containerSource: ContainerSource?,
        parentTypeReader: TypeReader?,
        typeParameters: List<*>,
    ) {
        service = components
        resolver = nameLookup
        parser = declaration
        source = typeLookup
        cache = requirements
        guard = version
        clock = containerSource
        // The reader's debug text names the declaration. When containerSource is null, it uses the
        // "[container not found]" text instead of the container's presentable text.
        holder = TypeReader(
            this,
            parentTypeReader,
            typeParameters,
            "Deserializer for \"" + declaration.getName() + "\"",
            if (containerSource != null) containerSource.presentableText() else "[container not found]",
        )
        metrics = MemberReader(this)
    }

    /**
     * Leaves every field null. upload creates one such instance per log entry and fills its fields
     * before copying them into a LogEntry.
     */
    constructor()

    /**
     * Builds a context for a nested declaration. It reuses this context's service and clock, and
     * passes this context's holder as the parent TypeReader, so each child reader chains to its
     * parent's.
     */
    fun childContext(
        declaration: OwnerDeclaration,
        typeParameters: List<*>,
        nameLookup: NameLookup,
        typeLookup: TypeLookup?,
        requirements: VersionRequirements,
        version: MetadataVersionInfo,
    ): AccountApiClient {
        // The parent's stored requirements replace the given ones only for versions below 1.4.
        // Version 1.3 gives (true || true) && true, which keeps the parent's. Version 1.4 gives
        // (false || false), which uses the argument. Version 2.0 fails major <= 1, which also uses
        // the argument.
        val major = version.major
        return AccountApiClient(
            service as Components?,
            nameLookup,
            declaration,
            typeLookup,
            if ((major != 1 || version.minor < 4) && major <= 1) cache as VersionRequirements else requirements,
            version,
            clock as ContainerSource?,
            holder as TypeReader?,
            typeParameters,
        )
    }

    /**
     * The refresh on resolver must return before RefreshTask runs on the IO dispatcher, because
     * the two steps are sequential within this suspend call.
     */
    suspend fun refreshAccount() {
        (resolver as AccountService).refresh()
        ContextRunner.withContext(IoDispatcher.instance, RefreshTask(this, null, 0))
    }

    /**
     * Keeps a most-recent-first list of at most 20 distinct IDs. For example, [5, 3, 9] plus 3
     * gives [3, 5, 9], and adding a new ID to a full list of 20 drops the oldest.
     */
    suspend fun addRecentId(id: Int) {
        // This cast relies on recentIds returning a Collection<Int>. Any other value throws
        // ClassCastException.
        val ids = (recentIds() as Collection<Int>).toMutableList()
        if (ids.contains(id)) {
            // remove(Object) takes out only the first match. Because the list never holds
            // duplicates, this leaves no copy of the ID behind.
            ids.remove(id)
        }
        ids.add(0, id)
        val limited = ids.take(20)
        // The whole trimmed list is written back in a single DataStore edit.
        PreferenceEditor.edit((cache as RecentIdPreferences).dataStore, ListTransform(limited, null, 12))
    }

    suspend fun updateMechaId(mechaId: String): String {
        val result = (service as AccountService).updateMechaId(mechaId)
        return (result.data as UpdateMechaIdResponse).mechacomic_id
    }

    /**
     * Runs the RepositoryTask chosen by its selector. Any failure it captures is logged and
     * dropped, so callers never see an exception. The other ...Quietly methods differ only in
     * their selector.
     */
    suspend fun updateQuietly() {
        val result = suspendRunCatching(RepositoryTask(this, null, 8))
        val error = result.exceptionOrNull()
        if (error != null) {
            ErrorReporter.tree.e(error)
        }
    }

    suspend fun resetQuietly() {
        val result = suspendRunCatching(RepositoryTask(this, null, 9))
        val error = result.exceptionOrNull()
        if (error != null) {
            ErrorReporter.tree.e(error)
        }
    }

    suspend fun refreshQuietly() {
        val result = suspendRunCatching(RepositoryTask(this, null, 10))
        val error = result.exceptionOrNull()
        if (error != null) {
            ErrorReporter.tree.e(error)
        }
    }

    suspend fun syncQuietly() {
        val result = suspendRunCatching(RepositoryTask(this, null, 11))
        val error = result.exceptionOrNull()
        if (error != null) {
            ErrorReporter.tree.e(error)
        }
    }

    /**
     * A response carrying web_user_info becomes WebUser with that info's address, bought-book
     * count and course. A response without it becomes RegisteredUser.
     */
    suspend fun getRegisterStatus(mailAddress: String, password: String): AccountRegisterStatus {
        val result = (service as AccountService).getRegisterStatus(mailAddress, password)
        val mechaAccountRegisterStatus = result.data as MechaAccountRegisterStatus
        return if (mechaAccountRegisterStatus.web_user_info != null) {
            AccountRegisterStatus.WebUser(
                mechaAccountRegisterStatus.web_user_info!!.mail_address,
                mechaAccountRegisterStatus.web_user_info!!.bought_book_count,
                mechaAccountRegisterStatus.web_user_info!!.course,
            )
        } else {
            AccountRegisterStatus.RegisteredUser
        }
    }

    suspend fun verifyMailLink(mailToken: String): String {
        val result = (service as AccountService).verifyMailLink(mailToken)
        val response = result.data as VerifyMailLinkResponse
        return response.mechacomic_id
    }

    /**
     * Clears or rewrites values in the same DataStore that storeValues and storeAlternateValues
     * write to.
     */
    suspend fun resetValues() {
        PreferenceEditor.edit((source as ValuePreferences).dataStore, PreferenceTransform(2, 19, null))
    }

    /**
     * Each platform entry maps on its own. A platform missing from the response stays null in the
     * view and does not fail the call.
     */
    suspend fun getCoinBalance(): AccountCoinView {
        val result = (service as AccountService).getCoinBalance()
        val m = result.data as MechaAccountCoinView
        return AccountCoinView(
            m.web?.let { PlatformInfoMapper.toModel(it) },
            m.ios?.let { PlatformInfoMapper.toModel(it) },
            m.android?.let { PlatformInfoMapper.toModel(it) },
        )
    }

    suspend fun getAccountManagement(): AccountManagementView {
        val result = (service as AccountService).getAccountManagement()
        val m = result.data as MechaAccountManagementView
        return AccountManagementView(m.mechacomic_id, m.is_credit_registered)
    }

    /**
     * Suspends until the first value of the recent-ID DataStore arrives, mapped through
     * MappedFlow. It does not keep observing later changes.
     */
    suspend fun recentIds(): Any? {
        val data = (cache as RecentIdPreferences).dataStore.data()
        return FlowReader.first(MappedFlow(data, 0))
    }

    /**
     * Returns null when the behaviour flag matched with 2 is set, when no cached JSON exists, or
     * when the settings expired and the flag matched with 3 is absent. An exception is logged and
     * returns null, because settings is still unset at every step that can throw before its
     * assignment.
     */
    fun loadCachedSettings(cacheBehavior: Int): CachedSettings? {
        var settings: CachedSettings? = null
        try {
            if (CacheBehavior.matches(2, cacheBehavior)) {
                return null
            }
            val settingsJson = (cache as SettingsFileCache).readCachedSettings()
            if (settingsJson == null) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null)
                }
                return null
            }
            // The parse result is logged in full at debug level before the expiry check, so
            // expired settings are logged too.
            val loaded = (parser as SettingsParser).parse(settingsJson)
            logSettingsJson(settingsJson, "Loaded cached settings: ")
            source as TimeProvider
            val currentTimeMillis = System.currentTimeMillis()
            // For example, if expiresAtMillis is 1000 and the current time is 2000, the result is
            // null unless CacheBehavior.matches(3, cacheBehavior) holds, in which case the expired
            // settings are returned.
            if (!CacheBehavior.matches(3, cacheBehavior) && loaded.expiresAtMillis < currentTimeMillis) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null)
                }
                return null
            }
            settings = loaded
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null)
            }
            return loaded
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e)
            return settings
        }
    }

    /**
     * Returns the task's value on success and null on failure, after logging the error. A task
     * that succeeds with null looks the same to the caller as a failure. loadOrNull, queryOrNull
     * and readOrNull follow the same pattern with other selectors.
     */
    suspend fun loadCatching(): Any? {
        val result = suspendRunCatching(RepositoryTask(this, null, 0))
        val error = result.exceptionOrNull() ?: return result.getOrNull()
        ErrorReporter.tree.e(error)
        return null
    }

    suspend fun loadOrNull(): Any? {
        val result = suspendRunCatching(RepositoryTask(this, null, 1))
        val error = result.exceptionOrNull() ?: return result.getOrNull()
        ErrorReporter.tree.e(error)
        return null
    }

    /**
     * A stored value of zero length yields null. Any other value is parsed by
     * storedToLocalDateTime, whose exceptions propagate to the caller.
     */
    suspend fun readPrimaryDateTime(): Any? {
        val data = (source as DateTimePreferences).dataStore.data()
        val stored = FlowReader.first(MappedFlow(data, 13)) as String
        if (stored.length == 0) {
            return null
        }
        return storedToLocalDateTime(stored)
    }

    suspend fun readSecondaryDateTime(): Any? {
        val data = (source as DateTimePreferences).dataStore.data()
        val stored = FlowReader.first(MappedFlow(data, 14)) as String
        if (stored.length == 0) {
            return null
        }
        return storedToLocalDateTime(stored)
    }

    suspend fun queryOrNull(): Any? {
        val result = suspendRunCatching(RepositoryTask(this, null, 2))
        val error = result.exceptionOrNull() ?: return result.getOrNull()
        ErrorReporter.tree.e(error)
        return null
    }

    suspend fun readOrNull(): Any? {
        val result = suspendRunCatching(RepositoryTask(this, null, 3))
        val error = result.exceptionOrNull() ?: return result.getOrNull()
        ErrorReporter.tree.e(error)
        return null
    }

    /**
     * Unlike the primary and secondary readers, this one reads resolver's DataStore rather than
     * source's.
     */
    suspend fun readTertiaryDateTime(): Any? {
        val data = (resolver as TimestampPreferences).dataStore.data()
        val stored = FlowReader.first(MappedFlow(data, 12)) as String
        if (stored.length == 0) {
            return null
        }
        return storedToLocalDateTime(stored)
    }

    /**
     * Reads the holder's current value without locking. It throws ClassCastException unless holder
     * is an AtomicReference holding CachedSettings or null.
     */
    fun currentSettings(): CachedSettings? {
        return (holder as AtomicReference<*>).get() as CachedSettings?
    }

    /**
     * Repeatedly takes pending events for the target from the local store and sends them as one
     * batch request. It stops when the store reports nothing left, on an empty batch, or when a
     * status-2 result reschedules the target with attemptNumber + 1.
     */
    fun upload(target: TransportTarget, attemptNumber: Int) {
        val extras = target.extras
        val store = guard as LocalEventStore
        val backend = (resolver as BackendLookup).get(target.backendName)
        // Only status-1 results raise this value. It is passed to the failure record and, after a
        // normal loop exit, to NextCallRecord.
        var nextCallTime = 0L
        while (store.runCritical(UploadQuery(this, target, 0)) as Boolean) {
            val events = store.runCritical(UploadQuery(this, target, 1)) as Iterable<StoredEvent>
            // An empty batch returns at once, before NextCallRecord is written.
            if (!events.iterator().hasNext()) {
                return
            }
            val response = run send@{
                // A missing backend yields status 3 without any network call.
                if (backend == null) {
                    TransportLog.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", target)
                    return@send SendResult(3, -1L)
                }
                val internalEvents = ArrayList<InternalEvent>()
                for (event in events) {
                    internalEvents.add(event.event)
                }
                // When the target has extras, a client-metrics event is encoded as proto and added
                // to the batch under the transport name GDT_CLIENT_METRICS. Because of this,
                // metrics travel with the events they describe.
                if (extras != null) {
                    val metricsStore = metrics as LocalEventStore
                    val clientMetrics = store.runCritical(MetricsLoad(metricsStore, 0)) as ClientMetricsData
                    val metricsEvent = EventBuilder()
                    metricsEvent.metadata = HashMap()
                    metricsEvent.eventMillis = (clock as TimeSource).time()
                    metricsEvent.uptimeMillis = (holder as TimeSource).time()
                    metricsEvent.transportName = "GDT_CLIENT_METRICS"
                    val protoEncoding = PayloadEncoding("proto")
                    val encoder = EncoderHolder.encoder
                    val stream = ByteArrayOutputStream()
                    // The encoder writes to an in-memory stream. If it throws IOException, the
                    // event is still built with whatever bytes were written.
                    try {
                        encoder.encode(clientMetrics, stream)
                    } catch (e: IOException) {
                        // In-memory stream; encoding failures are ignored.
                    }
                    val bytes = stream.toByteArray()
                    metricsEvent.payload = EncodedData(protoEncoding, bytes)
                    val built = metricsEvent.build()
                    internalEvents.add((backend as HttpBackend).decorate(built))
                }
                val httpBackend = backend as HttpBackend
                // Groups events by transport name in a HashMap, so the order of the request
                // entries follows the map's iteration order rather than the order of the events.
                val byTransport = HashMap<String, MutableList<InternalEvent>>()
                for (event in internalEvents) {
                    val name = event.transportName
                    if (!byTransport.containsKey(name)) {
                        val group = ArrayList<InternalEvent>()
                        group.add(event)
                        byTransport[name] = group
                        continue
                    }
                    byTransport[name]!!.add(event)
                }
                val requests = ArrayList<LogRequestEntry>()
                for (entry in byTransport.entries) {
                    // Device and client details are read only from the first event in each group,
                    // on the assumption that every event in a group shares them.
                    val first = entry.value[0]
                    val qos = QosLevel.DEFAULT
                    val requestTime = httpBackend.wallClock.time()
                    val requestUptime = httpBackend.uptimeClock.time()
                    val sdkVersion = first.getInt("sdk-version")
                    val model = first.getString("model")
                    val hardware = first.getString("hardware")
                    val device = first.getString("device")
                    val product = first.getString("product")
                    val osBuild = first.getString("os-uild")
                    val manufacturer = first.getString("manufacturer")
                    val fingerprint = first.getString("fingerprint")
                    val country = first.getString("country")
                    val locale = first.getString("locale")
                    val mccMnc = first.getString("mcc_mnc")
                    val applicationBuild = first.getString("application_build")
                    val androidInfo = AndroidInfo(
                        sdkVersion, model, hardware, device, product, osBuild,
                        manufacturer, fingerprint, locale, country, mccMnc, applicationBuild,
                    )
                    val clientInfo = ClientDetails(androidInfo)
                    var logSource: Int?
                    var logSourceName: String?
                    try {
                        // A numeric transport name becomes the integer log source. For example,
                        // "42" gives logSource 42 and no name, while a non-numeric name is sent as
                        // logSourceName.
                        logSource = Integer.parseInt(entry.key)
                        logSourceName = null
                    } catch (e: NumberFormatException) {
                        logSourceName = entry.key
                        logSource = null
                    }
                    val logEntries = ArrayList<LogEntry>()
                    for (event in entry.value) {
                        val encodedPayload = event.encodedPayload
                        val encryptedIds = event.experimentEncrypted
                        val encoding = encodedPayload.encoding
                        val payloadBytes = encodedPayload.bytes
                        // A bare instance of this class collects the fields of one log entry.
                        val entryBuilder: AccountApiClient
                        // Proto payloads go into cache as raw bytes, and JSON payloads are decoded
                        // as UTF-8 into guard. An event with any other encoding is logged at warn
                        // level and left out of the batch.
                        if (encoding == PayloadEncoding("proto")) {
                            entryBuilder = AccountApiClient()
                            entryBuilder.cache = payloadBytes
                        } else {
                            if (encoding != PayloadEncoding("json")) {
                                val tag = "TRuntime." + "CctTransportBackend"
                                if (Log.isLoggable(tag, Log.WARN)) {
                                    Log.w(tag, "Received event of unsupported encoding $encoding. Skipping...")
                                }
                                continue
                            }
                            val charset = Charset.forName("UTF-8")
                            val json = String(payloadBytes, charset)
                            entryBuilder = AccountApiClient()
                            entryBuilder.guard = json
                        }
                        // Event time, uptime and the timezone offset are required properties.
                        // service and source come straight from the event's fields.
                        entryBuilder.service = event.eventMillis
                        entryBuilder.source = event.uptimeMillis
                        // A missing tz-offset becomes 0. A non-numeric one makes toLong throw
                        // NumberFormatException, which is outside the IOException handler and ends
                        // the upload.
                        val offset = event.metadata.get("tz-offset") as String?
                        entryBuilder.clock = if (offset == null) 0L else offset.toLong()
                        val netType = event.getInt("net-type")
                        // Unknown network or mobile subtype values look up to null in the enum
                        // maps and are passed on as null kinds.
                        val networkKind = NetworkKind.byValue.get(netType) as NetworkKind?
                        val mobileSubtype = event.getInt("mobile-subtype")
                        val mobileKind = MobileKind.byValue.get(mobileSubtype) as MobileKind?
                        entryBuilder.holder = ConnectionInfo(networkKind, mobileKind)
                        val code = event.code
                        if (code != null) {
                            // The event code, product ID and experiment IDs are optional. Fields
                            // whose values are absent stay null in the entry.
                            entryBuilder.resolver = code
                        }
                        val productId = event.productId
                        if (productId != null) {
                            val idHolder = ProductIdHolder(productId)
                            val privacyContext = PrivacyContext(idHolder)
                            val origin = ProductOrigin.EVENT_OVERRIDE
                            entryBuilder.parser = ComplianceInfo(privacyContext)
                        }
                        val clearIds = event.experimentClear
                        if (clearIds != null || encryptedIds != null) {
                            entryBuilder.metrics = ExperimentInfo(clearIds, encryptedIds)
                        }
                        // Builds a list of the names of any missing required properties. A missing
                        // one throws IllegalStateException with that list, which ends the whole
                        // upload.
                        var missing = if (entryBuilder.service as Long? == null) " eventTimeMs" else ""
                        if (entryBuilder.source as Long? == null) {
                            missing += " eventUptimeMs"
                        }
                        if (entryBuilder.clock as Long? == null) {
                            missing += " timezoneOffsetSeconds"
                        }
                        if (missing.isNotEmpty()) {
                            throw IllegalStateException("Missing required properties:$missing")
                        }
                        logEntries.add(
                            LogEntry(
                                entryBuilder.service as Long,
                                entryBuilder.resolver as Int?,
                                entryBuilder.parser as ComplianceInfo?,
                                entryBuilder.source as Long,
                                entryBuilder.cache as ByteArray?,
                                entryBuilder.guard as String?,
                                entryBuilder.clock as Long,
                                entryBuilder.holder as ConnectionInfo?,
                                entryBuilder.metrics as ExperimentInfo?,
                            ),
                        )
                    }
                    requests.add(LogRequestEntry(requestTime, requestUptime, clientInfo, logSource, logSourceName, logEntries))
                }
                val batch = BatchRequest(requests)
                // Non-null extras may override the backend's endpoint and supply an API key.
                // Extras that fail to parse give status 3.
                var endpoint = httpBackend.endpoint
                var apiKey: String?
                if (extras != null) {
                    try {
                        val destination = EndpointExtras.parse(extras)
                        apiKey = destination.apiKey
                        val url = destination.url
                        if (url != null) {
                            endpoint = HttpBackend.parseUrl(url)
                        }
                    } catch (e: IllegalArgumentException) {
                        return@send SendResult(3, -1L)
                    }
                } else {
                    apiKey = null
                }
                try {
                    // The request is executed up to 5 times. Each redirect decrements the counter
                    // and re-posts the same body and key, so at most 4 redirects are followed. If
                    // the fifth response is also a redirect, it is classified by its status code.
                    var call: HttpCall? = HttpCall(endpoint, batch, apiKey, 15)
                    val sender = SendFunction(8, httpBackend)
                    var redirectsLeft = 5
                    var httpResult: HttpResult
                    do {
                        httpResult = sender.execute(call!!)
                        val redirectUrl = httpResult.redirectUrl as URL?
                        if (redirectUrl != null) {
                            TransportLog.debug("CctTransportBackend", "Following redirect to: %s", redirectUrl)
                            call = HttpCall(redirectUrl, call.body as BatchRequest, call.apiKey as String?, 15)
                        } else {
                            call = null
                        }
                    } while (call != null && --redirectsLeft >= 1)
                    // The status code is mapped to a result status. 200 gives status 1, carrying
                    // the server's next-request time. 400 gives 4. Other codes below 500, except
                    // 404, give 3. 404 and codes of 500 or above give 2, and so does an
                    // IOException.
                    val code = httpResult.code
                    if (code == 200) {
                        SendResult(1, httpResult.nextRequestMillis)
                    } else if (code < 500 && code != 404) {
                        if (code == 400) SendResult(4, -1L) else SendResult(3, -1L)
                    } else {
                        SendResult(2, -1L)
                    }
                } catch (e: IOException) {
                    TransportLog.error("CctTransportBackend", "Could not make request to the backend", e)
                    SendResult(2, -1L)
                }
            }
            val status = response.status
            // Status 2 records the failure with the events and reschedules the target. It returns
            // before the batch reaches StoreAction, so the events stay pending.
            if (status == 2) {
                store.runCritical(FailureRecord(this, events, target, nextCallTime))
                (source as Scheduler).schedule(target, attemptNumber + 1, true)
                return
            }
            // Runs for every status other than 2 (1, 3 and 4) before any status-specific handling.
            store.runCritical(StoreAction(17, this, events))
            if (status == 1) {
                // Keeps the longest wait requested by any batch in this run.
                nextCallTime = Math.max(nextCallTime, response.waitMillis)
                if (extras != null) {
                    // Resets the client metrics only after a successful send that carried them.
                    store.runCritical(MetricsReset(26, this))
                }
            } else if (status == 4) {
                // Counts events per transport name for status 4. For example, names a, a and b
                // give {a=2, b=1}.
                val counts = HashMap<String, Int>()
                for (event in events) {
                    val name = event.event.transportName
                    if (!counts.containsKey(name)) {
                        counts[name] = 1
                        continue
                    }
                    counts[name] = counts[name]!! + 1
                }
                store.runCritical(StoreAction(18, this, counts))
            }
        }
        store.runCritical(NextCallRecord(this, target, nextCallTime))
    }

    /**
     * Maps the token in the response data through TokenMapper. The result is returned untyped, and
     * unlinkAccount and registerAccount return theirs the same way.
     */
    suspend fun loginWithToken(userCode: String, token: String, password: String): Any? {
        val result = (service as AccountService).loginWithToken(userCode, token, password)
        return TokenMapper.toModel(result.data as Token)
    }

    suspend fun unlinkAccount(
        currentMailAddress: String,
        challengeToken: String,
    ): Any? {
        val result = (service as AccountService).unlinkAccount(currentMailAddress, challengeToken)
        return TokenMapper.toModel(result.data as Token)
    }

    suspend fun runQuietly() {
        val result = suspendRunCatching(RepositoryTask(this, null, 4))
        val error = result.exceptionOrNull()
        if (error != null) {
            ErrorReporter.tree.e(error)
        }
    }

    suspend fun executeQuietly() {
        val result = suspendRunCatching(RepositoryTask(this, null, 5))
        val error = result.exceptionOrNull()
        if (error != null) {
            ErrorReporter.tree.e(error)
        }
    }

    suspend fun performQuietly() {
        val result = suspendRunCatching(RepositoryTask(this, null, 6))
        val error = result.exceptionOrNull()
        if (error != null) {
            ErrorReporter.tree.e(error)
        }
    }

    suspend fun applyQuietly() {
        val result = suspendRunCatching(RepositoryTask(this, null, 7))
        val error = result.exceptionOrNull()
        if (error != null) {
            ErrorReporter.tree.e(error)
        }
    }

    /**
     * Writes the pair through PairTransform with selector 0. storeAlternateValues writes the same
     * pair into the same DataStore with selector 1.
     */
    suspend fun storeValues(first: String, second: String) {
        PreferenceEditor.edit((source as ValuePreferences).dataStore, PairTransform(first, second, null, 0))
    }

    suspend fun storeAlternateValues(first: String, second: String) {
        PreferenceEditor.edit((source as ValuePreferences).dataStore, PairTransform(first, second, null, 1))
    }

    /**
     * Overwrites the session string and flag before the register call. If that call throws, they
     * stay overwritten.
     */
    suspend fun registerAccount(userCode: String, token: String, password: String): Any? {
        val preferences = clock as SessionPreferences
        preferences.writeString("")
        preferences.writeFlag(false)
        val result = (service as AccountService).register(userCode, token, password)
        return TokenMapper.toModel(result.data as Token)
    }

    companion object {
        /**
         * Gives the child context the parent's resolver, source, cache and guard as its name
         * lookup, type lookup, requirements and version. service, clock and holder are taken over
         * inside childContext.
         */
        @JvmStatic
        fun childContextOf(
            context: AccountApiClient,
            declaration: ClassOwnerDeclaration,
            typeParameters: List<*>,
        ): AccountApiClient {
            return context.childContext(
                declaration,
                typeParameters,
                context.resolver as NameLookup,
                context.source as TypeLookup?,
                context.cache as VersionRequirements,
                context.guard as MetadataVersionInfo,
            )
        }

        /**
         * Builds the message before the log-level check, so the JSON is converted to a string even
         * when debug logging is off.
         */
        @JvmStatic
        fun logSettingsJson(settingsJson: JSONObject, prefix: String) {
            val message = prefix + settingsJson.toString()
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
        }
    }
}
