/*
 * Runs quiz under Robolectric against a local HTTP server whose status and body each test sets
 * before building the activity. The start helper then pumps the main looper until the loading text
 * is replaced, so assertions see either the loaded state or the failed state. Tests cover the
 * five-question limit, language choice by locale, answer checks with the score passed to
 * osszesito, and three load failures.
 */
package com.example.beadando

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Serves [body] with [code] on 127.0.0.1 as the quiz server; a negative code drops the connection. */
object TestQuizServer {
    /**
     * Volatile because the server's handler thread reads values that the test thread writes.
     */
    @Volatile var code = 200
    @Volatile var body = "[]"

    /**
     * Runs once, on first access to the object, which happens in start before any activity is
     * built.
     */
    init {
        // Port 0 lets the system pick a free port, which is read back below for the base URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/mobilapp.php") { exchange ->
            if (code < 0) exchange.close() else {
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(code, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        server.start()
        System.setProperty("quiz.baseUrl", "http://127.0.0.1:${server.address.port}/")
    }

    /** Question k reads "Qk" ("Kk" in Hungarian); its correct answer is index k % 4. */
    fun questions(n: Int) = (1..n).joinToString(",", "[", "]") {
        """{"id":$it,"questionHu":"K$it","questionEn":"Q$it","answersHu":["h$it"],""" +
            """"answersEn":["A$it","B","C","D$it"],"correctIndex":${it % 4}}"""
    }
}

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private lateinit var activity: quiz
    private val answers = listOf(R.id.rbAnswer1, R.id.rbAnswer2, R.id.rbAnswer3, R.id.rbAnswer4)

    private fun start(code: Int, body: String) {
        TestQuizServer.code = code
        TestQuizServer.body = body
        activity = Robolectric.buildActivity(quiz::class.java).setup().get()
        // Up to 250 tries 20 ms apart, about five seconds; if loading never finishes, the loop
        // just ends and the assertions fail.
        for (i in 1..250) {
            shadowOf(getMainLooper()).idle()
            if (text(R.id.tvQuestionText) != activity.getString(R.string.loading)) return
            Thread.sleep(20)
        }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun click(id: Int) = activity.findViewById<View>(id).performClick()
    private fun nextVisibility() = activity.findViewById<View>(R.id.btnNext).visibility

    @Test
    fun showsAtMostFiveFetchedQuestionsInEnglishOrHungarian() {
        start(200, TestQuizServer.questions(7))
        assertEquals("Question: 1 / 5", text(R.id.tvQuestionCounter))
        // The question number is read from the screen, so the test does not depend on which
        // question comes first.
        val n = text(R.id.tvQuestionText).removePrefix("Q")
        assertEquals(listOf("A$n", "D$n"), listOf(text(R.id.rbAnswer1), text(R.id.rbAnswer4)))
        assertEquals(View.VISIBLE, nextVisibility())

        RuntimeEnvironment.setQualifiers("hu")
        start(200, TestQuizServer.questions(3))
        assertEquals("Question: 1 / 3", text(R.id.tvQuestionCounter))
        val k = text(R.id.tvQuestionText).removePrefix("K")
        // answersHu holds a single entry, so the second radio button stays empty.
        assertEquals(listOf("h$k", ""), listOf(text(R.id.rbAnswer1), text(R.id.rbAnswer2)))
    }

    @Test
    fun nextNeedsAnAnswerAndTheLastOneSendsTheScoreToSummary() {
        start(200, TestQuizServer.questions(2))
        click(R.id.btnNext)
        assertEquals(activity.getString(R.string.select_answer), ShadowToast.getTextOfLatestToast())
        assertEquals("Question: 1 / 2", text(R.id.tvQuestionCounter))
        // The first question is answered at its correct index and the second one step past it; for
        // example, Q2 has correct index 2, so index 3 is clicked, giving 1 of 2.
        for (wrong in 0..1) {
            val correct = text(R.id.tvQuestionText).removePrefix("Q").toInt() % 4
            click(answers[(correct + wrong) % 4])
            click(R.id.btnNext)
        }
        val summary = shadowOf(activity).nextStartedActivity
        assertEquals(osszesito::class.java.name, summary.component!!.className)
        assertEquals(listOf(1, 2), listOf(summary.getIntExtra("correct", -1), summary.getIntExtra("total", -1)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedLoadsShowTheirMessageAndHideNext() {
        // A code of -1 closes the exchange unanswered, and a 200 with an empty array must also
        // count as a failure.
        for ((code, message) in listOf(500 to "Server error: 500", 200 to "Empty response", -1 to "Network error")) {
            start(code, "[]")
            assertTrue(text(R.id.tvQuestionText), text(R.id.tvQuestionText).startsWith(message))
            assertEquals(View.GONE, nextVisibility())
        }
    }
}
