/*
 * Event names and parameter keys shared by the Firebase and AppMetrica reporting calls.
 */
package com.zalvirix.app.data.metrica

const val SEARCH_QUERY = "search_query"
const val ERROR_TRACK_ID = "error_track_id"
const val ERROR_CODE_NAME = "error_code_name"

const val QUERY = "query"
const val INVALID_FILE = "invalid_file"

const val APP_METRICA = "app_metrica"
