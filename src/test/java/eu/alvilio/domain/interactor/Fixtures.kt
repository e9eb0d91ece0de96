package eu.alvilio.domain.interactor

import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.BootstrapLinks
import eu.alvilio.domain.model.BootstrapSettings
import eu.alvilio.domain.model.CategoryMapping
import eu.alvilio.domain.model.CategoryTemplate
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantLinks
import eu.alvilio.domain.model.ShopLayout
import eu.alvilio.domain.model.ShopType

/** A mandant with the given id and country; its links are all unset. */
fun mandant(id: Int, country: Mandant.Country = Mandant.Country.NONE) = Mandant(
    links = MandantLinks::class.java.constructors.first().let { it.newInstance(*arrayOfNulls(it.parameterCount)) } as MandantLinks,
    mandantId = id,
    domain = "",
    webCookieHost = null,
    text = "",
    country = country,
    settings = null,
)

/** A bootstrap holding [mandants] and otherwise empty links and settings. */
fun bootstrap(vararg mandants: Mandant) = Bootstrap(
    links = BootstrapLinks(null, null, null, null, null),
    mandants = mandants.toList(),
    settings = BootstrapSettings(
        disabledMandants = emptyList(),
        categoryMapping = CategoryMapping(CategoryTemplate(emptyList(), ShopType.GENERAL, ShopLayout.GENERAL), emptyList()),
        sortOptions = emptyList(),
        giftCardValidationRegex = null,
    ),
)
