// Stand-in for the app's backend: the endpoints of one area (see BackendServer).
package backend;

final class MyCentreEndpoints {
    private MyCentreEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
