/*
 * Implements Api by sending one GraphQL query per call through the injected ApolloClient and
 * turning the generated result types into the app's models with their fromQuery factories. Each
 * method builds a query from its arguments, suspends on execute(), reads the response's data,
 * walks a nullable path to the wanted field, drops null entries and maps the rest. The client is
 * the only shared state, nothing is cached here, and the methods need no call order. List methods
 * fall back to an empty list, while the by-id methods parse the id as an Int and return a model
 * that may be null.
 */
package com.zalvirix.app.data.api

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.zalvirix.app.AlbumTracksQuery
import com.zalvirix.app.AlbumsCollectionsWidgetsQuery
import com.zalvirix.app.ArtistTracksQuery
import com.zalvirix.app.CollectionByIdQuery
import com.zalvirix.app.CollectionTracksQuery
import com.zalvirix.app.CollectionsListQuery
import com.zalvirix.app.CollectionsWidgetsQuery
import com.zalvirix.app.GenreByIdQuery
import com.zalvirix.app.GenreTracksQuery
import com.zalvirix.app.GetAlbumByIdQuery
import com.zalvirix.app.GetArtistsQuery
import com.zalvirix.app.HomePageQuery
import com.zalvirix.app.ListArtistsQuery
import com.zalvirix.app.ListGenresQuery
import com.zalvirix.app.NewTracksQuery
import com.zalvirix.app.RadioByIdQuery
import com.zalvirix.app.RadiosQuery
import com.zalvirix.app.SearchAlbumsQuery
import com.zalvirix.app.SearchArtistsQuery
import com.zalvirix.app.SearchCollectionsQuery
import com.zalvirix.app.SearchTracksQuery
import com.zalvirix.app.TopsByLimitQuery
import com.zalvirix.app.TopsPagedQuery
import com.zalvirix.app.TrackByIdQuery
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.Genre
import com.zalvirix.app.data.model.HomePage
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track

/**
 * Holds no state besides the client, so a single instance can serve concurrent coroutines as far
 * as this class is concerned.
 */
class ApiService(private val apolloClient: ApolloClient) : Api {

    override suspend fun getHomePage(): HomePage {
        // One request fills every home section; if data is null, each section below becomes an
        // empty list rather than failing.
        val data = apolloClient.query(HomePageQuery()).execute().data
        // Paged fields such as popularAlbums, newTracks and radios wrap their items in a
        // collection object, while the other sections are plain lists, so the access paths differ
        // in depth.
        return HomePage(
            popularCompilations = data?.popularCompilations?.filterNotNull()?.map { Compilation.fromQuery(it) } ?: emptyList(),
            topTracks = data?.topTracks?.filterNotNull()?.map { Track.fromQuery(it) } ?: emptyList(),
            popularAlbums = data?.popularAlbums?.collection?.filterNotNull()?.map { Album.fromQuery(it) } ?: emptyList(),
            newTracks = data?.newTracks?.tracks?.collection?.filterNotNull()?.map { Track.fromQuery(it) } ?: emptyList(),
            newCompilations = data?.newCompilations?.filterNotNull()?.map { Compilation.fromQuery(it) } ?: emptyList(),
            genres = data?.genres?.filterNotNull()?.map { Genre.fromQuery(it) } ?: emptyList(),
            artists = data?.artists?.filterNotNull()?.map { Artist.fromQuery(it) } ?: emptyList(),
            radios = data?.radios?.collection?.filterNotNull()?.map { Radio.fromQuery(it) } ?: emptyList(),
        )
    }

    override suspend fun getArtists(page: Int): List<Artist> {
        // page is wrapped in Optional.present because the generated constructor takes it as an
        // optional GraphQL variable; a non-null page is therefore always sent.
        val data = apolloClient.query(ListArtistsQuery(Optional.present(page))).execute().data
        return data?.listArtists?.collection?.filterNotNull()?.map { Artist.fromQuery(it) } ?: emptyList()
    }

