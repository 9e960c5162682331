package L9

/** The form's state for a configuration and its metadata. */
object Z_2 {
    @JvmStatic
    fun d(configuration: ia.f_2, metadata: s9.k_2): Any? = configuration to metadata
}

