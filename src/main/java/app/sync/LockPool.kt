package app.sync

/** The lock that a resource cache's tiers are read and written under. */
class LockPool
