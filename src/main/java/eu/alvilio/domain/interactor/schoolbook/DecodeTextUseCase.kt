/*
 * Passes an image Uri to the injected SchoolbookImageAnalyzer and returns its Result unchanged, so
 * any success value or Exception comes straight from the analyzer.
 */
package eu.alvilio.domain.interactor.schoolbook

import android.net.Uri

import eu.alvilio.domain.model.SchoolbookResultObject
import eu.alvilio.domain.repository.SchoolbookImageAnalyzer
import eu.alvilio.domain.util.Result

import javax.inject.Inject

class DecodeTextUseCase @Inject constructor(
    private val analyzer: SchoolbookImageAnalyzer
) {
    suspend fun execute(imageUri: Uri): Result<SchoolbookResultObject, Exception> =
        analyzer.analyzeImage(imageUri)
}
