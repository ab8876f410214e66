/*
 * Gson type token for reading a list of image upload requests.
 */
package com.alveza.mhcpanel.tasks

import com.google.gson.reflect.TypeToken

internal class OmsImageListType : TypeToken<List<UploadOmsImage.UploadOrderImageWorkerRequest>>()
