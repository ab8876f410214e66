package app.storage

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

import app.customers.search.a0_2

import fb0.k_2

import gb0.d_2
import gb0.f_2

import io.objectbox.Cursor
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

import r80.a_2

import animation.engine.l0_2

abstract class ObjectBoxRepository<T : SehatSathiEntity> {

    abstract fun getBox(): a_2<T>

    fun findUnique(builder: QueryBuilder<T>): T = builder.c().o()

    /**
     * findAll returns null rather than an empty list, so this yields null when the box is empty.
     */
    fun findFirst(): T? = findAll()?.first()

    fun isEmpty(): Boolean {
        val box: a_2<T> = getBox()
        val cursor = box.d()
        // A limit of 1 is enough to tell zero from non-zero; the cursor is released even if
        // counting throws.
        var value: Long = 1
        try {
            value = cursor.count(value)
        } finally {
            box.i(cursor)
        }
        return value == 0L
    }

    fun observableFlow(
        query: Query<T> = queryBuilder().c(),
        coroutineDispatcher: a0_2
    ): f_2<List<T>> {
        // Forwards query results into the flow until the collector stops, then cancels the subscription
        return l0_2.x(
            d_2<List<T>>({
                val subscription = query.A().a(ChannelDataObserver(this))
                k_2.a(this) { (subscription as t80.d_2).a() }
            }),
            coroutineDispatcher
        )
    }

    fun queryBuilder(): QueryBuilder<T> = getBox().g()

    @Synchronized
    fun removeById(id: Long): Boolean {
        val box: a_2<T> = getBox()
        val cursor = box.e()
        try {
            val result = cursor.deleteEntity(id)
            // Runs only after the delete succeeds; on an exception it is skipped and j still runs.
            box.b(cursor)
            return result
        } finally {
            box.j(cursor)
        }
    }

    @Synchronized
    fun removeAll() {
        val box: a_2<T> = getBox()
        val cursor = box.e()
        try {
            cursor.deleteAll()
            box.b(cursor)
        } finally {
            box.j(cursor)
        }
    }

    fun findAll(): List<T>? {
        val data = ArrayList<T>()
        val box = getBox()
        val cursor: Cursor<T> = box.d()
        try {
            var sehatSathi = cursor.first()
            while (sehatSathi != null) {
                data.add(sehatSathi)
                sehatSathi = cursor.next()
            }
        } finally {
            box.i(cursor)
        }
        // An empty box yields null, never an empty list.
        return if (data.isEmpty()) null else data
    }

    @Synchronized
    open fun save(entity: T): Long {
        val box: a_2<T> = getBox()
        val cursor = box.e()
        try {
            val result = cursor.put(entity)
            box.b(cursor)
            return result
        } finally {
            box.j(cursor)
        }
    }

    @Synchronized
    open fun saveAll(list: List<T>?) {
        // Null or empty input touches no cursor; otherwise all entities share one cursor and b
        // runs once after the last put.
        if (!list.isNullOrEmpty()) {
            val box: a_2<T> = getBox()
            val cursor = box.e()
            try {
                for (data in list) {
                    cursor.put(data)
                }
                box.b(cursor)
            } finally {
                box.j(cursor)
            }
        }
    }
}
