/*
 * Declares the suspending analysis of a schoolbook image URI into a typed result or exception.
 */
package eu.alvilio.domain.repository

import android.net.Uri
import eu.alvilio.domain.model.SchoolbookResultObject
import eu.alvilio.domain.util.Result

interface SchoolbookImageAnalyzer {

    suspend fun analyzeImage(imageURI: Uri): Result<SchoolbookResultObject, Exception>
}
