/*
 * Gson type token for reading a single payment details draft.
 */
package com.alveza.mhcpanel.tasks

import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.entities.PaymentDetailsDraft

internal class PanCardDraftType : TypeToken<PaymentDetailsDraft>()
