package com.zalvirix.app.ui.search.recent

import com.zalvirix.app.data.model.Phrase
import kotlinx.coroutines.flow.FlowCollector

// Forwards each upstream list, replacing a null list with an empty one.
internal class RecentPhrasesCollector(
  private val collector: FlowCollector<List<Phrase>>
) : FlowCollector<List<Phrase>?> {
  /**
   * Null upstream values reach the downstream collector as an empty list, never as null.
   */
  override suspend fun emit(value: List<Phrase>?) {
    collector.emit(value ?: emptyList())
  }
}
