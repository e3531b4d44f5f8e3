/*
 * Immutable value object that links a menu id and a source investment id to a target fund company
 * id and a target investment id. All four values are set once in the constructor and are only read
 * afterwards. Equality and hashing use the menu id, source investment id and target company id but
 * leave out the target investment id. So two mappings that differ only in that field count as one
 * entry in hash sets or map keys.
 */
package com.teldelor.pension.wilshire.vo;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/***
 * Hold the COFID Menu to COFID fund mapping properties
 */
public class CofidMenuFundMappingVO {
	
	private String cofidMenuId;
	
	private String fromInvestmentId;
	
	private String toFundCompanyId;
	
	private String toInvestmentId;
	
	public CofidMenuFundMappingVO(String cofidMenuId, String fromInvestmentId, 
			String toFundCompanyId, String toInvestmentId) {
		this.cofidMenuId = cofidMenuId;
		this.fromInvestmentId = fromInvestmentId;
		this.toFundCompanyId = toFundCompanyId;
		this.toInvestmentId = toInvestmentId;
	}
	
	public String getCofidMenuId() {
		return cofidMenuId;
	}

	public String getFromInvestmentId() {
		return fromInvestmentId;
	}

	public String getToFundCompanyId() {
		return toFundCompanyId;
	}

	public String getToInvestmentId() {
		return toInvestmentId;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("cofidMenuId", cofidMenuId)
			.append("fromInvestmentId", fromInvestmentId)
			.append("toFundCompanyId", toFundCompanyId)
			.append("toInvestmentId", toInvestmentId)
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
		// of this class, even when all fields match.
		if (obj.getClass() != getClass()) {
			return false;
		}

		CofidMenuFundMappingVO rhs = (CofidMenuFundMappingVO) obj;
		return new EqualsBuilder()
			.append(this.getCofidMenuId(), rhs.getCofidMenuId())
			.append(this.getFromInvestmentId(), rhs.getFromInvestmentId())
			.append(this.getToFundCompanyId(), rhs.getToFundCompanyId())
			.isEquals();
	}

	/**
	 * Hashes the same three fields that equals compares, so equal objects always get equal hash
	 * codes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.getCofidMenuId())
			.append(this.getFromInvestmentId())
			.append(this.getToFundCompanyId())
			.toHashCode();
	}
}
