package setup

enum class SetupRequestType { NoRequest }
