/*
 * Wraps one ExoPlayer and turns its listener callbacks into flows that the rest of the app
 * observes: the current track, the queue, buffering, playing, repeat and shuffle modes, and a
 * progress stream. Callers load a queue with addMediaItemList or setMediaItem, passing MediaItems
 * built by mapTrackListToMediaPlaylist together with the matching Track list. Their indexes must
 * line up, because the player's current index is used to look up tracks in currentPlaylist.
 * Commands go through onPlayerEvent, and while playing a loop polls the position to publish
 * progress and to mark a track as listened. Play, pause, listened and skip events are logged on a
 * background scope, tagged with the queue type string.
 */
package com.zalvirix.app.service

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.PagingData
import com.zalvirix.app.data.datasources.model.TracksDataType
import com.zalvirix.app.data.metadata.ArtCache
import com.zalvirix.app.data.metrica.AppMetricaUseCases
import com.zalvirix.app.data.model.ImageInfo
import com.zalvirix.app.data.model.PlayerLoggedEvent
import com.zalvirix.app.data.model.Track
import com.zalvirix.app.data.usecase.events.EventType
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase
import com.zalvirix.app.data.usecase.tracks.SavePlaybackDataUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

/**
 * Handling the ExoPlayer and exposing the current state of the player
 */
@Singleton
class MediaServiceHandler @Inject constructor(
    private val player: ExoPlayer,
    private val appMetricaUseCases: AppMetricaUseCases,
    private val savePlaybackData: SavePlaybackDataUseCase,
    private val artCache: ArtCache,
    val logPlayerEventUseCase: LogPlayerEventUseCase,
) : Player.Listener {
    /**
     * Background scope for event logging and error emission; release cancels it, and after that
     * nothing new launched on it runs.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Holds whether the playing track passed the 99% mark. It starts as PlayerSkip, the progress
     * loop sets it to PlayerListened, and track changes or playback end reset it to PlayerSkip.
     */
    private val currentPositionTrackListened = MutableLiveData(PlayerLoggedEvent.Type.PlayerSkip)
    /**
     * Set when a queue loads, replaced from the player's index in onTracksChanged, and swapped for
     * an updated copy in onMediaMetadataChanged.
     */
    private val currentMediaState: MutableStateFlow<Track?> = MutableStateFlow(null)
    val publicMediaState: StateFlow<Track?> = currentMediaState.asStateFlow()

    private val isLazyPlaylist: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val publicIsLazyPlaylist: StateFlow<Boolean> = isLazyPlaylist.asStateFlow()

    private val currentLazyMediaPlaylist: MutableStateFlow<PagingData<Track>> =
        MutableStateFlow(PagingData.empty())
    /**
     * The getter returns the same mutable flow, so holders of this property can also write the
     * lazy playlist.
     */
    val publicLazyMediaPlaylist: MutableStateFlow<PagingData<Track>>
        get() = currentLazyMediaPlaylist

    /**
     * The first value is the queue type string and the second is the Track list; it starts as an
     * empty type with an empty list.
     */
    private val currentMediaPlaylist: MutableStateFlow<Pair<String?, List<Track>>> =
        MutableStateFlow(Pair("", emptyList()))
    /**
     * Set to the same list as currentMediaPlaylist when a queue loads, but only this copy gets
     * metadata updates. Its indexes must match the player's media items.
     */
    private var currentPlaylist: List<Track>? = null
    val publicMediaPlaylist: StateFlow<Pair<String?, List<Track>>> = currentMediaPlaylist.asStateFlow()

    private val type: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Type of the queue the previous track came from. Listened and skip events use it, so they are
     * tagged with that queue even after a new queue has set type.
     */
    private var lastType: String? = null
    val publicType: StateFlow<String?> = type.asStateFlow()
    private val _dataTypeState = MutableStateFlow<TracksDataType>(TracksDataType.None)
    val dataTypeState = _dataTypeState.asStateFlow()
    /**
     * Changes only when addMediaItemList actually starts playback; setDataType changes only
     * _dataTypeState.
     */
    private val _dataTypePlaying = MutableStateFlow<TracksDataType>(TracksDataType.TopTracks)
    val dataTypePlaying = _dataTypePlaying.asStateFlow()

    fun setDataType(type: TracksDataType) {
        _dataTypeState.value = type
    }

    fun setLazyPlaylist(playlist: PagingData<Track>) {
        currentLazyMediaPlaylist.value = playlist
    }

    fun setIsLazyPlaylist(isLazy: Boolean) {
        isLazyPlaylist.value = isLazy
    }

    private val playerState = MutableStateFlow<MediaState>(MediaState.Initial)

    /**
     * Each new subscriber first gets a Progress snapshot read from the player, then the state
     * values. Example: position 30000 ms and duration 120000 ms give progress 0.25.
     */
    val publicPlayerState: SharedFlow<MediaState> =
        playerState.asStateFlow().onSubscription {
            val progress = player.currentPosition.toFloat() / player.duration
            emit(
                MediaState.Progress(
                    progress,
                    duration = player.duration,
                    currentMediaState.value?.id ?: ""
                )
            )
        }

    /**
     * No replay is configured, so an error emitted while nobody collects is lost.
     */
    private val playError: MutableSharedFlow<Exception> = MutableSharedFlow()
    val playerErrorFlow: SharedFlow<Exception> = playError.asSharedFlow()

    companion object {
        // use to map a list of Track to a list of MediaItems that will be used by ExoPlayer
        fun mapTrackListToMediaPlaylist(tracks: List<Track>): List<MediaItem> {
            // The media id is the track id, which onMediaMetadataChanged compares with the current
            // track. Artwork falls back from imageBig to imageLarge to imageInfo.imageUrl; a null
            // or empty imageUrl becomes DEFAULT_ART.
            return tracks.map { track ->
                MediaItem.Builder()
                    .setMediaId(track.id)
                    .setUri(track.play)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setFolderType(MediaMetadata.FOLDER_TYPE_ALBUMS)
                            .setArtworkUri(
                                Uri.parse(
                                    track.imageBig ?: track.imageLarge ?: track.imageInfo.imageUrl?.ifEmpty { ArtCache.DEFAULT_ART } ?: ArtCache.DEFAULT_ART
                                )
                            ).setAlbumTitle(track.artist)
                            .setTitle(track.title)
                            .setDisplayTitle(track.title)
                            .setSubtitle(track.title)
                            .setArtist(track.artist)
                            .build()
                    ).build()
            }
        }
    }

    /**
     * Starts from the player's mode at construction; the init block then forces REPEAT_MODE_ALL
     * and updates this flow.
     */
    private val repeatMode = MutableStateFlow(player.repeatMode)
    val repeatModeState = repeatMode.asStateFlow()
    private val shuffleMode = MutableStateFlow(player.shuffleModeEnabled)
    val shuffleModeState = shuffleMode.asStateFlow()

    /**
     * Add a list of media items to the ExoPlayer and start playing the one at the specified position
     * It also saves the playback data of the track
     */
    suspend fun addMediaItemList(
        mediaItemList: List<MediaItem>,
        position: Int,
        playlist: List<Track>,
        startPlaying: Boolean = true,
        type: String? = null,
        dataType: TracksDataType
    ) {
        // A null type keeps the previous queue type.
        if (type != null) {
            this.type.value = type
        }
        // position must be a valid index into playlist, or this throws before any state changes.
        val trackToPlay = playlist[position]
        // lastTrack and lastType are seeded only on the first load; after that the listened and
        // skip logic moves them.
        if (lastTrack == null) {
            lastTrack = trackToPlay
        }
        if (lastType == null) {
            lastType = type
        }
        val currentTrackPlaying = currentMediaState.value
        // Playback data is saved for a track other than the current one unless its duration is -1;
        // a null duration is still saved. Example: duration 180 is saved, -1 is not.
        if (trackToPlay.id != currentTrackPlaying?.id && (trackToPlay.duration == null || trackToPlay.duration != -1)) {
            savePlaybackData(trackToPlay, System.currentTimeMillis())
        }
        // Picking the track that is already loaded toggles play and pause instead of reloading it.
        // After an error or release clears the player, mediaItemCount is 0, so the same track
        // loads again.
        if (trackToPlay.id == currentTrackPlaying?.id && player.mediaItemCount > 0) {
            onPlayerEvent(PlayerEvent.PlayPause)
        } else {
            // The flows and currentPlaylist are updated before the player reloads, so listener
            // callbacks caused by the reload read the new list.
            currentMediaPlaylist.value = Pair(type, playlist)
            currentMediaState.value = trackToPlay
            currentPlaylist = playlist
            player.clearMediaItems()
            player.setMediaItems(mediaItemList)
            // Chooses the starting item by index at its default position; prepare then starts
            // loading it.
            player.seekToDefaultPosition(position)
            player.prepare()
            // Playback starts only when asked for and not already playing; dataTypePlaying changes
            // only in this branch.
            if (startPlaying && !player.isPlaying) {
                _dataTypePlaying.value = dataType
                onPlayerEvent(PlayerEvent.PlayPause)
            }
        }
    }

    /**
     * Loads a queue without starting playback, saving data or logging. The whole Track is compared
     * with !=, not just the id, and the current type.value is kept.
     */
    suspend fun setMediaItem(
        mediaItemList: List<MediaItem>,
        position: Int,
        playlist: List<Track>
    ) {
        val trackToPlay = playlist[position]
        if (trackToPlay != currentMediaState.value) {
            currentMediaPlaylist.value = Pair(type.value, playlist)
            currentMediaState.value = trackToPlay
            currentPlaylist = playlist
            player.clearMediaItems()
            player.setMediaItems(mediaItemList)
            player.seekToDefaultPosition(position)
            player.prepare()
        }
    }

    /**
     * This function handles the playback by requesting the playerEvent and handling them via the exoplayer
     */
    suspend fun onPlayerEvent(playerEvent: PlayerEvent) {
        when (playerEvent) {
            PlayerEvent.Backward -> {
                // Moves to the previous item directly, while PreviousTrack uses seekToPrevious,
                // which may restart the current item instead.
                player.seekToPreviousMediaItem()
            }

            PlayerEvent.Forward -> {
                player.seekToNextMediaItem()
            }

            // Only this toggle logs play and pause events, and only when a current track exists;
            // Play and Pause below change playback without logging.
            PlayerEvent.PlayPause -> {
                if (!player.isPlaying) {
                    currentMediaState.value?.let { track ->
                        logPlayerEvent(PlayerLoggedEvent.Type.PlayerPlay, track)
                    }
                    player.play()
                    // onIsPlayingChanged also starts the loop; each start cancels the running
                    // loop, so only one loop stays active.
                    startProgressUpdate()
                } else {
                    currentMediaState.value?.let { track ->
                        logPlayerEvent(PlayerLoggedEvent.Type.PlayerPause, track)
                    }
                    player.pause()
                    stopProgressUpdate()
                }
            }

            PlayerEvent.Pause -> {
                if (player.isPlaying) {
                    player.pause()
                    stopProgressUpdate()
                }
            }

            PlayerEvent.Play -> {
                if (!player.isPlaying) {
                    player.play()
                    startProgressUpdate()
                }
            }

            // Stops only the progress loop; the player keeps playing or keeps its position.
            PlayerEvent.Stop -> stopProgressUpdate()

            is PlayerEvent.UpdateProgress -> {
                // newProgress is taken as a position in milliseconds, and its fractional part is
                // dropped.
                player.seekTo(playerEvent.newProgress.toLong())
            }

            PlayerEvent.NextTrack -> {
                player.seekToNext()
            }

            PlayerEvent.PreviousTrack -> {
                player.seekToPrevious()
            }

            // Cycles OFF to ALL to ONE to OFF; any other value resets to OFF. The flow then
            // mirrors the player.
            PlayerEvent.RepeatChange -> {
                when (player.repeatMode) {
                    Player.REPEAT_MODE_OFF -> player.repeatMode = Player.REPEAT_MODE_ALL
                    Player.REPEAT_MODE_ALL -> player.repeatMode = Player.REPEAT_MODE_ONE
                    Player.REPEAT_MODE_ONE -> player.repeatMode = Player.REPEAT_MODE_OFF
                    else -> player.repeatMode = Player.REPEAT_MODE_OFF
                }
                repeatMode.value = player.repeatMode
            }

            PlayerEvent.ShuffleChange -> {
                player.shuffleModeEnabled = !player.shuffleModeEnabled
                shuffleMode.value = player.shuffleModeEnabled
            }
        }
    }

    /**
     * Nothing is logged when type is null or EventType.fromValue does not recognize it. The call
     * is launched on scope, so it does not block the caller.
     */
    private fun logPlayerEvent(
        eventType: PlayerLoggedEvent.Type,
        track: Track,
        data: PlayerLoggedEvent.Data? = null
    ) {
        type.value?.let {
            val queue = EventType.fromValue(it)
            scope.launch {
                if (queue != null) {
                    logPlayerEventUseCase(
                        track = track, eventType = eventType,
                        collection = PlayerLoggedEvent.Collection(queue.id, queue.value),
                        data = data
                    )
                }
            }
        }
    }

    /**
     * Logs with lastType, then moves lastType to the current type. Example: a track from queue A
     * finishes after queue B was loaded, so the event is tagged A and later events are tagged B.
     */
    private fun logPlayerEventListened(
        eventType: PlayerLoggedEvent.Type,
        track: Track,
        data: PlayerLoggedEvent.Data? = null
    ) {
        lastType?.let {
            val queue = EventType.fromValue(it)
            scope.launch {
                if (queue != null) {
                    logPlayerEventUseCase(
                        track = track, eventType = eventType,
                        collection = PlayerLoggedEvent.Collection(queue.id, queue.value),
                        data = data
                    )
                }
            }
        }
        lastType = type.value
    }

    private var lastTrack: Track? = null
    /**
     * Last polled position of the playing track in whole seconds, used as the reached position in
     * skip events.
     */
    private var lastTrackProgress: Int = 0
    /**
     * Runs when the player's tracks change, including item transitions. The player's current index
     * selects the track from currentPlaylist.
     */
    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        if (player.mediaItemCount > 0) {
            val currentIndex = player.currentMediaItemIndex
            val currentTrack = currentPlaylist?.get(currentIndex)
            currentMediaState.value = currentTrack
            playingState.value = Pair(player.isPlaying, currentTrack)
            // Only when the previous track was marked listened: log it with its duration in both
            // data fields, log a play for the new track, reset the flag and advance lastTrack.
            // Otherwise lastTrack stays where it was.
            if (currentPositionTrackListened.value == PlayerLoggedEvent.Type.PlayerListened) { // previous track reached the listened threshold
                lastTrack?.let {
                    logPlayerEventListened(
                        eventType = PlayerLoggedEvent.Type.PlayerListened,
                        track = it,
                        data = PlayerLoggedEvent.Data(
                            it.duration ?: 0,
                            it.duration ?: 0
                        )
                    )
                }
                currentMediaState.value?.let { track ->
                    logPlayerEvent(PlayerLoggedEvent.Type.PlayerPlay, track)
                }
                currentPositionTrackListened.postValue(PlayerLoggedEvent.Type.PlayerSkip)
                lastTrack = currentMediaState.value
            }
        }
    }

    /**
     * Emits the error to collectors, clears buffering, stops the loop, then stops and empties the
     * player. The empty player makes the next addMediaItemList reload even the same track.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        scope.launch {
            playError.emit(error)
        }
        bufferingState.value = false
        reportError(error)
        error.printStackTrace()
        stopProgressUpdate()
        player.stop()
        player.clearMediaItems()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Buffering and ready set both the boolean buffering flow and the detailed player
            // state.
            Player.STATE_BUFFERING -> {
                bufferingState.value = true
                playerState.value = MediaState.Buffering(player.currentPosition)
            }

            Player.STATE_READY -> {
                bufferingState.value = false
                playerState.value = MediaState.Ready(player.duration)
            }

            Player.STATE_ENDED -> {
                // When playback ends before the track was marked listened, a skip is logged for
                // lastTrack with the last polled second. Example: stopping at 95400 ms gives data
                // (duration, 95).
                if (currentPositionTrackListened.value == PlayerLoggedEvent.Type.PlayerSkip) {
                    lastTrack?.let {
                        logPlayerEventListened(
                            eventType = PlayerLoggedEvent.Type.PlayerSkip,
                            track = it,
                            data = PlayerLoggedEvent.Data(
                                lastTrack?.duration ?: 0,
                                lastTrackProgress
                            )
                        )
                    }
                    currentPositionTrackListened.postValue(PlayerLoggedEvent.Type.PlayerSkip)
                    lastTrack = currentMediaState.value
                }
            }

            else -> {}
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The playing flag is published first; the start and stop helpers below then publish it
        // again along with playingState.
        playerState.value = MediaState.Playing(isPlaying = isPlaying)
        if (isPlaying) {
            startProgressUpdate()
        } else {
            stopProgressUpdate()
        }
    }

    private var job: Job? = null

    /**
     * The progress loop runs as [job] on the main thread, where the player is accessed; a new start
     * replaces the running loop, and stopProgressUpdate and release cancel it.
     */
    private fun startProgressUpdate() {
        playerState.value = MediaState.Playing(isPlaying = true)
        playingState.value = Pair(player.isPlaying, currentMediaState.value)
        job?.cancel()
        // The loop runs on the main thread, where the player is read, and waits 50 ms before its
        // first read and between reads.
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(50)
            while (true) {
                val progress = player.currentPosition.toFloat() / player.duration
                playerState.value = MediaState.Progress(
                    progress,
                    duration = player.duration,
                    currentMediaState.value?.id ?: ""
                )
                // Position in milliseconds becomes whole seconds, for example 95400 becomes 95.
                lastTrackProgress = (player.currentPosition / 1000).toInt()
                // The duration must be positive so the mark cannot trigger before the duration is
                // known. Example: duration 200000 ms sets listened once the position reaches
                // 198000 ms.
                if (player.currentPosition >= (player.duration * 0.99) && player.duration > 0) { // 99% to trigger listened event
                    currentPositionTrackListened.value = PlayerLoggedEvent.Type.PlayerListened
                }
                delay(50)
            }
        }
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        // Applies only when the title is present, the player's current item id matches the current
        // track, and the title or artist differs from what is stored.
        if (mediaMetadata.title != null) {
            val currentTrack = currentMediaState.value
            val mediaItem = player.currentMediaItem
            if (mediaItem != null && mediaItem.mediaId != null) {
                if (currentTrack?.id == mediaItem.mediaId) {
                    if (currentTrack.title != mediaMetadata.title || currentTrack.artist != mediaMetadata.artist) {
                        // Resolve art URI: 缓存优先，回退到原始 URL
                        val existingImage = currentTrack.imageInfo.imageUrl
                        val artworkData = mediaMetadata.artworkData
                        // Artwork bytes are cached only when the track has no image URL and the
                        // metadata carries non-empty artwork; otherwise the existing URL stays.
                        val cachedArtUri = if (!existingImage.isNullOrEmpty() || artworkData == null || artworkData.isEmpty()) {
                            null // 已有图片或没有封面数据，不需要缓存
                        } else {
                            artCache.getArtUri(
                                currentTrack.id ?: "",
                                artworkData
                            )
                        }
                        // The artist is kept when the metadata has none. The new ImageInfo gets an
                        // empty first value and the cached or existing URL as its second.
                        val updatedTrack = currentTrack.copy(
                            artist = mediaMetadata.artist?.toString() ?: currentTrack.artist,
                            title = mediaMetadata.title.toString(),
                            imageInfo = ImageInfo(
                                "",
                                cachedArtUri ?: currentTrack.imageInfo.imageUrl
                            )
                        )
                        currentMediaState.value = updatedTrack
                        // Only currentPlaylist gets the updated copy, matched by id;
                        // currentMediaPlaylist keeps the list as it was loaded.
                        currentPlaylist = currentPlaylist?.map {
                            if (it.id == updatedTrack.id) updatedTrack else it
                        }
                    }
                }
            }
        }
    }

    private fun stopProgressUpdate() {
        // Cancelling the loop leaves the last Progress value in place; playingState reads the
        // player's flag, so it should run after the player has paused.
        job?.cancel()
        playerState.value = MediaState.Playing(isPlaying = false)
        playingState.value = Pair(player.isPlaying, currentMediaState.value)
    }

    /**
     * Clears the player and the current track state and cancels the handler's coroutine scope
     */
    fun release() {
        player.clearMediaItems()
        job?.cancel()
        currentPlaylist = null
        currentMediaState.value = null
        playingState.value = Pair(player.isPlaying, null)
        // After this, logging and error emission launches do nothing. The player itself is not
        // released and this listener stays attached.
        scope.cancel()
    }

    private fun reportError(error: PlaybackException) {
        val ignoredErrorCodesForMetrica = listOf(
            PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED,
            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE,
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED
        )
        if (ignoredErrorCodesForMetrica.contains(error.errorCode)) {
            appMetricaUseCases.sendLogEvent(currentMediaState.value?.id, error.errorCodeName)
        }
    }

    /**
     * Null until the first buffering or ready state. playingState is null until the loop starts or
     * stops, a track change happens, or release runs.
     */
    private val bufferingState = MutableStateFlow<Boolean?>(null)
    val publicBufferingState = bufferingState.asStateFlow()
    private val playingState = MutableStateFlow<Pair<Boolean, Track?>?>(null)
    val publicPlayingState = playingState.asStateFlow()

    /**
     * The init block comes after every property, so all flows exist before callbacks can arrive.
     * The forced ALL repeat mode replaces the mode read at construction.
     */
    init {
        player.addListener(this)
        job = Job()
        // 默认列表循环
        player.repeatMode = Player.REPEAT_MODE_ALL
        repeatMode.value = player.repeatMode
    }
}
