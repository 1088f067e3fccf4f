/*
 * Provides a base activity that sets the layout a subclass names, then runs a view-setup coroutine
 * and a game-setup coroutine once the activity is created.
 */
package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId())
        // launchWhenCreated waits until the lifecycle reaches CREATED, and the two withContext
        // blocks run in sequence, so game setup starts only after view setup has returned.
        lifecycle.coroutineScope.launchWhenCreated {
            withContext (Dispatchers.Main) {
                (InitViewsCoroutine(null) as suspend CoroutineScope.() -> Unit)(this)
            }
            withContext (Dispatchers.Main) {
                (InitGameCoroutine(null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }

    /**
     * Called in onCreate before any coroutine starts, so it must return a valid layout resource.
     */
    abstract fun layoutResId(): Int

    // Closes the whole task instead of the default back navigation.
    override fun onBackPressed() {
        lifecycle.coroutineScope.launch {
            // Finishes this activity and every activity below it in the same task.
            finishAffinity()
        }
    }

    private val lazyStore = lazy { ReferenceStore(applicationContext) }

    companion object
}
