/*
 * Base activity that hosts a web view with swipe-to-refresh, file upload and
 * storage-permission-gated downloads. Its helpers are lazy, so each is built on first use.
 * onCreate restores and registers the permission request and the upload handler, then starts
 * OnCreateCoroutine, which wires up the views and loads the intent's link. The back key first
 * steps back through web history; a back press closes the whole task.
 */
package app.base

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.luckygamesd.luckyleprecoin.R
import kotlinx.coroutines.launch

abstract class WebViewActivity : AppCompatActivity(R.layout.a_w) {

    /**
     * Both views are looked up on every access, so they work only after the layout passed to the
     * constructor has been inflated.
     */
    val web_view: WebView get() = findViewById(R.id.web_view)

    val swipe_refresh: SwipeRefreshLayout get() = findViewById(R.id.swipe_refresh)

    val uploadChromeClient by lazy { UploadChromeClient(this) }

    val storagePermission by lazy {
        PermissionRequest(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_write_storage)
    }

    val downloadManager by lazy {
        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State is restored before registering, so the request resumes where the previous instance
        // left off.
        storagePermission.onRestoreInstanceState(savedInstanceState)
        storagePermission.register()

        // The upload handler is registered only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            uploadChromeClient.registerForActivityResult()
        }

        lifecycleScope.launchWhenCreated { OnCreateCoroutine() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This saves the state that onCreate reads back on recreation.
        storagePermission.onSaveInstanceState(outState)
    }



    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // finishAffinity closes every activity of this task, not just this one.
        lifecycleScope.launch {
            finishAffinity()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This returns true to consume the back key when a page step is taken; otherwise the
        // default key handling applies.
        return if ((keyCode == KeyEvent.KEYCODE_BACK) && web_view.canGoBack()) {
            web_view.goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    companion object {
    }
}
