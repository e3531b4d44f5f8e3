package com.teldelor.pension.service.fee.valueobject;

import java.awt.Color;
import java.io.Serializable;

/**
 * This class holds the properties for the group name for a fund type.
 */
public class InvestmentGroup implements Serializable, Comparable<InvestmentGroup> {

	/**
	 * Default generated serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is the only field used for ordering, equality and hash code. groupname, the color
	 * fields and colorcode play no part.
	 */
	private Integer orderInteger;

	private String fontcolor;

	private String colorcode;
	
	private String groupname;
	
	private Color color;
	
	/**
	 * @return the orderInteger
	 */
	public Integer getOrderInteger() {
		return orderInteger;
	}
	/**
	 * @param orderInteger the orderInteger to set
	 */
	public void setOrderInteger(Integer orderInteger) {
		this.orderInteger = orderInteger;
	}
	/**
	 * @return the fontcolor
	 */
	public String getFontcolor() {
		return fontcolor;
	}
	/**
	 * @param fontcolor the fontcolor to set
	 */
	public void setFontcolor(String fontcolor) {
		this.fontcolor = fontcolor;
	}
	/**
	 * @return the colorcode
	 */
	public String getColorcode() {
		return colorcode;
	}
	/**
	 * @param colorcode the colorcode to set
	 */
	public void setColorcode(String colorcode) {
		// Setting the code also overwrites color. A later setColor therefore wins, and a later
		// setColorcode replaces a color set earlier.
		this.colorcode = colorcode;
		// calculate the color code
		this.color = new Color( calculateRgbCode( colorcode) );
	}
	
	/**
	 * @return the groupname
	 */
	public String getGroupname() {
		return groupname;
	}
	/**
	 * @param groupname the groupname to set
	 */
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}
	/**
	 * @return the color
	 */
	public Color getColor() {
		return color;
	}
	/**
	 * @param color the color to set
	 */
	public void setColor(Color color) {
		this.color = color;
	}
	
	/**
	 * Accepts hex digits with an optional leading #, e.g. "#336699" gives 0x336699. Null or
	 * non-hex text falls back to white, as does any value above 7FFFFFFF, which Integer.parseInt
	 * rejects.
	 */
	private int calculateRgbCode(String colorcode){
		int rgb = Color.white.getRGB();
		if(colorcode != null){
			if (colorcode.startsWith("#")){
				colorcode = colorcode.substring(1);
			}

			try{
				rgb = Integer.parseInt(colorcode, 16);
			} catch(NumberFormatException e){
				//ignore the exception, use the default RGB code
			}			
		}
		
		return rgb;
	}
	
	
    @Override
    public String toString() {

        final String TAB = "    ";

        return "InvestmentGroup ( "
            + TAB
            + "orderInteger = " + this.orderInteger + TAB
            + "fontcolor = " + this.fontcolor + TAB
            + "colorcode = " + this.colorcode + TAB
            + "groupname = " + this.groupname + TAB
            + "color = " + this.color + TAB
            + " )";
    }

    
    /*
     * (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
	@Override
	public int compareTo(InvestmentGroup investmentGroup){
		// Sorts ascending by orderInteger, which is the same field equals compares.
		return this.orderInteger.compareTo(investmentGroup.orderInteger);
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object investmentGroup){
		// Two groups with the same orderInteger are equal even if their names differ, so only one
		// of them is kept in a set or as a map key.
		if(investmentGroup instanceof InvestmentGroup){
			return this.getOrderInteger().equals(
					((InvestmentGroup)investmentGroup).getOrderInteger());
		} else{
			return false;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode(){
		return this.getOrderInteger().hashCode();
	}
 
}
