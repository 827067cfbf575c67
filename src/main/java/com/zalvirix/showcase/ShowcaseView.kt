/*
 * Draws a guided-tour overlay: a dark layer over the whole view, a focus shape around a target
 * rectangle, a caption under the target, a curved arrow from the caption to the target, and a
 * wrapped description below the caption. Each onDraw composes everything on an offscreen bitmap
 * and then copies it to the view's canvas. The offscreen bitmap is needed because CLEAR-mode
 * paints erase its pixels to cut holes in the dark layer. The point, size and alignment fields are
 * scratch state that every draw pass recomputes from currentConf, and replaceConfiguration swaps
 * that configuration and asks for a redraw.
 */
package com.zalvirix.showcase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.text.Layout.Alignment.ALIGN_NORMAL
import android.text.Layout.Alignment.ALIGN_OPPOSITE
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import com.zalvirix.showcase.ShowcaseView.ShowcaseViewConfiguration.CaptionAlignment
import com.zalvirix.showcase.ShowcaseView.ShowcaseViewConfiguration.FocusStyle
import com.zalvirix.showcase.ShowcaseView.ShowcaseViewConfiguration.TargetPointStyle
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class ShowcaseView(context: Context, configuration: ShowcaseViewConfiguration) : View(context) {
    private val alphaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Alpha 220 of 255 gives a mostly opaque black layer over the content.
        color = Color.argb(220, 0, 0, 0)
    }

    /**
     * Read on every draw pass, so replacing it changes the next frame only.
     */
    private var currentConf: ShowcaseViewConfiguration = configuration

    private val spCaptionSize = 24f
    private val pxCaptionSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, spCaptionSize, resources.displayMetrics
    )

    private val spDescriptionSize = 16f
    private val pxDescriptionSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, spDescriptionSize, resources.displayMetrics
    )

    private val textCaptionPaint = TextPaint().apply {
        color = Color.WHITE
        textSize = pxCaptionSize
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        isAntiAlias = true
    }

    private val textDescriptionPaint = TextPaint().apply {
        color = Color.WHITE
        textSize = pxDescriptionSize
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        isAntiAlias = true
        textAlign = Paint.Align.LEFT
    }

    private val pathPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f
        isAntiAlias = true
    }

    /**
     * Raw pixels, not density scaled, so the gap in dp differs between screens.
     */
    private val targetTextPadding = 300f // padding between target and text
    private val captionRect = Rect()
    private val textPadding = 30f
    private val captionStartPoint = PointF()
    private val descriptionTopPadding = 30f
    /**
     * Set by the caption branch on each draw, so the description's alignment follows the caption's
     * side.
     */
    private var descriptionAlignment = ALIGN_NORMAL
    private val pathTargetPoint = PointF()
    private val pathStartPoint = PointF()
    private val pathControl = PointF()
    private val pathTargetPadding = 20f
    private val arrowLength = 15f

    /**
     * Height comes from the tight glyph bounds and width from the advance, both remeasured each
     * draw.
     */
    private var captionHeight = 0f
    private var captionWidth = 0f

    private val path = Path()

    // Transparent paint and xFer mode for bg
    private val trPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            setColor(Color.TRANSPARENT)
            // CLEAR zeroes destination pixels whatever the paint color, so this paint both wipes
            // the bitmap and punches the rectangle hole.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

    /**
     * Created on the first draw with the view's size at that moment and kept afterwards.
     */
    private val bitmap: Bitmap by lazy {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    private val canvas: Canvas by lazy {
        Canvas(bitmap)
    }

    override fun onDraw(backCanvas: Canvas) {
        backCanvas?.let {
            // Wipes the previous frame before the dark layer is painted again on the same bitmap.
            canvas.drawPaint(trPaint)

            val rect = currentConf.rect
            val f = RectF(rect)
            // The getter builds a new Paint on every access.
            val paint = currentConf.paint
            canvas.drawPaint(alphaPaint)

            // STROKED_RECT clears a sharp hole and then outlines it, while both blur styles erase
            // directly with a blurred CLEAR paint, so their holes have soft edges.
            when (currentConf.focusStyle) {
                FocusStyle.STROKED_RECT -> {
                    canvas.drawRect(f, trPaint)
                    canvas.drawRect(f, paint)
                }
                FocusStyle.BLUR_CIRCLE -> {
                    // Radius is 0.7 of half the width, e.g. a 200px wide target gives a 70px
                    // radius; the height is ignored.
                    canvas.drawCircle(
                        f.centerX(),
                        f.centerY(),
                        (f.width() / 2f) * 0.7f,
                        paint
                    )
                }

                FocusStyle.BLUR_OVAL -> {
                    // Grows the oval 20px on every side, e.g. a 100x50 target gives a 140x90 oval.
                    canvas.drawOval(
                        f.left - pathTargetPadding, f.top - pathTargetPadding,
                        f.right + pathTargetPadding, f.bottom + pathTargetPadding,
                        paint
                    )
                }
            }

            textCaptionPaint.apply {
                // The tight glyph height is used below to start the arrow about a third of the
                // caption's height above its baseline.
                getTextBounds(currentConf.caption, 0, currentConf.caption.length, captionRect)
                captionHeight = captionRect.height().toFloat()
                captionWidth = measureText(currentConf.caption)
            }

            when (currentConf.captionAlignment) {
                CaptionAlignment.LEFT -> {
                    // The caption sits at the left padding and the arrow starts 30px after its
                    // end; the control point on the right edge makes the curve swing out toward
                    // that edge before bending back to the target.
                    captionStartPoint.x = textPadding
                    captionStartPoint.y = f.bottom + targetTextPadding
                    pathStartPoint.x = captionStartPoint.x + captionWidth + textPadding
                    pathStartPoint.y = captionStartPoint.y - captionHeight / 3

                    pathControl.x = width.toFloat()
                    pathControl.y = pathStartPoint.y
                    descriptionAlignment = ALIGN_NORMAL
                }
                CaptionAlignment.RIGHT -> {
                    // Mirror of LEFT, e.g. width 1080 and caption width 300 put the caption at x
                    // 750 and the arrow start at 720, with the control point on the left edge.
                    captionStartPoint.x = width - textPadding - captionWidth
                    captionStartPoint.y = f.bottom + targetTextPadding
                    pathStartPoint.x = captionStartPoint.x - textPadding
                    pathStartPoint.y = captionStartPoint.y - captionHeight / 3
                    pathControl.x = 0f
                    pathControl.y = pathStartPoint.y
                    descriptionAlignment = ALIGN_OPPOSITE
                }
            }

            // The y value is the text baseline, not the top of the caption.
            canvas.drawText(
                currentConf.caption, captionStartPoint.x, captionStartPoint.y,
                textCaptionPaint
            )

            // LEFT and RIGHT put the arrow tip 20px outside the matching side at the bottom edge;
            // MIDDLE puts it 20px below the bottom centre.
            when (currentConf.targetPointStyle) {
                TargetPointStyle.LEFT -> {
                    pathTargetPoint.x = f.left - pathTargetPadding
                    pathTargetPoint.y = f.bottom
                }
                TargetPointStyle.MIDDLE -> {
                    pathTargetPoint.x = f.centerX()
                    pathTargetPoint.y = f.bottom + pathTargetPadding
                }
                TargetPointStyle.RIGHT -> {
                    pathTargetPoint.x = f.right + pathTargetPadding
                    pathTargetPoint.y = f.bottom
                }
            }

            // A quadratic curve ends heading from its control point toward its end point, so this
            // angle is the direction the arrow arrives in.
            val angle = atan2(
                (pathTargetPoint.y - pathControl.y).toDouble(),
                (pathTargetPoint.x - pathControl.x).toDouble()
            ).toFloat()

            path.apply {
                reset()
                moveTo(pathStartPoint.x, pathStartPoint.y)
                quadTo(pathControl.x, pathControl.y, pathTargetPoint.x, pathTargetPoint.y)
                // Two 15px strokes, swept back 30 degrees either side of the arrival direction,
                // form the arrowhead; the moveTo after the first one returns to the tip so the
                // second starts there.
                lineTo(
                    pathTargetPoint.x - arrowLength * cos(angle - Math.PI / 6).toFloat(),
                    pathTargetPoint.y - arrowLength * sin(angle - Math.PI / 6).toFloat()
                )
                moveTo(pathTargetPoint.x, pathTargetPoint.y)
                lineTo(
                    pathTargetPoint.x - arrowLength * cos(angle + Math.PI / 6).toFloat(),
                    pathTargetPoint.y - arrowLength * sin(angle + Math.PI / 6).toFloat()
                )
            }

            canvas.drawPath(path, pathPaint)

            // the description wraps within the view width minus the padding on both sides
            val exactWidth = (width - textPadding * 2).toInt()

            // Both branches wrap the description to exactWidth with the chosen alignment.
            val layout: StaticLayout =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StaticLayout.Builder.obtain(currentConf.description, 0, currentConf.description.length, textDescriptionPaint, exactWidth)
                        .setAlignment(descriptionAlignment)
                        .build()
                } else {
                    StaticLayout(
                        currentConf.description,
                        textDescriptionPaint,
                        exactWidth,
                        descriptionAlignment,
                        1.0f,
                        0.0f,
                        true
                    )
                }

            val canvas = canvas
            val x = textPadding
            // The layout draws at its own origin, so the canvas is shifted to 30px below the
            // caption baseline at the left padding.
            val y = captionStartPoint.y + descriptionTopPadding
            val checkpoint = canvas.save()
            canvas.translate(x, y)
            try {
                layout.draw(canvas)
            } finally {
                // Restoring in finally keeps the translation from carrying over to later draws on
                // the reused bitmap canvas.
                canvas.restoreToCount(checkpoint)
            }

            // Copies the composed overlay onto the view in one step.
            backCanvas.drawBitmap(bitmap, 0f, 0f, null)
        }
    }

    /**
     * Keeps the existing bitmap; invalidate schedules onDraw, which redraws everything from the
     * new configuration.
     */
    fun replaceConfiguration(newConfiguration: ShowcaseViewConfiguration) {
        currentConf = newConfiguration
        invalidate()
    }

    /**
     * A color of 0 is fully transparent, so the STROKED_RECT outline is invisible unless a color
     * is passed.
     */
    class ShowcaseViewConfiguration(
        val rect: Rect,
        val focusStyle: FocusStyle,
        val targetPointStyle: TargetPointStyle,
        val captionAlignment: CaptionAlignment,
        val caption: String,
        val description: String,
        val color: Int = 0
    ) {
        /**
         * Only STROKED_RECT reads color; the two blur styles build identical erasing paints.
         */
        val paint: Paint
            get() {
                val paint = when (focusStyle) {
                    FocusStyle.STROKED_RECT -> Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = this@ShowcaseViewConfiguration.color
                        style = Paint.Style.STROKE
                        strokeWidth = 4f
                    }
                    FocusStyle.BLUR_CIRCLE ->
                        Paint().apply {
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                            // The 16px blur softens the erased shape's edge.
                            maskFilter = BlurMaskFilter(16f, BlurMaskFilter.Blur.NORMAL)
                        }

                    FocusStyle.BLUR_OVAL ->
                        Paint().apply {
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                            maskFilter = BlurMaskFilter(16f, BlurMaskFilter.Blur.NORMAL)
                        }
                }
                return paint
            }

        enum class FocusStyle {
            STROKED_RECT,
            BLUR_CIRCLE,
            BLUR_OVAL
        }

        enum class TargetPointStyle {
            LEFT,
            MIDDLE,
            RIGHT
        }

        enum class CaptionAlignment {
            LEFT,
            RIGHT
        }
    }
}
