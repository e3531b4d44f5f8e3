/*
 * Renders the discontinuance charge scale stored in a content map under one element as an XSL-FO
 * fragment string: a blank spacer block, then a two-column layout table whose right cell holds a
 * bordered Year / Charge(%) table with one row per scale line. When the map has no value for the
 * element, format returns an empty string.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import com.teldelor.pension.service.fee.ipi.hypothetical.Element;
import com.teldelor.pension.service.fee.ipi.hypothetical.ElementMapBuilder;

import java.util.List;
import java.util.Map;

public class TableIdentity implements Identity {
	/**
	 * Element whose table value is read from the content map.
	 */
	private final Element element;

	TableIdentity(Element element) {
		this.element = element;
	}

	@Override
	public String format(Map<Element, Object> contentMap) {
		Object uncastContent = contentMap.get(element);
		StringBuilder content = new StringBuilder();
		if (uncastContent != null) {
			// The cast is unchecked: a value that is not a List fails with ClassCastException
			// here, while elements of another type fail only when the loop reads them.
			List<ElementMapBuilder.DiscontinuanceChargeScale> list = (List<ElementMapBuilder.DiscontinuanceChargeScale>) uncastContent;
			// Adding a blank line
			content.append("<fo:block font-size=\"8pt\" >").append("&#160;").append("</fo:block>");
			// The outer table uses a 40pt empty column as an indent, and a 220pt column that
			// centres the inner charge table, which is 220pt wide (2 x 110pt).
			content.append("<fo:table width=\"100%\">");
				content.append(" <fo:table-column column-width=\"40pt\"/>");
				content.append(" <fo:table-column column-width=\"220pt\"/>");
				content.append("<fo:table-body>");
				content.append("<fo:table-row>");
				// Left Blank Cell
				content.append("<fo:table-cell>");
				content.append(" <fo:block >").append("&#160;").append("</fo:block>");
				content.append("</fo:table-cell>");
				content.append("<fo:table-cell text-align=\"center\">");
				content.append(" <fo:block text-align=\"center\">");
				content.append(
						"<fo:table width=\"100%\" border-width=\"1pt,1pt,1pt,1pt\" table-layout=\"fixed\" border-style=\"solid\" border-color=\"black\">");
						content.append(" <fo:table-column column-width=\"110pt\"/>");
						content.append(" <fo:table-column column-width=\"110pt\"/>");				
						content.append("<fo:table-body>");
						// The header row is written before the loop, so an empty list still gives
						// the inner table-body the one row or more that XSL-FO requires.
						content.append("<fo:table-row background-color=\"cmyk(0, 0, 0, 0.26)\">");
						content.append("<fo:table-cell border-style=\"solid\" border-color=\"black\"  >");
						content.append(" <fo:block >");
						content.append("Year");
						content.append("</fo:block>");
						content.append("</fo:table-cell>");
						content.append("<fo:table-cell  border-style=\"solid\" border-color=\"black\" >");
						content.append(" <fo:block >").append(" Charge(%) ").append("</fo:block>");
						content.append("</fo:table-cell>");
						content.append("</fo:table-row>");						
				// Each scale line becomes one row; year 3 and amount 5 would show as [3] and [5].
				for (ElementMapBuilder.DiscontinuanceChargeScale dcScaleLine : list) {
					content.append("<fo:table-row>");
					content.append("<fo:table-cell  border-style=\"solid\" border-color=\"black\">");
					content.append(" <fo:block >");
					content.append("[");
					content.append(dcScaleLine.getYear());
					content.append("]");
					content.append(" </fo:block>");
					content.append("</fo:table-cell>");
					content.append("<fo:table-cell  border-style=\"solid\" border-color=\"black\">");
					
					content.append(" <fo:block >");
					content.append("[");
					content.append(dcScaleLine.getAmount());
					content.append("]");
					content.append(" </fo:block>");
					content.append("</fo:table-cell>");
					content.append("</fo:table-row>");
				}
						// The inner table must close before the outer cell, row, body and table
						// that hold it.
						content.append("</fo:table-body>")
						.append("</fo:table>");
				content.append(" </fo:block>");
				content.append("</fo:table-cell>");
				content.append("</fo:table-row>");
				content.append("</fo:table-body>")
				.append("</fo:table>");
			}
		return content.toString();
	}
}
