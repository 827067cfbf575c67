/*
 * Measures and places a collapsing music header built from up to four children, each found by its
 * layoutId: header content, back button, expanded title and collapsed title. One
 * collapsedFraction, from 0 when expanded to 1 when collapsed, drives three things through lerp:
 * the layout height, the title's x and y offsets, and the crossfade between the two titles.
 * Measuring also writes heightOffsetLimit into the scroll behavior's state. This means the scroll
 * range follows the header's measured height on every pass, and an absent header resets it to a
 * small fixed limit.
 */
package com.zalvirix.app.ui.search.ui.tracks

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

import com.zalvirix.app.ui.tracks_list.ui.CustomToolbarScrollBehavior
import com.zalvirix.app.ui.tracks_list.ui.collapsedTitleLineHeight
import com.zalvirix.app.ui.tracks_list.ui.lerp

import kotlin.math.roundToInt

internal class HeaderMusicMeasurePolicy(
    private val horizontalPadding: Dp,
    private val expandedTitleBottomPadding: Dp,
    private val fullyCollapsedTitleScale: Float,
    private val minCollapsedHeight: Dp,
    private val scrollBehavior: CustomToolbarScrollBehavior?,
    private val collapsedFraction: Float
) :
    MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        val horizontalPaddingPx = horizontalPadding.toPx()
        val expandedTitleBottomPaddingPx = expandedTitleBottomPadding.toPx()

        // With minWidth 0 the header may be narrower than the parent. It is null when no child
        // carries this id, which selects the no-header branch below.
        val playlistHeader =
            measurables.firstOrNull { it.layoutId == "headerMusicId" }?.measure(
                constraints = constraints.copy(minWidth = 0)
            )
        // The expanded title leaves horizontal padding on both sides, for example maxWidth 1080
        // with 40px padding gives 1000.
        val expandedTitle =
            measurables.firstOrNull { it.layoutId == "expandedTitleId" }
                ?.measure(constraints = constraints.copy(
                    minWidth = 0,
                    maxWidth = (constraints.maxWidth - 2 * horizontalPaddingPx).roundToInt(),
                    minHeight = 0
                ))
        // Dividing by the scale widens the allowed width when the scale is below 1, for example
        // (1001 - 1) / 0.5 = 2000.
        val collapsedTitleWidth =
            (constraints.maxWidth - 1f) / fullyCollapsedTitleScale
        val collapsedTitle = measurables.firstOrNull { it.layoutId == "collapsedTitleId" }
            ?.measure(
                constraints = constraints.copy(
                    minWidth = 0,
                    maxWidth = collapsedTitleWidth.roundToInt(),
                    minHeight = 0
                )
            )

        val backButton = measurables.firstOrNull { it.layoutId == "backButtonWithTitleId" }
            ?.measure(
                constraints = constraints.copy(minWidth = 0)
            )

        val scrollBehaviorMinCollapsedHeights = minCollapsedHeight.toPx()

        val (maxCollapsedHeightPx, titleXfinalOffset, titleYfinalOffset) =
            if (playlistHeader != null) {
                // For example, header 300 + padding 20 + minimum 160 gives 480. Subtracting the
                // header and padding again makes the expanded title start at the minimum height,
                // 160.
                val maxCollapsedHeightPx =
                    (playlistHeader.height + expandedTitleBottomPaddingPx) +
                            minCollapsedHeight.toPx()

                // Title padding points
                val yExpandedTitleStartOffset: Float =
                    maxCollapsedHeightPx - playlistHeader.height - expandedTitleBottomPaddingPx

                // Centres the title line vertically in the minimal bar, for example 160 / 2 - 48 /
                // 2 = 56. The line height is rounded before the integer halving.
                val titleYfinalOffset =
                    scrollBehaviorMinCollapsedHeights / 2 - collapsedTitleLineHeight.toPx()
                        .roundToInt() / 2

                // A negative limit equal to header plus padding, here -320, lets scrolling remove
                // exactly the header part.
                scrollBehavior?.state?.heightOffsetLimit =
                    -(playlistHeader.height + expandedTitleBottomPaddingPx)
                // As the fraction goes from 0 to 1, x moves from the padding to 1px and y moves
                // from the start offset to the centred offset.
                Triple(
                    maxCollapsedHeightPx,
                    lerp(
                        start = horizontalPaddingPx,
                        stop = 1f,
                        fraction = collapsedFraction
                    ).roundToInt(),
                    lerp(
                        start = yExpandedTitleStartOffset,
                        stop = titleYfinalOffset,
                        fraction = collapsedFraction
                    ).roundToInt()
                )
            } else {
                // With no header there is nothing to collapse, so the limit becomes -1 and both
                // title offsets stay at 0.
                scrollBehavior?.state?.heightOffsetLimit = -1f
                // Without a header the toolbar keeps its minimal collapsed height
                Triple(scrollBehaviorMinCollapsedHeights, 0, 0)
            }

        // Height shrinks from the maximum to the minimum, for example 480 and 160 at fraction 0.5
        // give 320.
        val lerpBetweenScrollBehaviorMaxAndMinCollapsedHeights = lerp(
            start = maxCollapsedHeightPx.toFloat(),
            stop = scrollBehaviorMinCollapsedHeights,
            fraction = collapsedFraction
        ).roundToInt()

        return layout(constraints.maxWidth,
            lerpBetweenScrollBehaviorMaxAndMinCollapsedHeights
        ) {
            // The header sits directly below the back button, or at the top when there is no back
            // button.
            playlistHeader?.placeRelative(0, backButton?.height ?: 0)
            backButton?.placeRelative(0, 0)
            // Equal widths, which includes both titles being absent, place only the expanded
            // title, with no layer and no fade.
            if (expandedTitle?.width == collapsedTitle?.width) {
                expandedTitle?.placeRelative(
                    titleXfinalOffset,
                    titleYfinalOffset
                )
            } else {
                expandedTitle?.placeRelativeWithLayer(
                    titleXfinalOffset,
                    titleYfinalOffset,
                ) {
                    // The expanded title fades out while the collapsed title, at the same
                    // position, fades in.
                    alpha = 1 - collapsedFraction
                }
                collapsedTitle?.placeRelativeWithLayer(
                    titleXfinalOffset,
                    titleYfinalOffset,
                ) {
                    alpha = collapsedFraction
                }
            }
        }
    }

}
