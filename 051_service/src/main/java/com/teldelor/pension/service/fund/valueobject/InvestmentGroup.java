package com.teldelor.pension.service.fund.valueobject;

import java.awt.Color;
import java.io.Serializable;

/**
 * A data transport object that contains the information of a FPRP investment
 * group
 */
public class InvestmentGroup implements Serializable {
	private int order;
	/**
	 * Boxed copy of order, kept in step only by setOrder; it stays null until setOrder is called.
	 */
	private Integer orderInteger;
	private String fontcolor;
	private String colorcode;
	private String groupname;
	private Color color;

	/**
	 * @return Returns the colorcode.
	 */
	public String getColorcode() {
		return colorcode;
	}

	/**
	 * @param colorcode
	 *            The colorcode to set.
	 */
	public void setColorcode(String colorcode) {
		this.colorcode = colorcode;
		// color is derived only here, so it stays null until the first setColorcode call and is
		// recomputed on every call.
		color = new Color(calculateRgbCode(colorcode));
	}

	/**
	 * @return Returns the fontcolor.
	 */
	public String getFontcolor() {
		return fontcolor;
	}

	/**
	 * @param fontcolor
	 *            The fontcolor to set.
	 */
	public void setFontcolor(String fontcolor) {
		this.fontcolor = fontcolor;
	}

	/**
	 * @return Returns the groupname.
	 */
	public String getGroupname() {
		return groupname;
	}

	/**
	 * @param groupname
	 *            The groupname to set.
	 */
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	/**
	 * @return Returns the order.
	 */
	public int getOrder() {
		return order;
	}

	/**
	 * @param order
	 *            The order to set.
	 */
	public void setOrder(int order) {
		this.order = order;
		this.orderInteger = new Integer(order);
	}

	/**
	 * @return Returns the order.
	 */
	public Integer getOrderInteger() {
		return orderInteger;
	}

	/**
	 * Returns the group color
	 * 
	 * @return the group color
	 */
	public Color getColor() {
		return color;
	}

	/**
	 * Parses an optional leading '#' and hex digits, e.g. "#1A2B3C" gives 0x1A2B3C = 1715004. Null
	 * or unparsable input falls back to white; Color(int) ignores the top 8 bits.
	 */
	private int calculateRgbCode(String colorcode) {
		int rgb = Color.white.getRGB();
		if (colorcode != null) {
			if (colorcode.startsWith("#")) {
				colorcode = colorcode.substring(1);
			}
			try {
				rgb = Integer.parseInt(colorcode, 16);
			} catch (NumberFormatException e) {
				// ignore it
			}
		}
		return rgb;
	}
	
	/**
	 * The derived color and orderInteger are left out; colorcode shows the raw text as set.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ORDER=");
		sb.append(order);
		sb.append("|");
		sb.append("FONTCOLOR=");
		sb.append(fontcolor);
		sb.append("|");
		sb.append("COLORCODE=");
		sb.append(colorcode);
		sb.append("|");
		sb.append("GROUPNAME=");
		sb.append(groupname);
		return sb.toString();
	}
}
