/*
 * Exposes the mapper as an extension on the entity, so a nullable API result can be mapped with a
 * safe call.
 */
@file:JvmName("StorePickupInfoMapperKt")

package eu.alvilio.adp.data.storepickupinfo

import eu.alvilio.adp.data.storepickupinfo.entity.StorePickupInfoEntity
import eu.alvilio.adp.domain.model.StorePickupInfo

fun StorePickupInfoEntity.map(mapper: StorePickupInfoMapper): StorePickupInfo? =
    with(mapper) { map(this@map) }
