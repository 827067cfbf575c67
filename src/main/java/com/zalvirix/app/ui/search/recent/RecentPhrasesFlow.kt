/*
 * Adapts a flow of nullable phrase lists into one of non-null lists, substituting an empty list
 * for every null upstream emission.
 */
package com.zalvirix.app.ui.search.recent

import com.zalvirix.app.data.model.Phrase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentPhrasesFlow(
  private val upstream: Flow<List<Phrase>?>
) : Flow<List<Phrase>> {

  override suspend fun collect(collector: FlowCollector<List<Phrase>>) {
    upstream.collect(RecentPhrasesCollector(collector))
  }
}
