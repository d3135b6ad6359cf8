package app.context;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context background session work is launched in. */
public interface DispatcherContext extends CoroutineContext {
}
