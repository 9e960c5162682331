package common

/** The null and equality checks (ChallengeUtils' companion: areEqual...) under the name e_2.y uses. */
typealias Checks = app.selmenix.ChallengeUtils
