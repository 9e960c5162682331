// Stand-in for play-services' default API exception mapper.
package app.factory

import com.google.android.gms.common.api.internal.v_2

class ClientFactory(kind: Int) : v_2
