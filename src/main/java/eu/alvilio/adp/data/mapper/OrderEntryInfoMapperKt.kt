/*
 * Extension form of OrderEntryInfoMapper.map, so an entity can be mapped inside a call chain.
 */
@file:JvmName("OrderEntryInfoMapperKt")

package eu.alvilio.adp.data.mapper

import eu.alvilio.adp.data.remote.bestelleinstieg.OrderEntryInfoEntity
import eu.alvilio.adp.domain.model.OrderEntryInfo

fun OrderEntryInfoEntity.mapWith(mapper: OrderEntryInfoMapper): OrderEntryInfo = mapper.map(this)
