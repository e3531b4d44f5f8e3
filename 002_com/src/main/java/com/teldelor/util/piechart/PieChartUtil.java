package com.teldelor.util.piechart;

import java.beans.PropertyDescriptor;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Builds the address of a pie chart image for documents rendered through FOP.
 */
public final class PieChartUtil
{
	/**
	 * Path, on the web site, of the renderer that draws a pie chart image from the request
	 * parameters. The caller puts the site's base URL in front.
	 */
	private static final String PIE_CHART_IMAGE_PATH = "/pieChart";

	private PieChartUtil()
	{
	}

	/**
	 * Returns PIE_CHART_IMAGE_PATH followed by a query holding every chart setting (by property
	 * name) and, for each wedge i counted from 0, wedgeName{i}, wedgeValue{i}, wedgeColor{i},
	 * wedgeLabel{i}, wedgeLink{i}, wedgeLabelColor{i} and wedgeExplodeOffset{i}. Values are URL
	 * encoded as UTF-8, and parameters are separated by "&amp;amp;" so that the text can be placed in
	 * an XSL-FO document as is.
	 */
	public static String createURLStringFOP(PieChartBean pieChartBean)
	{
		StringBuffer url = new StringBuffer(PIE_CHART_IMAGE_PATH);
		char separator = '?';

		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(pieChartBean);
		for (int i = 0; i < descriptors.length; i++)
		{
			String name = descriptors[i].getName();
			if (descriptors[i].getReadMethod() == null || "class".equals(name) || "pieWedges".equals(name))
			{
				continue;
			}
			Object value;
			try
			{
				value = PropertyUtils.getSimpleProperty(pieChartBean, name);
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException("Cannot read pie chart setting " + name + ": " + e);
			}
			catch (InvocationTargetException e)
			{
				throw new IllegalStateException("Cannot read pie chart setting " + name + ": " + e.getTargetException());
			}
			catch (NoSuchMethodException e)
			{
				throw new IllegalStateException("Cannot read pie chart setting " + name + ": " + e);
			}
			if (value != null)
			{
				appendParameter(url, separator, name, value);
				separator = '&';
			}
		}

		int index = 0;
		for (Iterator<PieChartBean.PieWedge> iter = pieChartBean.getPieWedges().iterator(); iter.hasNext(); index++)
		{
			PieChartBean.PieWedge wedge = iter.next();
			appendParameter(url, separator, "wedgeName" + index, wedge.getName());
			separator = '&';
			appendParameter(url, separator, "wedgeValue" + index, Double.valueOf(wedge.getValue()));
			appendParameter(url, separator, "wedgeColor" + index, wedge.getColor());
			appendParameter(url, separator, "wedgeLabel" + index, wedge.getLabel());
			appendParameter(url, separator, "wedgeLink" + index, wedge.getLink());
			appendParameter(url, separator, "wedgeLabelColor" + index, wedge.getLabelColor());
			appendParameter(url, separator, "wedgeExplodeOffset" + index, Integer.valueOf(wedge.getExplodeOffset()));
		}
		return url.toString();
	}

	private static void appendParameter(StringBuffer url, char separator, String name, Object value)
	{
		url.append(separator == '?' ? "?" : "&amp;");
		url.append(name).append('=');
		if (value != null)
		{
			try
			{
				url.append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
			}
			catch (UnsupportedEncodingException e)
			{
				// Every Java platform supports UTF-8.
				throw new IllegalStateException(e.toString());
			}
		}
	}
}
