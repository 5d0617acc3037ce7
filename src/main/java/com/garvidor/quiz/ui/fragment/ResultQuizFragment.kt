/*
 * Ends the multiple-choice test. Unless the host already holds a result, it posts the host's
 * answers as JSON, then fetches the server's result and stores it on the host, so reopening this
 * screen skips the network. The result fills the score panel through showCounts and the adapter's
 * per-question rows. Tapping a row opens ItemQuestionsFragment for that position over this screen.
 * Every failure along the chain ends in showError, which reveals the panel and toasts the message.
 */
package com.garvidor.quiz.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvidor.quiz.R
import com.garvidor.quiz.data.model.QuizResultModel
import com.garvidor.quiz.data.model.ResponseQuizResultModel
import com.garvidor.quiz.databinding.FragmentResultQuizBinding
import com.garvidor.quiz.ui.activity.QuizActivity
import com.garvidor.quiz.ui.adapter.ResultAnswerAdapter
import com.garvidor.quiz.ui.viewmodel.QuizViewModel
import com.garvidor.quiz.utils.option.Option
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Sends the answers, then shows the result the server computed: score, right and wrong counts,
 * and one row per question that opens its review. Retest starts again; return closes the quiz.
 */
class ResultQuizFragment : Fragment() {
    private var _binding: FragmentResultQuizBinding? = null
    private val binding get() = _binding!!
    private val quizViewModel: QuizViewModel by sharedViewModel()
    private val adapter: ResultAnswerAdapter by inject()
    private lateinit var host: QuizActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentResultQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        host = requireActivity() as QuizActivity
        binding.rcResultAnswer.layoutManager = LinearLayoutManager(host)
        binding.rcResultAnswer.adapter = adapter
        // The row position is passed on as the index into the host's questions.
        adapter.onItemClick = { position -> host.showOver(ItemQuestionsFragment.newInstance(position)) }
        binding.btnRetest.setOnClickListener { host.startTest() }
        binding.btnReturn.setOnClickListener { host.finish() }
        val result = host.quizResult
        // A cached result skips both network calls.
        if (result != null) showResult(result) else sendAnswers()
    }

    private fun sendAnswers() {
        binding.progressBar.visibility = View.VISIBLE
        // The fetch starts only after the send emits a ResponseQuizResultModel; anything else is
        // reported through its toString.
        quizViewModel.initSetQuizResult(Option.uuid, Option.apiToken, Option.quizId, host.answersJson())
            .observe(viewLifecycleOwner) { sent ->
                if (sent is ResponseQuizResultModel) fetchResult() else showError(sent.toString())
            }
    }

    private fun fetchResult() {
        quizViewModel.initGetQuizResult(Option.uuid, Option.apiToken, Option.quizId)
            .observe(viewLifecycleOwner) { got ->
                val result = (got as? ResponseQuizResultModel)?.data
                if (result == null) {
                    showError(if (got is ResponseQuizResultModel) got.message else got.toString())
                } else {
                    // Stored on the host so ItemQuestionsFragment can find each answer and later
                    // visits show it without a request.
                    host.quizResult = result
                    showResult(result)
                }
            }
    }

    private fun showError(message: String) {
        binding.progressBar.visibility = View.GONE
        binding.lnParent.visibility = View.VISIBLE
        Toast.makeText(host, message, Toast.LENGTH_SHORT).show()
    }

    private fun showResult(result: QuizResultModel) {
        binding.progressBar.visibility = View.GONE
        binding.lnParent.visibility = View.VISIBLE
        showCounts(binding.txtSuccessQuestionResult, binding.txtSuccessAnswer, binding.txtUnSuccessAnswer,
            binding.progressSuccess, binding.progressUnSuccess, result)
        // The rows come from the server's answers list.
        adapter.setData(result.answers)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

/** Score and right/wrong counts with their bars (out of all questions). */
internal fun Fragment.showCounts(
    score: android.widget.TextView, success: android.widget.TextView, unSuccess: android.widget.TextView,
    successBar: android.widget.ProgressBar, unSuccessBar: android.widget.ProgressBar, result: QuizResultModel
) {
    // The texts come from string resources that take the raw score and counts.
    score.text = getString(R.string.quiz_score, result.score)
    success.text = getString(R.string.quiz_correct_count, result.correct)
    unSuccess.text = getString(R.string.quiz_wrong_count, result.wrong)
    // coerceAtLeast(1) keeps the bar max positive when total is zero. With total 10, 7 correct and
    // 2 wrong, the bars read 7/10 and 2/10.
    successBar.max = result.total.coerceAtLeast(1)
    successBar.progress = result.correct
    unSuccessBar.max = result.total.coerceAtLeast(1)
    unSuccessBar.progress = result.wrong
}
