package eu.alvilio.adp.handler

import eu.alvilio.domain.model.Article

interface RecoPanelHandler {
    // Notifies the reco panel to update with the most recent article
    fun updateRecoPanel(article: Article)
}
