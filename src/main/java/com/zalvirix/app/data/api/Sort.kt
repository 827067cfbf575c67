/*
 * Sort direction strings; RestApi's order parameters accept any nullable String.
 */
package com.zalvirix.app.data.api

const val ASC = "ASC"
const val DESC = "DESC"
