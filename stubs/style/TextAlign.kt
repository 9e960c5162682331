// TextAlign from its packed value (textalign.TextAlignment) under the name the lowered code uses.
package style

fun TextAlign(value: Int) = textalign.TextAlignment(value)
