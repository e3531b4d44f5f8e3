/*
 * Orders and masks broker SSN and tax-ID strings, and holds one shared system principal. A string
 * counts as an SSN when its first hyphen is at index 3, and as a tax ID when that hyphen is at
 * index 2. sortBrokers sorts the given list in place using SSNTaxIdComparator.
 */
package com.teldelor.pension.service.security.bd;

import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.role.BDSystemUserRole;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BDSecurityUtils {
	public static final String SSN_MASK = "XXX-XX";
	public static final String TAX_ID_MASK = "XX-XXX";
	private static final BDPrincipal SystemPrincipal = new BDPrincipal(4L, "",
			new BDSystemUserRole(), "BDSystem", "BDSystem", null);

	public static void sortBrokers(final List<? extends BrokerEntityProfile> brokers) {
		Collections.sort(brokers, new Comparator<BrokerEntityProfile>() {

			@Override
			public int compare(final BrokerEntityProfile o1, final BrokerEntityProfile o2) {
				return SSNTaxIdComparator.compare(o1.getSsnTaxId(), o2.getSsnTaxId());
			}
		});
	}

	/**
	 * Puts SSNs before every non-SSN and compares two of the same kind as plain strings, so both
	 * must then be non-null; "123-45-6789" sorts before "12-3456789".
	 */
	public static final Comparator<String> SSNTaxIdComparator = new Comparator<String>() {

		@Override
		public int compare(final String o1, final String o2) {
			final boolean isSsn1 = isSsn(o1);
			final boolean isSsn2 = isSsn(o2);
			if (isSsn1 && !isSsn2) {
				return -1;
			} else if (!isSsn1 && isSsn2) {
				return 1;
			} else {
				return o1.compareTo(o2);
			}

		}
	};

	public static boolean isSsn(final String ssnTaxId) {
		if (!StringUtils.isEmpty(ssnTaxId)) {
			if (ssnTaxId.indexOf('-') == 3) {
				return true;
			}
		}
		return false;
	}

	public static boolean isTaxId(final String ssnTaxId) {
		if (!StringUtils.isEmpty(ssnTaxId)) {
			if (ssnTaxId.indexOf('-') == 2) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Keeps everything from index 6 on behind a mask. Any non-SSN gets TAX_ID_MASK: "123-45-6789"
	 * gives "XXX-XX-6789", "12-3456789" gives "XX-XXX6789", and null or empty gives "".
	 */
	public static String maskSsnTaxId(final String ssnTaxId) {
		final StringBuffer maskedId =new StringBuffer("");
		if(!StringUtils.isEmpty(ssnTaxId)){
			if(isSsn(ssnTaxId)){
				maskedId.append(SSN_MASK).append(StringUtils.substring(ssnTaxId,6));
			}else{
				maskedId.append(TAX_ID_MASK).append(StringUtils.substring(ssnTaxId,6));
			}
		}
		return maskedId.toString();
	}
	
	public static BDPrincipal getSystemPrincipal() {
		return SystemPrincipal;
	}
}
