// Part of the stand-in for the app's backend server: the website directory and guarantee platforms (huntTreasure).
package stubserver;

final class TreasureRoutes {
    private TreasureRoutes() {
    }

    static void register(StubServer server) {
    }
}
