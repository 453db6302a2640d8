package actions

/** Something that happened on the loading screen, handed to its view model. */
interface ScreenAction
