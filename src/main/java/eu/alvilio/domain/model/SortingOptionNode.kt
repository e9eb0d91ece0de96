/*
 * Describes one sorting choice by display title and request parameter, and builds the fixed
 * wishlist sort options from known parameter codes.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class SortingOptionNode(

        val active: Boolean,
        val title: String,
        val parameterValue: String
) : Serializable {

    companion object {

        const val TITLE_DESC = "Titel_desc"
        const val TITLE_ASC = "Titel_asc"
        const val LAST_ADDED = "Last_added"
        const val PRICE_DESC = "Preis_desc"
        const val PRICE_ASC = "Preis_asc"

        /**
         * Maps a known code to its German title and returns an inactive node; an unknown code gets
         * an empty title but keeps its parameter.
         */
        fun getSortingByParameter(parameterValue: String): SortingOptionNode {
            val localizedTitle =  when (parameterValue) {
                TITLE_DESC -> "Titel: Z-A"
                PRICE_DESC -> "Preis: absteigend"
                TITLE_ASC -> "Titel: A-Z"
                LAST_ADDED -> "Zuletzt hinzugefügt"
                PRICE_ASC -> "Preis: aufsteigend"
                else -> ""
            }
            return SortingOptionNode(false, localizedTitle, parameterValue)
        }

        /**
         * Returns a new list in fixed order: last added, price ascending, price descending, title
         * A-Z, title Z-A, all inactive.
         */
        fun getWishlistOrders() : List<SortingOptionNode> {
            val orders = mutableListOf<SortingOptionNode>()
            orders.add(getSortingByParameter(LAST_ADDED))
            orders.add(getSortingByParameter(PRICE_ASC))
            orders.add(getSortingByParameter(PRICE_DESC))
            orders.add(getSortingByParameter(TITLE_ASC))
            orders.add(getSortingByParameter(TITLE_DESC))
            return orders
        }
    }
}
