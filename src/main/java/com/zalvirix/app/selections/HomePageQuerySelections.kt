/*
 * Describes the home page query as Apollo compiled selections: __root requests eight top-level
 * fields, each renamed with an alias and given fixed literal arguments instead of variables, and
 * each points at a private list of subfields. Some lists nest further, such as popularAlbums to
 * collection to image_info and release. Because object properties initialize in textual order,
 * every list must be declared before the list that references it, which is why __root comes last.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Albums
import com.zalvirix.app.type.AlbumsPageConnection
import com.zalvirix.app.type.Collections
import com.zalvirix.app.type.CollectionsWidget
import com.zalvirix.app.type.Genres
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.Image
import com.zalvirix.app.type.LinkedTracks
import com.zalvirix.app.type.LinkedTracksPageConnection
import com.zalvirix.app.type.Radio
import com.zalvirix.app.type.RadioPageConnection
import com.zalvirix.app.type.Release
import com.zalvirix.app.type.Tops

/**
 * Exposes only __root; every other list is private and reached through __root's nested selections.
 */
object HomePageQuerySelections {
  /**
   * Subfields of topTracks. _id, artist, title, file_id, image_big, image_large and duration are
   * nullable, while image, play, download and chart_position are notNull, so the selection expects
   * those four on every track entry. The same fields appear again as __collection1 for newTracks.
   */
  private val __byLimitTops = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "artist",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "file_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image_big",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image_large",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "play",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "download",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "chart_position",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Nested under __collection's image_info; it matches the list of the same name in
   * GetAlbumsQuerySelections but is a separate private copy.
   */
  private val __image_info = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    ).build()
  )

  /**
   * Artist and title for each album's release, referenced from __collection.
   */
  private val __release = listOf(
    CompiledField.Builder(
      name = "artist",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of each album in popularAlbums; image_info and release carry their own nested
   * selections, so this list must come after __image_info and __release.
   */
  private val __collection = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image_info",
      type = Image.type.notNull()
    ).selections(__image_info).build(),
    CompiledField.Builder(
      name = "release",
      type = Release.type.notNull()
    ).selections(__release).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * popularAlbums returns a page connection whose collection is a list of Albums; list() without
   * an inner notNull lets both the list and its elements be null.
   */
  private val __widgetAlbums = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Albums.type.list()
    ).selections(__collection).build()
  )

  /**
   * Named with a 1 suffix because __collection already names the albums collection; its fields are
   * identical to __byLimitTops and describe each track in the newTracks page.
   */
  private val __collection1 = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "artist",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "file_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image_big",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image_large",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "play",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "download",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "chart_position",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Wraps the LinkedTracks list that getCollections returns under tracks.
   */
  private val __tracks = listOf(
    CompiledField.Builder(
      name = "collection",
      type = LinkedTracks.type.list()
    ).selections(__collection1).build()
  )

  /**
   * tracks takes its own limit argument of 10, separate from the arguments on getCollections
   * itself, so the nested page size is fixed here.
   */
  private val __getCollections = listOf(
    CompiledField.Builder(
      name = "tracks",
      type = LinkedTracksPageConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = 10
      ).build()
    )).selections(__tracks).build()
  )

  /**
   * Subfields for popularCompilations. __collectionsWidgets1, __listGenres and
   * __artistsCollectionsWidgets hold the same six fields, but each is its own list per root field,
   * so editing one leaves the others unchanged.
   */
  private val __collectionsWidgets = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    ).build()
  )

  /**
   * Used by newCompilations; the 1 suffix separates it from __collectionsWidgets, since both root
   * entries query the same collectionsWidgets field.
   */
  private val __collectionsWidgets1 = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    ).build()
  )

  /**
   * Fields of each genre returned under the genres alias.
   */
  private val __listGenres = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    ).build()
  )

  /**
   * Fields of each widget returned under the artists alias; unlike the two collectionsWidgets
   * entries, its root field takes no types argument.
   */
  private val __artistsCollectionsWidgets = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    ).build()
  )

  /**
   * Each radio item requires _id, title, image and stream via notNull.
   */
  private val __collection2 = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stream",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * radios returns a page connection like widgetAlbums, so the radio items sit one level down
   * under collection.
   */
  private val __radios = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Radio.type.list()
    ).selections(__collection2).build()
  )

  /**
   * Two entries query collectionsWidgets; the aliases popularCompilations and newCompilations give
   * them distinct response keys, and their differing types arguments, collections versus new, keep
   * their field entries apart. Every limit is the literal 10, so changing a page size means
   * editing these values. newTracks passes fixed id and type literals, so it requests the same
   * collection each time. The radios alias repeats its field name, leaving the response key
   * unchanged.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collectionsWidgets",
      type = CollectionsWidget.type.list()
    ).alias("popularCompilations").arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = 10
      ).build(),
      CompiledArgument.Builder(
        name = "types",
        value = "collections"
      ).build()
    )).selections(__collectionsWidgets).build(),
    CompiledField.Builder(
      name = "byLimitTops",
      type = Tops.type.list()
    ).alias("topTracks").arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = 10
      ).build()
    )).selections(__byLimitTops).build(),
    CompiledField.Builder(
      name = "widgetAlbums",
      type = AlbumsPageConnection.type
    ).alias("popularAlbums").arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = 10
      ).build(),
      CompiledArgument.Builder(
        name = "order",
        value = "popular"
      ).build()
    )).selections(__widgetAlbums).build(),
    CompiledField.Builder(
      name = "getCollections",
      type = Collections.type
    ).alias("newTracks").arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = 11113
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = "new"
      ).build()
    )).selections(__getCollections).build(),
    CompiledField.Builder(
      name = "collectionsWidgets",
      type = CollectionsWidget.type.list()
    ).alias("newCompilations").arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = 10
      ).build(),
      CompiledArgument.Builder(
        name = "types",
        value = "new"
      ).build()
    )).selections(__collectionsWidgets1).build(),
    CompiledField.Builder(
      name = "listGenres",
      type = Genres.type.list()
    ).alias("genres").arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = 10
      ).build()
    )).selections(__listGenres).build(),
    CompiledField.Builder(
      name = "artistsCollectionsWidgets",
      type = CollectionsWidget.type.list()
    ).alias("artists").arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = 10
      ).build()
    )).selections(__artistsCollectionsWidgets).build(),
    CompiledField.Builder(
      name = "radios",
      type = RadioPageConnection.type
    ).alias("radios").arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = 10
      ).build()
    )).selections(__radios).build()
  )
}
