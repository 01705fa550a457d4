package com.selritra.yyhj.bean.order;

/**
 * A product row shown under an order's header; it holds what an OrderChildBean row holds, and the
 * list tells the two apart by their class.
 */
public class OrderGoodsItem extends OrderChildBean {
}
