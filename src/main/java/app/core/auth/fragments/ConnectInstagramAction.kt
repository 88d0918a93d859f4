/*
 * A function object, invoked with no arguments, that reloads the held fragment's badges through
 * reset.
 */
package app.core.auth.fragments

/**
 * Runs after an Instagram account is connected: the badges are loaded again from the server.
 */
class ConnectInstagramAction(private val fragment: IdBadgesFragment) : () -> Unit {
    override fun invoke() = fragment.reset()
}
