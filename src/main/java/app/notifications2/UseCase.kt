package app.notifications2

import app.events.Result

/**
 * Base for use cases that run one plain call on the caller's thread and wrap its outcome in a
 * [Result].
 */
abstract class UseCase<in Parameters, out Return> {

    protected abstract fun execute(parameters: Parameters): Return

    operator fun invoke(parameters: Parameters): Result<Return> =
        try {
            Result.Success(execute(parameters))
        } catch (e: Exception) {
            Result.Error(e)
        }
}
