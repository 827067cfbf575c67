/*
 * Collects the ids of the stored collections for a data type into a hash set.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import com.zalvirix.app.data.datasources.model.TracksDataType

suspend fun PlaylistViewModel.collectionIds(dataType: TracksDataType): HashSet<String> {
    return collectionStoredRepository.getCollections(dataType).map { it.id }.toHashSet()
}
