package app.help

import ui.TypeRef

/**
 * This concrete subclass fixes TypeRef's type argument to List<String> in its generic superclass
 * signature.
 */
class StringListType : TypeRef<List<String>>()
