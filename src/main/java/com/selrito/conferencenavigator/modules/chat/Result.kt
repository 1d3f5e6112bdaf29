package com.selrito.conferencenavigator.modules.chat

/**
 * Result states for a load. Idle, Loading, Cancelled, Error and NoInternet are stateless singletons
 * to be compared by identity; Success, Empty, Failure and Updated carry a value, which may be null.
 */
sealed class Result<out T> {

    object Idle : Result<Nothing>()

    object Loading : Result<Nothing>()

    class Success<R>(@JvmField val value: R) : Result<R>()

    class Empty<R>(@JvmField val value: R) : Result<R>()

    object Cancelled : Result<Nothing>()

    object Error : Result<Nothing>()

    object NoInternet : Result<Nothing>()

    class Updated<R>(@JvmField val value: R) : Result<R>()

    class Failure<T>(@JvmField val value: T) : Result<T>()
}
