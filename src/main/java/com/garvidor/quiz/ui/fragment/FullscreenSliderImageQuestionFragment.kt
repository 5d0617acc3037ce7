/*
 * Shows one question image full screen. The path travels through the arguments set by newInstance
 * and is loaded from the downloaded files by QuizMedia of the host QuizActivity. Tapping either
 * the image or its parent layout pops the parent fragment manager's back stack, so the whole
 * screen acts as a close button.
 */
package com.garvidor.quiz.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvidor.quiz.databinding.FragmentFullscreenSliderImageQuestionBinding
import com.garvidor.quiz.ui.activity.QuizActivity

/** A question's image over the whole screen; a tap (or back) closes it. */
class FullscreenSliderImageQuestionFragment : Fragment() {
    private var _binding: FragmentFullscreenSliderImageQuestionBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFullscreenSliderImageQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be a QuizActivity or the cast throws; a missing path argument falls back
        // to an empty string.
        QuizMedia(requireActivity() as QuizActivity).image(binding.imageView, requireArguments().getString(ARG_PATH, ""))
        binding.lnParent.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.imageView.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PATH = "path"

        fun newInstance(path: String) = FullscreenSliderImageQuestionFragment().apply {
            arguments = Bundle().apply { putString(ARG_PATH, path) }
        }
    }
}
