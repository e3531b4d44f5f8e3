/*
 * Enumerates named columns for TPA fee data, and each constant carries the header text returned by
 * getColumnName.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;

public class TPAFeesBobHelper implements Serializable{
    
    private static final long serialVersionUID = 1L;

    public static enum TPAFeesBobElement {
        
        TPAFIRMID("TPA Firm ID"),
        TPAFIRMNAME("TPA Firm Name"),
        CONTRACTID("Contract #"),
        CONTRACTNAME("Contract Name"),
        STANDINGLOANDOLLERFEE("TPA Standing Loan Fee ($)"),
        PARTICIPANTFEE("TPA Per Participant Fee ($)"),
        ABFEE("TPA AB Fee (%)"),
        EMBEDDEDFEE("TPA Embedded Fee (%)"),
        STANDINGLOANPERCENTAGEFEE("TPA ACP Fee (%)");
        
        
        private String value;
        private TPAFeesBobElement(String value) {
            this.value = value;
        }
        
        /**
         * Returns the header text given in the constructor, e.g. ABFEE gives "TPA AB Fee (%)".
         */
        public String getColumnName() {
            return value;
        }
    }
}
