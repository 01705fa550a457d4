/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.selritra.yyhj.bean;

public class BankCardInfo {
}
