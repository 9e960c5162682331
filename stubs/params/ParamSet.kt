// Stand-in for a parameter set of the merged code.
package params

class ParamSet
