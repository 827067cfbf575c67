/*
 * Declares the Retrofit endpoints the app reads its catalogue from: tracks, albums, artists,
 * genres, radio, compilations, search and the app version check. Each method is a suspend call
 * that Retrofit turns into a GET request against its base URL, mapping the JSON body to a model.
 * Paged lists come wrapped in ItemsResponse, while the similar-item endpoints return bare lists.
 * Many lookups accept either an id or a slug, both nullable; Retrofit leaves out any query
 * parameter whose value is null, so callers pass whichever key they have. A non-2xx reply makes
 * the suspend call throw instead of returning.
 */
package com.zalvirix.app.data.api

import com.zalvirix.app.data.api.model.ItemsResponse
import com.zalvirix.app.data.model.Album
import com.zalvirix.app.data.model.AppInfo
import com.zalvirix.app.data.model.Artist
import com.zalvirix.app.data.model.Compilation
import com.zalvirix.app.data.model.Genre
import com.zalvirix.app.data.model.Radio
import com.zalvirix.app.data.model.Track
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RestApi {
    /**
     * page is 1-based by default here and in the other list calls, and limit sets how many items
     * one page holds.
     */
    @GET("api/v2/tracks/top")
    suspend fun getTopTracks(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): ItemsResponse<Track>

    /**
     * Uses the same collection-tracks path as getCompilationTracks, but selects the collection by
     * a numeric id with a fixed default instead of by a slug.
     */
    @GET("api/v2/collection/item/tracks")
    suspend fun getNewTracks(
        @Query("id") id: Int = 11113,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
    ): ItemsResponse<Track>

    /**
     * Retrofit URL-encodes deviceId before putting it into the path, so an identifier containing
     * slashes stays a single path segment.
     */
    @GET("api/recommendations/tracks/{device_id}")
    suspend fun getRecommendationTracks(
        @Path("device_id") deviceId: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): ItemsResponse<Track>

    /**
     * order is omitted when null, and it is a plain String, so nothing checks it against ASC or
     * DESC.
     */
    @GET("api/v2/albums/list")
    suspend fun getTopAlbums(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
        @Query("order") order: String? = null
    ): ItemsResponse<Album>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the relative paths elsewhere here. The reply is read as a bare
     * JSON array, not an ItemsResponse.
     */
    @GET("/api/v2/albums/item/similar")
    suspend fun getSimilarItems(
        @Query("id") id: Int? = null,
        @Query("slug") slug: String? = null,
        @Query("limit") limit: Int = 20
    ): List<Album>

    @GET("api/v2/album/item/tracks")
    suspend fun getAlbumTracks(
        @Query("slug") slug: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): ItemsResponse<Track>

    @GET("api/v2/albums/item")
    suspend fun getAlbumById(
        @Query("id") id: Int
    ): Album

    /**
     * No limit parameter is declared, so only page is sent and the page size is left to the
     * server; getGenreTracks below works the same way.
     */
    @GET("api/v2/artist/item/tracks")
    suspend fun getArtistTracks(
        @Query("slug") slug: String? = null,
        @Query("page") page: Int = 1,
    ): ItemsResponse<Track>

    @GET("api/v2/artists/item/albums")
    suspend fun getAlbumsArtist(
        @Query("id") id: Int? = null,
        @Query("slug") slug: String? = null,
        @Query("limit") limit: Int = 20
    ): ItemsResponse<Album>

    @GET("api/v2/artists/item/collections")
    suspend fun getAllCollectionsArtist(
        @Query("id") id: Int? = null,
        @Query("slug") slug: String? = null,
        @Query("limit") limit: Int = 20
    ): List<Compilation>

    @GET("api/v2/albums/item/other-by-artist")
    suspend fun getAllAlbumsArtist(
        @Query("id") id: Int? = null,
        @Query("slug") slug: String? = null,
        @Query("limit") limit: Int = 20
    ): List<Album>

    @GET("api/v2/genre/item/tracks")
    suspend fun getGenreTracks(
        @Query("slug") slug: String? = null,
        @Query("page") page: Int = 1,
    ): ItemsResponse<Track>

    @GET("api/v2/search/tracks")
    suspend fun searchTracks(
        @Query("query") query: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): ItemsResponse<Track>

    @GET("api/v2/search/artists")
    suspend fun searchArtists(
        @Query("query") query: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): ItemsResponse<Artist>

    @GET("api/v2/search/albums")
    suspend fun searchAlbums(
        @Query("query") query: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): ItemsResponse<Album>

    @GET("api/v2/search/radio")
    suspend fun searchRadio(
        @Query("query") query: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): ItemsResponse<Radio>

    @GET("api/v2/search/collections")
    suspend fun searchCompilations(
        @Query("query") query: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): ItemsResponse<Compilation>

    @GET("api/v2/collection/item/tracks")
    suspend fun getCompilationTracks(
        @Query("slug") slug: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): ItemsResponse<Track>

    /**
     * Retrofit repeats the types[] parameter once per list element, so two types give two types[]
     * entries and the empty default sends none.
     */
    @GET("api/v2/collections/list")
    suspend fun getCompilations(
        @Query("types[]") types: List<String> = emptyList(),
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
        @Query("order") order: String? = null
    ): ItemsResponse<Compilation>

    @GET("api/v2/genres/list")
    suspend fun getGenres(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("order") order: String? = null
    ): ItemsResponse<Genre>

    @GET("api/v2/artists/list")
    suspend fun getArtists(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("order") order: String? = null
    ): ItemsResponse<Artist>

    @GET("api/v2/artists/item/similar")
    suspend fun getSimilarArtists(
        @Query("id") id: Int? = null,
        @Query("slug") slug: String? = null,
        @Query("limit") limit: Int = 20
    ): List<Artist>

    @GET("api/v2/radio/list")
    suspend fun getRadiosList(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
        @Query("order") order: String? = null
    ): ItemsResponse<Radio>

    /**
     * Only limit and the id or slug are sent, with no page parameter, even though the reply is an
     * ItemsResponse; the two genre calls below follow the same pattern.
     */
    @GET("api/v2/genres/item/artists")
    suspend fun getArtistsForGenre(
        @Query("id") id: Int? = null,
        @Query("slug") slug: String? = null,
        @Query("limit") limit: Int = 20
    ): ItemsResponse<Artist>

    @GET("api/v2/genres/item/albums")
    suspend fun getAlbumsForGenre(
        @Query("id") id: Int? = null,
        @Query("slug") slug: String? = null,
        @Query("limit") limit: Int = 20
    ): ItemsResponse<Album>

    @GET("api/v2/genres/item/radio")
    suspend fun getRadiosForGenre(
        @Query("id") id: Int? = null,
        @Query("slug") slug: String? = null,
        @Query("limit") limit: Int = 20
    ): ItemsResponse<Radio>

    @GET("api/v2/collections/item/similar")
    suspend fun getSimilarCompilations(
        @Query("id") id: Int? = null,
        @Query("slug") slug: String? = null,
        @Query("limit") limit: Int = 20
    ): List<Compilation>

    /**
     * The limit argument goes out under the query name similarCount, not limit as in every other
     * call here.
     */
    @GET("api/v2/radio/item/similar")
    suspend fun similarRadio(
        @Query("id") id: Int? = null,
        @Query("slug") slug: String? = null,
        @Query("similarCount") limit: Int = 10,
    ): List<Radio>

    @GET("api/v2/collections/item")
    suspend fun getCollectionById(
        @Query("id") id: Int,
        @Query("type") type: String = "",
    ): Compilation

    @GET("api/app/version")
    suspend fun checkUpdate(): AppInfo

    /**
     * A track is addressed by file_id inside the path, whereas the other by-id lookups in this
     * interface pass id as a query parameter.
     */
    @GET("api/v2/tracks/item/{file_id}")
    suspend fun getTrackById(@Path("file_id") fileId: Int): Track

    @GET("api/v2/artists/item")
    suspend fun getArtistById(
        @Query("id") id: Int
    ): Artist

    @GET("api/v2/radio/item")
    suspend fun getRadioById(
        @Query("id") id: Int
    ): Radio

    @GET("api/v2/genres/item")
    suspend fun getGenreById(
        @Query("id") id: Int
    ): Genre
}
