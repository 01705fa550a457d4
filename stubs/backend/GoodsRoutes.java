/*
 * Stand-in seller backend (see SellerBackend): the market's goods and categories, the shop's goods categories and its own goods.
 */
package backend;

final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(SellerBackend backend) {
    }
}
