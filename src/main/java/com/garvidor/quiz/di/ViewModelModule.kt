/*
 * Provides QuizViewModel through Koin's viewModel definition, built with a QuizRepository.
 */
package com.garvidor.quiz.di

import com.garvidor.quiz.ui.viewmodel.QuizViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { QuizViewModel(get()) }
}
