package core

import app.coroutines.LoadingEffect

/** The loading screen's state before its first action. */
object InitialState : LoadingEffect
