/*
 * A function object, invoked with no arguments, that reloads the held fragment's badges through
 * reset.
 */
package app.core.auth.fragments

/**
 * Runs after a LinkedIn account is connected: the badges are loaded again from the server.
 */
class ConnectLinkedinAction(private val fragment: IdBadgesFragment) : () -> Unit {
    override fun invoke() = fragment.reset()
}
