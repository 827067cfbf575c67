/*
 * Builds a CollectionsListDataSourceFactory from every paging data source, wired to the REST API
 * of a fresh StandInServer, and loads pages directly with no UI. setUp points ApiFactory.baseUrl
 * at the new server before calling getRestApi, and tearDown stops that server after each test.
 * Calling the factory with a CollectionType, and optionally a filter value, gives a source
 * provider. Invoking the provider gives a PagingSource, and the tests compare the titles of its
 * first page.
 */
package com.zalvirix.app.ui

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.test.core.app.ApplicationProvider
import com.zalvirix.app.api.ApiFactory
import com.zalvirix.app.data.datasources.*
import com.zalvirix.app.data.datasources.model.CollectionType
import com.zalvirix.app.data.datasources.model.RadioCollectionType
import com.zalvirix.app.data.datasources.tracks.*
import com.zalvirix.app.data.model.Node
import com.zalvirix.app.data.usecase.collection.Filter
import com.zalvirix.app.data.usecase.collection.FilterCollectionPopupHelper
import com.zalvirix.app.ui.compilations_list.datasourcesfactory.CollectionsListDataSourceFactory
import com.zalvirix.stubs.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue lists' paging sources and filters against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CatalogueListsTest {
    private lateinit var server: StandInServer
    private lateinit var factory: CollectionsListDataSourceFactory
    private lateinit var api: com.zalvirix.app.data.api.RestApi

    @Before
    fun setUp() {
        server = StandInServer.start()
        // Set before getRestApi is called, so the API that setUp obtains targets this test's
        // server.
        ApiFactory.baseUrl = server.baseUrl()
        api = ApiFactory.getRestApi()
        val io = Dispatchers.IO
        factory = CollectionsListDataSourceFactory(
            PopularCompilationsPagedDataSource(api, io), SimilarCompilationsPagedDataSource(api),
            SimilarAlbumsPagedDataSource(api, io), AlbumsArtistPagedDataSource(api, io),
            SimilarArtistsPagedDataSource(api, io), AllCollectionsArtistPagedDataSource(api, io),
            ArtistsGenrePagedDataSource(api, io), AlbumsGenrePagedDataSource(api, io),
            PopularAlbumsPagedDataSource(api, io), NewCompilationsPagedDataSource(api, io),
            AllAlbumsArtistPagedDataSource(api)
        )
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Loads one Refresh page of 20 items with no key. The cast fails the test if the load returns
     * an Error or Invalid result instead of a Page.
     */
    private fun PagingSource<Int, Node>.titles() =
        (runBlocking { load(PagingSource.LoadParams.Refresh(null, 20, false)) } as LoadResult.Page).data.map { it.title }

    @Test
    fun eachGenerationGetsAFreshValidSourceOverTheSharedOne() {
        val sources = factory(CollectionType.PopularCompilation)
        val first = sources()
        val popular = first.titles()
        // A refresh invalidates the generation; Paging then wants another, valid instance.
        sources.invalidate()
        // After invalidate, calling the provider again must build a new source rather than hand
        // back the invalidated one.
        val second = sources()
        assertNotSame(first, second)
        assertFalse(second.invalid)
        // The new source sends the same request, so it must load the same titles in the same order
        // as the first.
        assertEquals(popular, second.titles())
    }

    @Test
    fun anAlbumFilterReordersThePopularAlbums() {
        val filters = FilterCollectionPopupHelper(ApplicationProvider.getApplicationContext()).filtersAlbum
        // The first album filter is the default, and its value sets the order of the baseline
        // list.
        val popular = factory(CollectionType.PopularAlbum, filters.first().filter.value)().titles()
        val titleDesc = filters.single { it.filter == Filter.TITLE_DESC }
        // single fails unless exactly one album filter is TITLE_DESC.
        val byTitle = factory(CollectionType.PopularAlbum, titleDesc.filter.value)().titles()
        // The chosen filter's order reaches the request, and the list comes back reordered.
        assertEquals(runBlocking { api.getTopAlbums(limit = 20, order = "title_desc") }.items.map { it.title }, byTitle)
        // Makes sure the title_desc order differs from the default order. Without this, the
        // equality check above could pass by chance.
        assertNotEquals(popular, byTitle)
        // fromType maps a typeId back to its RadioCollectionType, so AllRadioOnline must come back
        // unchanged.
        assertEquals(
            RadioCollectionType.AllRadioOnline,
            RadioCollectionType.fromType(RadioCollectionType.AllRadioOnline.typeId)
        )
    }
}
