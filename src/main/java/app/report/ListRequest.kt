/*
 * Request built from a base request, carrying an optional list of items.
 */
package app.report

import app.items.ListItem

class ListRequest(request: BaseRequest, val items: List<ListItem>?) : BaseRequest(request)
