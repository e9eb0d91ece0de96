package eu.alvilio.app.ui.schoolbook.scanner

/**
 * Exception instance which will be thrown when no schoolbooks could be found for a scan.
 *
 * @param scanAttachment The scan attachment that contains the information of the scanned list.
 * @param reason The throwable that is the root cause of why we didn't find any schoolbook.
 */
internal class NoSchoolbooksException(
    val scanAttachment: String,
    val reason: Throwable? = null,
) : Exception()
