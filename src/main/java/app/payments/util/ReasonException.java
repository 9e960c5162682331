/*
 * Checked exception whose only state is the message passed to Exception.
 */
package app.payments.util;

public final class ReasonException extends Exception
{
    public ReasonException(final String message)
    {
        super(message);
    }
}
