/*
 * Extension form of UserTrackingIdMapper, compiled into a Java class named UserTrackingIdMapperKt.
 */
@file:JvmName("UserTrackingIdMapperKt")

package eu.alvilio.data.mapper

import eu.alvilio.data.model.TrackingEntity

fun TrackingEntity.toDomainModel(trackingIdMapper: UserTrackingIdMapper) =
    trackingIdMapper.mapFromEntity(this)
