/*
 * The Apollo schema descriptor for the GraphQL object type TracksPageConnection.
 */
package com.zalvirix.app.type

import com.apollographql.apollo3.api.ObjectType

public class TracksPageConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "TracksPageConnection").build()
  }
}
