// Stand-in for the app-check SDK's token result.
package appcheck

import apps.AppError

class AppCheckResult(@JvmField val token: String, @JvmField val error: AppError?)
