package app.base

import android.net.Uri

const val LINK_KEY = "link"

fun StoreLinkCoroutine(session: ReferenceStore, link: Uri) {
    session.preferences.edit().putString(LINK_KEY, link.toString()).commit()
}
