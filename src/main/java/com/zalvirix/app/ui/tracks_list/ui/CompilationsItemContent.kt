/*
 * Renders the row at one index of a lazy compilation list with CompilationItem, whose click opens
 * that compilation's track list through CompilationNavigation. Change bits for scope and index are
 * filled in first, then shouldExecute decides between running the body and skipping to the group
 * end. In the body the handler is remembered and rebuilt only when navigationState or the
 * compilation instance changes.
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

class CompilationsItemContent(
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
    if (changedFlags and 0x6 == 0) {
      changedFlags = changedFlags or if (composer.changed(scope)) 0x4 else 0x2
    }
    if (changedFlags and 0x30 == 0) {
      // The index bits follow the scope bits: 0x20 for a changed index and 0x10 for the same one,
      // set only if the caller gave neither.
      changedFlags = changedFlags or if (composer.changed(index)) 0x20 else 0x10
    }
    // The body runs unless the masked flags equal 0x92, which needs both unchanged bits plus 0x80
    // and no force bit 0x1.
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

      // An index beyond items throws IndexOutOfBoundsException before any group is opened.
      val item = items[index]
      composer.startReplaceGroup(-341285260)
      // The click handler is kept until the navigation state or the item changes.
      composer.startReplaceGroup(-1633490746)
      val changed = composer.changedInstance(navigationState) or composer.changedInstance(item)
      var navigate = composer.rememberedValue()
      if (changed || navigate === Composer.Empty) {
        navigate = CompilationNavigation(navigationState, item)
        // The handler is stored in the current slot so the next composition finds it through
        // rememberedValue.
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
      composer.skipToGroupEnd()
    }
  }

  private companion object {
    // Lets the composable item be called with the explicit composer passed to invoke.
    val compilationItem: @Composable (Compilation, () -> Unit) -> Unit =
        { compilation, navigate -> CompilationItem(compilation, navigate) }
  }
}
