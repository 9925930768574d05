/*
 * Robolectric tests for document downloads and batch rows. The test class acts as both the screen
 * and its presenter, and also as the batch listener. Each callback appends to heard, so the final
 * string records the order of the calls. The download test checks the presenter calls, the toast
 * and the started activities. The batch test checks the row text and the two listener calls.
 */
package app

import android.app.Activity
import android.widget.CheckBox
import android.widget.FrameLayout
import app.pdf.download.ContentScreen
import app.pdf.download.DocumentDownloadListener
import app.profile.batch.BatchProgressAdapter
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JobsTest : ContentScreen, ContentScreen.Presenter, BatchProgressAdapter.Listener {
    val activity = Robolectric.buildActivity(Activity::class.java).get()
    var heard = ""
    override fun getPresenter() = this
    /**
     * Course id 7 is the value that onDownloadComplete must receive.
     */
    override fun getCourseId() = 7
    override fun onDownloadComplete(model: ContentBaseModel, courseId: Int, downloadFilePath: String) { heard += "${model.status} $courseId $downloadFilePath," }
    override fun onBatchAction(position: Int, batchCode: String, actionId: Int, batchName: String) { heard += "$batchCode $batchName," }
    override fun onBatchSelected(selected: Boolean, batchCode: String) { heard += "$selected $batchCode," }
    /**
     * The flag is the content's external-download setting, and 1 is the only value that isTrue
     * accepts.
     */
    fun download(flag: Int?) = DocumentDownloadListener(activity, ContentBaseModel("n", "d", 0, flag), this, Attachment("u"))
    /**
     * Each call takes one recorded intent off Robolectric's list, so successive calls return
     * different intents.
     */
    fun started() = Shadows.shadowOf(activity).nextStartedActivity

    @Test
    fun download() {
        download(1).onSuccess("/f")
        download(null).onSuccess("/g")
        download(1).onError("x")
        // Both successes must report status 3 with course 7, and onError must not reach the
        // presenter at all.
        assertEquals("3 7 /f,3 7 /g,", heard)
        assertEquals("Downloading failed, try again", ShadowToast.getTextOfLatestToast())
        assertEquals("u", started().getStringExtra("PARAM_DOC_URL"))
        assertEquals("/g", started().getStringExtra("PARAM_DOC_FILE"))
        assertEquals("android.intent.action.VIEW file:///f", started().run { "$action $data" })
    }

    @Test
    fun batches() {
        val adapter = BatchProgressAdapter(true)
        adapter.setItems(arrayListOf(BatchProgressModel("a", "A", 1), BatchProgressModel("b", "B", 2)))
        adapter.setCallback(this)
        // This binds position 1, which is batch "B" at 2%, into a new view holder of type 0.
        val row = adapter.createViewHolder(FrameLayout(activity), 0).also { adapter.bindViewHolder(it, 1) }.itemView as CheckBox
        // A click toggles the unchecked box to checked, so onBatchSelected receives true and "b".
        row.performClick()
        row.performLongClick()
        assertEquals("B (2%) true b,b B,", "${row.text} $heard")
    }
}
