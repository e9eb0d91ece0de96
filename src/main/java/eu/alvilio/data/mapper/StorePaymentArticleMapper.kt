/*
 * Converts an article entity into a StorePaymentArticle for in-store payment, or returns null when
 * it cannot be sold that way. The prices are chosen from the entity's price list by type string
 * and the cover from its pictures. PriceV4Mapper and PictureV4Mapper then convert the chosen
 * pieces.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ArtikelV4Entity
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import javax.inject.Inject

class StorePaymentArticleMapper @Inject constructor(
    private val priceMapper: PriceV4Mapper,
    private val pictureMapper: PictureV4Mapper
) {
    /**
     * Only the first picture typed "coverbild" is used; when there is none, the cover is null.
     */
    private fun mapCover(entity: ArtikelV4Entity) = entity.media?.bilder
        ?.firstOrNull { it.typ == "coverbild" }
        ?.let { pictureMapper.mapFromEntity(it) }

    fun mapFromEntity(entity: ArtikelV4Entity): StorePaymentArticle? {
        val storePrice = entity.preise?.firstOrNull { it.typ == "filialpreis" }
        val regularPrice = entity.preise?.firstOrNull { it.typ == "filialgrund" }
            ?.let { priceMapper.mapFromEntity(it) }

        val amount = storePrice?.betrag ?: 0
        val currency = storePrice?.waehrung?.text
        // Only an explicit false blocks the article; a null flag or a missing meldeschluessel lets
        // it through.
        val notBuyableWithScanAndGo = entity.meldeschluessel?.kaufbarMitFilialbezahlungScanAndGo == false
        val storeIdMissing = entity.ID.filialId == null
        // When the store price is absent, amount defaults to 0 and the check fails. A null
        // currency still passes and later becomes an empty string; only an empty one counts as
        // missing.
        val storePriceMissing = amount <= 0 || currency?.isEmpty() == true
        // A null or blank title counts as missing.
        val titleMissing = entity.titel?.isBlank() != false
        // An identifier exists when isbn13 is non-empty or ean is non-null, and isbn below uses
        // the same order, preferring isbn13 and falling back to ean.
        val idMissing = (entity.ID.isbn13?.isNotEmpty() == true || entity.ID.ean != null).not()

        return if (notBuyableWithScanAndGo || storePriceMissing || storeIdMissing || titleMissing || idMissing) {
            null
        } else {
            // count starts at 1, and basicPriceLiable is read from the "verkauf" price entry, not
            // from the "filialpreis" entry that supplies the amount.
            StorePaymentArticle(
                matnr = entity.ID.matnr,
                isbn = entity.ID.isbn13?.takeIf { it.isNotEmpty() } ?: entity.ID.ean.orEmpty(),
                title = entity.titel.orEmpty(),
                price = Price(
                    amount = amount,
                    currency = currency.orEmpty(),
                    false,
                    null,
                    null,
                    strikePriceType = Price.StrikePriceType.UNSUPPORTED,
                    null,
                    basicPriceLiable = entity.preise?.firstOrNull { it.typ == "verkauf" }?.grundpreispflichtig ?: false,
                    null
                ),
                basicPrice = regularPrice,
                cover = mapCover(entity)?.getCoverUrl(CoverSize.SIZE_INDEX_THUMBNAIL),
                count = 1
            )
        }
    }
}
