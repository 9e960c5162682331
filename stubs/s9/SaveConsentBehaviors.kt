// Stand-in for the payment SDK's save-consent behaviours under their R8 names: the callers only
// tell the kinds apart.
package s9

interface q_2

object n_2 : q_2

object o_2 : q_2

object p_2 : q_2
