// Stand-in for the app's backend: the endpoints of one area (see BackendServer).
package backend;

final class OilEndpoints {
    private OilEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
