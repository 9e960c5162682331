/*
 * Checks that PerfLogger is a singleton that writes to the FirebasePerformance tag only while it
 * is enabled. Formatted messages use English number formatting even when the default locale is
 * German.
 */
package app.diagnostics

import android.util.Log
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PerfLoggerTest {

    @Test
    fun logsOnlyWhenEnabledInEnglishFormat() {
        val logger = PerfLogger.getInstance()
        assertSame(logger, PerfLogger.getInstance())
        // The logger starts disabled, so these two calls write nothing.
        logger.debugFormatted("trace %s took %d ms", "checkout", 12)
        logger.errorFormatted("failed")
        val defaultLocale = Locale.getDefault()
        // The German default locale would format 1.5 as "1,50", but the assert expects "1.50".
        Locale.setDefault(Locale.GERMANY)
        try {
            logger.enabled = true
            logger.infoFormatted("took %.2f ms", 1.5)
            logger.warnFormatted("%d traces dropped", 3)
            logger.debug("done")
        } finally {
            logger.enabled = false
            Locale.setDefault(defaultLocale)
        }
        assertEquals(
            listOf(Log.INFO to "took 1.50 ms", Log.WARN to "3 traces dropped", Log.DEBUG to "done"),
            ShadowLog.getLogsForTag("FirebasePerformance").map { it.type to it.msg },
        )
    }
}
