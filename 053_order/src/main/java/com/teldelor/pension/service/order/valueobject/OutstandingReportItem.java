/*
 * Holds one report line as a map from field type to text, filled by put and read by get or
 * toString. The EnumMap keeps keys in enum declaration order, so toString prints fields in that
 * order and skips any field never put.
 */
package com.teldelor.pension.service.order.valueobject;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/**
 * This represents each line on the outstanding batches report
 *
 */

public class OutstandingReportItem implements Serializable {
	/**
	 * A null key throws NullPointerException, while a null value is stored and printed as "null".
	 */
	private Map<OutstandingReportFieldType, String> fields = 
            new EnumMap<OutstandingReportFieldType, String>(OutstandingReportFieldType.class);

    public OutstandingReportItem() {
        super();
    }

    public void put(OutstandingReportFieldType field, String fieldData) {
		fields.put(field, fieldData);
	}
	
	public String get(OutstandingReportFieldType field) {
		return fields.get(field);
	}

	/**
     * Dumps out the content of this OutstandingReportItem.
     */
    public String toString() {
        StringWriter writer = new StringWriter();
        PrintWriter p = new PrintWriter(writer);
        
        Set<OutstandingReportFieldType> fieldsKeyset = fields.keySet();
        for(OutstandingReportFieldType field : fieldsKeyset) {
     	   // With BATCH_ID "12" and CONTRACT_ID "7", the result is "BATCH_ID: 12 | CONTRACT_ID: 7
     	   // | ", trailing separator included.
     	   p.print(field + ": ");
     	   p.print(fields.get(field));
     	   p.print(" | ");
        }
        return writer.toString();
    }

}
