/*
 * Drives osszesito under Robolectric, passing correct and total counts as intent extras. Checks
 * the score line, the rating text, and that restart returns to MainActivity while the activity
 * finishes itself.
 */
package com.example.beadando

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OsszesitoTest {
    /**
     * Builds the activity through create, start and resume so its views are filled before the test
     * reads them.
     */
    private fun start(correct: Int, total: Int): osszesito {
        val intent = Intent(RuntimeEnvironment.getApplication(), osszesito::class.java)
            .putExtra("correct", correct).putExtra("total", total)
        return Robolectric.buildActivity(osszesito::class.java, intent).setup().get()
    }

    @Test
    fun showsScoreAndRatingForTheCount() {
        // Four out of five must show rating_4 and zero out of five rating_1; other counts are not
        // checked here.
        for ((correct, rating) in listOf(4 to R.string.rating_4, 0 to R.string.rating_1)) {
            val activity = start(correct, 5)
            assertEquals("Summary: $correct / 5", activity.findViewById<TextView>(R.id.tvSummaryText).text.toString())
            assertEquals(activity.getString(rating), activity.findViewById<TextView>(R.id.tvRatingText).text.toString())
        }
    }

    @Test
    fun restartReturnsToStartScreen() {
        val activity = start(3, 5)
        activity.findViewById<Button>(R.id.btnRestart).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The flag is tested by masking, so other flags set on the intent do not affect the
        // result.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(activity.isFinishing)
    }
}
