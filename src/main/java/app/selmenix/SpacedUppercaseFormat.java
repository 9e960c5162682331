package app.selmenix;

/** Upper-case text with a space after the third character, as GroupingFormatter shows it. */
public final class SpacedUppercaseFormat implements TextFormat {
}
