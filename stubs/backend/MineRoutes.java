/*
 * Stand-in seller backend (see SellerBackend): the shop's account, bank cards, pay password, withdrawals, notices, notification settings, feedback and uploads.
 */
package backend;

final class MineRoutes {

    private MineRoutes() {
    }

    static void register(SellerBackend backend) {
    }
}
