package app.storage

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.channels.awaitClose

import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

import kotlinx.coroutines.flow.flowOn

abstract class ObjectBoxRepository<T : SehatSathiEntity> {

    abstract fun getBox(): Box<T>

    fun findUnique(builder: QueryBuilder<T>): T? = builder.build().findUnique()

    /**
     * findAll returns null rather than an empty list, so this yields null when the box is empty.
     */
    fun findFirst(): T? = findAll()?.first()

    fun isEmpty(): Boolean {
        // A limit of 1 is enough to tell zero from non-zero.
        return getBox().count(1) == 0L
    }

    fun observableFlow(
        query: Query<T> = queryBuilder().build(),
        dispatcher: CoroutineDispatcher
    ): Flow<List<T>> {
        // Forwards query results into the flow until the collector stops, then cancels the subscription
        return callbackFlow<List<T>> {
            val subscription = query.subscribe().observer { trySend(it) }
            awaitClose { subscription.cancel() }
        }.flowOn(dispatcher)
    }

    fun queryBuilder(): QueryBuilder<T> = getBox().query()

    @Synchronized
    fun removeById(id: Long): Boolean {
        return getBox().remove(id)
    }

    @Synchronized
    fun removeAll() {
        getBox().removeAll()
    }

    fun findAll(): List<T>? {
        val data = getBox().all
        // An empty box yields null, never an empty list.
        return if (data.isEmpty()) null else data
    }

    @Synchronized
    open fun save(entity: T): Long {
        return getBox().put(entity)
    }

    @Synchronized
    open fun saveAll(list: List<T>?) {
        // Null or empty input touches no box; otherwise all entities are put in one transaction.
        if (!list.isNullOrEmpty()) {
            getBox().put(list)
        }
    }
}
