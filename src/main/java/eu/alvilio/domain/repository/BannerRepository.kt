package eu.alvilio.domain.repository

import eu.alvilio.domain.model.Banner

import io.reactivex.Single

interface BannerRepository {
    /**
     * Returns a Single; call it, then subscribe to get the banner.
     */
    fun getBanner(): Single<Banner>
}
