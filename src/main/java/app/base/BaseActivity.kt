package app.base

import android.os.Bundle
import e.b.c.h_2
import e.h.b.g_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseActivity : h_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId())
        // Views are set up before the game starts because the two steps run one after the other on
        // the main thread.
        g_2.v(lifecycle).j {
            withContext (Dispatchers.Main) {
                InitViewsCoroutine()
            }
            withContext (Dispatchers.Main) {
                InitGameCoroutine()
            }
            e.s.a.n(this@BaseActivity)
        }
    }

    abstract fun layoutResId(): Int

    // Closes the whole task instead of the default back navigation.
    override fun onBackPressed() {
        // Leaving through the back button ends every activity in this task, not just the current
        // screen.
        g_2.v(lifecycle).launch {
            finishAffinity()
        }
    }

    private val lazyStore = lazy { ReferenceStore(applicationContext) }

    companion object
}
