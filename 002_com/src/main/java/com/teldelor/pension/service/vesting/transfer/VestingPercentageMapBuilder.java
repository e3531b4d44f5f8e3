package com.teldelor.pension.service.vesting.transfer;

import com.teldelor.pension.service.vesting.MoneyTypeVestingPercentage;
import com.teldelor.pension.service.vesting.SettableMoneyTypeVestingPercentage;
import com.teldelor.pension.service.vesting.util.VestingMessageType;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builder utility to create the map of money type vesting percentages.
 */
public class VestingPercentageMapBuilder {
	/**
	 * Builder for creating/modifying the Map contents by attaching/releasing it
	 * or a <code>null</code> reference to the builder. In addition to the Map
	 * object, this builder maintains the current percentage object during the
	 * build process.
	 */
	private Map percentageMap;
	private SettableMoneyTypeVestingPercentage currentPercentage;

	public void instantiateObject() {
		attachObject(null);
	}

	/**
	 * Clears any previous state first, so a current percentage never carries over between maps. A
	 * null or empty map is swapped for a new HashMap, so an empty map passed in is not the one
	 * filled. Callers must use what releaseObject returns.
	 */
	public void attachObject(Map percentageMap) {
		clear();
		if (percentageMap != null && !percentageMap.isEmpty()) {
			// only the first value's type is checked
			Iterator it = percentageMap.values().iterator();
			// Other values are cast only when fetched, so a wrong type among them fails later in
			// getMoneyTypePercentage with a ClassCastException.
			if (!(it.next() instanceof SettableMoneyTypeVestingPercentage)) {
				throw new IllegalArgumentException("Invalid type percentageMap");
			}
		} else {
			percentageMap = new HashMap();
		}
		this.percentageMap = percentageMap;
	}

	/**
	 * Detaches the map. After this, every other builder method throws a NullPointerException until
	 * attachObject or instantiateObject is called again, and a second release in a row throws
	 * IllegalStateException.
	 */
	public Map releaseObject() {
		if (percentageMap == null) {
			throw new IllegalStateException(
					"Must attach object before release can be invoked");
		}
		Map object = percentageMap;
		clear();
		return object;
	}

	private void clear() {
		currentPercentage = null;
		percentageMap = null;
	}

	/**
	 * Create a new instance of <code>MoneyTypeVestingPercentage</code> with
	 * specified parameters and add it to the map indexed by
	 * <code>moneytypeId</code>.
	 * 
	 * The current percentage is set to the new one.
	 * 
	 * See <code>MoneyTypeVestingPercentage</code> for parameter usage.
	 * 
	 * @see com.teldelor.pension.service.vesting.MoneyTypeVestingPercentage
	 */
	public void createPercentage(String moneyTypeId, String moneyTypeGroup,
			boolean isMoneyTypeFullyVested, BigDecimal percentage,
			Date effectiveDate, boolean isChangePermitted,
			String sourceChannelCode, String lastUserId, String lastUserType,
			Date lastUpdated) {
		currentPercentage = new MoneyTypeVestingPercentageImpl(moneyTypeId,
				moneyTypeGroup, isMoneyTypeFullyVested, percentage,
				effectiveDate, isChangePermitted, sourceChannelCode,
				lastUserId, lastUserType, lastUpdated);
		// An entry with the same moneyTypeId is replaced, not merged. This needs an attached map.
		percentageMap.put(moneyTypeId, currentPercentage);
	}

	/**
	 * Create a new instance of <code>MoneyTypeVestingPercentage</code> with
	 * specified parameters and add it to the map indexed by
	 * <code>moneytypeId</code>.
	 * 
	 * The current percentage is set to the new one.
	 * 
	 * See <code>MoneyTypeVestingPercentage</code> for parameter usage.
	 * 
	 * @see com.teldelor.pension.service.vesting.MoneyTypeVestingPercentage
	 */
	public void createPercentage(String moneyTypeId, String moneyTypeGroup,
			boolean isMoneyTypeFullyVested, BigDecimal percentage,
			Date effectiveDate, boolean isChangePermitted) {
		// Source channel and last-update fields are left null.
		createPercentage(moneyTypeId, moneyTypeGroup, isMoneyTypeFullyVested,
				percentage, effectiveDate, isChangePermitted, null, null, null,
				null);
	}

	/**
	 * Create a new instance of
	 * <code>MoneyTypeVestingPercentage</code> with specified parameters and add
	 * it to the map indexed by <code>moneytypeId</code>.
	 * 
	 * The current percentage is set to the new one.
	 * 
	 * See <code>MoneyTypeVestingPercentage</code> for parameter usage.
	 * 
	 * @see com.teldelor.pension.service.vesting.MoneyTypeVestingPercentage
	 */
	public void createPercentage(String moneyTypeId, String moneyTypeGroup,
			boolean isMoneyTypeFullyVested) {
		currentPercentage = new MoneyTypeVestingPercentageImpl(moneyTypeId,
				moneyTypeGroup, isMoneyTypeFullyVested);
		percentageMap.put(moneyTypeId, currentPercentage);
	}

	/**
	 * Make the instance identified by <code>moneyTypeId</code> the current
	 * percentage if such an instance exists in the map provided at attachment.
	 * 
	 * @param moneyTypeId
	 *            Identifier of percentage to retrieve from map.
	 * @return <code>true</code> if the instance is retrieved, <code>false</code>
	 *         if no instance identified in the map by the supplied identifier.
	 */
	public boolean getMoneyTypePercentage(String moneyTypeId) {
		// On a miss the current percentage becomes null, and the setters and isChangePermitted
		// then throw a NullPointerException. Check the return value first.
		this.currentPercentage = (SettableMoneyTypeVestingPercentage) percentageMap
				.get(moneyTypeId);

		return currentPercentage != null;
	}

