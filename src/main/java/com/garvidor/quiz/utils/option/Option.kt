package com.garvidor.quiz.utils.option

import android.app.Activity
import android.content.Intent
import com.garvidor.quiz.ui.activity.QuizActivity
import com.garvidor.quiz.utils.application.AppQuiz

/**
 * Entry of the quiz module: keeps what the app hands over (api url, file url, session, quiz id
 * and the quiz detail JSON) and opens the quiz. Koin is started once by the app (AppQuiz.init).
 */
object Option {
    var url: String = ""
    var fileUrl: String = ""
    var apiToken: String = ""
    var uuid: String = ""
    var quizId: Int = 0
    var quizDetail: String = ""

    @JvmStatic
    fun start(activity: Activity, url: String, fileUrl: String, apiToken: String, uuid: String, quizId: Int, quizDetail: String) {
        this.url = url
        this.fileUrl = fileUrl
        this.apiToken = apiToken
        this.uuid = uuid
        this.quizId = quizId
        this.quizDetail = quizDetail
        AppQuiz.activity = activity
        AppQuiz.context = activity.applicationContext
        activity.startActivity(Intent(activity, QuizActivity::class.java))
    }
}
