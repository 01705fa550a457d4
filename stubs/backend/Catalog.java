/*
 * Part of the stand-in seller backend's store (see Store): The market's goods and categories (put in by suppliers through the platform), and each shop's goods categories and own goods.
 */
package backend;

public class Catalog {
}
