// Part of the stand-in for the app's backend server: the small dark room (violations) and invites.
package stubserver;

final class ViolationRoutes {
    private ViolationRoutes() {
    }

    static void register(StubServer server) {
    }
}
