package com.garvidor.quiz.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garvidor.quiz.R
import com.garvidor.quiz.data.model.CONTENT_TEXT
import com.garvidor.quiz.data.model.QuizDetailModel
import com.garvidor.quiz.data.model.QuizResultModel
import com.garvidor.quiz.data.model.UserAnswerModel
import com.garvidor.quiz.ui.fragment.ClozeFragment
import com.garvidor.quiz.ui.fragment.LoadingFragment
import com.garvidor.quiz.ui.fragment.QuestionsFragment
import com.garvidor.quiz.utils.extention.baseName
import com.garvidor.quiz.utils.option.Option
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import java.io.File

/**
 * The quiz opened by Option.start: loading of the media, then the questions (or the cloze), the
 * result and the review. Holds the quiz, the user's answers (question id to option id) and the
 * result the server computed.
 */
class QuizActivity : AppCompatActivity() {
    private val gson: Gson by inject()

    lateinit var quizDetail: QuizDetailModel
    val userAnswers = LinkedHashMap<Int, Int>()
    var quizResult: QuizResultModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)
        quizDetail = gson.fromJson(Option.quizDetail, QuizDetailModel::class.java)
        if (savedInstanceState == null) show(LoadingFragment())
    }

    /** Replaces the current screen. */
    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.quizContainer, fragment).commit()
    }

    /** Puts a screen over the current one; back returns to it as it was. */
    fun showOver(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(R.id.quizContainer, fragment).addToBackStack(null).commit()
    }

    /** Starts (or restarts) the test with no answers. */
    fun startTest() {
        userAnswers.clear()
        quizResult = null
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        show(if (quizDetail.details.isCloze) ClozeFragment() else QuestionsFragment())
    }

    fun answersJson(): String = gson.toJson(userAnswers.map { UserAnswerModel(it.key, it.value) })

    /** The files the quiz shows (questions, cloze passage, explanations), by their path on the server. */
    fun mediaPaths(): List<String> {
        val paths = ArrayList<String>()
        val details = quizDetail.details
        if (details.questionType != CONTENT_TEXT) paths.add(details.question)
        if (details.answerType != CONTENT_TEXT) paths.add(details.answer)
        for (question in quizDetail.questions) {
            if (question.type != CONTENT_TEXT) paths.add(question.question)
            if (question.answerType != CONTENT_TEXT) paths.add(question.answer)
        }
        return paths.filter { it.isNotEmpty() }.distinct()
    }

    /** Where a downloaded file is kept, named after it without its extension. */
    fun mediaFile(path: String): File = File(File(cacheDir, "quiz"), baseName(path))
}
