package app

/** What tells a provider's resources apart; a provider without clues leaves it null. */
class Clues
