package icons

/** An icon's size, as the label's icon reads it: the same as an icon container's side. */
typealias IconSpec = dimens.IconSize
