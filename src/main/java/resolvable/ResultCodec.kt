package resolvable

/** Text to show the user, resolved against the app's resources when shown. */
interface ResultCodec
