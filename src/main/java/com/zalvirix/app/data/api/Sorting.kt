/*
 * Marker annotation kept only in source; compiled classes and reflection never see it.
 */
package com.zalvirix.app.data.api

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class Sorting
