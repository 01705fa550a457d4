/*
 * Stand-in seller backend (see SellerBackend): chat conversations, messages, favourites and auto-reply rules.
 */
package backend;

final class ImRoutes {

    private ImRoutes() {
    }

    static void register(SellerBackend backend) {
    }
}
