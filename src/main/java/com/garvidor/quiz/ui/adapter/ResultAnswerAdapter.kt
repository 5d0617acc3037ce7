/*
 * Shows the server's per-question results as numbered rows with a success or fail icon, and passes
 * a tapped row's position to onItemClick, which the owner sets.
 */
package com.garvidor.quiz.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.quiz.R
import com.garvidor.quiz.data.model.ResultAnswerModel
import com.garvidor.quiz.databinding.ItemResultAnswerBinding

/** One row per question of the result, right or wrong; a tap opens that question's review. */
class ResultAnswerAdapter : RecyclerView.Adapter<ResultAnswerAdapter.ViewHolder>() {
    private var answers: List<ResultAnswerModel> = emptyList()
    var onItemClick: (Int) -> Unit = {}

    fun setData(answers: List<ResultAnswerModel>) {
        this.answers = answers
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = answers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemResultAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b = holder.binding
        val answer = answers[position]
        // Numbers follow list order starting at 1, not the question ids.
        b.txtTitle.text = b.root.context.getString(R.string.quiz_question_n, position + 1)
        b.imgSuccess.visibility = if (answer.isCorrect) View.VISIBLE else View.GONE
        b.imgUnSuccess.visibility = if (answer.isCorrect) View.GONE else View.VISIBLE
        // Read at tap time so it matches the row's current place; it can be
        // RecyclerView.NO_POSITION while the row is being removed.
        b.lnParent.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    class ViewHolder(val binding: ItemResultAnswerBinding) : RecyclerView.ViewHolder(binding.root)
}
