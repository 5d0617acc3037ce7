/*
 * Lists a cloze's blanks, each row holding its own AnswerClozeAdapter for that blank's options.
 * setData keeps the caller's answers map itself, so every pick is written straight into it.
 * setReview maps the server's entries by question id and redraws all rows in review mode.
 */
package com.garvidor.quiz.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.quiz.R
import com.garvidor.quiz.data.model.QuestionModel
import com.garvidor.quiz.data.model.ResultAnswerModel
import com.garvidor.quiz.databinding.ItemQuestionClozeBinding

/** One row per blank of a cloze, with its options; choices go into the given answers map. */
class QuestionClozeAdapter : RecyclerView.Adapter<QuestionClozeAdapter.ViewHolder>() {
    private var questions: List<QuestionModel> = emptyList()
    private var answers: MutableMap<Int, Int> = mutableMapOf()
    private var review: Map<Int, ResultAnswerModel>? = null

    fun setData(questions: List<QuestionModel>, answers: MutableMap<Int, Int>) {
        this.questions = questions
        this.answers = answers
        review = null
        notifyDataSetChanged()
    }

    fun setReview(results: List<ResultAnswerModel>) {
        // associateBy keeps the last entry when a question id repeats.
        review = results.associateBy { it.questionId }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = questions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuestionClozeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.rcAnswerCloze.layoutManager = LinearLayoutManager(parent.context)
        // Made once per holder and reused on every bind, so rebinding only swaps its data.
        binding.rcAnswerCloze.adapter = AnswerClozeAdapter()
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = questions[position]
        val context = holder.binding.root.context
        holder.binding.txtTitle.text = context.getString(R.string.quiz_blank_n, position + 1)
        // Null while answering; in review a blank with no server entry gets an empty one (answer
        // 0, correct 0), so it still shows locked.
        val reviewAnswer = review?.let { it[question.id] ?: ResultAnswerModel(questionId = question.id) }
        (holder.binding.rcAnswerCloze.adapter as AnswerClozeAdapter)
            .setData(question.options, answers[question.id] ?: 0, reviewAnswer) { answers[question.id] = it }
    }

    class ViewHolder(val binding: ItemQuestionClozeBinding) : RecyclerView.ViewHolder(binding.root)
}
