/*
 * Binds downloaded media to views for one screen, resolving each path to a local file through the
 * activity's mediaFile. Images load with Glide, and videos start as soon as they are prepared.
 * Sounds use a single MediaPlayer whose play/pause buttons are remembered in playing. release
 * frees that player and swaps the buttons back. It runs before a new sound starts, when one
 * completes or fails, and from the fragments that own this object when they change question or
 * drop their view.
 */
package com.garvidor.quiz.ui.fragment

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import android.widget.VideoView
import com.bumptech.glide.Glide
import com.garvidor.quiz.data.model.CONTENT_IMAGE
import com.garvidor.quiz.data.model.CONTENT_SOUND
import com.garvidor.quiz.data.model.CONTENT_VIDEO
import com.garvidor.quiz.databinding.AnswerImageLayoutBinding
import com.garvidor.quiz.databinding.AnswerSoundLayoutBinding
import com.garvidor.quiz.databinding.AnswerTextLayoutBinding
import com.garvidor.quiz.databinding.AnswerVideoLayoutBinding
import com.garvidor.quiz.ui.activity.QuizActivity
import java.io.File

/** Shows the downloaded files of a screen: images, one sound at a time, videos. */
class QuizMedia(private val activity: QuizActivity) {
    private var player: MediaPlayer? = null
    /**
     * The play and pause buttons of the sound now playing, so that release can make play visible
     * again.
     */
    private var playing: Pair<ImageView, ImageView>? = null

    fun file(path: String): File = activity.mediaFile(path)

    fun image(view: ImageView, path: String) {
        Glide.with(view).load(file(path)).into(view)
    }

    /** Play shows pause and starts the sound; pause stops it. */
    fun sound(play: ImageView, pause: ImageView, path: String) {
        play.visibility = View.VISIBLE
        pause.visibility = View.GONE
        play.setOnClickListener {
            // Stops any other sound first, so at most one plays per QuizMedia.
            release()
            try {
                MediaPlayer().also { player = it }.apply {
                    setDataSource(file(path).path)
                    setOnCompletionListener { release() }
                    // prepare is synchronous, so a file that cannot be read throws here and is
                    // handled below.
                    prepare()
                    start()
                }
                playing = play to pause
                play.visibility = View.GONE
                pause.visibility = View.VISIBLE
            } catch (e: Exception) {
                release()
                // The exception's message is shown as is; release has already put the buttons
                // back.
                Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
        pause.setOnClickListener { release() }
    }

    fun video(view: VideoView, path: String) {
        view.setVideoPath(file(path).path)
        view.setOnPreparedListener { it.start() }
    }

    /** The explanation of an answer in the slot of its type; the others stay hidden. */
    fun explanation(
        type: String, content: String, text: AnswerTextLayoutBinding, image: AnswerImageLayoutBinding,
        sound: AnswerSoundLayoutBinding, video: AnswerVideoLayoutBinding
    ) {
        text.root.visibility = View.GONE
        image.root.visibility = View.GONE
        sound.root.visibility = View.GONE
        video.root.visibility = View.GONE
        // An empty explanation leaves all four slots hidden.
        if (content.isEmpty()) return
        when (type) {
            CONTENT_IMAGE -> {
                image.root.visibility = View.VISIBLE
                image(image.imgAnswer, content)
            }
            CONTENT_SOUND -> {
                sound.root.visibility = View.VISIBLE
                sound(sound.imgAnswerPlaySound, sound.imgAnswerPauseSound, content)
            }
            CONTENT_VIDEO -> {
                video.root.visibility = View.VISIBLE
                video(video.videoView, content)
                // Height before any toggle. Each tap compares against it: 400 px goes to the
                // display height, and the next tap returns it to 400.
                val small = video.videoView.layoutParams.height
                video.imgFullScreen.setOnClickListener {
                    val params = video.videoView.layoutParams
                    params.height = if (params.height == small) activity.resources.displayMetrics.heightPixels else small
                    video.videoView.layoutParams = params
                }
            }
            else -> {
                text.root.visibility = View.VISIBLE
                text.txtAnswer.text = content
            }
        }
    }

    fun release() {
        player?.release()
        player = null
        playing?.let {
            it.first.visibility = View.VISIBLE
            it.second.visibility = View.GONE
        }
        playing = null
    }
}
