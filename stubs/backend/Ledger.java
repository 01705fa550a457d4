/*
 * Part of the stand-in seller backend's store (see Store): Each shop's income and cash records, bank cards, pay password and withdrawals.
 */
package backend;

public class Ledger {
}
