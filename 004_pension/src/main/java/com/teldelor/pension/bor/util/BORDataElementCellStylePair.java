package com.teldelor.pension.bor.util;

import org.apache.poi.ss.usermodel.CellStyle;

/**
 * Pairs a cell's text with the POI style to apply to it. Neither value is checked, so either may
 * be null.
 */
public class BORDataElementCellStylePair {
	private String dataValue;

	private CellStyle cellStyle;

	public BORDataElementCellStylePair(String dataValue, CellStyle cellStyle) {
		this.dataValue = dataValue;
		this.cellStyle = cellStyle;
	}

	/**
	 * @return the dataValue
	 */
	public String getDataValue() {
		return dataValue;
	}

	/**
	 * @param dataValue
	 *            the dataValue to set
	 */
	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}

	/**
	 * @return the cellStyle
	 */
	public CellStyle getCellStyle() {
		return cellStyle;
	}

	/**
	 * @param cellStyle
	 *            the cellStyle to set
	 */
	public void setCellStyle(CellStyle cellStyle) {
		this.cellStyle = cellStyle;
	}

}
