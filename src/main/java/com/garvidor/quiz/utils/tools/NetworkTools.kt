package com.garvidor.quiz.utils.tools

import android.content.Context
import android.net.ConnectivityManager
import com.garvidor.quiz.utils.application.AppQuiz

/** Connectivity of the device, for telling "no internet" from a server error. */
class NetworkTools {

    fun isConnected(): Boolean {
        val manager = AppQuiz.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
