package com.garvidor.quiz.di

import com.garvidor.quiz.data.remote.QuizService
import com.garvidor.quiz.utils.option.Option
import com.garvidor.quiz.utils.tools.NetworkTools
import com.garvidor.quiz.utils.tools.ThrowableTools
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The network stack: Gson, OkHttp, error tools, and the quiz service under Option.url. */
val appModule = module {
    single { Gson() }
    single { NetworkTools() }
    single { ThrowableTools(get(), get()) }
    single {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }
    // Option.url comes with each start, so the Retrofit is made when asked for.
    factory {
        Retrofit.Builder()
            .baseUrl(Option.url)
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
    factory { get<Retrofit>().create(QuizService::class.java) }
}
