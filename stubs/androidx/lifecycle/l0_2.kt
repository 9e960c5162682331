// Stand-in for androidx.lifecycle's view-model store owner under its R8 name.
package androidx.lifecycle

interface l0_2
