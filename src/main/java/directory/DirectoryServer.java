/*
 * Lists the 3-D Secure directory servers, each paired with its lowercase name.
 */
package directory;

import java.util.Arrays;
import java.util.List;

/** The card networks' 3-D Secure directory servers, by name. */
public enum DirectoryServer {
    Visa("visa"),
    Mastercard("mastercard"),
    Amex("american_express"),
    Discover("discover"),
    CartesBancaires("cartes_bancaires"),
    Unknown("unknown");

    /**
     * Built once from values() in declaration order; Arrays.asList gives a fixed-size list, so add
     * or remove throws.
     */
    public static final List<DirectoryServer> entries = Arrays.asList(values());

    public final String name;

    DirectoryServer(String name) {
        this.name = name;
    }
}
