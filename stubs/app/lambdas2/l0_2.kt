// The test-tag modifier (u0.l0_2.C) under the name e_2's icons import it by.
package app.lambdas2

typealias l0_2 = u0.l0_2
