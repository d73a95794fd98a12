/*
 * A question with Hungarian and English text, whose correctIndex is compared with a zero-based
 * answer position.
 */
package com.example.beadando

data class kerdes(
    val id: Int,
    val questionHu: String,
    val questionEn: String,
    val answersHu: List<String>,
    val answersEn: List<String>,
    val correctIndex: Int
)
