package app.paging

import app.dispatchers.AppCoroutineDispatchers
import g4.q1_2
import g4.s1_2
import kotlinx.coroutines.withContext

class CursorPagingSource<T : Any>(
    private val dispatcher: AppCoroutineDispatchers,
    private val countProvider: suspend () -> Int,
    private val pageProvider: suspend (offset: Int, pageSize: Int?) -> List<T>,
) : q1_2<Int, T>() {

    var totalCount: Int? = null

    override fun b(state: s1_2<Int, T>): Int? {
        return state.b?.let { page ->
            state.a(page.toInt())?.b
        }
    }

    override suspend fun c(params: q1_2.a_2<Int>): q1_2.b_2<Int, T> {
        // countProvider runs only while totalCount is null. Later loads reuse the cached count.
        totalCount = totalCount ?: countProvider()
        val pageSize = params.a()
        // Nothing is left to load once the total count is reached.
        val data: List<T> = if (pageSize != null && totalCount != null && totalCount!! <= pageSize) {
            emptyList()
        } else {
            pageProvider(params.a, pageSize)
        }

        return withContext(dispatcher.ioDispatcher) {
            q1_2.b_2.b_3(
                data,
                when (params) {
                    is q1_2.a_2.a_3 -> params.c
                    is q1_2.a_2.b_2 -> if (data.isEmpty()) null else params.c - data.size
                    is q1_2.a_2.c_2 -> params.a()
                },
                when (params) {
                    is q1_2.a_2.a_3 -> if (data.isNotEmpty()) {
                        // c = 40 with 20 items gives 60. An empty page gives no next key.
                        params.c + data.size
                    } else null
                    is q1_2.a_2.b_2 -> params.c
                    is q1_2.a_2.c_2 -> if (params.a() == null) params.a else (params.a() ?: 0) + data.size
                },
            )
        }
    }
}
