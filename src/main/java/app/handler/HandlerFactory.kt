package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object HandlerFactory {
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // A synchronous handler needs no platform hooks, so the plain constructor is used.
        if (!async) return Handler(looper)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Handler.createAsync exists from API 28 and is looked up reflectively; a missing
            // method throws here rather than falling back.
            val method: Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        try {
            val ctor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The third argument true makes messages asynchronous, so they bypass sync barriers.
            return ctor.newInstance(looper, null, true)
        } catch (x: NoSuchMethodException) {
            // No async constructor on this platform; fall back to a plain handler below
        }
        // Reached when the hidden constructor is absent; messages are then not asynchronous.
        return Handler(looper)
    }

    // Built eagerly on the main looper; any failure is swallowed and leaves it null.
    private val mainDispatcher: HandlerDispatcher? =
        try {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        } catch (t: Throwable) {
            null
        }
}
