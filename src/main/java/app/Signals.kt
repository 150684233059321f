package app

/** The signals a provider charts. None has its own yet, so every provider takes [DEFAULT]'s. */
class Signals {
    fun defaults(): Signals = this

    companion object {
        val DEFAULT = Signals()
    }
}
