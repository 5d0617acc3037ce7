/*
 * Maps a failed network call to a message for the user. It checks connectivity first, then the
 * kind of failure, and prefers the server's own message for HTTP errors.
 */
package com.garvidor.quiz.utils.tools

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.net.SocketTimeoutException

/** Turns failed calls into messages for the user (Persian). */
class ThrowableTools(private val networkTools: NetworkTools, private val gson: Gson) {

    /** The server's {"message": ...} of an error answer, else a general server error. */
    fun initHttpException(responseBody: ResponseBody): String = try {
        // Reads the body as a string, which consumes it; a body that is not a JSON object ends in
        // the catch.
        val message = gson.fromJson(responseBody.string(), JsonObject::class.java)?.get("message")
        if (message == null || message.isJsonNull || message.asString.isBlank()) SERVER_ERROR else message.asString
    } catch (e: Exception) {
        SERVER_ERROR
    }

    fun getThrowableError(throwable: Throwable): String = when {
        // Checked first, so any failure while offline reports the connection message.
        !networkTools.isConnected() -> NO_CONNECTION
        // An HTTP error without an error body falls back to the general server message.
        throwable is HttpException -> throwable.response()?.errorBody()?.let { initHttpException(it) } ?: SERVER_ERROR
        throwable is SocketTimeoutException -> TIMEOUT
        else -> SERVER_ERROR
    }

    companion object {
        const val NO_CONNECTION = "اتصال اینترنت برقرار نیست"
        const val TIMEOUT = "سرور پاسخ نداد، دوباره تلاش کنید"
        const val SERVER_ERROR = "خطا در ارتباط با سرور"
    }
}
