/*
 * Stand-in seller backend (see SellerBackend): shop settings, payment methods, order settings, certification, roles and staff accounts.
 */
package backend;

final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(SellerBackend backend) {
    }
}
