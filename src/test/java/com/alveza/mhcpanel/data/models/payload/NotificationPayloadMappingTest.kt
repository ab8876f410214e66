package com.alveza.mhcpanel.data.models.payload

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationPayloadMappingTest {

    private fun push(nid: Long, title: String?) = NotificationPayload(
        body = "Body", en = """{"title":"Order","message":"New order"}""", nid = nid, hi = null,
        sound = null, additionalData = null, msgData = null, silent = null, title = title,
        imageURL = null, externalLink = null, action = "open", channelId = null, otp = null,
        opsnid = null, expiresAt = null,
    )

    @Test
    fun storesAPushAsAnUnreadReceivedNotificationAndReadsItBack() {
        val stored = push(7L, " ").toAgenNotification()

        assertNull(stored.notificationTitle)
        assertEquals("Order", stored.notificationTitleEn)
        assertEquals(0L, stored.opsnid)
        assertFalse(stored.isMarkedAsRead)
        assertTrue(stored.isNotificationReceived)
        assertFalse(stored.nonServerNotification)
        assertTrue(Math.abs(stored.createdAt - System.currentTimeMillis() / 1000) < 5)

        val shown = stored.toNotificationPayload()
        assertEquals("Order", shown.notificationTitle(true))
        assertEquals("New order", shown.notificationMsg(true))
    }

    @Test
    fun aPushWithoutIdIsMarkedAsNotFromTheServer() {
        assertTrue(push(0L, "Hello").toAgenNotification().nonServerNotification)
    }
}
