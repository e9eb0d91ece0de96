package eu.alvilio.domain.injection

/**
 * Holds one string constant that can be used as a name for an injection binding.
 */
const val DI_UPDATE_PROVID_BY_BOOKSELLER_USECASE = "updateProvIdByBooksellerUseCase"
