/*
 * Coroutine body, launched for example through TaskScopes.launch, that writes its session id into
 * the shared static currentSessionId and then completes with Unit.
 */
package app.sessions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that makes the received session id the current one. */
public final class SessionUpdateTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Volatile, so a write from the coroutine's thread is seen on other threads; each task
     * overwrites it, so the last to run wins.
     */
    public static volatile String currentSessionId;

    public final String sessionId;

    public SessionUpdateTask(String sessionId, Continuation<? super Unit> completion) {
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        currentSessionId = this.sessionId;
        return Unit.INSTANCE;
    }
}
