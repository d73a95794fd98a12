/*
 * Shows the final score from the launching intent's correct and total extras, picks a rating
 * message by the correct count, and offers a restart that returns to MainActivity.
 */
package com.example.beadando

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class osszesito: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.osszesito)

        val tvSummaryTitle = findViewById<TextView>(R.id.tvSummaryTitle)
        val tvSummary = findViewById<TextView>(R.id.tvSummaryText)
        val tvRating = findViewById<TextView>(R.id.tvRatingText)
        val btnRestart = findViewById<Button>(R.id.btnRestart)
        val correct = intent.getIntExtra("correct", 0)
        // Falls back to 5 when the extra is missing; quiz sends the number of questions actually
        // asked, which can be fewer than 5.
        val total = intent.getIntExtra("total", 5)

        tvSummary.text = getString(R.string.summary) + ": " + correct + " / " + total
        // Only counts 1 to 5 have their own message, so 0 or anything above 5 falls to rating_1; a
        // score of 0 reads the same as 1.
        val ratingRes = when (correct) {
            1 -> R.string.rating_1
            2 -> R.string.rating_2
            3 -> R.string.rating_3
            4 -> R.string.rating_4
            5 -> R.string.rating_5
            else -> R.string.rating_1
        }
        tvRating.setText(ratingRes)
        btnRestart.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP reuses an existing MainActivity by finishing the activities above it, and
            // finish() also removes this summary from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }
}
