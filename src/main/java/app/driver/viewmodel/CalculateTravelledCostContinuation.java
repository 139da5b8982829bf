package app.driver.viewmodel;

import app.state.AppState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with no captured state. Apart from the failure check it does no work, so
 * launching it completes at once with Unit.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$calculateTravelledCost$1", f = "BookingViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CalculateTravelledCostContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public CalculateTravelledCostContinuation(Continuation<? super CalculateTravelledCostContinuation> continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new CalculateTravelledCostContinuation((Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creation and resume happen together. Unit is passed as the first value, so the check in
        // invokeSuspend passes.
        return ((CalculateTravelledCostContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppState.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
