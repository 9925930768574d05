/*
 * Contract between a screen and its presenter: the screen supplies the presenter and a course id,
 * and the presenter is told about each finished download.
 */
package app.pdf.download

import co.classplus.app.data.model.videostore.content.ContentBaseModel

interface ContentScreen {
    fun getPresenter(): Presenter
    fun getCourseId(): Int
    interface Presenter {
        fun onDownloadComplete(model: ContentBaseModel, courseId: Int, downloadFilePath: String)
    }
}
