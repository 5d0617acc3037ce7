/*
 * Registers the screens' list adapters with Koin for injection.
 */
package com.garvidor.quiz.di

import com.garvidor.quiz.ui.adapter.AnswerQuizAdapter
import com.garvidor.quiz.ui.adapter.QuestionClozeAdapter
import com.garvidor.quiz.ui.adapter.ResultAnswerAdapter
import org.koin.dsl.module

/** A fresh adapter for each screen. */
val adapterModule = module {
    // Row-level AnswerClozeAdapters are made by QuestionClozeAdapter, not by Koin.
    factory { AnswerQuizAdapter() }
    factory { QuestionClozeAdapter() }
    factory { ResultAnswerAdapter() }
}
