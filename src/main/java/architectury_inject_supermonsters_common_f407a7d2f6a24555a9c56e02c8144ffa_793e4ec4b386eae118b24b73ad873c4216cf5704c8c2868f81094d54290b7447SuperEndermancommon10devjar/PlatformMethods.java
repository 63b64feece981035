package architectury_inject_supermonsters_common_f407a7d2f6a24555a9c56e02c8144ffa_793e4ec4b386eae118b24b73ad873c4216cf5704c8c2868f81094d54290b7447SuperEndermancommon10devjar;

public final class PlatformMethods {

    /**
     * Gets the name identifier of the current target.
     *
     * @return name identifier of the current target
     */
    public static String getCurrentTarget() {
        // Fixed value; every call returns the same target name.
        return "neoforge";
    }
}
