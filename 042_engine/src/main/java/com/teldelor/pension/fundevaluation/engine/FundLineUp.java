package com.teldelor.pension.fundevaluation.engine;

/**
 * Marker interface which represents a list of funds and their related information.
 *
 */
public interface FundLineUp {
	
}
