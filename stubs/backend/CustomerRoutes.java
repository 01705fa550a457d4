/*
 * Stand-in seller backend (see SellerBackend): members, lower shops and recruitment links.
 */
package backend;

final class CustomerRoutes {

    private CustomerRoutes() {
    }

    static void register(SellerBackend backend) {
    }
}
