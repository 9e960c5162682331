// Naming scheme `layoutsupport.*` of e_2.y: the runtime's inline Layout steps that the
// compiler outlined, as groups.GroupHelpers does them under ChallengeUtils.6's names.
package layoutsupport

internal typealias LayoutSupport = groups.GroupHelpers
