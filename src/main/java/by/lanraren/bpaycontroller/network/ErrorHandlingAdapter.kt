/*
 * Holds one Retrofit call-adapter factory that declines every return type. Retrofit therefore
 * moves on to the next factory in its list, ending with the built-in ones.
 */
package by.lanraren.bpaycontroller.network

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

object ErrorHandlingAdapter {

    /**
     * Every API method is suspend, and BaseNetworkDataSource maps the HttpException and network
     * exceptions those calls throw. So this factory adapts nothing: returning null hands each call
     * to Retrofit's built-in adapter, which keeps those exceptions as they are.
     */
    class ErrorHandlingCallAdapterFactory : CallAdapter.Factory() {
        /**
         * Retrofit asks this once per service method while it builds that method. Null means the
         * factory does not handle the type.
         */
        override fun get(
            returnType: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): CallAdapter<*, *>? = null
    }
}
