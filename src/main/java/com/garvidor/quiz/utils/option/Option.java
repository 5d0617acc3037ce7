package com.garvidor.quiz.utils.option;

import android.content.Context;

/**
 * PLACEHOLDER (issue 4) for the quiz module of issue 8, so that Act_QuizSingle (opened by the
 * training page) compiles. Only the members Act_QuizSingle calls; the quiz group's version replaces
 * this file.
 */
public final class Option {
    private Option() {
    }

    public static void start(Context context, String url, String fileUrl, String apiToken, String uuid, int quizId, String quizDetailJson) {
    }
}
