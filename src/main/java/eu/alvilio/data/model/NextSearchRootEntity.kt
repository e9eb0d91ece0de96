/*
 * Top-level search response holding an optional message and an optional list of article entities.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextSearchRootEntity(
    val message: NextSearchMessageEntity?,
    val payload: List<NextSearchArticleEntity>?
)
