package X7

/** The wallet's configuration that the inline sign-up shows with. */
interface c_2
