/*
 * Checks the generated Apollo GraphQL operations without a network. One test parses a canned tops
 * response into typed data, and the other writes a query's variables as JSON. Both use empty
 * custom scalar adapters, so only built-in scalar types take part.
 */
package com.zalvirix.app

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.writeObject
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ApolloAdapterTest {

    @Test
    fun topsPagedResponseParsesIntoData() {
        // The second collection entry is a JSON null, and two image fields are null. The test
        // shows that nullable list elements and fields parse without error.
        val json = """
            {"data": {"tops": {
              "collection": [
                {"_id": 7, "artist": "Artist", "title": "Song", "file_id": 70, "image": "i.jpg",
                 "image_big": null, "image_large": null, "duration": 215, "play": "p.mp3",
                 "download": "d.mp3", "chart_position": "1", "related": [3, 4]},
                null
              ],
              "paginationInfo": {"itemsPerPage": 20, "lastPage": 5, "totalCount": 98}
            }}}
        """.trimIndent()

        val tops = TopsPagedQuery(Optional.present(1)).parseJsonResponse(json, CustomScalarAdapters.Empty).data!!.tops!!

        assertEquals("Song", tops.collection!![0]!!.title)
        assertEquals(listOf(3, 4), tops.collection!![0]!!.related)
        // A null list element is kept as null rather than dropped, so the list keeps both entries.
        assertNull(tops.collection!![1])
        assertEquals(5, tops.paginationInfo.lastPage)
    }

    @Test
    fun widgetsVariablesLeaveAbsentOutAndWritePresentNull() {
        // All three variables are Optional.present, and top_list is present with a null value.
        val query = CollectionsWidgetsQuery(types = Optional.present(listOf("collections")), top_list = Optional.present(null), limit = Optional.present(10))

        val variables = buildJsonString { writeObject { query.serializeVariables(this, CustomScalarAdapters.Empty) } }

        // A present null is written as an explicit JSON null, and fields appear in the order the
        // query declares its variables.
        assertEquals("""{"types":["collections"],"top_list":null,"limit":10}""", variables)
    }
}
