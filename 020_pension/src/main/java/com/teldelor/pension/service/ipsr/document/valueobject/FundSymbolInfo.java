package com.teldelor.pension.service.ipsr.document.valueobject;

import java.io.Serializable;

/**
 * A fund footnote symbol of the annual review report, written to its XML as
 * "fund_symbol_info".
 */
public class FundSymbolInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
