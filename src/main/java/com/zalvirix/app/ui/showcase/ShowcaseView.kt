/*
 * Shows a one-step-at-a-time highlight overlay over registered targets. ShowCaseView orders the
 * targets by their index and passes the current one to TargetContent, moving a remembered counter
 * forward on each tap. When the counter passes the last target, it fires the completion callback.
 * TargetContent dims the screen and draws a curved arrow from the caption point to the target. It
 * then clears a circle over the target. The captionOffset state is shared between ShowCaseText and
 * the canvas, which reads it as the arrow's starting point.
 */
package com.zalvirix.app.ui.showcase

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.absoluteValue
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * Walks the targets in ascending index order, one per tap, and calls onShowCaseCompleted once the
 * last one is tapped.
 */
@Composable
fun ShowCaseView(
    targets: SnapshotStateMap<String, ShowcaseConfiguration>,
    backgroundColor: Color = Color.Black,
    extraOffset: Boolean,
    onShowCaseCompleted: () -> Unit
) {
    // Re-sorted on every recomposition, so changes to the map reorder the steps; sortedWith is
    // stable, so equal indexes keep map iteration order.
    val sortedTargets = targets.values.sortedWith(compareBy { it.index })
    // Kept across recompositions but never reset, so targets added after completion are not shown.
    var currentIndex by remember { mutableStateOf(0) }

    // Null when there are no targets or every step is done, and then nothing is drawn.
    val currentTarget = if (sortedTargets.isEmpty() || currentIndex >= sortedTargets.size) null else sortedTargets[currentIndex]

    currentTarget?.let {
        TargetContent(
            target = it,
            backgroundColor = backgroundColor,
            extraOffset = extraOffset,
            onShowCaseCompleted = {
                currentIndex++
                if (currentIndex >= sortedTargets.size) {
                    // The counter is checked after it is incremented. With three targets, the
                    // first two taps move to steps 1 and 2, and the third tap makes it 3, which
                    // triggers completion.
                    onShowCaseCompleted()
                }
            }
        )
    }
}

/**
 * Draws a single step: the dim layer, the arrow, the cleared hole and the caption.
 */
@Composable
fun TargetContent(
    target: ShowcaseConfiguration,
    backgroundColor: Color,
    extraOffset: Boolean,
    onShowCaseCompleted: () -> Unit
) {
    // These are root coordinates, used for the hole centre, while the arrow uses positionInParent.
    val targetBounds = target.targetCoordinates.boundsInRoot()
    // Half the larger side plus 40 px; a 100×60 target gives 90.
    val targetRadius = max(
        target.targetCoordinates.size.width.absoluteValue,
        target.targetCoordinates.size.height.absoluteValue
    ) / 2f + 40f
    // Starts at zero, so until it changes the arrow begins at the top-left corner.
    val captionOffset = remember { mutableStateOf(Offset.Zero) }
    val density = LocalDensity.current.density
    // At density 2 this is 50, at density 3 it is 0, and it turns negative above 3.
    val dynamicPadding = -50f * density + 150f
    // When set, the arrow tip moves left by half this amount and the hole moves left by the full
    // amount.
    val offset = if (extraOffset) {
        LocalDensity.current.run { 96.dp.toPx() }
    } else {
        0f
    }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The 0.99 alpha forces an offscreen layer, so BlendMode.Clear erases the dim rect rather
        // than painting black.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // A tap anywhere on the overlay moves to the next step.
                    onShowCaseCompleted()
                }
                .graphicsLayer(alpha = 0.99f),
            onDraw = {
                drawRect(backgroundColor, alpha = 0.9f)
                val path = Path()
                target.targetCoordinates.positionInParent().let { position ->
                    val startPoint = if (target.isLongCaption) {
                        // For long captions the tip sits one diameter right of and below the
                        // target position.
                        Offset(
                            x = (position.x + (targetRadius * 2)) - offset / 2 - dynamicPadding / 2,
                            y = (position.y + (targetRadius * 2)) - dynamicPadding / 2
                        )
                    } else {
                        Offset(
                            x = (position.x + targetRadius) - offset / 2 - dynamicPadding / 2,
                            y = (position.y + (2 * targetRadius)) - dynamicPadding / 2
                        )
                    }

                    // The control point is to the right of the caption point (20 dp for long
                    // captions, 120 dp for short), which makes the curve bow sideways.
                    val controlPoint = if (target.isLongCaption) {
                        Offset(captionOffset.value.x + 20.dp.toPx(), captionOffset.value.y)
                    } else {
                        Offset(captionOffset.value.x + 120.dp.toPx(), captionOffset.value.y)
                    }

                    path.moveTo(captionOffset.value.x, captionOffset.value.y)
                    path.quadraticBezierTo(controlPoint.x, controlPoint.y, startPoint.x, startPoint.y)

                    // draw arrow
                    val slope = Offset(
                        (controlPoint.x - captionOffset.value.x) * 0f + (startPoint.x - controlPoint.x) * 2f,
                        (controlPoint.y - captionOffset.value.y) * 0f + (startPoint.y - controlPoint.y) * 2f
                    )
                    // The slope is the Bézier end tangent, 2·(end − control), because the first
                    // term is multiplied by zero; atan2 turns it into the arrival angle.
                    val atan2 = atan2(slope.y, slope.x)
                    val arrowLength = 15.dp.toPx()
                    val arrowHeadAngle = PI / 6
                    // Each barb runs 15 dp back from the tip at ±30°. The moveTo in between
                    // returns the pen to the tip for the second barb.
                    path.lineTo(
                        startPoint.x - arrowLength * cos(atan2 - arrowHeadAngle).toFloat(),
                        startPoint.y - arrowLength * sin(atan2 - arrowHeadAngle).toFloat()
                    )

                    path.moveTo(
                        startPoint.x,
                        startPoint.y
                    )

                    path.lineTo(
                        startPoint.x - arrowLength * cos(atan2 + arrowHeadAngle).toFloat(),
                        startPoint.y - arrowLength * sin(atan2 + arrowHeadAngle).toFloat()
                    )

                    // draw curved line
                    drawPath(
                        path = path,
                        color = Color.White,
                        style = Stroke(1f.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round)
                    )
                    // cut a transparent hole over the target
                    drawCircle(
                        color = Color.Transparent,
                        radius = targetRadius * (5f / 12f * density),
                        center = targetBounds.center - androidx.compose.ui.geometry.Offset(
                            x = offset,
                            y = 0f
                        ),
                        blendMode = BlendMode.Clear
                    )
                }
            }
        )
        // Placed after the canvas so the caption draws on top of the dim layer.
        ShowCaseText(target, captionOffset)
    }
}
