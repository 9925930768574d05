// Stand-in for the app's in-app PDF viewer.
package co.classplus.app.ui.common.pdfview

/**
 * It declares no members, so all of its behaviour comes from the platform Activity.
 */
class PdfViewerActivity : android.app.Activity()
