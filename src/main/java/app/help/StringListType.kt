package app.help

import com.google.gson.reflect.TypeToken

/**
 * This concrete subclass fixes TypeToken's type argument to List<String> in its generic superclass
 * signature.
 */
class StringListType : TypeToken<List<String>>()
