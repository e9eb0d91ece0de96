/*
 * Exception pairing a failing Uri with the link category being parsed.
 */
package eu.alvilio.domain.exception

import android.net.Uri

class LinkHandlerException(val exceptionType: Type, val uri: Uri) : Exception()
{
	/**
	 * Built on each read from the uri and the type name.
	 */
	override val message: String
		get() = "Error parsing the following URL: $uri for type ${exceptionType.name}"

	enum class Type
	{
		BOOKSELLER,
		CATALOG,
		ARTICLE,
		EBOOK,
		CATEGORY,
		NO_HANDLER,
		NO_HANDLER_FOR_UNIVERSAL_LINK,
	}
}
