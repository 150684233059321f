package common

/** Where a signal's values come from. */
interface SignalSource
