/*
 * Lists the kinds of blocks on the home screen, each paired with a distinct view type from 0 to
 * 17.
 */
package com.zalvirix.app.ui.adapters

enum class HomeAdapterBlocks(val viewType: Int) {
  AUTH_HEADER(0),
  POPULAR_COMPILATIONS(1),
  TOP_BEST_TITLE(2),
  TOP_BEST_LIST(3),
  POPULAR_ALBUMS(4),
  NEW_TRACKS_TITLE(5),
  NEW_TRACKS_LIST(6),
  NEW_COMPILATIONS(7),
  GENRES_TITLE(8),
  GENRES_LIST(9),
  ARTISTS_TITLE(10),
  ARTISTS_LIST(11),
  COMPILATIONS_SEARCH_RESULT(12),
  ALBUMS_SEARCH_RESULT(13),
  TRACKS_SEARCH_RESULT(14),
  ARTISTS_SEARCH_RESULT(15),
  TRACK_TITLE_SEARCH_RESULT(16),
  ELSE(17);

  companion object {
    /**
     * Scans every value in order. A view type with no matching block makes first throw
     * NoSuchElementException.
     */
    fun fromViewType(viewType: Int) = values().first { it.viewType == viewType }
  }
}
