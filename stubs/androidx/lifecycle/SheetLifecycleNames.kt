// Obfuscated lifecycle name of ChallengeUtils.2: HasDefaultViewModelProviderFactory, whose e() is
// its defaultViewModelCreationExtras.
package androidx.lifecycle

typealias q_2 = HasDefaultViewModelProviderFactory

