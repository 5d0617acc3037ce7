/*
 * Runs quiz result lookups and submissions through the repository, each call returning a new
 * LiveData. Each method launches a coroutine in viewModelScope, runs the repository call on the IO
 * dispatcher, then posts the result.
 */
package com.garvidor.quiz.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garvidor.quiz.data.repository.QuizRepository
import com.garvidor.quiz.utils.abstracts.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuizViewModel(val quizRepository: QuizRepository) : BaseViewModel() {
    fun initGetQuizResult(userUuid: String, userApiToken: String, quizId: Int): LiveData<Any> {
        return MutableLiveData<Any>().apply {
            viewModelScope.launch {
                // postValue hands the result to observers on the main thread; if viewModelScope is
                // cancelled first, nothing is ever posted.
                this@apply.postValue(withContext(Dispatchers.IO) {
                    quizRepository.initGetQuizResult(userUuid, userApiToken, quizId)
                })
            }
        }
    }

    fun initSetQuizResult(userUuid: String, userApiToken: String, quizId: Int, userAnswer: String): LiveData<Any> {
        return MutableLiveData<Any>().apply {
            viewModelScope.launch {
                this@apply.postValue(withContext(Dispatchers.IO) {
                    // The result is typed Any, so observers must check its type themselves.
                    quizRepository.initSetQuizResult(userUuid, userApiToken, quizId, userAnswer)
                })
            }
        }
    }
}
