// Stand-in for a value provider of the hit-path tracker.
package app.values

interface ValueProvider