	/**
	 * Report the changePermitted property of the current percentage instance.
	 * 
	 * @return the value of the changePermitted property of the current
	 *         percentage instance.
	 */
	public boolean isChangePermitted() {
		// Requires a current percentage set by createPercentage or by a successful
		// getMoneyTypePercentage.
		return currentPercentage.isChangePermitted();
	}

	/**
	 * Set the percentage related properties of the current percentage instance.
	 * 
	 * @param percentage
	 *            New value of percentage property.
	 * @param effectiveDate
	 *            New value of effectiveDate property.
	 * @param isChangePermitted
	 *            New value of changePermitted property.
	 */
	public void setPercentage(BigDecimal percentage, Date effectiveDate,
			boolean isChangePermitted) {
		currentPercentage.setPercentage(percentage);
		currentPercentage.setEffectiveDate(effectiveDate);
		currentPercentage.setChangePermitted(isChangePermitted);
	}

	/**
	 * Set the changePermitted property of the current percentage instance.
	 * 
	 * @param isChangePermitted
	 *            New value of the property.
	 */
	public void setChangePermitted(boolean isChangePermitted) {
		currentPercentage.setChangePermitted(isChangePermitted);
	}

	/**
	 * Add an error to the current percentage instance error set.
	 * 
	 * @param error
	 *            Error to add.
	 */
	public void addPercentageError(VestingMessageType error) {
		currentPercentage.getErrorSet().add(error);
	}

	/**
	 * Add multiple errors to the current percentage instance error set.
	 * 
	 * @param errors
	 *            Errors to add.
	 */
	public void addPercentageErrors(Set errors) {
		// errors must not be null. Errors already in the set are not added twice.
		currentPercentage.getErrorSet().addAll(errors);
	}

	/**
	 * Mutable implementation handed out through the map. Only percentage, effective date and
	 * change permission can be changed after construction.
	 */
	private static class MoneyTypeVestingPercentageImpl extends
			MoneyTypeVestingPercentage implements
			SettableMoneyTypeVestingPercentage {

		private static final long serialVersionUID = 1L;

		private String moneyTypeId;
		private String moneyTypeGroup;
		private boolean moneyTypeFullyVested;
		private BigDecimal percentage;
		private Date effectiveDate;
		private boolean changePermitted;
		private String sourceChannelCode;
		private String lastUserId;
		private String lastUserType;
		private Date lastUpdated;

		private final HashSet errorSet;
		private transient Set unmodifiableErrorSet;

		private MoneyTypeVestingPercentageImpl(String moneyTypeId,
				String moneyTypeGroup, boolean moneyTypeFullyVested,
				BigDecimal percentage, Date effectiveDate,
				boolean changePermitted, String sourceChannelCode,
				String lastUserId, String lastUserType, Date lastUpdated) {
			this.moneyTypeId = moneyTypeId;
			this.moneyTypeGroup = moneyTypeGroup;
			this.moneyTypeFullyVested = moneyTypeFullyVested;
			this.percentage = percentage;
			this.effectiveDate = effectiveDate;
			this.changePermitted = changePermitted;
			this.sourceChannelCode = sourceChannelCode;
			this.lastUserId = lastUserId;
			this.lastUserType = lastUserType;
			this.lastUpdated = lastUpdated;
			errorSet = new HashSet();
			unmodifiableErrorSet = null;
		}

		/**
		 * Percentage and effective date stay null, change permission is false, and the source
		 * channel and last-update fields are null.
		 */
		private MoneyTypeVestingPercentageImpl(String moneyTypeId,
				String moneyTypeGroup, boolean moneyTypeFullyVested) {
			this.moneyTypeId = moneyTypeId;
			this.moneyTypeGroup = moneyTypeGroup;
			this.moneyTypeFullyVested = moneyTypeFullyVested;
			errorSet = new HashSet();
			unmodifiableErrorSet = null;
		}

		public String getMoneyTypeId() {
			return moneyTypeId;
		}

		public String getMoneyTypeGroup() {
			return moneyTypeGroup;
		}

		public boolean isMoneyTypeFullyVested() {
			return moneyTypeFullyVested;
		}

		public BigDecimal getPercentage() {
			return percentage;
		}

		public Date getEffectiveDate() {
			return effectiveDate;
		}

		public boolean isChangePermitted() {
			return changePermitted;
		}

		/**
		 * The read-only view is created on first call and reused, and it shows later additions
		 * made through getErrorSet. Being transient, it is null after deserialization and is
		 * rebuilt here.
		 */
		public Set getErrors() {
			if (unmodifiableErrorSet == null) {
				unmodifiableErrorSet = Collections.unmodifiableSet(errorSet);
			}
			return unmodifiableErrorSet;
		}

		public String getSourceChannelCode() {
			return sourceChannelCode;
		}

		public String getLastUserId() {
			return lastUserId;
		}

		public String getLastUserType() {
			return lastUserType;
		}

		public Date getLastUpdated() {
			return lastUpdated;
		}

		/**
		 * Returns the live set, so errors the builder adds appear in getErrors.
		 */
		public HashSet getErrorSet() {
			return errorSet;
		}

		public void setPercentage(BigDecimal percentage) {
			this.percentage = percentage;
		}

		public void setEffectiveDate(Date effectiveDate) {
			this.effectiveDate = effectiveDate;
		}

		public void setChangePermitted(boolean changePermitted) {
			this.changePermitted = changePermitted;
		}
	}
}
