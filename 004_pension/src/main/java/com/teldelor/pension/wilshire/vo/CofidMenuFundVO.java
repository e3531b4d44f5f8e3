/*
 * Immutable value that pairs a menu id with a fund code, both set in the constructor and never
 * changed. Both fields are printed, compared and hashed together, so two instances are equal
 * exactly when both strings match, and EqualsBuilder treats two nulls as a match.
 */
package com.teldelor.pension.wilshire.vo;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/***
 * Hold the COFID Menu to COFID fund mapping properties
 */
public class CofidMenuFundVO {
	
	private String cofidMenuId;
	
	private String fundCd;
	
	public CofidMenuFundVO(String cofidMenuId, String fundCd) {
		this.cofidMenuId = cofidMenuId;
		this.fundCd = fundCd;
	}
	
	public String getCofidMenuId() {
		return cofidMenuId;
	}

	public String getFundCd() {
		return fundCd;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("cofidMenuId", cofidMenuId)
			.append("fundCd", fundCd)
			.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		// Requires the exact same runtime class, so a subclass instance never equals an instance
		// of this class.
		if (obj.getClass() != getClass()) {
			return false;
		}

		CofidMenuFundVO rhs = (CofidMenuFundVO) obj;
		return new EqualsBuilder()
			.append(this.getCofidMenuId(), rhs.getCofidMenuId())
			.append(this.getFundCd(), rhs.getFundCd())
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.getCofidMenuId())
			.append(this.getFundCd())
			.toHashCode();
	}
}
