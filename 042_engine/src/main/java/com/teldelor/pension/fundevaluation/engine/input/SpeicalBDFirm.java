package com.teldelor.pension.fundevaluation.engine.input;

/**
 * Special BD Firm.
 */
public enum SpeicalBDFirm {
	/**
	 * Special BD firm choice; null in contract-based criteria.
	 */
	NML, EdwardJones
}
