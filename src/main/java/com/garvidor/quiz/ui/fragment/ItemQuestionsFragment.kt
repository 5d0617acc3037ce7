/*
 * Shows one answered question again, chosen by its position in the host's quiz detail, which
 * newInstance stores in the arguments. The question's type picks which of four layouts is made
 * visible and filled through QuizMedia. The options go to the injected adapter together with the
 * user's stored answer for that question id, and QuizMedia.explanation lays out the explanation.
 * The QuizMedia instance is created per view and released in onDestroyView, so a playing sound
 * stops when the screen goes.
 */
package com.garvidor.quiz.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvidor.quiz.data.model.CONTENT_IMAGE
import com.garvidor.quiz.data.model.CONTENT_SOUND
import com.garvidor.quiz.data.model.CONTENT_VIDEO
import com.garvidor.quiz.databinding.FragmentItemQuestionsBinding
import com.garvidor.quiz.ui.activity.QuizActivity
import com.garvidor.quiz.ui.adapter.AnswerQuizAdapter
import org.koin.android.ext.android.inject

/** Review of one question after the result: the question, its options marked, and its explanation. */
class ItemQuestionsFragment : Fragment() {
    private var _binding: FragmentItemQuestionsBinding? = null
    private val binding get() = _binding!!
    private val adapter: AnswerQuizAdapter by inject()
    private lateinit var media: QuizMedia

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentItemQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val host = requireActivity() as QuizActivity
        media = QuizMedia(host)
        // The position must be a valid index into the host's questions; an out-of-range value
        // throws.
        val question = host.quizDetail.questions[requireArguments().getInt(ARG_POSITION)]
        when (question.type) {
            CONTENT_IMAGE -> with(binding.lnQuestionImageLayout) {
                root.visibility = View.VISIBLE
                media.image(imgQuestion, question.question)
                // Tapping the image opens it full screen over this screen, passing the same path.
                imgQuestion.setOnClickListener { host.showOver(FullscreenSliderImageQuestionFragment.newInstance(question.question)) }
            }
            CONTENT_SOUND -> with(binding.lnQuestionSoundLayout) {
                root.visibility = View.VISIBLE
                media.sound(imgQuestionPlaySound, imgQuestionPauseSound, question.question)
            }
            CONTENT_VIDEO -> with(binding.lnQuestionVideoLayout) {
                root.visibility = View.VISIBLE
                media.video(viewVideoQuestion, question.question)
                // The layout height before any toggle is kept so that leaving full screen restores
                // it exactly.
                val small = viewVideoQuestion.layoutParams.height
                fun fullScreen(full: Boolean) {
                    imgFullScreen.visibility = if (full) View.GONE else View.VISIBLE
                    imgExitFullScreen.visibility = if (full) View.VISIBLE else View.GONE
                    viewVideoQuestion.layoutParams = viewVideoQuestion.layoutParams.apply {
                        // Full screen uses the display height in pixels; otherwise the height read
                        // before the first toggle.
                        height = if (full) resources.displayMetrics.heightPixels else small
                    }
                }
                imgFullScreen.setOnClickListener { fullScreen(true) }
                imgExitFullScreen.setOnClickListener { fullScreen(false) }
            }
            else -> with(binding.lnQuestionTextLayout) {
                root.visibility = View.VISIBLE
                txtTitleText.text = question.title
                txtQuestion.text = question.question
            }
        }
        binding.rcQuestion.layoutManager = LinearLayoutManager(host)
        binding.rcQuestion.adapter = adapter
        // The matching answer is looked up by question id in the stored result. It is null when
        // there is no result or no answer for this question, and the adapter receives that null as
        // is.
        adapter.setReview(question.options, host.quizResult?.answers?.firstOrNull { it.questionId == question.id })
        media.explanation(question.answerType, question.answer, binding.lnAnswerTextLayout, binding.lnAnswerImageLayout,
            binding.lnAnswerSoundLayout, binding.lnAnswerVideoLayout)
    }

    override fun onDestroyView() {
        // Frees any MediaPlayer this view started and puts its play button back.
        media.release()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_POSITION = "position"

        fun newInstance(position: Int) = ItemQuestionsFragment().apply {
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }
}
