/*
 * Holds the URL of one attachment from the notice history.
 */
package co.classplus.app.data.model.notices.history

class Attachment(val url: String)
