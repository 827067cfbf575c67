/*
 * Tests the lazy-grid drag-and-drop state on its own, in a grid of two columns holding six cells
 * 100 dp high, hosted by a plain ComponentActivity. The outer rule registers that activity with
 * Robolectric's package manager before the compose rule starts it. For the first item of each
 * column, the test presses inside it, drags half a cell down and ends the drag. It then expects
 * onMove to have reported a move to the cell directly below.
 */
package com.zalvirix.app.ui.tracks_list

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import com.zalvirix.app.ui.common_compose.utils.DragDropGridState
import com.zalvirix.app.ui.common_compose.utils.rememberDragDropGridState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DragDropGridTest {

    private val compose = createComposeRule()

    /** The host activity of the compose rule, registered as the test manifest would. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val app = RuntimeEnvironment.getApplication()
        // Has to take effect before the compose rule starts its activity, which is why this rule
        // is the outer one in the chain.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        base
    }.around(compose)

    @Test
    fun dragOverTheNextRowMovesTheItemThereInEitherColumn() {
        val moves = mutableListOf<Pair<Int, Int>>()
        lateinit var state: DragDropGridState
        compose.setContent {
            // Records every from and to index pair that the state reports through onMove.
            state = rememberDragDropGridState(onMove = { from, to -> moves += from to to })
            // A width of 200 dp gives two columns 100 dp wide; 600 dp of height holds all three
            // 100 dp rows, so all six items are laid out and visible.
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.width(200.dp).height(600.dp), state.lazyGridState) {
                items(6) { Text("$it", Modifier.height(100.dp)) }
            }
        }
        compose.waitForIdle()
        // The pixel size of the first visible cell; all the cells share the same size.
        val cell = state.lazyGridState.layoutInfo.visibleItemsInfo.first().size
        // Cells 0 and 1 form the top row, and cells 2 and 3 sit directly below them, so a drag of
        // half a cell down should move each item onto the cell beneath it.
        listOf(0 to 2, 1 to 3).forEach { (from, to) ->
            val item = state.lazyGridState.layoutInfo.visibleItemsInfo[from]
            compose.runOnIdle {
                // Presses 1 px inside the item's top-left corner so that the drag starts on that
                // item.
                state.onDragStart(Offset(item.offset.x + 1f, item.offset.y + 1f))
                // Half a cell down: the dragged item now covers the top of the cell below it.
                state.onDrag(Offset(0f, cell.height / 2f))
                state.onDragInterrupted()
            }
            // moves.last() throws if no move was reported at all.
            assertEquals(from to to, moves.last())
        }
    }
}
