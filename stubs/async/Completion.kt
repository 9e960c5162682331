// Stand-in for a fetch completion callback.
package async

interface Completion
