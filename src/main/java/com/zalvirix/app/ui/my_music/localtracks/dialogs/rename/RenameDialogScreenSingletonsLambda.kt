/*
 * Draws the rename dialog's save button label, which is the localized save string in the theme's
 * medium body text style. It hands off to the composer to skip the work when recomposition allows,
 * and it emits trace markers only while tracing is active.
 */
package com.zalvirix.app.ui.my_music.localtracks.dialogs.rename

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import com.zalvirix.app.R

import kotlin.jvm.functions.Function3

/**
 * Content of the save button.
 */
internal object RenameDialogScreenSingletonsLambda : Function3<RowScope, Composer, Int, Unit> {
  /**
   * The composable lambda wrapper calls this with the row scope, the active composer and the
   * change flags.
   */
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    sourceInformation(composer, "C163@7202L36,164@7282L10,162@7169L153:RenameDialogScreen.kt#h34hpv")
    if (changed and 0x11 == 0x10 && composer.skipping) {
      // Nothing needs redrawing, so the composer jumps past this group and keeps its earlier
      // output.
      composer.skipToGroupEnd()
    } else {
      // The start and end markers are guarded by the same check, so they come in pairs while
      // tracing stays on.
      if (isTraceInProgress()) {
        traceEventStart(-925218823, changed, -1,
            "com.zalvirix.app.ui.my_music.localtracks.dialogs.rename.ComposableSingletons\$RenameDialogScreenKt.lambda$-925218823.<anonymous> (RenameDialogScreen.kt:162)"
        )
      }
      Text(
          text = stringResource(R.string.b_save, composer, 0),
          style = MaterialTheme.typography.bodyMedium,
          `$composer` = composer,
          `$changed` = 0,
          `$changed1` = 0,
          `$default` = 0xFFFE
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
