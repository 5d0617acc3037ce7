/*
 * Retrofit declarations of two form-encoded POST calls; each sends uuid, api_token and the quiz id
 * and yields a Call that QuizRepository executes.
 */
package com.garvidor.quiz.data.remote

import com.garvidor.quiz.data.model.ResponseQuizResultModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The quiz module's calls, under the url given to Option.start. */
interface QuizService {

    @FormUrlEncoded
    @POST("setQuizResult")
    fun setQuizResult(
        @Field("uuid") uuid: String,
        @Field("api_token") apiToken: String,
        @Field("quiz_id") quizId: Int,
        @Field("answers") answers: String
    ): Call<ResponseQuizResultModel>

    @FormUrlEncoded
    @POST("getQuizResult")
    fun getQuizResult(
        @Field("uuid") uuid: String,
        @Field("api_token") apiToken: String,
        @Field("quiz_id") quizId: Int
    ): Call<ResponseQuizResultModel>
}
