/*
 * Checks with Robolectric that the app's launcher entry resolves to MainActivity, that its title
 * reads Quiz, and that tapping the start button asks to start quiz.
 */
package com.example.beadando

import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherOpensStartScreenAndStartQuizOpensQuiz() {
        val app = RuntimeEnvironment.getApplication()
        // The double bang makes the test throw if the package declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        assertEquals("Quiz", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        activity.findViewById<Button>(R.id.btnStartQuiz).performClick()
        // nextStartedActivity only returns the recorded intent, so the quiz activity itself is not
        // run.
        assertEquals(quiz::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
