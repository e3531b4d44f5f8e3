/*
 * Extends StatisticsGenerator with a running sum and sum of squares. These are updated in addDatum
 * and cleared in reset, so the mean and standard deviation need no pass over the stored values.
 */
package com.pelrofen.web.robot;

import java.util.Vector;

public class Averager extends StatisticsGenerator {

  private double sum = 0;

  private double sumOfSquares = 0;

  public Averager() {
    super();
  }

  public Averager(Vector observations) {
    this();
    addAll(observations);
  }

  /**
   * Add datum to list and update running sums.
   */
  public void addDatum(double x) {
    super.addDatum(x);
    sum += x;
    sumOfSquares += x * x;
  }

  public double getAverage() {
    if (getCount() > 0) {
      return getSum() / getCount();
    }
    return 0.0;
  }

  public double getStdDeviation() {
    if (getCount() <= 1) {
      return 0;
    }
    // Uses the population form, sqrt(sumOfSquares/n − mean²). For 2 and 4 this is 20/2 − 3² = 1,
    // giving 1.
    return Math.sqrt(getSumOfSquares() / getCount() - getAverage() * getAverage());
  }

  public double getSum() {
    return sum;
  }

  public double getSumOfSquares() {
    return sumOfSquares;
  }

  public void reset() {
    super.reset();
    sum = 0;
    sumOfSquares = 0;
  }

  public String toString() {
    return getCount() + " " + getAverage() + " " + getStdDeviation();
  }
}
