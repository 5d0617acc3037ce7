/*
 * Shows one blank's options in rows of two and records which one is picked. QuestionClozeAdapter
 * calls setData for every row it binds, passing the saved pick, the review entry or null, and a
 * callback that stores the pick. While answering, a tap updates selectedId, reports it and
 * redraws; in review the options are coloured from the server's entry and locked.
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
import com.garvidor.quiz.databinding.ItemAnswerClozeBinding
import com.garvidor.quiz.utils.extention.setCircleColor
import com.google.android.material.radiobutton.MaterialRadioButton

/** The options of one blank of a cloze, two in a row; the review colours the correct and a wrong choice. */
class AnswerClozeAdapter : RecyclerView.Adapter<AnswerClozeAdapter.ViewHolder>() {
    private var options: List<OptionModel> = emptyList()
    private var selectedId = 0
    private var review: ResultAnswerModel? = null
    private var onSelect: (Int) -> Unit = {}

    fun setData(options: List<OptionModel>, selectedId: Int, review: ResultAnswerModel?, onSelect: (Int) -> Unit) {
        this.options = options
        this.selectedId = selectedId
        this.review = review
        this.onSelect = onSelect
        notifyDataSetChanged()
    }

    /**
     * Two options per row, rounded up: 5 options give 3 rows, and the third row's end slot is
     * empty.
     */
    override fun getItemCount(): Int = (options.size + 1) / 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAnswerClozeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b = holder.binding
        bindSide(options.getOrNull(position * 2), b.lnParentStart, b.radioButtonStart, b.txtTitleStart)
        bindSide(options.getOrNull(position * 2 + 1), b.lnParentEnd, b.radioButtonEnd, b.txtTitleEnd)
    }

    private fun bindSide(option: OptionModel?, parent: LinearLayout, radio: MaterialRadioButton, title: TextView) {
        if (option == null) {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the lone option keeps
            // its place in the row.
            parent.visibility = View.INVISIBLE
            return
        }
        parent.visibility = View.VISIBLE
        title.text = option.title
        radio.isChecked = option.id == selectedId
        val result = review
        if (result == null) {
            setCircleColor(parent.context, radio, R.color.quiz_primary)
            // Setting a listener makes the radio clickable again, undoing the lock a recycled
            // review row may carry.
            val choose = View.OnClickListener {
                selectedId = option.id
                onSelect(option.id)
                // Redraws every row so the option checked before is unchecked.
                notifyDataSetChanged()
            }
            parent.setOnClickListener(choose)
            radio.setOnClickListener(choose)
        } else {
            val correct = option.id == result.correctAnswerId
            val wrongChoice = option.id == result.answerId && !correct
            setCircleColor(
                parent.context, radio,
                if (correct) R.color.quiz_success else if (wrongChoice) R.color.quiz_unsuccess else R.color.quiz_gray
            )
            // Overrides the check set above: with correct 12 and picked 15, both are checked, 12
            // green and 15 red; a right pick checks only 12.
            radio.isChecked = correct || wrongChoice
            parent.setOnClickListener(null)
            radio.setOnClickListener(null)
            radio.isClickable = false
        }
    }

    class ViewHolder(val binding: ItemAnswerClozeBinding) : RecyclerView.ViewHolder(binding.root)
}
