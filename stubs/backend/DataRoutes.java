/*
 * Stand-in seller backend (see SellerBackend): data analysis figures and shop decoration.
 */
package backend;

final class DataRoutes {

    private DataRoutes() {
    }

    static void register(SellerBackend backend) {
    }
}
