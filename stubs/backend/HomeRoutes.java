/*
 * Stand-in seller backend (see SellerBackend): home dashboard, suppliers and supplier codes, version check and APK download, token refresh.
 */
package backend;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(SellerBackend backend) {
    }
}
