package com.zalvirix.app.ui.home

import com.zalvirix.app.data.db.entity.downloads.DbDownloadTrack

private suspend fun HomeViewModel.loadDownloads(): List<DbDownloadTrack> {
    // Returns every stored download row, with no filtering or ordering.
    return appDatabase.downloadsTracksDao().getAll()
}
