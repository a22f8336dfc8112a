/*
 * Represents a network call as data, loading, or one of three errors sharing errorMessage; callers
 * test the flags or dispatch through fold.
 */
package by.lanraren.bpaycontroller.data

sealed class ResultNetwork<out R>  {
    data class Success<out T>(val data: T) : ResultNetwork<T>()
    object Loading : ResultNetwork<Nothing>()

    /**
     * Each nested error forwards its message as errorMessage.
     */
    sealed class Error private constructor(val errorMessage: String) : ResultNetwork<Nothing>() {
        class RefreshToken(val message: String) : Error(message)
        class ErrorRefreshToken(val message: String) : Error(message)
        class NetworkError(
            val internalCode: String = "",
            val message: String
        ) : Error(message)
    }

    inline val onLoading: Boolean
        get() = this is Loading

    inline val isFailure: Boolean
        get() = this is Error

    inline val isSuccess: Boolean
        get() = this is Success<*>

    inline fun fold(
        onSuccess: (R) -> Unit = {},
        onFailure: (Error) -> Unit = {},
        onLoading: (Boolean) -> Unit = {},
        onRefreshToken: () -> Unit = {}
    ) {
        // RefreshToken errors reach onFailure too; onRefreshToken is never called, and onLoading
        // always gets true.
        when (this) {
            is Success -> {
                onSuccess(this.data)
            }

            is Error -> {
                onFailure(this)
            }

            is Loading -> {
                onLoading(true)
            }
        }
    }
}
