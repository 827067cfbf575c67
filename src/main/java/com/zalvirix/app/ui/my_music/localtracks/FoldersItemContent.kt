package com.zalvirix.app.ui.my_music.localtracks

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.zalvirix.app.ui.common_compose.navigation.NavigationState

import kotlin.jvm.functions.Function4

/**
 * Grid cell for one folder; clicking it opens that local folder.
 */
internal class FoldersItemContent(
    val items: List<String>,
    val navigator: NavigationState
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
  override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
    sourceInformation(composer, "C542@23993L22:LazyGridDsl.kt#7791vq")
    var dirty = changed
    // Bits 0x6 hold the scope's change state; when the caller left them unset, ask the composer
    // and mark changed (0x4) or same (0x2).
    if (changed and 0x6 == 0) {
      dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
    }
    // Likewise bits 0x30 for index: 0x20 changed, 0x10 same.
    if (changed and 0x30 == 0) {
      dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
    }
    // 0x92 means both arguments are known unchanged, so the body may be skipped unless the low bit
    // forces it.
    if (!composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 0x1)) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(
          699646206,
          dirty,
          -1,
          "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:542)"
      )
    }
    val folderName = items[index]
    composer.startReplaceGroup(-1200124769)
    sourceInformation(composer, "C*170@7095L69,170@7064L100:LocalTracksScreen.kt#o5xplo")
    composer.startReplaceGroup(-1633490746)
    sourceInformation(composer, "CC(remember):LocalTracksScreen.kt#9igjgp")
    // The click lambda is rebuilt when the navigator instance or folder name changes; otherwise
    // the remembered one is reused and FoldersItem sees a stable callback.
    val invalid = composer.changedInstance(navigator) or composer.changed(folderName)
    var onClick: Any? = composer.rememberedValue()
    if (invalid || onClick == Composer.Empty) {
      onClick = { navigator.openLocalFolder(folderName) }
      composer.updateRememberedValue(onClick)
    }
    composer.endReplaceGroup()
    FoldersItem(folderName, onClick as () -> Unit, composer, 0)
    composer.endReplaceGroup()
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
