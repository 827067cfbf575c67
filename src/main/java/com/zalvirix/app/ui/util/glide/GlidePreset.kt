/*
 * Loads an optional URL into an ImageView with Glide, using one of three presets from the
 * companion. Each getter builds a new preset on every read. Every preset ends the same way: it
 * adds the placeholder only when one is given, then starts the request into the view.
 */
package com.zalvirix.app.ui.util.glide

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

fun interface GlidePreset {

    /**
     * Pass null for placeholder to load with no placeholder.
     */
    fun load(context: Context, url: String?, view: ImageView, @DrawableRes placeholder: Int?)

    companion object {
        val default: GlidePreset
            get() = GlidePreset { context, url, view, placeholder ->
                val options = RequestOptions.bitmapTransform(RoundedCorners(16))
                Glide.with(context)
                    .load(url)
                    .apply(options)
                    .run {
                        // run gives back the builder unchanged when placeholder is null, so
                        // into(view) always gets a request. For example, a null placeholder leaves
                        // the rounded 16-pixel request as it is.
                        placeholder
                            ?.let { placeholder(it) }
                            ?: this
                    }
                    .into(view)
            }

        val cache: GlidePreset
            get() = GlidePreset { context, url, view, placeholder ->
                val options = RequestOptions.bitmapTransform(RoundedCorners(16))
                // This is the same as default, but RESOURCE stores only the transformed image on
                // disk.
                Glide.with(context)
                    .load(url)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .run {
                        placeholder
                            ?.let { placeholder(it) }
                            ?: this
                    }
                    .into(view)
            }

        // This preset crops to a circle instead of rounding the corners.
        val circle: GlidePreset
            get() = GlidePreset { context, url, view, placeholder ->
                Glide.with(context)
                    .load(url)
                    .circleCrop()
                    .run {
                        placeholder
                            ?.let { placeholder(it) }
                            ?: this
                    }
                    .into(view)
            }
    }
}
