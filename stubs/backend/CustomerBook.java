/*
 * Part of the stand-in seller backend's store (see Store): Members of each shop and recruitment short links.
 */
package backend;

public class CustomerBook {
}
