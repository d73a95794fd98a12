/*
 * Runs one quiz round. It fetches questions asynchronously, keeps up to five in random order, and
 * shows them one at a time in the device language. Each press of the next button scores the
 * checked radio button against correctIndex and moves index forward. After the last question it
 * hands the correct count and question count to the summary screen. The success callback resets
 * questions, index and correctCount and makes the button visible before the first question
 * appears, and the click handler then reads that shared state.
 */
package com.example.beadando

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class quiz : AppCompatActivity() {
    private lateinit var tvCounter: TextView
    private lateinit var tvQuestion: TextView
    private lateinit var rgAnswers: RadioGroup
    private lateinit var rb1: RadioButton
    private lateinit var rb2: RadioButton
    private lateinit var rb3: RadioButton
    private lateinit var rb4: RadioButton
    private lateinit var btnNext: Button

    private var questions: List<kerdes> = emptyList()
    private var index: Int = 0
    private var correctCount: Int = 0
    /**
     * Upper limit on questions per round, also used as the cut-off when the server returns more.
     */
    private val total: Int = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.quiz)

        tvCounter = findViewById(R.id.tvQuestionCounter)
        tvQuestion = findViewById(R.id.tvQuestionText)
        rgAnswers = findViewById(R.id.rgAnswers)
        rb1 = findViewById(R.id.rbAnswer1)
        rb2 = findViewById(R.id.rbAnswer2)
        rb3 = findViewById(R.id.rbAnswer3)
        rb4 = findViewById(R.id.rbAnswer4)
        btnNext = findViewById(R.id.btnNext)
        loadQuestions()
        setupNextButton()
    }

    private fun loadQuestions() {
        tvQuestion.text = getString(R.string.loading)

        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so they can update views directly.
        RetrofitClient.api.getQuestions().enqueue(object : Callback<List<kerdes>> {

            override fun onResponse(
                call: Call<List<kerdes>>,
                response: Response<List<kerdes>>
            ) {

                Log.d("QUIZ", "HTTP RESPONSE CODE = ${response.code()}")

                // Non-2xx status: show the code and hide the button so nothing can be submitted.
                if (!response.isSuccessful) {
                    tvQuestion.text = "Server error: ${response.code()}"
                    btnNext.visibility = View.GONE
                    return
                }

                val data = response.body()

                // A null body and an empty list both stop here, because showQuestion needs at
                // least one element.
                if (data.isNullOrEmpty()) {
                    tvQuestion.text = "Empty response"
                    btnNext.visibility = View.GONE
                    return
                }

                // Pick at most [total] questions in random order
                questions = if (data.size <= total) {
                    data.shuffled()
                } else {
                    // For example, 12 returned questions are all shuffled and the first 5 are
                    // kept, so each round gets a different random subset.
                    data.shuffled().take(total)
                }

                // Resets progress so the counter and score start from zero for this set.
                index = 0
                correctCount = 0
                btnNext.visibility = View.VISIBLE
                showQuestion()
            }

            override fun onFailure(call: Call<List<kerdes>>, t: Throwable) {
                Log.e("QUIZ", "Network error", t)
                tvQuestion.text = "Network error: ${t.message}"
                btnNext.visibility = View.GONE
            }
        })
    }

    private fun showError() {
        tvQuestion.setText(R.string.error_loading)
        btnNext.visibility = View.GONE
    }

    private fun setupNextButton() {
        btnNext.setOnClickListener {
            val selectedId = rgAnswers.checkedRadioButtonId
            // With no answer checked, the user gets a warning and the same question stays without
            // scoring.
            if (selectedId == View.NO_ID) {
                Toast.makeText(this, getString(R.string.select_answer), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Maps the checked button back to a zero-based position that matches correctIndex, or
            // -1 for an unknown id.
            val selectedIndex = when (selectedId) {
                rb1.id -> 0
                rb2.id -> 1
                rb3.id -> 2
                rb4.id -> 3
                else -> -1
            }
            val q = questions[index]
            if (selectedIndex == q.correctIndex) {
                correctCount++
            }

            // On the last question the score is handed over instead of advancing. The total passed
            // is questions.size, so a three-question round reports for example 2 / 3.
            if (index == questions.size - 1) {
                val intent = Intent(this, osszesito::class.java)
                intent.putExtra("correct", correctCount)
                intent.putExtra("total", questions.size)
                startActivity(intent)
                finish()
                return@setOnClickListener
            }

            // The check is cleared before redrawing so the previous choice does not carry over to
            // the next question.
            index++
            rgAnswers.clearCheck()
            showQuestion()
        }
    }

    private fun showQuestion() {
        val q = questions[index]
        tvCounter.text = getString(R.string.question) + ": " + (index + 1) + " / " + questions.size
        // Hungarian text is used only when the first configured locale's language is hu; every
        // other language gets English.
        val questionText = if (resources.configuration.locales[0].language == "hu")
            q.questionHu else q.questionEn
        val answers = if (resources.configuration.locales[0].language == "hu")
            q.answersHu else q.answersEn
        tvQuestion.text = questionText
        // getOrElse leaves a label empty when there are fewer than four answers, so three answers
        // leave rb4 blank.
        rb1.text = answers.getOrElse(0) { "" }
        rb2.text = answers.getOrElse(1) { "" }
        rb3.text = answers.getOrElse(2) { "" }
        rb4.text = answers.getOrElse(3) { "" }
        // The label switches to finish under the same last-question condition the click handler
        // uses to end the round.
        btnNext.text = if (index == questions.size - 1) getString(R.string.finish) else getString(R.string.next)
    }
}
