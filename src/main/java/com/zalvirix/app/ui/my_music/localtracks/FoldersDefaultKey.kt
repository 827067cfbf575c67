package com.zalvirix.app.ui.my_music.localtracks

import kotlin.jvm.functions.Function1

/**
 * Default per-item lookup for the folders grid: no value for any item.
 */
internal object FoldersDefaultKey : Function1<Any?, Any?> {
  /**
   * Returning null for every item leaves the grid to fall back on its own per-position key.
   */
  override fun invoke(item: Any?): Any? = null
}
