/*
 * Keeps zoom and pan in one matrix: the first touch copies the fitted drawing into it and switches
 * to matrix mode, pinches scale it around the fingers' focus, and one-finger drags move it while
 * zoomed in. A double tap restores the starting scale type, so the next touch copies the fitted
 * drawing afresh.
 */
package com.garvidor.quiz.utils.zoomage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms with two fingers (1x to 5x), pans while zoomed, and goes back to its
 * fitted size on a double tap.
 */
class ZoomageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Read after the superclass constructor has applied the layout attributes, so it holds the XML
     * scale type that reset returns to.
     */
    private val startScaleType = scaleType
    private val zoomMatrix = Matrix()
    private var zoom = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the new total and turns it back into a step: at zoom 4 a pinch of 1.5 gives
            // 6, clamped to 5, so the step is 1.25.
            val factor = (zoom * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM) / zoom
            zoom *= factor
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = zoomMatrix
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            reset()
            return true
        }
    })

    /** Back to the fitted image. */
    fun reset() {
        zoom = 1f
        scaleType = startScaleType
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        if (scaleType != ScaleType.MATRIX) {
            // start from what the fitted scale type draws
            zoomMatrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
            imageMatrix = zoomMatrix
        }
        tapDetector.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Follows the finger that stays, so the next drag starts from it instead of
                // jumping.
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
            }
            MotionEvent.ACTION_MOVE -> {
                // Pans only with one finger, outside a pinch, while zoom is above 1.
                if (!scaleDetector.isInProgress && event.pointerCount == 1 && zoom > MIN_ZOOM) {
                    zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    imageMatrix = zoomMatrix
                }
                lastX = event.x
                lastY = event.y
            }
        }
        return true
    }

    companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 5f
    }
}
