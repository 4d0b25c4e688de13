/*
 * A named link: a lookup key, a display label and a URL string.
 */
package com.pritalia.app.data.remote

data class AppLinkDto(val key: String, val label: String, val url: String)
