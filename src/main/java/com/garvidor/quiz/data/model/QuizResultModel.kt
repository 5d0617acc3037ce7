/*
 * Gson shapes of the result the server sends back and of the answers the user sends.
 * ResponseQuizResultModel carries a QuizResultModel under data, null when the server sends none.
 * Every field of the first four classes has a default, so Kotlin gives each a no-argument
 * constructor that Gson uses, and a key missing from the JSON keeps its default.
 */
package com.garvidor.quiz.data.model

import com.google.gson.annotations.SerializedName

/** Answer of setQuizResult and getQuizResult: the result the server computed. */
data class ResponseQuizResultModel(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val data: QuizResultModel? = null
)

data class QuizResultModel(
    @SerializedName("quiz_id") val quizId: Int = 0,
    @SerializedName("score") val score: Int = 0,
    @SerializedName("correct") val correct: Int = 0,
    @SerializedName("wrong") val wrong: Int = 0,
    @SerializedName("total") val total: Int = 0,
    @SerializedName("answers") val answers: List<ResultAnswerModel> = emptyList()
)

/**
 * The answer adapters compare correctAnswerId and answerId with option ids to mark the right
 * option and a wrong pick.
 */
data class ResultAnswerModel(
    @SerializedName("question_id") val questionId: Int = 0,
    @SerializedName("answer_id") val answerId: Int = 0,
    @SerializedName("correct_answer_id") val correctAnswerId: Int = 0,
    @SerializedName("is_correct") val isCorrect: Boolean = false
)

/** One answer the user sends (answer_id 0: not answered). */
data class UserAnswerModel(
    @SerializedName("question_id") val questionId: Int,
    @SerializedName("answer_id") val answerId: Int
)
