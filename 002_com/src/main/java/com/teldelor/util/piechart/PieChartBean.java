package com.teldelor.util.piechart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings and wedges of a pie chart. The chart is drawn by the web site's pie chart renderer (the
 * applet, or the image renderer that PieChartUtil builds a URL for) from these values.
 */
public class PieChartBean implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * One wedge of the pie.
	 */
	public static class PieWedge implements Serializable
	{
		private static final long serialVersionUID = 1L;

		private final String name;

		private final double value;

		private final String color;

		private final String label;

		private final String link;

		private final String labelColor;

		private final int explodeOffset;

		PieWedge(String name, double value, String color, String label, String link, String labelColor,
				int explodeOffset)
		{
			this.name = name;
			this.value = value;
			this.color = color;
			this.label = label;
			this.link = link;
			this.labelColor = labelColor;
			this.explodeOffset = explodeOffset;
		}

		public String getName()
		{
			return name;
		}

		public double getValue()
		{
			return value;
		}

		public String getColor()
		{
			return color;
		}

		public String getLabel()
		{
			return label;
		}

		public String getLink()
		{
			return link;
		}

		public String getLabelColor()
		{
			return labelColor;
		}

		public int getExplodeOffset()
		{
			return explodeOffset;
		}
	}
	private String appletArchive;

	private String presentationModel;

	private String borderColor;

	private boolean showWedgeLabels;

	private String pieStyle;

	private float borderWidth;

	private double wedgeLabelOffset;

	private int fontSize;

	private boolean fontBold;

	private boolean drawBorders;

	private int appletWidth;

	private int appletHeight;

	private int pieWidth;

	private int pieHeight;

	private String hexBackgroundColor;

	private boolean usePercentsAsWedgeLabels;

	private int pieLeftCoord;

	private int pieTopCoord;

	private int pieThickness;

	private boolean showValueWithKey;

	private int wedgeLabelExtrusion;

	private double wedgeLabelExtrusionThreshold;

	private String wedgeLabelExtrusionColor;

	private final List<PieWedge> wedges = new ArrayList<PieWedge>();

	/**
	 * Adds a wedge. Wedges are drawn in the order they are added; each takes the share of the pie
	 * that its value has of the sum of all values.
	 * 
	 * @param name the wedge's key in the legend
	 * @param value the wedge's value
	 * @param color the wedge's colour, as #RRGGBB
	 * @param label the text drawn on or next to the wedge
	 * @param link a URL the wedge links to, or "" for none
	 * @param labelColor the colour of the label text, as #RRGGBB
	 * @param explodeOffset how far the wedge is pulled out of the pie, 0 for not at all
	 */
	public void addPieWedge(String name, double value, String color, String label, String link,
			String labelColor, int explodeOffset)
	{
		wedges.add(new PieWedge(name, value, color, label, link, labelColor, explodeOffset));
	}

	public List<PieWedge> getPieWedges()
	{
		return wedges;
	}

	public String getAppletArchive()
	{
		return appletArchive;
	}

	public void setAppletArchive(String appletArchive)
	{
		this.appletArchive = appletArchive;
	}

	public String getPresentationModel()
	{
		return presentationModel;
	}

	public void setPresentationModel(String presentationModel)
	{
		this.presentationModel = presentationModel;
	}

	public String getBorderColor()
	{
		return borderColor;
	}

	public void setBorderColor(String borderColor)
	{
		this.borderColor = borderColor;
	}

	public boolean isShowWedgeLabels()
	{
		return showWedgeLabels;
	}

	public void setShowWedgeLabels(boolean showWedgeLabels)
	{
		this.showWedgeLabels = showWedgeLabels;
	}

	public String getPieStyle()
	{
		return pieStyle;
	}

	public void setPieStyle(String pieStyle)
	{
		this.pieStyle = pieStyle;
	}

	public float getBorderWidth()
	{
		return borderWidth;
	}

	public void setBorderWidth(float borderWidth)
	{
		this.borderWidth = borderWidth;
	}

	public double getWedgeLabelOffset()
	{
		return wedgeLabelOffset;
	}

	public void setWedgeLabelOffset(double wedgeLabelOffset)
	{
		this.wedgeLabelOffset = wedgeLabelOffset;
	}

	public int getFontSize()
	{
		return fontSize;
	}

	public void setFontSize(int fontSize)
	{
		this.fontSize = fontSize;
	}

	public boolean isFontBold()
	{
		return fontBold;
	}

	public void setFontBold(boolean fontBold)
	{
		this.fontBold = fontBold;
	}

	public boolean isDrawBorders()
	{
		return drawBorders;
	}

	public void setDrawBorders(boolean drawBorders)
	{
		this.drawBorders = drawBorders;
	}

	public int getAppletWidth()
	{
		return appletWidth;
	}

	public void setAppletWidth(int appletWidth)
	{
		this.appletWidth = appletWidth;
	}

	public int getAppletHeight()
	{
		return appletHeight;
	}

	public void setAppletHeight(int appletHeight)
	{
		this.appletHeight = appletHeight;
	}

	public int getPieWidth()
	{
		return pieWidth;
	}

	public void setPieWidth(int pieWidth)
	{
		this.pieWidth = pieWidth;
	}

	public int getPieHeight()
	{
		return pieHeight;
	}

	public void setPieHeight(int pieHeight)
	{
		this.pieHeight = pieHeight;
	}

	public String getHexBackgroundColor()
	{
		return hexBackgroundColor;
	}

	public void setHexBackgroundColor(String hexBackgroundColor)
	{
		this.hexBackgroundColor = hexBackgroundColor;
	}

	public boolean isUsePercentsAsWedgeLabels()
	{
		return usePercentsAsWedgeLabels;
	}

	public void setUsePercentsAsWedgeLabels(boolean usePercentsAsWedgeLabels)
	{
		this.usePercentsAsWedgeLabels = usePercentsAsWedgeLabels;
	}

	public int getPieLeftCoord()
	{
		return pieLeftCoord;
	}

	public void setPieLeftCoord(int pieLeftCoord)
	{
		this.pieLeftCoord = pieLeftCoord;
	}

	public int getPieTopCoord()
	{
		return pieTopCoord;
	}

	public void setPieTopCoord(int pieTopCoord)
	{
		this.pieTopCoord = pieTopCoord;
	}

	public int getPieThickness()
	{
		return pieThickness;
	}

	public void setPieThickness(int pieThickness)
	{
		this.pieThickness = pieThickness;
	}

	public boolean isShowValueWithKey()
	{
		return showValueWithKey;
	}

	public void setShowValueWithKey(boolean showValueWithKey)
	{
		this.showValueWithKey = showValueWithKey;
	}

	public int getWedgeLabelExtrusion()
	{
		return wedgeLabelExtrusion;
	}

	public void setWedgeLabelExtrusion(int wedgeLabelExtrusion)
	{
		this.wedgeLabelExtrusion = wedgeLabelExtrusion;
	}

	public double getWedgeLabelExtrusionThreshold()
	{
		return wedgeLabelExtrusionThreshold;
	}

	public void setWedgeLabelExtrusionThreshold(double wedgeLabelExtrusionThreshold)
	{
		this.wedgeLabelExtrusionThreshold = wedgeLabelExtrusionThreshold;
	}

	public String getWedgeLabelExtrusionColor()
	{
		return wedgeLabelExtrusionColor;
	}

	public void setWedgeLabelExtrusionColor(String wedgeLabelExtrusionColor)
	{
		this.wedgeLabelExtrusionColor = wedgeLabelExtrusionColor;
	}
}
