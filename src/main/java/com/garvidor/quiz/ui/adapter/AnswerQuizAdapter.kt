/*
 * Binds a multiple-choice question's options in rows of two, for answering or for review. setData
 * shows the options with a saved pick and drops any review; taps change selectedId, which is
 * readable from outside but set only here. setReview checks the user's own pick from the server's
 * entry and shows the success icon beside the correct option and the fail icon beside a wrong
 * pick, with all options locked.
 */
package com.garvidor.quiz.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.quiz.R
import com.garvidor.quiz.data.model.OptionModel
import com.garvidor.quiz.data.model.ResultAnswerModel
import com.garvidor.quiz.databinding.ItemAnswerQuizBinding
import com.garvidor.quiz.utils.extention.setCircleColor
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * The options of a multiple-choice question, two in a row. While answering one option can be
 * chosen; in the review the correct option and a wrong choice are marked.
 */
class AnswerQuizAdapter : RecyclerView.Adapter<AnswerQuizAdapter.ViewHolder>() {
    private var options: List<OptionModel> = emptyList()
    private var review: ResultAnswerModel? = null

    /** The chosen option's id, 0 while none is chosen. */
    var selectedId = 0
        private set

    fun setData(options: List<OptionModel>, selectedId: Int) {
        this.options = options
        this.selectedId = selectedId
        review = null
        notifyDataSetChanged()
    }

    fun setReview(options: List<OptionModel>, result: ResultAnswerModel?) {
        this.options = options
        // Without an entry, selectedId becomes 0 and review an empty entry, so the options are
        // still locked and only an option with id 0 would be marked.
        selectedId = result?.answerId ?: 0
        review = result ?: ResultAnswerModel()
        notifyDataSetChanged()
    }

    /**
     * (size + 1) / 2 rows: 4 options give 2 full rows, 3 give 2 with the last end slot hidden.
     */
    override fun getItemCount(): Int = (options.size + 1) / 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAnswerQuizBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b = holder.binding
        bindSide(options.getOrNull(position * 2), b.lnParentStart, b.radioButtonStart, b.txtTitleStart, b.imgBtnSuccessStart, b.imgBtnUnSuccessStart)
        bindSide(options.getOrNull(position * 2 + 1), b.lnParentEnd, b.radioButtonEnd, b.txtTitleEnd, b.imgBtnSuccessEnd, b.imgBtnUnSuccessEnd)
    }

    private fun bindSide(
        option: OptionModel?, parent: LinearLayout, radio: MaterialRadioButton, title: TextView,
        success: ShapeableImageView, unSuccess: ShapeableImageView
    ) {
        if (option == null) {
            parent.visibility = View.INVISIBLE
            return
        }
        parent.visibility = View.VISIBLE
        title.text = option.title
        // In review selectedId is the user's answerId, so the radio shows the user's own pick
        // while the icons show what was right.
        radio.isChecked = option.id == selectedId
        val result = review
        if (result == null) {
            // Reset on every bind because holders are reused across rows and between modes.
            success.visibility = View.GONE
            unSuccess.visibility = View.GONE
            setCircleColor(parent.context, radio, R.color.quiz_primary)
            val choose = View.OnClickListener {
                selectedId = option.id
                // No callback fires; the pick stays in this adapter until read through selectedId.
                notifyDataSetChanged()
            }
            parent.setOnClickListener(choose)
            radio.setOnClickListener(choose)
        } else {
            val correct = option.id == result.correctAnswerId
            val wrongChoice = option.id == result.answerId && !correct
            success.visibility = if (correct) View.VISIBLE else View.GONE
            unSuccess.visibility = if (wrongChoice) View.VISIBLE else View.GONE
            setCircleColor(
                parent.context, radio,
                if (correct) R.color.quiz_success else if (wrongChoice) R.color.quiz_unsuccess else R.color.quiz_gray
            )
            parent.setOnClickListener(null)
            radio.setOnClickListener(null)
            // Clearing the listener leaves the radio clickable, so it is locked explicitly; a
            // listener set on a later bind makes it clickable again.
            radio.isClickable = false
        }
    }

    class ViewHolder(val binding: ItemAnswerQuizBinding) : RecyclerView.ViewHolder(binding.root)
}
