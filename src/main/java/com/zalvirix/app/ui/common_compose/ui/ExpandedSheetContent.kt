/*
 * Picks which sheet content to draw, and how opaque it is, from the bottom sheet's values and
 * offset. A derived pair of offset and expanding flag drives everything, while the largest offset
 * seen is kept as a saved reference. Two alphas from that pair cross-fade the partially expanded
 * layer against the expanded one.
 */
package com.zalvirix.app.ui.common_compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.zalvirix.app.ui.player.TypePlayer

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpandedSheetContent(
    typePlayer: TypePlayer,
    stateBottomSheet: BottomSheetScaffoldState,
    expandedSheetBottom: MutableState<Boolean>,
    expandedContent: @Composable () -> Unit,
    partiallyExpandedContent: @Composable (collapsed: Boolean) -> Unit,
) {
    // Largest offset recorded while expanding; it is saved across recreation, and 0 means no
    // reference is known yet.
    var maxHeightSheet by rememberSaveable {
        mutableFloatStateOf(0f)
    }
    val bottomSheetState = stateBottomSheet.bottomSheetState

    val currentSheetHeight by remember {
        derivedStateOf {
            // An expanding target wins, so the current-value branch runs only when the sheet is
            // expanded but heading elsewhere.
            when {
                // Если таргет развернут
                bottomSheetState.targetValue == SheetValue.Expanded -> {
                    expandedSheetBottom.value = true
                    // Horizontal tablets reuse the stored maximum rather than the live offset,
                    // which keeps their height fixed.
                    if (typePlayer == TypePlayer.HORIZONTAL_TABLET) {
                        Pair(maxHeightSheet, true)
                    } else {
                        val requiredOffset = bottomSheetState.requireOffset()
                        maxHeightSheet = maxOf(maxHeightSheet, requiredOffset)
                        Pair(requiredOffset, true)
                    }
                }
                // Если текущее состояние - развернут
                bottomSheetState.currentValue == SheetValue.Expanded -> {
                    val requiredOffset = bottomSheetState.requireOffset()
                    // This counts as expanding only below the recorded maximum: an offset of 600
                    // against 1000 gives true.
                    Pair(requiredOffset, requiredOffset < maxHeightSheet)
                }
                else -> {
                    Pair(0f, false)
                }
            }
        }
    }

    val (currentHeight, goingToExpand) = currentSheetHeight

    // This is 0 below 85% of the maximum, then rises linearly to 1 over the last 15%: maximum 1000
    // and height 925 give (925 - 850) / 150 = 0.5.
    val visibilityNextBottom = remember(currentHeight, maxHeightSheet) {
        if (maxHeightSheet <= 0f || currentHeight < maxHeightSheet * 0.85f) {
            0f
        } else {
            ((currentHeight - maxHeightSheet * 0.85f) / (maxHeightSheet * 0.15f)).coerceIn(
                0f,
                1f
            )
        }
    }

    // With a maximum of 0 there is no reference yet, so the expanded layer stays fully visible.
    val alphaExpanded = remember(currentHeight, maxHeightSheet) {
        // Height 925 of maximum 1000 gives 0.075, so this fades as the height nears the maximum.
        if (maxHeightSheet <= 0f) 1f else (1 - ((currentHeight) / maxHeightSheet).coerceIn(0f, 1f))
    }

    Box(Modifier.fillMaxSize()) {
        if (!goingToExpand) {
            partiallyExpandedContent(true)
        } else {
            Box(Modifier.alpha(visibilityNextBottom)) {
                // A changed key makes Compose treat the content as a new group, which drops its
                // remembered state.
                key(visibilityNextBottom) {
                    partiallyExpandedContent(false)
                }
            }
            Box(Modifier.alpha(alphaExpanded)) {
                key(alphaExpanded) {
                    expandedContent()
                }
            }
        }
    }
}
