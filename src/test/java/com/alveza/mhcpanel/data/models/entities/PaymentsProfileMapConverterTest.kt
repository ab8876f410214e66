package com.alveza.mhcpanel.data.models.entities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaymentsProfileMapConverterTest {

    @Test
    fun paymentModesSurviveTheDatabaseColumnAndNullStaysNull() {
        val converter = PaymentsProfileMapConverter()
        val modes = listOf(ProfilePaymentModes("UPI", "shop@upi", "@upi"), ProfilePaymentModes("CASH", handle = null))

        assertEquals(modes, converter.convertToEntityProperty(converter.convertToDatabaseValue(modes)))
        assertNull(converter.convertToDatabaseValue(null))
        assertNull(converter.convertToEntityProperty(null))
    }
}
