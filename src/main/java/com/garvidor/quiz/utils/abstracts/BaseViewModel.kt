/*
 * Gives view models a coroutine scope on the main thread that is cancelled when the view model is
 * cleared.
 */
package com.garvidor.quiz.utils.abstracts

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    override fun onCleared() {
        job.cancel()
    }

    val job = Job()
    /**
     * Each read builds a new context, but it always holds the same job, so every launched
     * coroutine is its child.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

}
