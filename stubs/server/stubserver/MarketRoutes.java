// Part of the stand-in for the app's backend server: spare websites, help articles and their details.
package stubserver;

final class MarketRoutes {
    private MarketRoutes() {
    }

    static void register(StubServer server) {
    }
}
