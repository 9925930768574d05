/*
 * Callback contract that reports how a download ended, giving a file path on success or an error
 * message otherwise.
 */
package app.common.download

interface DownloadCallback {
    fun onSuccess(downloadFilePath: String)
    fun onFailure(errorMessage: String)
    fun onError(errorMessage: String)
}
