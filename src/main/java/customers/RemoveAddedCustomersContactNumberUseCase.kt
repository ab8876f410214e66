/*
 * Removes the given customers through the repository on the IO dispatcher, so the call leaves the
 * caller's thread; the list is passed on unchanged.
 */
package customers

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import app.wiring2.CustomerRepository
import kotlinx.coroutines.withContext

class RemoveAddedCustomersContactNumberUseCase @Inject constructor(
    private val appCoroutineDispatchers:AppCoroutineDispatchers,
    private val repository: CustomerRepository
): Interactor<List<String>>(){
    override suspend fun execute(param: List<String>): Unit = withContext(appCoroutineDispatchers.ioDispatcher) {
       repository.removeCustomers(param)
    }
}
