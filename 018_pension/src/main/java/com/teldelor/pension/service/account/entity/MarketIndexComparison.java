package com.teldelor.pension.service.account.entity;

/**
 * Value object for holding Market Index Comparison Data. This class inherits from the
 * FundOfferingWithPerformanceData class.
 */

public class MarketIndexComparison extends FundOfferingWithPerformanceData {

}
