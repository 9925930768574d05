/*
 * Names one batch and its progress, a whole-number percentage.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val batchCode: String, val batchName: String, val progress: Int)
