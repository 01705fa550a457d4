/*
 * Flattens server orders into one mixed list of row objects for display. Each order adds exactly
 * three items in a fixed order: a header, a row for its first product, and a pay footer. The
 * footer carries any further products as children and marks them foldable. Orders with isAftersale
 * equal to 1 use their single orderProduct; all other orders use their orderProducts list. Every
 * row copies the order id and the aftersale flag.
 */
package com.selritra.yyhj.util;

import com.selritra.yyhj.bean.order.OrderChildBean;
import com.selritra.yyhj.bean.order.OrderGoodsItem;
import com.selritra.yyhj.bean.order.OrderHeaderInfo;
import com.selritra.yyhj.bean.order.OrderListBean;
import com.selritra.yyhj.bean.order.OrderPayInfo;
import com.selritra.yyhj.bean.order.OrderProductInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderListConverter {

    /**
     * 订单列表数据转换成ui数据
     */
    public  static List<Object>  convertOrderListToItems(List<OrderListBean> listbeans){
        // The result always holds three entries per input order.
        List<Object> items =new ArrayList<>();//ui控件的对象List
        // listbeans must not be null.
        for (OrderListBean bean:listbeans) {

            OrderHeaderInfo headerInfo = new OrderHeaderInfo();
            headerInfo.setOrderCode(bean.getOrderCode());
            headerInfo.setOrderStatus(bean.getOrderStatus());
            headerInfo.setId(bean.getId());
            //如果是售后订单 就设置为1
            headerInfo.setIsAftersale(bean.getIsAftersale());

            List<OrderProductInfo> giftList ;
            // An aftersale order's single product is wrapped in a one-element list, so the code
            // below handles both kinds alike.
            if (bean.getIsAftersale() == 1){
                giftList = new ArrayList<>();
                giftList.clear();
                giftList.add( new OrderProductInfo(bean.getOrderProduct().getProductCount(),bean.getOrderProduct().getProductName(),
                        bean.getOrderProduct().getProductPrice(),bean.getOrderProduct().getProductPic(),bean.getOrderProduct().getProductSpec()));
            }else{
                // For other orders the list must be non-null, because its size is read below.
                giftList = bean.getOrderProducts();
            }

            OrderGoodsItem item1 = new OrderGoodsItem();
            // With no products, item1 stays blank without an id but is still added.
            if (giftList.size()>0){
                item1.setProductCount(giftList.get(0).getProductCount());
                item1.setProductName(giftList.get(0).getProductName());
                item1.setProductPrice(giftList.get(0).getProductPrice());
                item1.setProductPic(giftList.get(0).getProductPic());
                item1.setProductSpec(giftList.get(0).getProductSpec());
                item1.setId(bean.getId());
                //如果是售后订单 就设置为1
                item1.setIsAftersale(bean.getIsAftersale());
            }

            //封装其余商品
            List<OrderChildBean> childBeanList = new ArrayList<>();
            // Starts at 1 because index 0 already went into item1; for example, three products
            // give item1 plus two children.
            for (int i=1 ; i<giftList.size() ; i++){
                OrderChildBean child = new OrderChildBean();
                child.setProductCount(giftList.get(i).getProductCount());
                child.setProductName(giftList.get(i).getProductName());
                child.setProductPrice(giftList.get(i).getProductPrice());
                child.setProductSpec(giftList.get(i).getProductSpec());
                child.setProductPic(giftList.get(i).getProductPic());
                child.setId(bean.getId());
                //如果是售后订单 就设置为1
                child.setIsAftersale(bean.getIsAftersale());
                childBeanList.add(child);
            }

            OrderPayInfo orderPayInfo = new OrderPayInfo();
            orderPayInfo.setPostageAmount(bean.getPostageAmount());
            orderPayInfo.setTotalAmount(bean.getTotalAmount());
            orderPayInfo.setChild(childBeanList);
            orderPayInfo.setId(bean.getId());
            //如果是售后订单 就设置为1
            orderPayInfo.setIsAftersale(bean.getIsAftersale());
            //商品件数
            if (bean.getIsAftersale() == 1){
                // Aftersale orders count 1; others count the number of product entries, not the
                // summed quantities.
                orderPayInfo.setGoodsCount(1);
            }else{
                orderPayInfo.setGoodsCount(bean.getOrderProducts().size());
            }

            //是否是多商品
            if (giftList.size() > 1){
                orderPayInfo.setCanFold(true);
            }else{
                orderPayInfo.setCanFold(false);
            }

            items.add(headerInfo);
            items.add(item1);
            items.add(orderPayInfo);
        }
    return  items;
    }

}
