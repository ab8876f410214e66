/*
 * Stores AgentNotifications and merges incoming server notifications with stored ones. A match is
 * a stored row with the same nid whose nonServerNotification is false. Both save paths copy the
 * matched row's obId onto the incoming object, so the put overwrites that row instead of adding
 * another.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.AgentNotifications
import com.alveza.mhcpanel.data.models.entities.AgentNotifications_
import io.objectbox.Box
import io.objectbox.BoxStore

class AgentNotificationsRepository @Inject constructor(boxStore: BoxStore) :
    ObjectBoxRepository<AgentNotifications>() {
    private val box: Box<AgentNotifications> = boxStore.boxFor(AgentNotifications::class.java)
    override fun getBox(): Box<AgentNotifications> {
        return box
    }


    /**
     * Besides obId, the stored read flag is carried over, so refreshing the list from the server
     * does not reset isMarkedAsRead. Items with no matching row are inserted as new rows.
     */
    override fun saveAll(list: List<AgentNotifications>?) {
        list?.onEach {
            queryBuilder().apply {
                val type = it.nid
                this.equal(AgentNotifications_.nid, type)
                this.and()
                this.equal(AgentNotifications_.nonServerNotification, false)
            }.build().findFirst()?.run {
                it.obId = this.obId
                it.isMarkedAsRead = this.isMarkedAsRead
            }
        }
        super.saveAll(list)
    }

    fun saveNotification(notification: AgentNotifications): Long {
        // An nid of 0 or Long.MAX_VALUE skips the lookup, so such a notification is saved with
        // whatever obId it already has.
        return if(notification.nid == 0L || notification.nid == Long.MAX_VALUE){
            this.save(notification)
        } else {
            val type = notification.nid
            queryBuilder().apply {
                this.equal(AgentNotifications_.nid, type)
                this.and()
                this.equal(
                    AgentNotifications_.nonServerNotification,
                    false
                )
            }.build().findFirst()?.run {
                notification.obId = this.obId
            }
            this.save(notification)
        }

    }
}
