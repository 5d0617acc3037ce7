/*
 * Runs a cloze test: shows the passage, lets the user fill every blank under one countdown, then
 * sends the answers and loads the server's result. Picks go through QuestionClozeAdapter straight
 * into QuizActivity.userAnswers; submit fills empty blanks with 0, posts them through the shared
 * QuizViewModel and, once sent, asks for the result and stores it in host.quizResult. The list,
 * explanation and button then switch to review. On a failure the button comes back and any time
 * left resumes.
 */
package com.garvidor.quiz.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvidor.quiz.R
import com.garvidor.quiz.data.model.CONTENT_IMAGE
import com.garvidor.quiz.data.model.ResponseQuizResultModel
import com.garvidor.quiz.databinding.FragmentClozeBinding
import com.garvidor.quiz.ui.activity.QuizActivity
import com.garvidor.quiz.ui.adapter.QuestionClozeAdapter
import com.garvidor.quiz.ui.viewmodel.QuizViewModel
import com.garvidor.quiz.utils.extention.initTick
import com.garvidor.quiz.utils.option.Option
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.concurrent.TimeUnit

/**
 * The cloze: a passage (text or image) and one row of options per blank, under one countdown for
 * the whole test. Submitting (or the end of the time) sends the answers; the server's result then
 * marks the blanks and shows the explanation, and the button leads to the result.
 */
class ClozeFragment : Fragment() {
    private var _binding: FragmentClozeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the timer is cancelled in onDestroyView
     * so its callbacks stop before the binding is cleared.
     */
    private val binding get() = _binding!!
    private val quizViewModel: QuizViewModel by sharedViewModel()
    private val adapter: QuestionClozeAdapter by inject()
    private lateinit var host: QuizActivity
    private lateinit var media: QuizMedia
    private var timer: CountDownTimer? = null
    /**
     * Milliseconds left, kept so showError can resume the countdown after a failed send.
     */
    private var remaining = 0L

    /** True once the answers are sent and the result is shown on the blanks. */
    var reviewing = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentClozeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        host = requireActivity() as QuizActivity
        media = QuizMedia(host)
        val details = host.quizDetail.details
        // Only an image passage is shown as a picture; every other type goes to the text view.
        if (details.questionType == CONTENT_IMAGE) with(binding.lnClozeImageLayout) {
            root.visibility = View.VISIBLE
            media.image(imgCloze, details.question)
            imgCloze.setOnClickListener { host.showOver(FullscreenSliderImageClozeFragment.newInstance(details.question)) }
        } else with(binding.lnClozeTextLayout) {
            root.visibility = View.VISIBLE
            txtQuestion.text = details.question
        }
        binding.rcCloze.layoutManager = LinearLayoutManager(host)
        binding.rcCloze.adapter = adapter
        // Passes the activity's own map, so answersJson sees each pick without copying.
        adapter.setData(host.quizDetail.questions, host.userAnswers)
        binding.btnState.setOnClickListener { if (reviewing) host.show(ResultClozeFragment()) else submit() }
        startTimer(details.time)
    }

    private fun startTimer(seconds: Int) {
        showTime(seconds * 1000L)
        binding.progressClozeTest.max = seconds
        binding.progressClozeTest.progress = seconds
        // A time of 0 or less starts no countdown; only the button submits then.
        if (seconds <= 0) return
        countdown(seconds * 1000L)
    }

    private fun countdown(millis: Long) {
        remaining = millis
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished
                initTick(millisUntilFinished, binding.progressClozeTest)
                showTime(millisUntilFinished)
            }

            override fun onFinish() {
                remaining = 0L
                binding.progressClozeTest.progress = 0
                showTime(0)
                submit()
            }
        }.start()
    }

    private fun showTime(millis: Long) {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        // E.g. 125000 ms is 125 s, shown as 2 and 5.
        binding.txtCounter.text = getString(R.string.quiz_timer, seconds / 60, seconds % 60)
    }

    /** Every blank is sent, 0 for one left empty. */
    private fun submit() {
        // Cancelled first so onFinish cannot submit a second time while this send runs.
        timer?.cancel()
        // Unpicked blanks get 0 and go after the picked ones, since userAnswers keeps insertion
        // order.
        for (question in host.quizDetail.questions) host.userAnswers[question.id] = host.userAnswers[question.id] ?: 0
        // Disabled against repeated sends; showError and showReview enable it again.
        binding.btnState.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        quizViewModel.initSetQuizResult(Option.uuid, Option.apiToken, Option.quizId, host.answersJson())
            .observe(viewLifecycleOwner) { sent ->
                if (sent !is ResponseQuizResultModel) {
                    showError(sent.toString())
                    return@observe
                }
                // Nested in the first observer, so the result is requested only once the send has
                // returned a response.
                quizViewModel.initGetQuizResult(Option.uuid, Option.apiToken, Option.quizId)
                    .observe(viewLifecycleOwner) { got ->
                        val result = (got as? ResponseQuizResultModel)?.data
                        if (result == null) {
                            showError(if (got is ResponseQuizResultModel) got.message else got.toString())
                            return@observe
                        }
                        host.quizResult = result
                        showReview()
                    }
            }
    }

    private fun showReview() {
        reviewing = true
        binding.progressBar.visibility = View.GONE
        // A missing result gives an empty list, which still puts every blank in review.
        adapter.setReview(host.quizResult?.answers ?: emptyList())
        val details = host.quizDetail.details
        media.explanation(details.answerType, details.answer, binding.lnAnswerTextLayout, binding.lnAnswerImageLayout,
            binding.lnAnswerSoundLayout, binding.lnAnswerVideoLayout)
        binding.btnState.setText(R.string.quiz_show_result)
        binding.btnState.isEnabled = true
    }

    private fun showError(message: String) {
        binding.progressBar.visibility = View.GONE
        binding.btnState.isEnabled = true
        // Resumes from the time saved at the last tick; when the time ran out or was 0 from the
        // start, it stays stopped and the button retries.
        if (remaining > 0L) countdown(remaining)
        Toast.makeText(host, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        timer?.cancel()
        media.release()
        _binding = null
        super.onDestroyView()
    }
}
