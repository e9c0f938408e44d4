/*
 * Stand-in for libJY_PT60.so, the JY liveness engine's face-landmark library, which no registry
 * serves. veldeViaVVSDK only loads it (System.loadLibrary("JY_PT60")); it exports nothing that
 * Java calls and holds no model.
 */
int jy_pt60_stand_in(void)
{
    return 0;
}
