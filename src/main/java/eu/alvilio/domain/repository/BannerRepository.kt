package eu.alvilio.domain.repository

import eu.alvilio.domain.model.Banner

import io.reactivex.Single

interface BannerRepository {
    /**
     * A property of type Single; read it, then subscribe to get the banner.
     */
    val banner: Single<Banner>
}
