// Stand-in for the app's backend: the endpoints of one area (see BackendServer).
package backend;

final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
