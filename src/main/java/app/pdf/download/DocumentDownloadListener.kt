/*
 * Handles the result of downloading one content item's attachment. On failure it shows a toast and
 * opens the in-app viewer on the attachment's remote URL. On success it shows a toast, sets the
 * model status to 3, passes the saved path and the owner's course id to the owner's presenter, and
 * then opens the local file.
 */
package app.pdf.download

import android.content.Context
import android.content.Intent
import android.widget.Toast

import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.iron.app.R

import app.common.isTrue
import app.common.download.DownloadCallback
import app.util.FileOpener

import java.io.File

class DocumentDownloadListener(
    private val context: Context,
    private val model: ContentBaseModel,
    private val owner: ContentScreen,
    private val attachment: Attachment,
) : DownloadCallback {
    /**
     * Errors take the same path as failures, so both end in the remote-URL fallback.
     */
    override fun onError(errorMessage: String) {
        onFailure(errorMessage)
    }

    override fun onFailure(errorMessage: String) {
        Toast.makeText(
            context,
            context.getString(R.string.downloading_failed_try_again),
            Toast.LENGTH_SHORT
        ).show()
        // Only the URL is passed, so the document can still be viewed without a local copy.
        context.startActivity(
            Intent(context, PdfViewerActivity::class.java)
                .putExtra("PARAM_DOC_URL", attachment.url)
        )
    }

    override fun onSuccess(downloadFilePath: String) {
        Toast.makeText(
            context,
            context.getString(R.string.file_successfully_downloaded_msg),
            Toast.LENGTH_SHORT
        ).show()
        // The status is set before the presenter call, so onDownloadComplete receives the model
        // with status 3.
        model.status = 3
        owner.getPresenter().onDownloadComplete(model, owner.getCourseId(), downloadFilePath)
        // When this flag is not true, the downloaded file opens in the in-app viewer; otherwise
        // FileOpener handles it.
        if (!model.isAllowOutSideAppPdfDownload.isTrue()) {
            // Passes the local file path here, unlike the failure path, which passes a URL.
            context.startActivity(
                Intent(context, PdfViewerActivity::class.java)
                    .putExtra("PARAM_DOC_NAME", model.name)
                    .putExtra("PARAM_DOC_DESCRIPTION", model.description)
                    .putExtra("PARAM_DOC_FILE", downloadFilePath)
            )
        } else {
            FileOpener.open(
                context, File(downloadFilePath)
            )
        }
    }

}
