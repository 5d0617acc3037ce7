/*
 * Provides QuizRepository, built anew with a fresh QuizService on each request.
 */
package com.garvidor.quiz.di

import com.garvidor.quiz.data.repository.QuizRepository
import org.koin.dsl.module

val repoModule = module {
    factory { QuizRepository(get(), get()) }
}
