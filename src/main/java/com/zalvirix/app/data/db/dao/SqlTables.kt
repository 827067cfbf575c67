/*
 * Keeps local_tracks SQL as constants for DAO annotations.
 */
package com.zalvirix.app.data.db.dao

/**
 * SQL shared by DAO declarations, written against the tables that AppDatabase_Impl creates.
 */
object SqlTables {
    object DbLocalTracks {
        /**
         * :trackId is bound from the DAO parameter named trackId.
         */
        const val EQUALS_ID = "select * from local_tracks where id = :trackId"
        const val DELETE_BY_ID = "DELETE FROM local_tracks WHERE id = :id"
    }
}
