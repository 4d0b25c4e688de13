/*
 * Migration factory that supplies no migrations, whatever Context it is given.
 */
package app.datastore

import android.content.Context

val EmptyMigrations: (Context) -> List<Any> = { emptyList() }
