// The phone-number formatter's format rule, which ServiceKind only names.
package formatting

class FormatRule
