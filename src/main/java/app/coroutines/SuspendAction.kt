/*
 * Runs parent with arg as a hand-built suspending lambda: invoke makes a fresh instance bound to
 * the caller's continuation and drives invokeSuspend, which passes this instance to parent as its
 * continuation. If parent suspends, the later resume calls invokeSuspend again at label 1 and
 * returns the delivered result. The suppressions allow extending the internal SuspendLambda class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending lambda that calls [parent] with [arg] and returns its result.
 */
class SuspendAction : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Arity 2 matches the Function2 signature.
     */
    constructor(parent: Function2<Any?, Any?, Any?>, arg: Any, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.parent = parent
        this.arg = arg
    }

    /**
     * State of the machine: 0 before parent runs, 1 once it has been called; any other value
     * throws.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val parent: Function2<Any?, Any?, Any?>

    @JvmField
    val arg: Any

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a CoroutineScope or the cast fails, although create ignores
        // it.
        @Suppress("UNCHECKED_CAST")
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendAction).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SuspendAction(parent, arg, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when(label) {
            0 -> {
                // Rethrows a failure delivered before parent is called.
                result.getOrThrow()
                // Set before the call so that a resume after suspension lands in branch 1.
                label = 1
                val any = parent.invoke(arg, this)
                // Passing the marker up makes the caller suspend too.
                if (any == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                any
            }
            1 ->
                return result.getOrThrow()
            else ->
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
