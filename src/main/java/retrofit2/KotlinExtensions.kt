@file:JvmName("KotlinExtensions")

package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Suspends the caller and resumes it with [exception] from a task dispatched on [Dispatchers.Default].
 */
internal suspend fun suspendAndThrow(exception: Exception) {
    // Returning COROUTINE_SUSPENDED makes the caller suspend, so the exception arrives only
    // through the dispatched resume, never thrown directly from this call.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(exception)
        })
        COROUTINE_SUSPENDED
    }
}
