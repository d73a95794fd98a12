/*
 * Shows the start screen and, when its start button is tapped, opens the quiz activity with a
 * plain intent that carries no extras.
 */
package com.example.beadando

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val btnStartQuiz = findViewById<Button>(R.id.btnStartQuiz)
        btnStartQuiz.setOnClickListener {
            startActivity(Intent(this, quiz::class.java))
        }
    }
}
