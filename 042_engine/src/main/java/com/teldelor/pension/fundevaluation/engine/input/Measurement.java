/*
 * Fund metrics that RankingCriteria can weight when ranking funds.
 */
package com.teldelor.pension.fundevaluation.engine.input;

public enum Measurement {
ThreeYearReturn,
FiveYearReturn,
TenYearReturn,
Alpha,
SharpRatio,
InformationRatio,
RSquared,
UpSideCapture,
DownSideCapture,
StandardDeviation,
Beta,
ExpenseRatio
}
