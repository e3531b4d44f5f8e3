/*
 * Chooses a data collector implementation from the number before the first dot of the aggregator
 * id. Some collectors receive the full id and some are built without it.
 */
package com.teldelor.pension.planreview.util;

public class DataCollectorFactory {
	
	public static DataCollectorProcessor getDataCollector(String aggregatorId){
		// The prefix is compared whole after trimming, so " 30.2" gives "30" and matches
		// DataCollector30, not DataCollector3. An id with no dot is used as it is, and a null id
		// throws from trim.
		String aggregatorPrefix = aggregatorId.trim().split("\\.")[0]; 
		if("1".equals(aggregatorPrefix)){
			return new DataCollector1(aggregatorId);
		}else if("2".equals(aggregatorPrefix)){
			return new DataCollector2();
		}else if ("3".equals(aggregatorPrefix)){
			return new DataCollector3(aggregatorId);
		}else if ("4".equals(aggregatorPrefix)){
			return new DataCollector4();
		}else if ("30".equals(aggregatorPrefix)){
			return new DataCollector30(aggregatorId);
		}else if ("50".equals(aggregatorPrefix)){
			return new DataCollector50();
		}else if ("60".equals(aggregatorPrefix)){
			return new DataCollector60();
		}
		else if ("90".equals(aggregatorPrefix)){
			return new DataCollector90(aggregatorId);
		}
		else{
			// Any prefix not listed above, such as "5", fails here.
			throw new IllegalArgumentException("No matching Aggregator found for aggregatorID:"+aggregatorId);
		}
	}

}
