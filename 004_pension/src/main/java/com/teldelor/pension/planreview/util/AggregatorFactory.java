/*
 * Maps an aggregator id to its AggregatorProcessor subclass by the text before the first dot. For
 * example, 70.2 gives 70 and an Aggregator70, while 7.0 gives 7 and an IllegalArgumentException.
 */
package com.teldelor.pension.planreview.util;

public class AggregatorFactory {
	
	public static AggregatorProcessor getAggregateObj(String aggregatorId) {
		
		// Only the prefix is trimmed; the constructors receive aggregatorId unchanged. A null id
		// throws NullPointerException.
		String aggregatorPrefix = aggregatorId.trim().split("\\.")[0];
		
		if ("1".equals(aggregatorPrefix)) {
			return new Aggregator1(aggregatorId);
		}
		else if ("2".equals(aggregatorPrefix)) {
			return new Aggregator2(aggregatorId);
		}
		else if ("3".equals(aggregatorPrefix)) {
			return new Aggregator3(aggregatorId);
		}
		else if ("4".equals(aggregatorPrefix)) {
			return new Aggregator4(aggregatorId);
		}
		else if ("30".equals(aggregatorPrefix)) {
			return new Aggregator30(aggregatorId);
		}
		else if ("50".equals(aggregatorPrefix)) {
			return new Aggregator50(aggregatorId);
		}
		else if ("60".equals(aggregatorPrefix)) {
			return new Aggregator60(aggregatorId);
		}
		else if ("70".equals(aggregatorPrefix)) {
			return new Aggregator70(aggregatorId);
		}
		else if ("90".equals(aggregatorPrefix)) {
			return new Aggregator90(aggregatorId);
		}
		else
			throw new IllegalArgumentException("No matching Aggregator found for aggregatorID:" + aggregatorId);				
	}
}
