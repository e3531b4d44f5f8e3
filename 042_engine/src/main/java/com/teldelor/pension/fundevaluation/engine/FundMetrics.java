package com.teldelor.pension.fundevaluation.engine;

import com.teldelor.pension.fundevaluation.engine.input.Measurement;

import java.math.BigDecimal;
import java.util.EnumMap;

/**
* This a value object which represents different types of measurements maintained for a fund
* and its relative percentile values.
*/
public class FundMetrics {

	// key is measurement type and FundMeasurementValues objects maintain
	// measurment values and its percentile values
	private EnumMap<Measurement, FundMeasurementValues> metrics = new EnumMap<Measurement, FundMeasurementValues>(Measurement .class);

	/**
	 * The fields are public and mutable. value holds the raw measurement and percentile its
	 * relative standing.
	 */
	static class FundMeasurementValues {
		public BigDecimal value;
		public BigDecimal percentile;
		public FundMeasurementValues(BigDecimal value, BigDecimal percentile) {
			this.value = value;
			this.percentile = percentile;
		}
	}

	public FundMeasurementValues getMeasurementValue(Measurement m) {
		return metrics.get(m);
	}

	/**
	 * A second add for the same measurement replaces the earlier pair.
	 */
	public void add(Measurement m, BigDecimal value, BigDecimal percentile) {
		metrics.put(m, new FundMeasurementValues(value, percentile));
	}
	
	/**
	 * Measurements appear in enum declaration order and unset ones are skipped. Measurement m with
	 * value 12.5 and percentile 80 appends "m = [12.5,80]," with a trailing comma.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		for (Measurement m : Measurement.values()) {
			FundMeasurementValues v = getMeasurementValue(m);
			if (v != null) {
				buf.append(m + " = [" + v.value +","+v.percentile+"],");
				
			}
		}
		return buf.toString();
	}
}
