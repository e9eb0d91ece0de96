/*
 * Pairs two optional SalesforceConfigEntity values, salesforceProd and salesforceInteg;
 * Java-serializable and mapped to JSON.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MandantSettingsEntity (
    val salesforceProd: SalesforceConfigEntity?,
    val salesforceInteg: SalesforceConfigEntity?
) : Serializable
