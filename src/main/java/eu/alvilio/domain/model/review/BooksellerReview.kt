/*
 * Holds one review that implements Serializable; only imageUrl may be null.
 */
package eu.alvilio.domain.model.review

import java.io.Serializable

data class BooksellerReview(
	val id:Long,
	val reviewerId: Long,
	val rating: Short,
	val date: String,
	var collapsed: Boolean = true,
	val matNr: String,
	val imageUrl: String?,
	val title: String,
	val promoted: Boolean,
	var text: String,
): Serializable
