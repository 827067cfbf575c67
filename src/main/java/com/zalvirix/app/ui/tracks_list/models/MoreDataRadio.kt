/*
 * Wraps one nullable list of Radio values in a data class.
 */
package com.zalvirix.app.ui.tracks_list.models

import com.zalvirix.app.data.model.Radio

data class MoreDataRadio(
    val radios: List<Radio>?
)
