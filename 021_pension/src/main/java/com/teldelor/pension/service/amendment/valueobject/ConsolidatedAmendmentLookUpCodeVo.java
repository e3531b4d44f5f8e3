package com.teldelor.pension.service.amendment.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * ConsolidatedAmendmentLookUpCodeVo
 *
 */
public class ConsolidatedAmendmentLookUpCodeVo implements Serializable,Comparable {
		
	/**
	 * Code and description pair with the time it was generated. Its natural order puts the newest
	 * generatedTs first.
	 */
	private static final long serialVersionUID = 1L;
	

	private String amendmentCode;

	private String amendmentCodeDesc;

	private Timestamp generatedTs;

	/**
	 * @return the amendmentCode
	 */
	public String getAmendmentCode() {
		return amendmentCode;
	}

	/**
	 * @param amendmentCode the amendmentCode to set
	 */
	public void setAmendmentCode(String amendmentCode) {
		this.amendmentCode = amendmentCode;
	}

	/**
	 * @return the amendmentCodeDesc
	 */
	public String getAmendmentCodeDesc() {
		return amendmentCodeDesc;
	}

	/**
	 * @param amendmentCodeDesc the amendmentCodeDesc to set
	 */
	public void setAmendmentCodeDesc(String amendmentCodeDesc) {
		this.amendmentCodeDesc = amendmentCodeDesc;
	}

	/**
	 * @return the generatedTs
	 */
	public Timestamp getGeneratedTs() {
		return generatedTs;
	}

	/**
	 * @param generatedTs the generatedTs to set
	 */
	public void setGeneratedTs(Timestamp generatedTs) {
		this.generatedTs = generatedTs;
	}

	/**
	 * This method compared generatedTs.
	 */
	@Override
	public int compareTo(Object o) {
		// Descending by generatedTs. For example, this at 10:00 and the other at 09:00 gives a
		// positive timestamp comparison, which is negated, so this sorts first. A null argument
		// compares as equal (0). Both generatedTs values must be set. An argument of any other
		// class throws ClassCastException.
		int i = 0;
		if (o != null) {
			i = this.getGeneratedTs().compareTo(((ConsolidatedAmendmentLookUpCodeVo)o).getGeneratedTs());
			if (i != 0) {
				return -i;
			}
		}
		return i;
	}

}
