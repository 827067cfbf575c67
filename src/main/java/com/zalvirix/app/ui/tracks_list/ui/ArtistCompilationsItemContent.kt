/*
 * Renders the row at one index of a lazy compilation list with CompilationItem. It fills in change
 * bits for scope and index, then lets shouldExecute choose between running the body and skipping
 * to the group end. In the body it remembers an ArtistCompilationNavigation built from
 * navigationState and the compilation, which is handed to CompilationItem as the click handler.
 */
@file:OptIn(InternalComposeApi::class)

package com.zalvirix.app.ui.tracks_list.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.search.ui.compilations.CompilationItem

import kotlin.jvm.internal.Lambda

class ArtistCompilationsItemContent(
    private val items: List<Compilation>,
    private val navigationState: NavigationState
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(
      scope: LazyItemScope,
      index: Int,
      composer: Composer,
      changedFlags: Int
  ) {
    var changedFlags = changedFlags
    // The composer is asked only when the caller left the scope bits empty: 0x4 means changed and
    // 0x2 unchanged, and the index uses 0x20 and 0x10 the same way.
    if (changedFlags and 0x6 == 0) {
      changedFlags = changedFlags or if (composer.changed(scope)) 0x4 else 0x2
    }
    if (changedFlags and 0x30 == 0) {
      changedFlags = changedFlags or if (composer.changed(index)) 0x20 else 0x10
    }
    // The body is skipped only when the masked flags equal 0x92, so flags of 0x12 from two
    // unchanged checks stay 0x12 and the body still runs.
    if (composer.shouldExecute(
            changedFlags and 0x93 != 0x92,
            changedFlags and 0x1
        )
    ) {
      if (isTraceInProgress()) {
        traceEventStart(
            -632812321,
            changedFlags,
            -1,
            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
        )
      }

      val item = items[index]
      composer.startReplaceGroup(-2102208197)
      // The click handler is kept until the navigation state or the item changes.
      composer.startReplaceGroup(-1633490746)
      // Both sides of or are always evaluated. Because changedInstance compares by identity, a new
      // but equal compilation object rebuilds the handler.
      val changed = composer.changedInstance(navigationState) or composer.changedInstance(item)
      var navigate = composer.rememberedValue()
      if (changed || navigate === Composer.Empty) {
        navigate = ArtistCompilationNavigation(navigationState, item)
        composer.updateRememberedValue(navigate)
      }
      composer.endReplaceGroup()
      // Through ComposableLambda: a cast to a function type checks the arity, and a composable
      // lambda reports the first one it implements (2).
      (compilationItem as ComposableLambda).invoke(item, navigate, composer, 0)
      composer.endReplaceGroup()

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Leaves the row as it was last composed.
      composer.skipToGroupEnd()
    }
  }

  private companion object {
    // Lets the composable item be called with the explicit composer passed to invoke.
    val compilationItem: @Composable (Compilation, () -> Unit) -> Unit =
        { compilation, navigate -> CompilationItem(compilation, navigate) }
  }
}
