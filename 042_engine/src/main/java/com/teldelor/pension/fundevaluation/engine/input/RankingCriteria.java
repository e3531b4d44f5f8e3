package com.teldelor.pension.fundevaluation.engine.input;

import com.teldelor.pension.fundevaluation.engine.utils.EngineConstants;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.EnumMap;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A class to hold the criteria used to rank the funds.
 */
public class RankingCriteria {
	
	private EnumMap<Measurement, BigDecimal> measurementWeightings = new EnumMap<Measurement, BigDecimal>(Measurement.class);

	/**
	 * Adding the same measurement again replaces its weighting. Weighting must be non-null, since
	 * isValid adds every value.
	 */
	public void addMeasurementWeighting(Measurement m, BigDecimal weighting) {
		measurementWeightings.put(m, weighting);
	}

	/**
	 * return the weighting for a measurement.
	 * 
	 * @param m
	 * @return zero or the weighting itself
	 */
	public BigDecimal getWeighting(Measurement m){
		BigDecimal w = measurementWeightings.get(m);
		return w == null ? EngineConstants.Zero : w  ; 
	}
	
	public boolean isValid(){
		BigDecimal total = new BigDecimal(0);
		Collection<BigDecimal> ws = measurementWeightings.values();
		for (BigDecimal w : ws)
			total = total.add(w);
		// The total is compared with Hundred by value, ignoring scale.
		// An empty map totals 0 and fails.
		if (total.compareTo(EngineConstants.Hundred) == 0) return true;
		return false;
	}

	public boolean isEmpty(){
		return measurementWeightings.isEmpty();
	}
	
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}
}
