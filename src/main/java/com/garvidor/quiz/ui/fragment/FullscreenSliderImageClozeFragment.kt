/*
 * Shows one quiz image full screen inside a zoom view. newInstance stores the path in the
 * arguments, and onViewCreated reads it back and loads the downloaded file through QuizMedia of
 * the host QuizActivity. The close button pops the parent fragment manager's back stack to return
 * to the screen below. The binding exists only between onCreateView and onDestroyView.
 */
package com.garvidor.quiz.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvidor.quiz.databinding.FragmentFullscreenSliderImageClozeBinding
import com.garvidor.quiz.ui.activity.QuizActivity

/** A cloze passage's image over the whole screen, zoomable; close (or back) returns to the cloze. */
class FullscreenSliderImageClozeFragment : Fragment() {
    private var _binding: FragmentFullscreenSliderImageClozeBinding? = null
    /**
     * Throws if read outside the view's lifetime, because onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFullscreenSliderImageClozeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        QuizMedia(requireActivity() as QuizActivity).image(binding.zoomView, requireArguments().getString(ARG_PATH, ""))
        binding.imgBtnClose.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PATH = "path"

        fun newInstance(path: String) = FullscreenSliderImageClozeFragment().apply {
            arguments = Bundle().apply { putString(ARG_PATH, path) }
        }
    }
}
