/*
 * Holds one snapshot of a shop's home-screen figures (counts, amounts, date, shop identity and
 * links) as plain fields with accessors, on top of BaseDataInfo. No method computes or checks
 * anything, so every value is whatever was last passed to its setter. Counts and amounts are boxed
 * except realTimeRightOrdersNum, so unset values read as null everywhere except that one field,
 * which reads as 0.
 */
package com.selritra.yyhj.bean;

public class Homebean extends BaseDataInfo{

	/**
	 * Boxed Integer counts start as null until set, and unboxing one into an int before that
	 * throws NullPointerException.
	 */
	private Integer countNewMembers;
	private Integer countOfSellOutGoods;
	private Integer countOrderToday;
	private Integer countPayOfPeople;
	private Integer countRefundAfterSale;
	/**
	 * Kept as a String, so its format is whatever the setter received; no parsing or validation
	 * happens here.
	 */
	private String dateOfTheDay;
	private String id;
	private String logo;
	/**
	 * The money fields are Long, so they hold whole numbers only, with no fractional part.
	 */
	private Long orderAmountOfToday;
	private Integer orderToBeDelivered;
	/**
	 * A primitive int, so unlike the boxed counts it defaults to 0 and is never null, which makes
	 * an unset value look the same as a real zero.
	 */
	private int realTimeRightOrdersNum;//实时订单条数
	private Long settledAmount;
	private String shopId;
	private String shopName;
	private String shopUrl;
	private Long todaysEarnings;
    
	public String getShopUrl(){
		return shopUrl;
	}
	/**
	 * Named setShortUrl, yet it writes shopUrl, the field getShopUrl returns; it is the only
	 * setter for that field.
	 */
	public void setShortUrl(String shopUrl) {
		this.shopUrl = shopUrl;
	}
	public Integer getCountNewMembers() {
		return countNewMembers;
	}
	public void setCountNewMembers(Integer countNewMembers) {
		this.countNewMembers = countNewMembers;
	}
	public Integer getCountOfSellOutGoods() {
		return countOfSellOutGoods;
	}
	public void setCountOfSellOutGoods(Integer countOfSellOutGoods) {
		this.countOfSellOutGoods = countOfSellOutGoods;
	}
	public Integer getCountOrderToday() {
		return countOrderToday;
	}
	public void setCountOrderToday(Integer countOrderToday) {
		this.countOrderToday = countOrderToday;
	}
	public Integer getCountPayOfPeople() {
		return countPayOfPeople;
	}
	public void setCountPayOfPeople(Integer countPayOfPeople) {
		this.countPayOfPeople = countPayOfPeople;
	}
	public Integer getCountRefundAfterSale() {
		return countRefundAfterSale;
	}
	public void setCountRefundAfterSale(Integer countRefundAfterSale) {
		this.countRefundAfterSale = countRefundAfterSale;
	}
	public String getDateOfTheDay() {
		return dateOfTheDay;
	}
	public void setDateOfTheDay(String dateOfTheDay) {
		this.dateOfTheDay = dateOfTheDay;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public Long getOrderAmountOfToday() {
		return orderAmountOfToday;
	}
	public void setOrderAmountOfToday(Long orderAmountOfToday) {
		this.orderAmountOfToday = orderAmountOfToday;
	}
	public Integer getOrderToBeDelivered() {
		return orderToBeDelivered;
	}
	public void setOrderToBeDelivered(Integer orderToBeDelivered) {
		this.orderToBeDelivered = orderToBeDelivered;
	}
	public Long getSettledAmount() {
		return settledAmount;
	}
	public void setSettledAmount(Long settledAmount) {
		this.settledAmount = settledAmount;
	}
	public String getShopId() {
		return shopId;
	}
	public void setShopId(String shopId) {
		this.shopId = shopId;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public Long getTodaysEarnings() {
		return todaysEarnings;
	}
	public void setTodaysEarnings(Long todaysEarnings) {
		this.todaysEarnings = todaysEarnings;
	}
	public int getRealTimeRightOrdersNum() {
		return realTimeRightOrdersNum;
	}
	public void setRealTimeRightOrdersNum(int realTimeRightOrdersNum) {
		this.realTimeRightOrdersNum = realTimeRightOrdersNum;
	}
	

}
