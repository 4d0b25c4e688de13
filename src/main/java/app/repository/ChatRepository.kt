/*
 * Only bundles the API service and chat message DAO; defines no behaviour.
 */
package app.repository

import com.pritalia.app.data.local.ChatMessageDao
import com.pritalia.app.data.remote.ApiService

class ChatRepository(
    val api: ApiService,
    val chatMessageDao: ChatMessageDao,
)
