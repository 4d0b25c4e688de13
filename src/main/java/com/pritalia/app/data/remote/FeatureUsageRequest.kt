/*
 * Names a screen, with an optional action that defaults to null.
 */
package com.pritalia.app.data.remote

data class FeatureUsageRequest(val screen: String, val action: String? = null)
