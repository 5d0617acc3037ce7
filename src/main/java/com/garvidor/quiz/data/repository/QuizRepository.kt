package com.garvidor.quiz.data.repository

import com.garvidor.quiz.data.model.ResponseQuizResultModel
import com.garvidor.quiz.data.remote.QuizService
import com.garvidor.quiz.utils.tools.ThrowableTools
import retrofit2.Call
import retrofit2.HttpException

/**
 * Sends the answers and fetches the result. Each call blocks (QuizViewModel runs it on the IO
 * dispatcher) and returns the server's ResponseQuizResultModel, or a message for the user.
 */
class QuizRepository(private val quizService: QuizService, private val throwableTools: ThrowableTools) {

    fun initGetQuizResult(userUuid: String, userApiToken: String, quizId: Int): Any =
        request(quizService.getQuizResult(userUuid, userApiToken, quizId))

    fun initSetQuizResult(userUuid: String, userApiToken: String, quizId: Int, userAnswer: String): Any =
        request(quizService.setQuizResult(userUuid, userApiToken, quizId, userAnswer))

    private fun request(call: Call<ResponseQuizResultModel>): Any = try {
        val response = call.execute()
        val body = response.body()
        when {
            response.isSuccessful && body != null -> body
            response.errorBody() != null -> throwableTools.initHttpException(response.errorBody()!!)
            else -> throwableTools.getThrowableError(HttpException(response))
        }
    } catch (e: Exception) {
        throwableTools.getThrowableError(e)
    }
}
