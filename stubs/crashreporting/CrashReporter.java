package crashreporting;

/** Stand-in for the crash reporter, whose report upload server is not rebuilt: one for the app. */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    public final Core core = new Core();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public static final class Core {
        public final crashcontrol.CrashController controller = new crashcontrol.CrashController();
    }
}
