/*
 * Derives a mandant label and a shop type for a shop id.
 */
package eu.alvilio.domain.extensions

import eu.alvilio.domain.model.BootstrapSettings
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.ShopType

val Mandant.name: String
    get() =
        if (text.contains("(")) {
            // Keeps everything from the first "(" on: "Shop (DE)" gives "(DE)", and "Shop" gives
            // "(Shop)".
            text.substring(text.indexOf("("))
        } else {
            "($text)"
        }

/**
 * The first matching category wins, and GENERAL is used when no category links the id.
 */
fun BootstrapSettings.getShopTypeForShop(shopId: Long): ShopType =
    categoryMapping.categories
        .find { it.linkedShopIds.contains(shopId) }
        ?.shopType
        ?: ShopType.GENERAL
