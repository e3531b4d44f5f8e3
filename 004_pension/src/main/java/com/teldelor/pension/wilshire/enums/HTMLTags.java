/*
 * Holds fixed HTML fragments for tables, rows, cells, line breaks and horizontal rules; getTag
 * returns the literal markup.
 */
package com.teldelor.pension.wilshire.enums;

public enum HTMLTags {
	TABLE_OPEN_TAG("<table>"),
	TABLE_CLOSE_TAG("</table>"),
	TD_OPEN_TAG("<td>"),
	/**
	 * Cell with a solid bottom border. It still closes with TD_CLOSE_TAG, like the plain cell.
	 */
	TD_BORDER_OPEN_TAG("<td style=\" border-bottom: solid 1px;\">"),
	TD_CLOSE_TAG("</td>"),
	TR_OPEN_TAG("<tr>"),
	TR_CLOSE_TAG("</tr>"),
	BR_TAG("<br/>"),
	HR_BORDER_TAG("<hr style=\"border: solid 1px;\"/>"),
	HR_TAG("<hr/>");

	private String tag;

	private HTMLTags(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}




}
