/*
 * Splits a score from 0 to 100 into four inclusive ranges, each with a CSS class name. A score
 * maps to its range's class name, and each range also converts to and from a "min - max" dropdown
 * label.
 */
package com.teldelor.pension.service.fund.fandp.valueobject;

public enum Fi360ScoreQuartiles {
	
	FirstQuartile(0,25,"fi360firstQuartile"),
	SecondQuartile(26,50,"fi360secondQuartile"),
	ThridQuartile(51,75,"fi360thirdQuartile"),
	FourthQuartile(76,100,"fi360fourthQuartile");
	
	private int minLimit=0;
	private int maxLimit=0;
	private String cssStyle = "";
	
	Fi360ScoreQuartiles(int minLimit,int maxLimit,String cssStyle){
		this.minLimit = minLimit;
		this.maxLimit = maxLimit;
		this.cssStyle = cssStyle;
	}
	
	/**
	 * Checks the ranges in declaration order. A score outside 0 to 100, such as -1 or 101, matches
	 * none and yields the empty string.
	 */
	public static String getFi360Style(int fi360Score){
		for(Fi360ScoreQuartiles quartile: values()){
			if(fi360Score >= quartile.getMinLimit() && fi360Score <= quartile.getMaxLimit()){
				return quartile.getCssStyle();
			}
		}
		return "";
	}

	public int getMinLimit() {
		return minLimit;
	}

	public int getMaxLimit() {
		return maxLimit;
	}

	public String getCssStyle() {
		return cssStyle;
	}
	
	public String getDropDownName() {
		return this.getMinLimit() + " - " + this.getMaxLimit();
	}
	
	/**
	 * Matches labels exactly, such as "26 - 50", and returns null when nothing matches.
	 * quartileName must not be null, because equals is called on it.
	 */
	public static Fi360ScoreQuartiles getQuartileByDropdownName(String quartileName) {
		for (Fi360ScoreQuartiles q : Fi360ScoreQuartiles.values()) {
			if (quartileName.equals(q.getDropDownName())) {
				return q;
			}
		}
		return null;
	}
	
}
