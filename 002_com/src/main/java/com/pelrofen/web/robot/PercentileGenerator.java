package com.pelrofen.web.robot;

import java.util.Collections;
import java.util.Vector;

public class PercentileGenerator extends StatisticsGenerator {

  /**
   * Cleared on every add, so the shared values vector is sorted lazily, only before the next
   * query.
   */
  private boolean sorted = false;

  public PercentileGenerator() {
    super();
  }

  public PercentileGenerator(Vector observations) {
    this();
    addAll(observations);
  }

  /**
   * Override to set sorted flag so percentile will re-sort data
   */
  public void addDatum(double x) {
    setSorted(false);
    super.addDatum(x);
  }

  public double getMedian() {
    return getPercentile(0.5);
  }

  /**
   * Find the fraction of values above the given value
   * 
   * @param value
   *          Threshold value
   * @return Fraction of values above the threshold
   */
  public double getPercentAbove(double value) {
    if (getValues().size() == 0) {
      return 0.0;
    }
    return 1 - getPercentAtOrBelow(value);
  }

  /**
   * Find the fraction of values at or below the given value
   * 
   * @param value
   *          Threshold value
   * @return Fraction of values at or below the threshold
   */
  public double getPercentAtOrBelow(double value) {
    if (getValues().size() == 0) {
      return 0.0;
    }
    if (!isSorted()) {
      // Sorts the inherited values vector in place. The elements are Doubles.
      Collections.sort(getValues());
      setSorted(true);
    }
    int index = 0;
    // Counts the leading values not greater than value. For 1, 2, 2, 5 and value 2 the result is
    // 3/4.
    while (index < getValues().size() && !(((Double) getValues().elementAt(index)).doubleValue() > value)) {
      index++;
    }
    return (double) index / getValues().size();
  }

  /** Calculate percentile, given p, 0 < p <= 1 */
  public double getPercentile(double percentile) {
    if (percentile <= 0 || percentile > 1) {
      throw new IllegalArgumentException();
    }
    if (getValues().size() == 0) {
      return 0.0;
    }
    if (!isSorted()) {
      Collections.sort(getValues());
      setSorted(true);
    }
    // Nearest-rank index ceil(n*p) - 1. With n=4, p=0.5 it is 1, the second smallest, so an
    // even-sized median is the lower middle value. p=1 gives the largest.
    return ((Double) getValues().elementAt((int) Math.ceil(getValues().size() * percentile) - 1)).doubleValue();
  }

  private boolean isSorted() {
    return sorted;
  }

  private void setSorted(boolean sorted) {
    this.sorted = sorted;
  }
}
