/*
 * Downloads every file the host lists in mediaPaths, one after another, before the test begins. It
 * reports progress as a bar, a percentage and a done/total counter. Each download runs on the IO
 * dispatcher inside a Main-dispatcher scope, so the UI updates between files happen on the main
 * thread. The first failure shows an error toast and finishes the activity; after the last file
 * the host's startTest is called. Cancelling the scope in onDestroyView stops the loop.
 */
package com.garvidor.quiz.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.garvidor.quiz.R
import com.garvidor.quiz.databinding.FragmentLoadingBinding
import com.garvidor.quiz.ui.activity.QuizActivity
import com.garvidor.quiz.utils.option.Option
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.android.ext.android.inject
import java.io.File

/** Downloads the quiz's files from the file url before the test starts, showing how far it got. */
class LoadingFragment : Fragment() {
    private var _binding: FragmentLoadingBinding? = null
    private val binding get() = _binding!!
    private val client: OkHttpClient by inject()
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val host = requireActivity() as QuizActivity
        val paths = host.mediaPaths()
        // coerceAtLeast(1) keeps the bar's max positive when there are no files.
        binding.progressBar.max = paths.size.coerceAtLeast(1)
        showProgress(0, paths.size)
        scope.launch {
            for ((done, path) in paths.withIndex()) {
                val loaded = withContext(Dispatchers.IO) { download(host, path) }
                if (!loaded) {
                    Toast.makeText(host, R.string.quiz_download_error, Toast.LENGTH_SHORT).show()
                    host.finish()
                    return@launch
                }
                // done is zero-based, so after file index 2 of 8 the counter shows 3/8.
                showProgress(done + 1, paths.size)
            }
            host.startTest()
        }
    }

    private fun showProgress(done: Int, total: Int) {
        binding.progressBar.progress = done
        // Integer percentage: 3 of 8 gives 300 / 8 = 37; with no files it shows 100.
        binding.txtProgress.text = getString(R.string.quiz_percent, if (total == 0) 100 else done * 100 / total)
        binding.txtCounter.text = getString(R.string.quiz_counter, done, total)
    }

    private fun download(host: QuizActivity, path: String): Boolean {
        val file = host.mediaFile(path)
        // A non-empty file already on disk counts as downloaded and is skipped.
        if (file.length() > 0) return true
        return try {
            client.newCall(Request.Builder().url(Option.fileUrl + path).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return false
                file.parentFile?.mkdirs()
                // Writing to a .part file and renaming afterwards keeps an interrupted download
                // from leaving a non-empty target that the length check would accept.
                val part = File(file.path + ".part")
                part.outputStream().use { body.byteStream().copyTo(it) }
                part.renameTo(file)
            }
        } catch (e: Exception) {
            file.delete()
            false
        }
    }

    override fun onDestroyView() {
        scope.cancel()
        _binding = null
        super.onDestroyView()
    }
}
