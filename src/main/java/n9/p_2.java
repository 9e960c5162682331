package n9;

/** The switch table of N_2: InsteadOfSaveForFutureUse 1, AlongsideSaveForFutureUse 2. */
public final class p_2 {
    public static final int[] $SwitchMap$n9$N_2 = new int[N_2.values().length];

    static {
        $SwitchMap$n9$N_2[N_2.InsteadOfSaveForFutureUse.ordinal()] = 1;
        $SwitchMap$n9$N_2[N_2.AlongsideSaveForFutureUse.ordinal()] = 2;
    }
}
