/*
 * IEvent holding a nullable Phrase, compared by value as a data class.
 */
package com.zalvirix.app.data.events.models

import com.zalvirix.app.data.model.Phrase

data class RecentlySearched(val phrase: Phrase?): IEvent
