// The image loader's missing-component error under its R8 name.
package com.bumptech.glide

class l_2(message: String) : Registry.MissingComponentException(message)
