/*
 * Pairs a label with a double percentage, both set at construction and changeable later through
 * setters; nothing checks that the percentage lies in any range.
 */
package com.selritra.yyhj.bean;

public class RingViewBean {
	private  String nameStr;
	private double percentageD;
	
	public RingViewBean(String nameStr,double percentageD){
		this.nameStr=nameStr;
		this.percentageD=percentageD;
	}
	public String getNameStr() {
		return nameStr;
	}
	public void setNameStr(String nameStr) {
		this.nameStr = nameStr;
	}
	public double getPercentageD() {
		return percentageD;
	}
	public void setPercentageD(double percentageD) {
		this.percentageD = percentageD;
	}

}
