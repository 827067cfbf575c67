/*
 * Wraps a single nullable list of Compilation values in a data class.
 */
package com.zalvirix.app.ui.tracks_list.models

import com.zalvirix.app.data.model.Compilation

data class MoreDataCompilation(
    val similarCompilations: List<Compilation>?
)
