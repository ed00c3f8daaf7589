/*
 * Checks the helpers for stored date-time strings: a stored string parses to its LocalDateTime,
 * writes back in the same pattern, and is tested against the next top of the hour.
 */
package jp.co.dorlatia.mechacomic.android.element.models

import java.time.LocalDateTime
import jp.co.dorlatia.mechacomic.android.element.models.extentions.hasReachedNextTopOfHour
import jp.co.dorlatia.mechacomic.android.element.models.extentions.storedToLocalDateTime
import jp.co.dorlatia.mechacomic.android.element.models.extentions.toStoreString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateTimeExtTest {
    /** A stored request time reads back unchanged, and counts as stale only once its hour is over. */
    @Test
    fun storedTimeRoundTripsAndExpiresAtTheNextTopOfHour() {
        val stored = "2024/03/01 10:25:00".storedToLocalDateTime()
        assertEquals(LocalDateTime.of(2024, 3, 1, 10, 25), stored)
        assertEquals("2024/03/01 10:25:00", stored.toStoreString())

        // Any time long past has crossed its next top of hour; two hours ahead of now cannot have
        // crossed it, whatever the current minute.
        assertTrue(stored.hasReachedNextTopOfHour())
        assertFalse(LocalDateTime.now().plusHours(2).hasReachedNextTopOfHour())
    }
}
