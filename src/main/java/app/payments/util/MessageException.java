/*
 * Checked exception that carries only a caller-supplied message and no cause.
 */
package app.payments.util;

public final class MessageException extends Exception
{
    public MessageException(final String message)
    {
        super(message);
    }
}
