package com.teldelor.pension.service.util;

import com.teldelor.pension.lp.model.gft.CashAccount;
import com.teldelor.pension.lp.model.gft.DirectDebitAccount;
import com.teldelor.pension.lp.model.gft.PaymentAccount;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Utility class to help in formatting of values in a consistent manner.  
 */
public class FormatUtils {
	
	public static String formatAccountName(PaymentAccount account, int width) {

		StringBuffer buffer = new StringBuffer();
		if (account != null) {
			// Any other account type, or a null account, yields an empty string.
			if (account instanceof CashAccount) {
				buffer.append(((CashAccount) account).getCashAccountDescription());

			} else if (account instanceof DirectDebitAccount) {
				
				DirectDebitAccount directDebitAccount = (DirectDebitAccount) account;

				// Mask all but the last 4 characters of the account number; display
				// the full account number if the length is 4 characters or less
				char[] accountNumberArray = directDebitAccount.getBankAccountNumber().trim().toCharArray();
				for (int i = 0; i < accountNumberArray.length - 4; i++) {
					accountNumberArray[i] = '*';
				}
				buffer.append(accountNumberArray);
				buffer.append(" ").append(directDebitAccount.getBankAccountDescription().trim());
				buffer.append(" (").append(directDebitAccount.getBankName().trim()).append(")");
			}
		}
		return buffer.toString();
	}
	
    /**
     * FastDateFormat instances are cached per pattern and are thread-safe, so they can be shared.
     */
    public static FastDateFormat getDateFormatter(String format) {
        return FastDateFormat.getInstance(format);
    }
    

}
