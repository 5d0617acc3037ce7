package com.garvidor.quiz.utils.tools;

/**
 * PLACEHOLDER (issue 4) for the quiz module of issue 8, so that Act_QuizSingle (opened by the
 * training page) compiles. Only the members Act_QuizSingle calls; the quiz group's version replaces
 * this file.
 */
public class NetworkTools {
}
