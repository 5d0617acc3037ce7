/*
 * Shows the cloze test's result. It takes the result from the host's quizResult when present and
 * otherwise fetches it with the session values in Option. A fetched result is stored on the host
 * so later screens reuse it, and both paths end in showCounts. Retest restarts the test through
 * the host; return closes the activity.
 */
package com.garvidor.quiz.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.garvidor.quiz.data.model.QuizResultModel
import com.garvidor.quiz.data.model.ResponseQuizResultModel
import com.garvidor.quiz.databinding.FragmentResultClozeBinding
import com.garvidor.quiz.ui.activity.QuizActivity
import com.garvidor.quiz.ui.viewmodel.QuizViewModel
import com.garvidor.quiz.utils.option.Option
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The cloze's result: score and right/wrong counts (fetched when the cloze did not bring it). */
class ResultClozeFragment : Fragment() {
    private var _binding: FragmentResultClozeBinding? = null
    private val binding get() = _binding!!
    private val quizViewModel: QuizViewModel by sharedViewModel()
    private lateinit var host: QuizActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentResultClozeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        host = requireActivity() as QuizActivity
        binding.btnRetest.setOnClickListener { host.startTest() }
        binding.btnReturn.setOnClickListener { host.finish() }
        val result = host.quizResult
        if (result != null) {
            showResult(result)
            return
        }
        // The spinner stays until the observer below shows either the result or an error.
        binding.progressBar.visibility = View.VISIBLE
        quizViewModel.initGetQuizResult(Option.uuid, Option.apiToken, Option.quizId).observe(viewLifecycleOwner) { got ->
            val fetched = (got as? ResponseQuizResultModel)?.data
            if (fetched != null) {
                host.quizResult = fetched
                showResult(fetched)
            } else {
                binding.progressBar.visibility = View.GONE
                binding.lnParent.visibility = View.VISIBLE
                // A response object's own message is shown when it came back without data; any
                // other emission is shown through toString.
                Toast.makeText(host, if (got is ResponseQuizResultModel) got.message else got.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showResult(result: QuizResultModel) {
        binding.progressBar.visibility = View.GONE
        // Hides the spinner and reveals the result panel before the counts are filled in.
        binding.lnParent.visibility = View.VISIBLE
        showCounts(binding.txtSuccessQuestionResult, binding.txtSuccessAnswer, binding.txtUnSuccessAnswer,
            binding.progressSuccess, binding.progressUnSuccess, result)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
