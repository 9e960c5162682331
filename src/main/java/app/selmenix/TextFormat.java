package app.selmenix;

/**
 * How a field formats what is typed into it; GroupingFormatter reshapes the text only for
 * SpacedUppercaseFormat.
 */
public interface TextFormat {
}
