/*
 * Looks up theme-resolved drawables and colors from resource ids through ContextCompat.
 */
package com.zalvirix.app.tools

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The drawable of the context's theme for [id]; throws when the id names no drawable.
 */
fun drawableFromId(context: Context, @DrawableRes id: Int): Drawable =
    requireNotNull(ContextCompat.getDrawable(context, id))

/**
 * Resolves the color through ContextCompat against the context; an id with no color resource
 * throws instead of giving a default.
 */
@ColorInt
fun colorFromId(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
