/*
 * Stand-in for libJY_DT60.so, the JY liveness engine's face-detection library, which no registry
 * serves. veldeViaVVSDK only loads it (System.loadLibrary("JY_DT60")); it exports nothing that
 * Java calls and holds no detector.
 */
int jy_dt60_stand_in(void)
{
    return 0;
}
