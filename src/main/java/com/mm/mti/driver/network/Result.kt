/*
 * Success holds the loaded value; Error holds nothing, not even a cause.
 */
package com.mm.mti.driver.network

/**
 * The outcome of a load: the value it got, or an error.
 */
sealed class Result<out T> {
    class Success<out T>(val value: T) : Result<T>()

    class Error<out T> : Result<T>()
}
