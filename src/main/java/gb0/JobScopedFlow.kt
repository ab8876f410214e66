package gb0

import app.customers.search.Job
import hb0.FusibleFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

// Read-only view of an upstream flow that also holds a reference to its job.
class JobScopedFlow<T>(
    private val upstream : CollectableFlow<T>,
    private val job : Job
) : Flow<T> , CollectableFlow<T> by upstream , FusibleFlow<T> {
    /**
     * Passes this wrapper rather than upstream to FlowFusion, so fusion starts from the view that
     * holds the job.
     */
    override fun fuse(
        context : CoroutineContext,
        capacity : Int,
        onBufferOverflow : BufferOverflow
    ) : Flow<T>{
        return FlowFusion.fuse(this , context , capacity , onBufferOverflow)
    }
}
