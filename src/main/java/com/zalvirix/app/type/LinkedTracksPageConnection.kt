/*
 * The Apollo schema descriptor for the GraphQL object type LinkedTracksPageConnection.
 */
package com.zalvirix.app.type

import com.apollographql.apollo3.api.ObjectType

public class LinkedTracksPageConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "LinkedTracksPageConnection").build()
  }
}
