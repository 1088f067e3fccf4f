package app.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/** Opens a chooser for a page's file input and hands the chosen file to the page. */
class UploadChromeClient(private val activity: AppCompatActivity) : WebChromeClient() {
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>

    fun registerForActivityResult() {
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            filePathCallback?.onReceiveValue(if (result.resultCode == Activity.RESULT_OK && uri != null) arrayOf(uri) else null)
            filePathCallback = null
        }
    }

    override fun onShowFileChooser(webView: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = callback
        launcher.launch(Intent.createChooser(params.createIntent(), null))
        return true
    }
}
