/*
 * Describes the response shape of the albums query as a tree of Apollo compiled fields: __root
 * holds getAlbums with its two arguments, and each object-typed field points at a private list of
 * its subfields. The Apollo runtime walks this tree to know which fields and arguments to read and
 * write.
 */
package com.zalvirix.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvirix.app.type.Albums
import com.zalvirix.app.type.GraphQLInt
import com.zalvirix.app.type.GraphQLString
import com.zalvirix.app.type.Image
import com.zalvirix.app.type.Release

object GetAlbumsQuerySelections {
  private val __image_info = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = com.zalvirix.app.type.Iterable.type.notNull()
    ).build()
  )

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
   * Must be declared before __root, since object properties initialize in textual order and a
   * later one would still be null when __root is built.
   */
  private val __getAlbums = listOf(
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
      name = "image_info",
      type = Image.type.notNull()
    ).selections(__image_info).build(),
    CompiledField.Builder(
      name = "release",
      type = Release.type.notNull()
    ).selections(__release).build()
  )

  /**
   * id and slug are CompiledVariable, read from the operation's variables at run time; getAlbums
   * lacks notNull, so a null result is allowed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAlbums",
      type = Albums.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "slug",
        value = CompiledVariable("slug")
      ).build()
    )).selections(__getAlbums).build()
  )
}
