/*
 * Builds the per-track popup menu for several screens and carries out whichever item the user
 * picks. populatePopupMenu fills an Android PopupMenu, and populatePopupMenuFromComposable returns
 * PopupItem lists for Compose. Both choose items from the PopupType and from what the download and
 * favourites repositories hold for the track. Those lookups run on the injected IO dispatcher. The
 * chosen item id then goes to checkMenuItemId, which is keyed on the companion constants, so the
 * ids used to build a menu must match the ids it dispatches on.
 */
package com.zalvirix.app.data.usecase.tracks

import android.Manifest
import android.content.Context
import android.os.Build
import android.view.Menu
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import com.zalvirix.app.R
import com.zalvirix.app.data.events.AppEventBus
import com.zalvirix.app.data.events.models.AddTrackToPlaylistDialogInvoked
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.events.models.RequestPermissionAndDownload
import com.zalvirix.app.data.events.models.TrackDownloaded
import com.zalvirix.app.data.model.PlayerLoggedEvent
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.repository.DownloadedTrackRepository
import com.zalvirix.app.data.repository.MyMusicRepository
import com.zalvirix.app.data.repository.PermissionRepository
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase
import com.zalvirix.app.data.usecase.localtracks.ExcludeDownloadedTrackUseCase
import com.zalvirix.app.data.usecase.localtracks.ExcludeLocalTrackFromIndexUseCase
import com.zalvirix.app.tools.Flavors
import com.zalvirix.app.tools.currentFlavor
import com.zalvirix.app.ui.common_compose.icons.popup.PopupAddToPlaylist
import com.zalvirix.app.ui.common_compose.icons.popup.PopupDownload
import com.zalvirix.app.ui.common_compose.icons.popup.PopupEditTrack
import com.zalvirix.app.ui.common_compose.icons.popup.PopupGoToAlbum
import com.zalvirix.app.ui.common_compose.icons.popup.PopupGoToArtist
import com.zalvirix.app.ui.common_compose.icons.popup.PopupLike
import com.zalvirix.app.ui.common_compose.icons.popup.PopupRemove
import com.zalvirix.app.ui.common_compose.icons.popup.PopupUnlike
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own between calls: every menu is rebuilt from repository lookups, so
 * entries reflect the data at the moment of the call.
 */
class TrackPopupHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val storeTrackUseCase: StoreTrackUseCase,
    private val appEventBus: AppEventBus,
    private val downloadTrackUseCase: DownloadTrackUseCase,
    private val permissionRepository: PermissionRepository,
    private val myMusicRepository: MyMusicRepository,
    private val downloadedTrackRepository: DownloadedTrackRepository,
    private val excludeLocalTrackFromIndexUseCase: ExcludeLocalTrackFromIndexUseCase,
    private val excludeDownloadedTrackUseCase: ExcludeDownloadedTrackUseCase,
    private val logPlayerEventUseCase: LogPlayerEventUseCase,
    @Named("IO") private val dispatcherIO: CoroutineDispatcher,
) {

    /**
     * Adds items to the menu it is given and returns the same track and menu, so callers can chain
     * the result into show and click handling.
     */
    suspend fun populatePopupMenu(
        track: Track,
        popupMenu: PopupMenu,
        type: PopupType,
    ): Pair<Track, PopupMenu> {

        when (type) {
            PopupType.Regular -> populateRegularPopup(track, popupMenu)
            PopupType.LocalFile -> populateLocalFilePopup(popupMenu)
            PopupType.Player -> populatePlayerPopup(track, popupMenu)
            PopupType.MyMusic -> populateMyMusicPopup(track, popupMenu)
            // MyMusicPlayer shares the local-file layout and does no lookups.
            PopupType.MyMusicPlayer -> populateLocalFilePopup(popupMenu)
            else -> {}
        }

        return Pair(track, popupMenu)
    }

    suspend fun populatePopupMenuFromComposable(
        track: Track,
        type: PopupType,
    ): Pair<Track, List<PopupItem>> {

        // The when is exhaustive over PopupType, so adding an enum value forces a branch here,
        // unlike populatePopupMenu above.
        return when (type) {
            PopupType.Regular -> Pair(track, populateRegularPopupFromComposable(track))
            PopupType.LocalFile -> Pair(track, populateLocalPopupFromComposable(track))
            PopupType.Player -> Pair(track, populatePlayerPopupFromComposable(track))
            PopupType.MyMusic -> Pair(track, populateMyMusicPopupFromComposable(track))
            PopupType.MyMusicPlayer -> Pair(track, populateLocalPopupFromComposable(track))
            PopupType.Radio -> Pair(track, populateRadioPopupFromComposable(track))
        }

    }

    /**
     * The first item always has the REMOVE_FROM_INDEX id and only its label differs.
     * checkMenuItemId repeats the same findByTrackFillName lookup to decide whether to delete a
     * file or only unindex.
     */
    private suspend fun populateLocalPopupFromComposable(track: Track): List<PopupItem> {
        val result = mutableListOf<PopupItem>()
        val downloadedTrackEntity =
            withContext(dispatcherIO) { downloadedTrackRepository.findByTrackFillName(track.id) }
        if (downloadedTrackEntity != null) {
            result.add(
                PopupItem(
                    REMOVE_FROM_INDEX,
                    context.getString(R.string.remove_from_device),
                    image = PopupRemove
                )
            )
        } else {
            result.add(
                PopupItem(
                    REMOVE_FROM_INDEX,
                    context.getString(R.string.track_popup_unindex),
                    image = PopupRemove
                )
            )
        }
        result.add(
            PopupItem(
                ADD_TO_PLAYLIST,
                context.getString(R.string.track_popup_add_to_playlist),
                image = PopupAddToPlaylist
            )
        )
        result.add(
            PopupItem(
                RENAME_FILE,
                context.getString(R.string.track_popup_rename),
                image = PopupEditTrack
            )
        )
        return result
    }

    /**
     * Radio only gets the favourite toggle: add when the track is not in the favourites
     * repository, remove when it is.
     */
    private suspend fun populateRadioPopupFromComposable(track: Track): List<PopupItem> {
        val result = mutableListOf<PopupItem>()
        val spotifyTrackEntity =
            withContext(dispatcherIO) { myMusicRepository.findById(track.id) }
        if (spotifyTrackEntity == null) {
            result.add(
                PopupItem(
                    ADD_TRACK,
                    context.getString(R.string.add_to_favourite),
                    image = PopupLike
                )
            )
        } else {
            result.add(
                PopupItem(
                    REMOVE_TRACK,
                    context.getString(R.string.remove_from_favourite),
                    image = PopupUnlike
                )
            )
        }
        return result
    }

    /**
     * Order: favourite toggle, add to playlist, artist and album links when the track has them,
     * then a download or remove-from-device item. For example, a track with an artist, no albums
     * and a finished download yields four items: toggle, playlist, artist, remove.
     */
    private suspend fun populateRegularPopupFromComposable(track: Track): List<PopupItem> {
        val result = mutableListOf<PopupItem>()
        val spotifyTrackEntity =
            withContext(dispatcherIO) { myMusicRepository.findById(track.id) }
        if (spotifyTrackEntity == null) {
            result.add(
                PopupItem(
                    ADD_TRACK,
                    context.getString(R.string.add_to_favourite),
                    image = PopupLike
                )
            )
        } else {
            result.add(
                PopupItem(
                    REMOVE_TRACK,
                    context.getString(R.string.remove_from_favourite),
                    image = PopupUnlike
                )
            )
        }
        result.add(
            PopupItem(
                ADD_TO_PLAYLIST,
                context.getString(R.string.track_popup_add_to_playlist),
                image = PopupAddToPlaylist
            )
        )
        // The artist link needs only a non-null artistCollection. Its contents are not checked.
        if (track.artistCollection != null) result.add(
            PopupItem(
                GO_TO_ARTIST,
                context.getString(R.string.go_to_artist),
                image = PopupGoToArtist
            )
        )
        // Only the first album is checked. An empty albumsList or a null first entry hides the
        // link.
        if (track.albumsList.firstOrNull() != null) result.add(
            PopupItem(
                GO_TO_ALBUM,
                context.getString(R.string.go_to_album),
                image = PopupGoToAlbum
            )
        )
        val downloadedTrackEntity =
            withContext(dispatcherIO) { downloadedTrackRepository.findByTrackId(track.id) }
        // A record whose download is not complete still gets the download item, the same as having
        // no record at all.
        if (downloadedTrackEntity != null && downloadedTrackEntity.downloadComplete) {
            result.add(
                PopupItem(
                    REMOVER_TRACK_FROM_DEVICE,
                    context.getString(R.string.remove_from_device),
                    image = PopupRemove
                )
            )
        } else {
            result.add(
                PopupItem(
                    DOWNLOAD_TRACK,
                    context.getString(R.string.download_to_device),
                    image = PopupDownload
                )
            )
        }
        return result
    }

    /**
     * Favourites screen: tracks here are already favourites, so no add toggle is built.
     */
    private suspend fun populateMyMusicPopupFromComposable(track: Track): List<PopupItem> {
        val result = mutableListOf<PopupItem>()
        val downloadedTrackEntity =
            withContext(dispatcherIO) { downloadedTrackRepository.findByTrackId(track.id) }
        result.add(
            PopupItem(
                ADD_TO_PLAYLIST,
                context.getString(R.string.track_popup_add_to_playlist),
                image = PopupAddToPlaylist
            )
        )
        if (downloadedTrackEntity != null && downloadedTrackEntity.downloadComplete) {
            result.add(
                PopupItem(
                    REMOVER_TRACK_FROM_DEVICE,
                    context.getString(R.string.remove_from_device),
                    image = PopupRemove
                )
            )
        } else {
            result.add(
                PopupItem(
                    DOWNLOAD_TRACK,
                    context.getString(R.string.download_to_device),
                    image = PopupDownload
                )
            )
            // The remove-from-favourites entry is only offered when the track is not fully
            // downloaded.
            result.add(
                PopupItem(
                    REMOVE_TRACK,
                    context.getString(R.string.remove_from_favourite),
                    image = PopupUnlike
                )
            )
        }
        return result
    }

    /**
     * Begins with the three local-file items and appends a favourite toggle only in the Player
     * flavor. Other flavors get exactly the local list.
     */
    private suspend fun populatePlayerPopupFromComposable(track: Track): List<PopupItem> {
        val result = populateLocalPopupFromComposable(track).toMutableList()
        if (currentFlavor != Flavors.Player) return result
        val spotifyTrackEntity =
            withContext(dispatcherIO) { myMusicRepository.findById(track.id) }
        if (spotifyTrackEntity == null) {
            result.add(
                PopupItem(
                    ADD_TRACK,
                    context.getString(R.string.add_to_favourite),
                    image = PopupLike
                )
            )
        } else {
            result.add(
                PopupItem(
                    REMOVE_TRACK,
                    context.getString(R.string.remove_from_favourite),
                    image = PopupUnlike
                )
            )
        }

        return result
    }

    /**
     * Orders 1–3 set the item positions in the PopupMenu.
     */
    private suspend fun populateMyMusicPopup(track: Track, popupMenu: PopupMenu) {
        val downloadedTrackEntity =
            withContext(dispatcherIO) { downloadedTrackRepository.findByTrackId(track.id) }
        popupMenu.menu.add(
            Menu.NONE, ADD_TO_PLAYLIST,
            1, R.string.track_popup_add_to_playlist
        )
        if (downloadedTrackEntity != null && downloadedTrackEntity.downloadComplete) {
            popupMenu.menu.add(
                Menu.NONE, REMOVER_TRACK_FROM_DEVICE,
                2, R.string.remove_from_device
            )
        } else {
            popupMenu.menu.add(
                Menu.NONE, DOWNLOAD_TRACK,
                2, R.string.download_to_device
            )
            popupMenu.menu.add(
                Menu.NONE, REMOVE_TRACK,
                3, R.string.remove_from_favourite
            )
            // In progress means a record exists but downloadComplete is false.
            val isDownloadInProgress =
                downloadedTrackEntity != null && !downloadedTrackEntity.downloadComplete
            val isDownloadable = track.download.isNotEmpty()
            // Download is greyed out when the track has an empty download value or a download is
            // in progress. For example, a non-empty download value with an incomplete record gives
            // true && !true = disabled.
            popupMenu.menu.findItem(DOWNLOAD_TRACK).isEnabled =
                isDownloadable && !isDownloadInProgress
        }
    }

    /**
     * The local items take orders 0–2, so the favourite toggle at order 3 sorts after them.
     */
    private suspend fun populatePlayerPopup(track: Track, popupMenu: PopupMenu) {
        populateLocalFilePopup(popupMenu)
        if (currentFlavor != Flavors.Player) return
        val spotifyTrackEntity =
            withContext(dispatcherIO) { myMusicRepository.findById(track.id) }
        if (spotifyTrackEntity == null) {
            popupMenu.menu.add(
                Menu.NONE, ADD_TRACK,
                3, R.string.add_to_favourite
            )
        } else {
            popupMenu.menu.add(
                Menu.NONE, REMOVE_TRACK,
                3, R.string.remove_from_favourite
            )
        }
    }

    /**
     * Needs no track or lookup: the same three entries at orders 0, 1 and 2 are added every time.
     */
    private fun populateLocalFilePopup(popupMenu: PopupMenu) {
        popupMenu.menu.add(
            Menu.NONE, REMOVE_FROM_INDEX,
            0, R.string.track_popup_unindex
        )
        popupMenu.menu.add(
            Menu.NONE, ADD_TO_PLAYLIST,
            1, R.string.track_popup_add_to_playlist
        )
        popupMenu.menu.add(
            Menu.NONE, RENAME_FILE,
            2, R.string.track_popup_rename
        )
    }

    /**
     * A track with any download record, finished or not, skips the favourite toggle, so its first
     * item is add to playlist at order 1.
     */
    private suspend fun populateRegularPopup(track: Track, popupMenu: PopupMenu) {
        val downloadedTrackEntity =
            withContext(dispatcherIO) { downloadedTrackRepository.findByTrackId(track.id) }

        // The favourite toggle is only offered for tracks without a download record
        if (downloadedTrackEntity == null) {
            val spotifyTrackEntity =
                withContext(dispatcherIO) { myMusicRepository.findById(track.id) }
            if (spotifyTrackEntity == null) {
                popupMenu.menu.add(
                    Menu.NONE, ADD_TRACK,
                    0, R.string.add_to_favourite
                )
            } else {
                popupMenu.menu.add(
                    Menu.NONE, REMOVE_TRACK,
                    0, R.string.remove_from_favourite
                )
            }
        }

        popupMenu.menu.add(
            Menu.NONE, ADD_TO_PLAYLIST,
            1, R.string.track_popup_add_to_playlist
        )
        // A finished download offers removal at order 2. Otherwise the download item takes order 2
        // and is enabled by the same rule as the favourites menu.
        if (downloadedTrackEntity != null && downloadedTrackEntity.downloadComplete) {
            popupMenu.menu.add(
                Menu.NONE, REMOVER_TRACK_FROM_DEVICE,
                2, R.string.remove_from_device
            )
        } else {
            popupMenu.menu.add(
                Menu.NONE, DOWNLOAD_TRACK,
                2, R.string.download_to_device
            )
            val isDownloadInProgress =
                downloadedTrackEntity != null && !downloadedTrackEntity.downloadComplete
            val isDownloadable = track.download.isNotEmpty()
            popupMenu.menu.findItem(DOWNLOAD_TRACK).isEnabled =
                isDownloadable && !isDownloadInProgress
        }
    }

    /**
     * The type string is resolved through EventType.fromValue and only affects the logged event.
     * An unknown value falls back to EventType.NONE. Ids with no branch below, such as
     * GO_TO_ARTIST and GO_TO_ALBUM, do nothing here.
     */
    suspend fun checkMenuItemId(
        itemId: Int, track: Track,
        type: String = EventType.NONE.value,
    ) {
        // Chosen from the running API level: READ_MEDIA_AUDIO on API 33 and later, otherwise
        // WRITE_EXTERNAL_STORAGE. It is only used when a permission request is emitted.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
            else Manifest.permission.WRITE_EXTERNAL_STORAGE

        when (itemId) {
            // Steps run in order: store, toast, log, then emit. If storing throws, no toast, log
            // or event follows.
            ADD_TRACK -> {
                storeTrackUseCase.storeTrack(track)
                message(R.string.toast_track_added)
                val eventType = EventType.fromValue(type)
                logPlayerEventUseCase.invoke(
                    track,
                    PlayerLoggedEvent.Type.TrackLike,
                    PlayerLoggedEvent.Collection(eventType?.id ?: EventType.NONE.id, eventType?.value ?: EventType.NONE.value)
                )
                appEventBus.emit(
                    IEvent.FavoriteTracksUpdated(
                        track,
                        FavouriteTrackUpdatedType.ADDED
                    )
                )
            }
            REMOVE_TRACK -> {
                storeTrackUseCase.removeTrack(track)
                // A duration of exactly -1 selects the radio wording for the toast. A null or any
                // other duration uses the track wording.
                if (track.duration != null && track.duration == -1) {
                    message(R.string.toast_radio_removed)
                } else message(R.string.toast_track_removed)
                val eventType = EventType.fromValue(type)
                logPlayerEventUseCase.invoke(
                    track,
                    PlayerLoggedEvent.Type.TrackDislike,
                    PlayerLoggedEvent.Collection(eventType?.id ?: EventType.NONE.id, eventType?.value ?: EventType.NONE.value)
                )
                appEventBus.emit(
                    IEvent.FavoriteTracksUpdated(
                        track,
                        FavouriteTrackUpdatedType.REMOVED
                    )
                )
            }
            DOWNLOAD_TRACK -> {
                // Only the first value of the returned pair decides between starting the download
                // and asking for permission first.
                val hasPermission = permissionRepository.hasStoragePermissions().first
                if (hasPermission) {
                    appEventBus.emitTrackDownloaded(TrackDownloaded(track))
                } else {
                    // The permission request carries the track, so the download can go ahead once
                    // permission is granted.
                    appEventBus.emitRequestPermission(
                        RequestPermissionAndDownload(track, permission)
                    )
                }
            }
            REMOVER_TRACK_FROM_DEVICE -> {
                downloadTrackUseCase.removeTrackFromDevice(track)
                // Reuses the track-removed toast. The event's REMOVED_FROM_DEVICE type tells
                // listeners apart from a favourites removal.
                message(R.string.toast_track_removed)
                appEventBus.emit(
                    IEvent.FavoriteTracksUpdated(
                        track,
                        FavouriteTrackUpdatedType.REMOVED_FROM_DEVICE
                    )
                )
            }
            // Only emits an event. The playlist choice happens in whoever handles the dialog
            // event.
            ADD_TO_PLAYLIST -> {
                appEventBus.emitAddTrackToPlaylist(
                    AddTrackToPlaylistDialogInvoked(track)
                )
            }
            REMOVE_FROM_INDEX -> {
                // No record for this track means a plain local file, which is only excluded from
                // the index. A record means a downloaded file, which is deleted and then excluded
                // as a download.
                val downloadedTrackEntity =
                    withContext(dispatcherIO) { downloadedTrackRepository.findByTrackFillName(track.id) }
                if (downloadedTrackEntity == null) {
                    excludeLocalTrackFromIndexUseCase(track)
                } else {
                    downloadTrackUseCase.removeTrackFromDeviceByFileName(track)
                    excludeDownloadedTrackUseCase(track)
                }
                // Emitted on both paths so listeners refresh the local file list.
                appEventBus.emit(IEvent.LocalFilesUpdated)
            }
            RENAME_FILE -> {
                appEventBus.emit(IEvent.RenameTrackDialogInvoked(track))
            }
        }
    }

    /**
     * Toast.makeText needs a thread with a Looper, so checkMenuItemId must be called from such a
     * thread, normally the main one.
     */
    private fun message(contentId: Int) {
        Toast.makeText(
            context,
            context.getString(contentId), Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Selects which populate method builds the menu, and so which items and lookups are involved.
     */
    enum class PopupType { Regular, MyMusic, LocalFile, Player, MyMusicPlayer, Radio }

    /**
     * DOWNLOADED is not emitted anywhere in this class.
     */
    enum class FavouriteTrackUpdatedType { ADDED, DOWNLOADED, REMOVED, REMOVED_FROM_DEVICE, }

    /**
     * These values are used both as PopupMenu item ids and PopupItem ids, and checkMenuItemId
     * matches on them. They must stay distinct; 2 is not assigned.
     */
    companion object {
        const val ADD_TRACK = 0
        const val REMOVE_TRACK = 1
        const val DOWNLOAD_TRACK = 3
        const val REMOVER_TRACK_FROM_DEVICE = 4
        const val ADD_TO_PLAYLIST = 5
        const val REMOVE_FROM_INDEX = 6
        const val RENAME_FILE = 7
        const val GO_TO_ARTIST = 8
        const val GO_TO_ALBUM = 9
    }

}
