/*
 * Serializable marker type shared by the statement fee data classes, defining the request status
 * they carry.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public interface PartStmtFees extends Serializable {
	public enum RequestStatus {
		SUCCESS("CM"),
		OPS_INVESTIGATION("FL"),
		IN_PROGRESS("IP"),
		NO_DATA("ND");
		
		private String code;
		private RequestStatus(String code) {
			this.code = code;
		}
		
		public String getCode() {
			return code;
		}

		
		/**
		 * Filled once in the static block from every constant's code, so any later lookup finds
		 * all four statuses.
		 */
		private static final Map<String, PartStmtFees.RequestStatus> lookup
		 = new HashMap<String, PartStmtFees.RequestStatus>();
		
        static {
             for (PartStmtFees.RequestStatus s : EnumSet.allOf(PartStmtFees.RequestStatus.class))
                  lookup.put(s.getCode(), s);
        }
        
        /**
         * Maps a two-letter code back to its status; an unknown code or null returns null.
         */
        public static PartStmtFees.RequestStatus get(String value) {
            return lookup.get(value);
        }
	}
}
