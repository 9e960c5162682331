// Stand-in for the payment SDK's payment selections under their R8 names; v_2 is a new card that
// may carry link details (f) with their link mode (b).
package U9

import v9.E0_2

interface A_2

object p_2 : A_2

class v_2(@JvmField val f: LinkDetails?) : A_2

class LinkDetails(@JvmField val b: E0_2)

object o_2 : A_2

object w_2 : A_2

object z_2 : A_2

object n_2 : A_2
