package eu.alvilio.domain.tracking

/**
 * Describes a screen view as a screen name with an optional parameter map and an optional item id.
 * The secondary constructors fill whichever of the two is omitted with null.
 */
data class ScreenTrackInfo(
    val screenName: TrackingConst.ScreenName,
    val optionalParams: Map<String, String?>? = null,
    val itemId: String?,
) {
    constructor(screenName: TrackingConst.ScreenName) : this(
        screenName,
        null,
        null,
    )

    /**
     * Calling toString on a null Long gives the text "null", so a null id is stored as that
     * string, not as null.
     */
    constructor(screenName: TrackingConst.ScreenName, itemId: Long?) : this(
        screenName,
        null,
        itemId.toString(),
    )

    constructor(
        screenName: TrackingConst.ScreenName,
        itemId: String?,
    ) : this(
        screenName,
        null,
        itemId,
    )

    /**
     * A literal null as the second argument would match three constructors, so callers must give
     * its type.
     */
    constructor(
        screenName: TrackingConst.ScreenName,
        optionalParams: Map<String, String?>?,
    ) : this(
        screenName,
        optionalParams,
        null,
    )
}
