/*
 * Keeps the rename dialog's save-button content as a composable lambda held in an object, so it is
 * built once and then shared.
 */
package com.zalvirix.app.ui.my_music.localtracks.dialogs.rename

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.jvm.functions.Function3

/**
 * Composable lambdas of the rename dialog screen, kept as singletons.
 */
internal object RenameDialogScreenSingletons {
  /**
   * The cast exposes the instance with the row-scoped content signature that its callers expect.
   */
  val lambda_925218823: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -925218823,
      false,
      RenameDialogScreenSingletonsLambda
  ) as Function3<RowScope, Composer, Int, Unit>
}
