/*
 * Starts a view intent for a local file, taking the MIME type from its extension; an unknown
 * extension leaves the type null.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap

import java.io.File

object FileOpener {
    fun open(context: Context, file: File) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type))
    }
}
