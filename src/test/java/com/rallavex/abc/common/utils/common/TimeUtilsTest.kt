/*
 * Checks that getRelativeTime gives the long2Normal form for a time about 400 days old, and that
 * isSameDate compares days in the default zone rather than in UTC.
 */
package com.rallavex.abc.common.utils.common

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeUtilsTest {
    @Test
    fun relativeTimeKeepsTheYearOfOldTimesAndCountsLocalDays() {
        val old = System.currentTimeMillis() - 400L * 24 * 3600 * 1000
        assertEquals(TimeUtils.long2Normal(old), TimeUtils.getRelativeTime(old))
        val zone = TimeZone.getDefault() // (the shared formatters already hold it)
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try { // 2024-05-01 07:59 and 08:00 there: one local day, two UTC days
            // The first time is one minute before the second.
            assertTrue(TimeUtils.isSameDate(1714521600000 - 60_000, 1714521600000))
        } finally {
            // Restores the default zone so later tests see the original one.
            TimeZone.setDefault(zone)
        }
    }
}
