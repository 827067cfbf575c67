/*
 * Fades a view to full opacity over 800 milliseconds.
 */
package com.zalvirix.app.ui.animations

import android.view.View

object AnimateSuggest {

    fun alphaWithDuration800(view: View){
        view.animate().alpha(1f).setDuration(800)
    }

}
