/*
 * Gson reads each field from the JSON key named in its SerializedName annotation, which here
 * matches the property name.
 */
package com.zalvirix.app.data.model

import com.google.gson.annotations.SerializedName

data class Phrase(
    @SerializedName("source") val source: String,
    @SerializedName("phrase") val phrase: String,
    @SerializedName("extra") val extra: String,
    @SerializedName("category") val category: String
)
