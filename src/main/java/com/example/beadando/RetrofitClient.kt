package com.example.beadando

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /** The system property quiz.baseUrl points the app at another quiz server. */
    private val BASE_URL = System.getProperty("quiz.baseUrl", "https://quiz-server.example/")

    /**
     * Built once, on first access; Gson turns the JSON array into kerdes objects.
     */
    val api: QuizApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(QuizApi::class.java)
    }
}
