package M9;

/** The switch table of o_2: HIDDEN 1, OPTIONAL 2, REQUIRED 3. */
public final class u_2 {
    public static final int[] $SwitchMap$M9$o_2 = new int[o_2.values().length];

    static {
        $SwitchMap$M9$o_2[o_2.HIDDEN.ordinal()] = 1;
        $SwitchMap$M9$o_2[o_2.OPTIONAL.ordinal()] = 2;
        $SwitchMap$M9$o_2[o_2.REQUIRED.ordinal()] = 3;
    }
}
