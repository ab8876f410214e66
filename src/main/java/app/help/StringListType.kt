package app.help

import com.google.gson.reflect.TypeToken as TypeRef

/**
 * This concrete subclass fixes TypeRef's type argument to List<String> in its generic superclass
 * signature.
 */
class StringListType : TypeRef<List<String>>()
