package unnamed

import android.os.SystemClock
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.nio.channels.FileLock
import java.time.Instant
import java.util.Arrays
import jp.co.dorlatia.mechacomic.android.element.models.Book
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * SubscriptionOffer
 * Shared implementation of several small interfaces; [toString] depends on [kind].
 *
 * @property kind Selects the variant; the JSON constructor uses 20.
 */
class SubscriptionOffer(val kind: Int) :
    TrackSink,
    ProcessorFactory,
    ValueConsumer,
    LoadTask,
    ErrorHandler,
    OffsetMapper,
    ScrollFeedbackListener,
    TimeSource,
    ValuePredicate {

    /**
     * Secondary constructor that reads the pricing fields of a JSON representation.
     * The values read are not kept.
     *
     * @param nimbusData JSON object containing subscription offer data.
     */
    constructor(nimbusData: JSONObject) : this(20) {
        // The opt getters return defaults for missing keys instead of throwing. Nothing read is
        // stored, so the object differs from others only in having kind 20.
        nimbusData.optString("billingPeriod")
        nimbusData.optString("priceCurrencyCode")
        nimbusData.optString("formattedPrice")
        nimbusData.optLong("priceAmountMicros")
        nimbusData.optInt("recurrenceMode")
        nimbusData.optInt("billingCycleCount")
    }

    /**
     * Companion object containing static helpers.
     */
    companion object {

        @JvmField
        var instance: SubscriptionOffer? = null

        /**
         * Locks a file stream, retrying with a doubling delay while the lock would deadlock.
         *
         * @param outputStream The [FileOutputStream] to lock.
         * @return A [FileLock] object if successful.
         * @throws IOException If locking fails due to any other error.
         */
        @JvmStatic
        @Throws(IOException::class)
        suspend fun lockFileWithRetry(outputStream: FileOutputStream): FileLock {
            // Delays double from 10 ms: 10, 20, …, 40960 ms, which is 13 waits totalling 81910 ms.
            // The next delay, 81920, ends the loop.
            var delayMs = 10L
            while (delayMs <= 60000L) {
                try {
                    // Requests an exclusive lock (shared = false) over the whole file, from
                    // position 0 for Long.MAX_VALUE bytes. The call blocks until the lock is held.
                    return outputStream.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val message = e.message
                    // Only the deadlock message is retried. Any other IOException, or one without
                    // a message, is rethrown at once.
                    if (message == null || !message.contains("Resource deadlock would occur")) {
                        throw e
                    }
                    delay(delayMs)
                    delayMs *= 2
                }
            }
            // Final attempt once the delay limit is exceeded
            return outputStream.channel.lock(0L, Long.MAX_VALUE, false)
        }

        /**
         * Checks if the specified path isn't a `.class` file.
         *
         * @param fileMetadata The path to check.
         * @return `true` if not a `.class` file; otherwise `false`.
         */
        @JvmStatic
        fun isNotClassFile(fileMetadata: ResourcePath): Boolean {
            // The match ignores case, so "A.CLASS" also counts as a class file.
            return !fileMetadata.name.endsWith(".class", ignoreCase = true)
        }

        /**
         * Performs linear interpolation for mapping x to y values stored in paired arrays.
         *
         * @param nodeValue The x value to interpolate; its sign is applied to the result.
         * @param xValues Array of x values, must be in ascending order.
         * @param yValues Array of y values corresponding to xValues.
         * @return The interpolated y value.
         */
        @JvmStatic
        fun interpolateCurve(nodeValue: Float, xValues: FloatArray, yValues: FloatArray): Float {
            // The curve is looked up for |x| only and the sign is put back afterwards, so negative
            // input mirrors it through the origin. With x [1,2], y [10,20], -1.5 gives -15.
            val absValue = Math.abs(nodeValue)
            val sign = Math.signum(nodeValue)
            // binarySearch needs xValues in ascending order. An exact hit returns its y directly.
            // A miss returns -(insertionPoint) - 1.
            val index = Arrays.binarySearch(xValues, absValue)
            if (index >= 0) {
                return sign * yValues[index]
            }
            val insertionPoint = -(index + 1)
            val controller0: Float
            val controller1: Float
            val controller2: Float
            val controller3: Float
            when {
                // Past the last point the value follows the line through the origin and the last
                // point. With last (2,20), 3 gives 30. nodeValue already carries the sign here.
                insertionPoint - 1 >= xValues.size - 1 -> {
                    // Beyond the last point: scale by the last point's y/x ratio
                    val lastX = xValues[xValues.size - 1]
                    val lastY = yValues[xValues.size - 1]
                    // A last x of 0 returns 0 so the ratio never divides by zero.
                    if (lastX == 0f) {
                        return 0f
                    }
                    return lastY / lastX * nodeValue
                }
                // Below the first point the value is interpolated from the origin. With first
                // (2,20), 1 gives 10.
                insertionPoint - 1 == -1 -> {
                    // Interpolate between zero and first
                    controller0 = 0f
                    controller1 = 0f
                    controller2 = xValues[0]
                    controller3 = yValues[0]
                }
                else -> {
                    controller0 = xValues[insertionPoint - 1]
                    controller1 = yValues[insertionPoint - 1]
                    controller2 = xValues[insertionPoint]
                    controller3 = yValues[insertionPoint]
                }
            }

            // Equal x bounds give fraction 0 rather than dividing by zero. Clamping keeps the
            // result between the two y values.
            val fraction = if (controller0 == controller2) 0f else (absValue - controller0) / (controller2 - controller0)
            val clippedAlpha = Math.max(0f, Math.min(1f, fraction))
            val lerpResult = clippedAlpha * (controller3 - controller1) + controller1
            return sign * lerpResult
        }

        /** Builds flags from the cleared bits 0x8 and 0x20 of [mask]. */
        @JvmStatic
        fun createBehaviorFlags(owner: SubscriptionOffer?, mask: Int): BehaviorFlags {
            // A set bit turns its flag off. Mask 8 gives (false, true).
            return BehaviorFlags((mask and 8) == 0, (mask and 0x20) == 0)
        }

        /**
         * Opens a GET connection to the specified URL.
         *
         * @param resourceUrl The target URL string.
         * @return The connection wrapped in an [HttpResult].
         * @throws IOException If a connection error occurs.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openHttpConnection(resourceUrl: String): HttpResult {
            // The connection is wrapped for Firebase Performance monitoring. connect() opens it
            // here, so network failures surface as IOException from this call.
            val connection = FirebasePerfUrlConnection.instrument(URL(resourceUrl).openConnection())
                as URLConnection as HttpURLConnection
            connection.setRequestMethod("GET")
            connection.connect()
            return HttpResult(connection)
        }

        /** Builds flags from the cleared bits 0x2, 0x4, 0x8 and 0x10 of [mask]. */
        @JvmStatic
        fun createFeatureFlags(owner: SubscriptionOffer, mask: Int): FeatureFlags {
            // Each flag is true when its bit is clear. Mask 0x6 gives (false, false, true, true).
            val first = (mask and 2) == 0
            val second = (mask and 4) == 0
            val third = (mask and 8) == 0
            val fourth = (mask and 0x10) == 0
            return FeatureFlags(first, second, third, fourth)
        }

        /** Builds flags from the cleared bits 0x4 and 0x10 of [mask]. */
        @JvmStatic
        fun createDisplayFlags(owner: SubscriptionOffer?, mask: Int): DisplayFlags {
            // Mask 0 gives (true, true). Mask 0x14 gives (false, false).
            return DisplayFlags((mask and 4) == 0, (mask and 0x10) == 0)
        }

        /**
         * Wraps a [Book] instance into a [BookEntry].
         *
         * @param book The [Book] instance to wrap.
         * @return [BookEntry] wrapped instance.
         */
        @JvmStatic
        fun wrapBook(book: Book): BookEntry {
            return BookEntry(book)
        }
    }

    override fun createProcessor(params: ProcessorParams): Processor {
        return DefaultProcessor()
    }

    override fun accept(value: Any?) {}

    override fun handle(error: HandledError): Any {
        // The error is rethrown to the caller, so this handler never yields a value.
        throw error
    }

    override fun cancelLoad() {}

    fun createCallbacks(first: (Any?) -> Any?, second: (Any?) -> Any?, flag: Boolean): CallbackPair {
        return CallbackPair(first, second, flag)
    }

    override fun mapForward(offset: Int): Int {
        return offset
    }

    override fun now(): Timestamp {
        // timestampOf takes the nanosecond part first, then the epoch seconds.
        val instant = Instant.now()
        val epochSecond = instant.epochSecond
        return timestampOf(instant.nano, epochSecond)
    }

    override fun finishTracks() {
        throw UnsupportedOperationException()
    }

    /** Fetches the clock offset once; later calls return early. */
    override fun load() {
        // requestLock lets only one caller run the fetch. stateLock guards only the flag and the
        // offset, so it is not held during the network call.
        synchronized(TimeSyncClient.requestLock) {
            val stateLock = TimeSyncClient.stateLock
            synchronized(stateLock) {
                // Checked again under stateLock so that a second caller, after the first finishes,
                // returns without fetching.
                if (TimeSyncClient.initialized) {
                    return
                }
            }
            val offsetMs = TimeSyncClient.fetchOffsetMs()
            synchronized(stateLock) {
                SystemClock.elapsedRealtime()
                // The offset is written before initialized under the same lock, so a reader that
                // sees initialized also sees the offset.
                TimeSyncClient.offsetMs = offsetMs
                TimeSyncClient.initialized = true
            }
        }
    }

    /**
     * Returns the registrar's components; named ones are rebuilt with a wrapped factory.
     */
    @Suppress("UNCHECKED_CAST")
    fun processComponents(component: ComponentRegistrar): List<Any> {
        val list = ArrayList<Any>()
        // The registrar's list is cast unchecked. Every element must be a RegisteredComponent.
        for (item in component.getComponents() as List<RegisteredComponent>) {
            var entry = item
            val name = item.name
            // Unnamed components pass through unchanged. Named ones are copied with every field
            // kept except the factory, which is wrapped with the name.
            if (name != null) {
                val factory = ComponentFactoryWrapper(1, name, item)
                entry = RegisteredComponent(
                    name,
                    item.interfaces,
                    item.dependencies,
                    item.instantiation,
                    item.type,
                    factory,
                    item.events,
                )
            }
            list.add(entry)
        }
        return list
    }

    override fun onScrollLimit(deviceId: Int, source: Int, axis: Int, isStart: Boolean) {}

    override fun onScrollProgress(deviceId: Int, source: Int, axis: Int, delta: Int) {}

    override fun mapBackward(offset: Int): Int {
        return offset
    }

    override fun test(value: Any?): Boolean {
        return true
    }

    /**
     * Provides a string representation of this object based on its [kind].
     */
    override fun toString(): String {
        // Only kinds 10 and 26 have names. Every other kind, including the JSON constructor's 20,
        // uses the default Object string.
        return when (kind) {
            10 -> "EmptyConsumer"
            26 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    override fun createTrack(id: Int, type: Int): TrackWriter {
        throw UnsupportedOperationException()
    }

    override fun setSeekMap(seekMap: SeekIndex) {
        throw UnsupportedOperationException()
    }
}
