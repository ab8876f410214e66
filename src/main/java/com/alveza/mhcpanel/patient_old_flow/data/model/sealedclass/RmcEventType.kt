/*
 * Sealed base type, so a when over its cases can be exhaustive.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass

sealed class RmcEventType
