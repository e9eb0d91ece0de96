package app.navigation

/**
 * The navigator that carries out link destinations (bound to NavigationDispatcher).
 */
typealias LinkHandlerNavigator = Navigator
