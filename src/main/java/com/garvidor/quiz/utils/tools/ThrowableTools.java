package com.garvidor.quiz.utils.tools;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * PLACEHOLDER (issue 4) for the quiz module of issue 8, so that Act_QuizSingle (opened by the
 * training page) compiles. Only the members Act_QuizSingle calls; the quiz group's version replaces
 * this file.
 */
public class ThrowableTools {
    public ThrowableTools(NetworkTools networkTools, Gson gson) {
    }

    public String initHttpException(ResponseBody body) {
        return "";
    }

    public String getThrowableError(Throwable throwable) {
        return String.valueOf(throwable.getMessage());
    }
}
