// Part of the stand-in for the app's backend server: wallet binding, reports, comments with pictures and registration.
package stubserver;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StubServer server) {
    }
}
