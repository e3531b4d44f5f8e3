package com.teldelor.pension.service.fund.standardreports.valueobject;

/**
 * Report copy of an investment group: its order number, colours and name. There is no equals or
 * hashCode, so instances compare by identity; an unset order reads as 0.
 */
public class InvestmentGroup {
	private int order;
    private String fontcolor;
    private String colorcode;
    private String groupname;
    
    public int getOrder () {
        return order;
    }
    
    public void setOrder (int order) {
        this.order = order;     
    }

    public String getFontcolor () {
        return fontcolor;
    }
    
    public void setFontcolor (String fontcolor) {
        this.fontcolor = fontcolor;     
    }

    public String getColorcode () {
        return colorcode;
    }
    
    public void setColorcode (String colorcode) {
        this.colorcode = colorcode;     
    }

    public String getGroupname () {
        return groupname;
    }
    
    public void setGroupname (String groupname) {
        this.groupname = groupname;     
    }
}
