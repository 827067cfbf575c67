/*
 * Toggles whether a collection is stored. It looks up the stored collections for the given data
 * type, then adds or removes that collection depending on whether it is already present. Plain
 * From sources are matched by equality, while the top and new track lists are matched by their
 * node id and stored under a localized title. Every toggle follows the same order: send the add or
 * remove event, write to collectionStoredRepository, show the matching toast, then call
 * checkLikedCollection.
 */
package com.zalvirix.app.ui.my_music.playlists.read

import com.zalvirix.app.R
import com.zalvirix.app.data.datasources.model.NodeTypes
import com.zalvirix.app.data.datasources.model.TracksDataType
import kotlinx.coroutines.CoroutineScope

/**
 * The image argument is used only when inserting top or new tracks; From sources and all other
 * data types ignore it.
 */
context(viewModel: PlaylistViewModel) suspend fun CoroutineScope.storeCollection(dataType: TracksDataType, image: String?) {
    when (dataType) {
        is TracksDataType.From -> {
            val children: List<TracksDataType.From> =
                viewModel.collectionStoredRepository.getCollections(dataType)
            when {
                // Membership uses equals on the From value, so a stored entry must match the whole
                // value, not just its id. This condition and the next are complementary, so
                // exactly one branch runs.
                !children.contains(dataType) -> {
                    viewModel.sendEventAddCollection(dataType)
                    viewModel.collectionStoredRepository.insertCollection(dataType)
                    viewModel.showToastAdded(dataType)
                    viewModel.checkLikedCollection(dataType)
                }

                children.contains(dataType) -> {
                    viewModel.sendEventRemoveCollection(dataType)
                    viewModel.collectionStoredRepository.removeCollection(dataType)
                    viewModel.showToastRemoved(dataType)
                    viewModel.checkLikedCollection(dataType)
                }
            }
        }

        is TracksDataType.TopTracks -> {
            val children: List<TracksDataType.From> =
                viewModel.collectionStoredRepository.getCollections(dataType)
            when {

                // The stored top list is recognised by an id equal to NodeTypes.TOP as a string,
                // not by equality with dataType. Removal and insertion both pass the
                // top_best_songs string as the title.
                children.any { it.id == NodeTypes.TOP.toString() } -> {
                    viewModel.sendEventRemoveCollection(dataType)
                    viewModel.collectionStoredRepository.removeCollection(
                        dataType = dataType,
                        title = viewModel.getString(R.string.top_best_songs)
                    )
                    viewModel.showToastRemoved(dataType)
                    viewModel.checkLikedCollection(dataType)
                }

                else -> {
                    viewModel.sendEventAddCollection(dataType)
                    viewModel.collectionStoredRepository.insertCollection(
                        dataType = dataType,
                        title = viewModel.getString(R.string.top_best_songs),
                        image = image
                    )
                    viewModel.showToastAdded(dataType)
                    viewModel.checkLikedCollection(dataType)
                }
            }
        }

        is TracksDataType.NewTracks -> {
            val children: List<TracksDataType.From> =
                viewModel.collectionStoredRepository.getCollections(dataType)
            when {

                // This follows the same pattern as the top list, keyed by NodeTypes.NEW and titled
                // with the new_tracks string.
                children.any { it.id == NodeTypes.NEW.toString() } -> {
                    viewModel.sendEventRemoveCollection(dataType)
                    viewModel.collectionStoredRepository.removeCollection(
                        dataType = dataType,
                        title = viewModel.getString(R.string.new_tracks)
                    )
                    viewModel.showToastRemoved(dataType)
                    viewModel.checkLikedCollection(dataType)
                }

                else -> {
                    viewModel.sendEventAddCollection(dataType)
                    viewModel.collectionStoredRepository.insertCollection(
                        dataType = dataType,
                        title = viewModel.getString(R.string.new_tracks),
                        image = image
                    )
                    viewModel.showToastAdded(dataType)
                    viewModel.checkLikedCollection(dataType)
                }
            }
        }

        // Other collection types cannot be stored
        else -> {}
    }
}
