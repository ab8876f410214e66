/*
 * A nonzero status throws ServerException with the code and message; zero runs the callback on the
 * data, then returns it.
 */
package server.response

import com.alveza.mhcpanel.base.result.ServerException

inline fun <T> ServerResponse<T>.getDataOrThrow(
    executeOnSuccess : (T)-> Unit = {}
):T{
    if(status!=0){
        throw ServerException(errorCode , message)
    }
    val dataModel = data
    executeOnSuccess.invoke(dataModel)
    return dataModel
}
