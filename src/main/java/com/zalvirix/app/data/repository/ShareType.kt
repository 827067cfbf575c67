/*
 * Lists the three ways something can be shared: two messaging apps or a link.
 */
package com.zalvirix.app.data.repository

enum class ShareType {
    TELEGRAM,
    WHATSAPP,
    LINK
}
