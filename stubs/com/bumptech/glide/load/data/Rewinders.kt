// Stand-in for the image loader's data-rewinder registry and rewinder factory under their R8
// names: factories by the data class they rewind.
package com.bumptech.glide.load.data

class i_2 {
    @JvmField
    val a: MutableMap<Class<*>, f_2> = HashMap()
}

interface f_2 {
    fun a(): Class<*>
}
