/*
 * Compares list items for DiffUtil using equals alone, so the identity check and the content check
 * always give the same answer.
 */
package com.zalvirix.app.tools.rv

import androidx.recyclerview.widget.DiffUtil

class DefaultDiffUtilCallback<T : Any> : DiffUtil.ItemCallback<T>() {
  override fun areItemsTheSame(oldConcert: T, newConcert: T): Boolean {
    return oldConcert == newConcert
  }

  override fun areContentsTheSame(oldConcert: T, newConcert: T): Boolean {
    return oldConcert == newConcert
  }
}
