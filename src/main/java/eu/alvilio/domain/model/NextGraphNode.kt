/*
 * Identifies a graph node only by its creationId, so equality compares that id alone.
 */
package eu.alvilio.domain.model

data class NextGraphNode(val creationId: Long)
