/*
 * Gson type token for reading a list of general-file upload entries.
 */
package com.alveza.mhcpanel.tasks

import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile.UploadGeneralFileViewState

internal class GeneralFilesListType : TypeToken<List<UploadGeneralFileViewState>>()
