/*
 * Part of the stand-in seller backend's store (see Store): Orders with their products, after-sale cases, evaluations, delivery records and logistics traces (put in as buyers and carriers would).
 */
package backend;

public class OrderBook {
}
