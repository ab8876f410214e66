package app.persistent

/**
 * A [Map] that can hand out a builder.
 */
interface PersistentMap<K, V> : Map<K, V> {
    /**
     * Returns a builder for this map.
     */
    fun builder(): PersistentMapBuilder<K, V>

    /**
     * A Builder for [PersistentMap]
     */
    interface PersistentMapBuilder<K, V> : Map<K, V> {
        /**
         * Builds a [PersistentMap] from the builder's current contents.
         */
        fun build(): PersistentMap<K, V>
    }
}
