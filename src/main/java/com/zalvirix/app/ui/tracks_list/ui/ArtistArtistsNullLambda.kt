/*
 * Returns null for every argument, including null itself.
 */
package com.zalvirix.app.ui.tracks_list.ui

import kotlin.jvm.internal.Lambda

object ArtistArtistsNullLambda : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    public override fun invoke(item: Any?) = null
}
