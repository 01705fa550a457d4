/*
 * Stand-in seller backend (see SellerBackend): orders, after-sale cases, evaluations and delivery records.
 */
package backend;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(SellerBackend backend) {
    }
}
