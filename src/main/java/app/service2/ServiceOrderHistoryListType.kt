/*
 * Gson type token that captures the generic List<ServiceOrderHistory> type for deserialisation.
 */
package app.service2

import com.alveza.mhcpanel.data.models.entities.servicetransactions.ServiceOrderHistory

import com.google.gson.reflect.TypeToken

class ServiceOrderHistoryListType : TypeToken<List<ServiceOrderHistory>>()
