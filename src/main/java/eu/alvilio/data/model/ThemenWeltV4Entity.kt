package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/** Referenz auf eine Themenwelt über ihre `id`. */
@JsonClass(generateAdapter = true)
data class ThemenWeltV4Entity(val id: String?)
