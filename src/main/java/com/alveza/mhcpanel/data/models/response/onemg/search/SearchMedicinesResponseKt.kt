/*
 * Converts a search response cookie into the request-side cookie type, passing feed and timeOut
 * across unchanged, nulls included.
 */
@file:JvmName("SearchMedicinesResponseKt")

package com.alveza.mhcpanel.data.models.response.onemg.search

import com.alveza.mhcpanel.data.models.request.onemg.SearchMedicinesRequest

fun SearchMedicinesResponse.SearchMedicinesCookie.toRequestCookie(
): SearchMedicinesRequest.SearchMedicinesCookie {
    return SearchMedicinesRequest.SearchMedicinesCookie(
        feed,
        timeOut,
    )
}