    override suspend fun searchArtists(query: String, page: Int): List<Artist> {
        val data = apolloClient.query(SearchArtistsQuery(query, Optional.present(page))).execute().data
        return data?.searchArtists?.collection?.filterNotNull()?.map { Artist.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getGenres(limit: Int): List<Genre> {
        val data = apolloClient.query(ListGenresQuery(Optional.present(limit))).execute().data
        // Unlike the paged methods, this result is a bare list with no collection wrapper.
        return data?.listGenres?.filterNotNull()?.map { Genre.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getGenreTracks(slug: String, page: Int): List<Track> {
        // page goes in as a plain Int because this query declares it as a required variable,
        // unlike the Optional-wrapped page of ListArtistsQuery.
        val data = apolloClient.query(GenreTracksQuery(slug, page)).execute().data
        return data?.getGenres?.tracks?.collection?.filterNotNull()?.map { Track.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getTopTracksByLimit(limit: Int): List<Track> {
        val data = apolloClient.query(TopsByLimitQuery(limit)).execute().data
        // As in the other list methods, a null item here is skipped rather than failing the
        // whole call.
        return data?.byLimitTops?.filterNotNull()?.map { Track.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getTopTracks(page: Int): List<Track> {
        // Paged counterpart of getTopTracksByLimit: results sit under tops.collection instead of a
        // bare list.
        val data = apolloClient.query(TopsPagedQuery(Optional.present(page))).execute().data
        return data?.tops?.collection?.filterNotNull()?.map { Track.fromQuery(it) } ?: emptyList()
    }

    override suspend fun searchTracks(query: String, page: Int): List<Track> {
        val data = apolloClient.query(SearchTracksQuery(query, page)).execute().data
        return data?.searchTracks?.collection?.filterNotNull()?.map { Track.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getArtistTracks(slug: String, page: Int): List<Track> {
        val data = apolloClient.query(ArtistTracksQuery(slug, page)).execute().data
        return data?.getArtists?.tracks?.collection?.filterNotNull()?.map { Track.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getNewTracks(limit: Int): List<Track> {
        val data = apolloClient.query(NewTracksQuery(limit)).execute().data
        // Reads tracks from the getCollections field, the same path getCompilationTracks uses, but
        // drives the query by a limit instead of a slug and page.
        return data?.getCollections?.tracks?.collection?.filterNotNull()?.map { Track.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getCompilations(page: Int, types: List<CollectionType>): List<Compilation> {
        // Shadows the parameter with the text form of each CollectionType, taken from its
        // toString(), since the query variable expects strings; an empty types list is still sent
        // as present.
        val types = types.map { collection -> collection.toString() }
        val data = apolloClient.query(CollectionsListQuery(Optional.present(page), Optional.present(types))).execute().data
        return data?.listCollections?.collection?.filterNotNull()?.map { Compilation.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getCompilations(types: List<CollectionType>, limit: Int, topList: List<Int>?, onlyTopList: Boolean?): List<Compilation> {
        // Optional.present(topList) and Optional.present(onlyTopList) send an explicit null when
        // the caller passes null, which Apollo treats differently from leaving the variable out.
        val data = apolloClient.query(CollectionsWidgetsQuery(Optional.present(types.map { it.toString() }), Optional.present(topList), Optional.present(onlyTopList), Optional.present(limit))).execute().data
        return data?.collectionsWidgets?.filterNotNull()?.map { Compilation.fromQuery(it) } ?: emptyList()
    }

    override suspend fun searchCompilations(query: String, page: Int): List<Compilation> {
        val data = apolloClient.query(SearchCollectionsQuery(query, Optional.present(page))).execute().data
        return data?.searchCollections?.collection?.filterNotNull()?.map { Compilation.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getCompilationTracks(slug: String, page: Int): List<Track> {
        val data = apolloClient.query(CollectionTracksQuery(slug, page)).execute().data
        // Same response path as getNewTracks, but selected by slug and page through
        // CollectionTracksQuery.
        return data?.getCollections?.tracks?.collection?.filterNotNull()?.map { Track.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getTopAlbums(limit: Int, topList: List<Int>?, onlyTopList: Boolean?, order: String?): List<Album> {
        // order is forwarded as an arbitrary string; its accepted values are defined by the
        // server, not checked here.
        val data = apolloClient.query(AlbumsCollectionsWidgetsQuery(Optional.present(topList), Optional.present(onlyTopList), Optional.present(limit), Optional.present(order))).execute().data
        return data?.widgetAlbums?.collection?.filterNotNull()?.map { Album.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getAlbumTracks(slug: String, page: Int): List<Track> {
        val data = apolloClient.query(AlbumTracksQuery(slug, page)).execute().data
        return data?.getAlbums?.tracks?.collection?.filterNotNull()?.map { Track.fromQuery(it) } ?: emptyList()
    }

    override suspend fun searchAlbums(query: String, page: Int): List<Album> {
        val data = apolloClient.query(SearchAlbumsQuery(query, Optional.present(page))).execute().data
        return data?.searchAlbums?.collection?.filterNotNull()?.map { Album.fromQuery(it) } ?: emptyList()
    }

    override suspend fun oftenSearch(limit: Int): List<Compilation> {
        // Reuses the widgets query with a single collection type; only types and limit are set, so
        // the other optional variables keep their generated defaults instead of receiving explicit
        // nulls as in getCompilations.
        val data = apolloClient.query(CollectionsWidgetsQuery(Optional.present(listOf(CollectionType.COLLECTIONS.toString())), limit = Optional.present(limit))).execute().data
        return data?.collectionsWidgets?.filterNotNull()?.map { Compilation.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getArtistById(id: String): Artist? {
        // id.toInt() throws NumberFormatException for a non-numeric id before any request is sent;
        // the same conversion appears in every by-id method below.
        val data = apolloClient.query(GetArtistsQuery(Optional.present(""), Optional.present(id.toInt()))).execute().data
        // The possibly null field is handed to fromQuery as is, so whether a missing artist yields
        // null depends on that factory.
        return Artist.fromQuery(data?.getArtists)
    }

    override suspend fun getCollectionById(id: String): Compilation? {
        val data = apolloClient.query(CollectionByIdQuery(id = id.toInt())).execute().data
        return Compilation.fromQuery(data?.getCollections)
    }

    override suspend fun getAlbumById(id: String): Album? {
        val data = apolloClient.query(GetAlbumByIdQuery(id = id.toInt())).execute().data
        return Album.fromQuery(data?.getAlbums)
    }

    override suspend fun getGenreById(id: String): Genre? {
        val data = apolloClient.query(GenreByIdQuery(id = id.toInt())).execute().data
        return Genre.fromQuery(data?.getGenres)
    }

    override suspend fun getTrackById(id: String): Track? {
        val data = apolloClient.query(TrackByIdQuery(id = id.toInt())).execute().data
        return Track.fromQuery(data?.getTracks)
    }

    override suspend fun getHomeRadios(): List<Radio> {
        // Runs the full home page query and keeps only its radios, so it costs as much as
        // getHomePage.
        val data = apolloClient.query(HomePageQuery()).execute().data
        return data?.radios?.collection?.filterNotNull()?.map { Radio.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getRadiosList(page: Int): List<Radio> {
        val data = apolloClient.query(RadiosQuery(Optional.present(page))).execute().data
        // Reads radios.collection like the home page path, but from the paged RadiosQuery
        // response.
        return data?.radios?.collection?.filterNotNull()?.map { Radio.fromQuery(it) } ?: emptyList()
    }

    override suspend fun getRadioById(id: String): Radio? {
        val data = apolloClient.query(RadioByIdQuery(id = id.toInt())).execute().data
        // The radio field is named radio here rather than following the getX naming of the other
        // by-id responses.
        return Radio.fromQuery(data?.radio)
    }

}
