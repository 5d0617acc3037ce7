package com.garvidor.quiz.data.model

import com.google.gson.annotations.SerializedName

/**
 * The quiz handed to Option.start as JSON: its details and its questions (for a cloze, one
 * question per blank).
 */
data class QuizDetailModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("details") val details: DetailsModel = DetailsModel(),
    @SerializedName("questions") val questions: List<QuestionModel> = emptyList()
)

data class DetailsModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("type") val type: String = TYPE_QUIZ,
    @SerializedName("time") val time: Int = 0,
    @SerializedName("question_type") val questionType: String = CONTENT_TEXT,
    @SerializedName("question") val question: String = "",
    @SerializedName("answer_type") val answerType: String = CONTENT_TEXT,
    @SerializedName("answer") val answer: String = ""
) {
    val isCloze: Boolean get() = type == TYPE_CLOZE

    companion object {
        const val TYPE_QUIZ = "quiz"
        const val TYPE_CLOZE = "cloze"
    }
}

data class QuestionModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("type") val type: String = CONTENT_TEXT,
    @SerializedName("question") val question: String = "",
    @SerializedName("time") val time: Int = 0,
    @SerializedName("answer_type") val answerType: String = CONTENT_TEXT,
    @SerializedName("answer") val answer: String = "",
    @SerializedName("options") val options: List<OptionModel> = emptyList()
)

data class OptionModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = ""
)

/** Kinds of content of a question, a cloze passage or an explanation; all but text are files. */
const val CONTENT_TEXT = "text"
const val CONTENT_IMAGE = "image"
const val CONTENT_SOUND = "sound"
const val CONTENT_VIDEO = "video"
