/*
 * Runs the timed multiple-choice test over the host's quiz detail, one question at a time, with
 * index tracking the question on screen. showQuestion resets media and layouts, shows the layout
 * for the question's type, loads the options with any stored choice, and starts that question's
 * countdown on the layout's own bar. Both the next button and the end of the timer go through
 * nextQuestion. It stores the adapter's selection in the host's userAnswers by question id, then
 * moves on or finishes. finishTest cancels the timer, saves the last choice and replaces the
 * screen with ResultQuizFragment.
 */
package com.garvidor.quiz.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvidor.quiz.data.model.CONTENT_IMAGE
import com.garvidor.quiz.data.model.CONTENT_SOUND
import com.garvidor.quiz.data.model.CONTENT_VIDEO
import com.garvidor.quiz.data.model.QuestionModel
import com.garvidor.quiz.databinding.FragmentQuestionsBinding
import com.garvidor.quiz.ui.activity.QuizActivity
import com.garvidor.quiz.ui.adapter.AnswerQuizAdapter
import com.garvidor.quiz.utils.extention.initTick
import org.koin.android.ext.android.inject

/**
 * The multiple-choice test, one question at a time, each with its own countdown: when it ends the
 * test moves on as if "next" was pressed. The last question finishes the test.
 */
class QuestionsFragment : Fragment() {
    private var _binding: FragmentQuestionsBinding? = null
    private val binding get() = _binding!!
    private val adapter: AnswerQuizAdapter by inject()
    private lateinit var host: QuizActivity
    private lateinit var media: QuizMedia
    private var timer: CountDownTimer? = null

    /** Index of the question on screen. */
    var index = 0
        private set

    /**
     * Read through the host every time, so it reflects the host's current quiz detail.
     */
    private val questions: List<QuestionModel> get() = host.quizDetail.questions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        host = requireActivity() as QuizActivity
        media = QuizMedia(host)
        binding.rcQuestion.layoutManager = LinearLayoutManager(host)
        binding.rcQuestion.adapter = adapter
        binding.progressStepByStep.max = questions.size
        binding.btnNextQuestion.setOnClickListener { nextQuestion() }
        binding.btnTestResult.setOnClickListener { finishTest() }
        // An empty quiz goes straight to the result without showing any question.
        if (questions.isEmpty()) finishTest() else showQuestion(0)
    }

    private fun showQuestion(position: Int) {
        index = position
        val question = questions[position]
        // Stops the previous question's sound before new media is bound.
        media.release()
        // Restores the video layout, the title and the options list in case the previous question
        // left them in full screen.
        setFullScreen(false)
        // One-based progress: the first question of five shows 1 of 5.
        binding.progressStepByStep.progress = position + 1
        binding.lnQuestionTextLayout.root.visibility = View.GONE
        binding.lnQuestionImageLayout.root.visibility = View.GONE
        binding.lnQuestionSoundLayout.root.visibility = View.GONE
        binding.lnQuestionVideoLayout.root.visibility = View.GONE
        // Assigned in every branch of the when, so the countdown runs on the bar inside the
        // visible layout.
        val periodBar: ProgressBar
        when (question.type) {
            CONTENT_IMAGE -> with(binding.lnQuestionImageLayout) {
                root.visibility = View.VISIBLE
                txtTitleImage.text = question.title
                media.image(imgQuestion, question.question)
                imgQuestion.setOnClickListener { host.showOver(FullscreenSliderImageQuestionFragment.newInstance(question.question)) }
                periodBar = progressPeriodImageTime
            }
            CONTENT_SOUND -> with(binding.lnQuestionSoundLayout) {
                root.visibility = View.VISIBLE
                txtTitleImage.text = question.title
                media.sound(imgQuestionPlaySound, imgQuestionPauseSound, question.question)
                periodBar = progressPeriodSoundTime
            }
            CONTENT_VIDEO -> with(binding.lnQuestionVideoLayout) {
                root.visibility = View.VISIBLE
                txtTitleImage.text = question.title
                media.video(viewVideoQuestion, question.question)
                setFullScreen(false)
                imgFullScreen.setOnClickListener { setFullScreen(true) }
                imgExitFullScreen.setOnClickListener { setFullScreen(false) }
                periodBar = progressPeriodVideoTime
            }
            else -> with(binding.lnQuestionTextLayout) {
                root.visibility = View.VISIBLE
                txtTitleText.text = question.title
                txtQuestion.text = question.question
                periodBar = progressPeriodTextTime
            }
        }
        // A previously stored choice is shown again; 0 is passed when the question has none.
        adapter.setData(question.options, host.userAnswers[question.id] ?: 0)
        val last = position == questions.lastIndex
        // On the last question the next button gives way to the result button.
        binding.btnNextQuestion.visibility = if (last) View.GONE else View.VISIBLE
        binding.btnTestResult.visibility = if (last) View.VISIBLE else View.GONE
        startTimer(question, periodBar)
    }

    private fun startTimer(question: QuestionModel, periodBar: ProgressBar) {
        // The previous question's countdown is cancelled so that only one timer can call
        // nextQuestion.
        timer?.cancel()
        timer = null
        periodBar.visibility = if (question.time > 0) View.VISIBLE else View.GONE
        // A time of zero or less means the question is untimed: the bar is hidden and no timer
        // starts.
        if (question.time <= 0) return
        periodBar.max = question.time
        periodBar.progress = question.time
        // time is in seconds. A 30-second question counts down 30000 ms with a tick every 1000 ms,
        // and the bar starts full at 30.
        timer = object : CountDownTimer(question.time * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                initTick(millisUntilFinished, periodBar)
            }

            override fun onFinish() {
                periodBar.progress = 0
                // Time running out behaves like pressing next, so the current selection is still
                // saved.
                nextQuestion()
            }
        }.start()
    }

    /** The video fills the screen, or goes back to its place in the question. */
    private fun setFullScreen(full: Boolean) = with(binding.lnQuestionVideoLayout) {
        lnTitle.visibility = if (full) View.GONE else View.VISIBLE
        binding.rcQuestion.visibility = if (full) View.GONE else View.VISIBLE
        imgFullScreen.visibility = if (full) View.GONE else View.VISIBLE
        imgExitFullScreen.visibility = if (full) View.VISIBLE else View.GONE
        viewVideoQuestion.layoutParams = viewVideoQuestion.layoutParams.apply {
            // Normal height is VIDEO_HEIGHT_DP converted with the display density: 200 dp at
            // density 2.0 gives 400 px.
            height = if (full) resources.displayMetrics.heightPixels
            else (VIDEO_HEIGHT_DP * resources.displayMetrics.density).toInt()
        }
    }

    private fun saveAnswer() {
        // Overwrites any earlier choice stored for this question id.
        host.userAnswers[questions[index].id] = adapter.selectedId
    }

    private fun nextQuestion() {
        saveAnswer()
        if (index < questions.lastIndex) showQuestion(index + 1) else finishTest()
    }

    private fun finishTest() {
        timer?.cancel()
        // Guarded because saveAnswer indexes questions, which an empty quiz cannot do.
        if (questions.isNotEmpty()) saveAnswer()
        host.show(ResultQuizFragment())
    }

    override fun onDestroyView() {
        timer?.cancel()
        media.release()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val VIDEO_HEIGHT_DP = 200
    }
}
