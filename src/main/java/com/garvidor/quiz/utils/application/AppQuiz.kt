/*
 * Application class that installs MultiDex. When init runs, it enables vector drawables from
 * resources, keeps a static context and starts Koin with four dependency modules.
 */
package com.garvidor.quiz.utils.application

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.garvidor.quiz.di.adapterModule
import com.garvidor.quiz.di.appModule
import com.garvidor.quiz.di.repoModule
import com.garvidor.quiz.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class AppQuiz : MultiDexApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(this)
    }


    /**
     * Must run before anything reads context or resolves a Koin dependency; a second call fails
     * because Koin can be started only once.
     */
    fun init(context: Context) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Companion.context = context
        startKoin {
            androidContext(context)
            modules(listOf(appModule, adapterModule, repoModule, viewModelModule))
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var activity: Activity

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }
}
