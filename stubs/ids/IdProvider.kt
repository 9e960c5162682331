// Stand-in for the installations id service that the remote-config client reads (not to be had here).
package ids

interface IdProvider
