package params

/** An action a customer takes on their Link account. */
enum class Channel { SIGN_UP }
