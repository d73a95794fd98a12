/*
 * Declares the one GET request that fetches the full quiz question list.
 */
package com.example.beadando

import retrofit2.Call
import retrofit2.http.GET

interface QuizApi {

    @GET("mobilapp.php")
    fun getQuestions(): Call<List<kerdes>>
}
