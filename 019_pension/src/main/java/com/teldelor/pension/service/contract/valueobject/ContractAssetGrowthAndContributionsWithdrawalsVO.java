package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

/**
 * Class to hold the data for the Asset-Growth graph and the Contribution and
 * Withdrawals bar chart.
 */
public class ContractAssetGrowthAndContributionsWithdrawalsVO implements Serializable {

	/**
	 * Entries are kept in insertion order, and the twelve-month filter picks the first matches in
	 * that order.
	 */
	private Collection assetGrowth = new ArrayList(); // Collection of AssetGrowth

	private Collection contributionsWithdrawals = new ArrayList(); // Collection
																	// of
																	// ContributionsWithdrawals

	/**
	 * Adds the asset growth data to the internal collection.
	 *
	 * @param quarter
	 * @param year
	 * @param employeeBalance
	 * @param employerBalance
	 * @param monthEndDate
	 */
	public void addAsetGrowth(int quarter, int year, double employeeBalance, double employerBalance, Date monthEndDate) {
		// AssetGrowth is an inner (non-static) class, so each entry holds a reference to this
		// object and is serialized along with it.
		assetGrowth.add(new AssetGrowth(quarter, year, employeeBalance, employerBalance, monthEndDate));
	}

	/**
	 * Adds the contributions/withdrawals data to the internal collection.
	 *
	 * @param month
	 * @param year
	 * @param employeeContribution
	 * @param employerContribution
	 * @param withdrawal
	 * @param contractDate
	 */
	public void addContributionsWithdrawals(int month, int year, double employeeContribution, double employerContribution,
			double withdrawal, Date contractDate) {
		contributionsWithdrawals.add(
				new ContributionsWithdrawals(month, year, employeeContribution, employerContribution, withdrawal, contractDate));
	}

	/**
	 * Returns the asset growth collection of AssetGrowth instances.
	 *
	 * @return Collection
	 */
	public Collection getAssetGrowth() {
		return assetGrowth;
	}

	/**
	 * Returns a new collection holding all asset growth data points, in their
	 * stored order.
	 *
	 * @return Collection
	 */
	public Collection getLast24MonthAssetGrowth(Date endDate) {
		// A new list is built, so adding or removing through the result leaves the stored
		// collection unchanged. The elements themselves are shared.
		Collection returnValue = new ArrayList();

		Iterator iterator = assetGrowth.iterator();
		int count = 0;

		AssetGrowth asset = null;
		while (iterator.hasNext()) {
			asset = (AssetGrowth) iterator.next();
			returnValue.add(asset);
		}

		return returnValue;
	}

	/**
	 * Returns a collection comprising at most 12 months of the
	 * contributions/withdrawals information.
	 * If nothing matches, a single entry with zero amounts for the as-of date
	 * of the contract dates is returned.
	 *
	 * @return Collection
	 */
	public Collection getLastTwelveMonthContributionsWithdrawals(Date asOfDate, ContractDatesVO contractDates) {
		Collection returnValue = new ArrayList();

		Iterator iterator = contributionsWithdrawals.iterator();
		int count = 0;

		// Calculate 12 months before the contract dates' as-of date
		ContributionsWithdrawals contributions = null;
		// Requires contractDates and its as-of date to be non-null. Calendar clamps the day, so a
		// 29 February as-of date gives 28 February of the previous year as the cut-off.
		Calendar twelveMonthsBeforeLastBusinessDate = Calendar.getInstance();
		twelveMonthsBeforeLastBusinessDate.setTime(contractDates.getAsOfDate());
		twelveMonthsBeforeLastBusinessDate.add(Calendar.MONTH, -12);

		// The asOfDate argument only chooses the branch; the cut-off always comes from
		// contractDates. An asOfDate later than the cut-off keeps entries strictly after it,
		// otherwise entries on or before it.
		if (asOfDate.after(twelveMonthsBeforeLastBusinessDate.getTime())) {

			// keep entries after the cut-off date
			while (iterator.hasNext() && count < 12) {
				contributions = (ContributionsWithdrawals) iterator.next();
				if (contributions.getContractDate().after(twelveMonthsBeforeLastBusinessDate.getTime())) {
					returnValue.add(contributions);
					count++;
				}
			}
		} else {

			// keep entries on or before the cut-off date
			while (iterator.hasNext() && count < 12) {
				contributions = (ContributionsWithdrawals) iterator.next();
				if (contributions.getContractDate().before(twelveMonthsBeforeLastBusinessDate.getTime())
						|| contributions.getContractDate().equals(twelveMonthsBeforeLastBusinessDate.getTime())) {
					returnValue.add(contributions);
					count++;
				}
			}
		}

		if (returnValue.isEmpty()) {
			// add dummy ContributionsWithdrawals
			Calendar cal = Calendar.getInstance();
			cal.setTime(contractDates.getAsOfDate());
			// Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 numbering that getMonth
			// expects. For example, March is 2 in Calendar and stored as 3.
			ContributionsWithdrawals temp = this.new ContributionsWithdrawals(cal.get(Calendar.MONTH) + 1,
					cal.get(Calendar.YEAR), 0, 0, 0, contractDates.getAsOfDate());
			returnValue.add(temp);
		}

		return returnValue;
	}

	/**
	 * @return Returns the contributionsWithdrawals.
	 */
	public Collection getContributionsWithdrawals() {
		// Returns the live collection, so changes made through it affect later filtering.
		return contributionsWithdrawals;
	}

	/**
	 * This class holds the information needed to display data points on the Asset
	 * Growth Graph.
	 */
	public class AssetGrowth implements Serializable {
		private int quarter;

		private int year;

		private double employeeBalance;

		private double employerBalance;

		private Date monthEndDate;

		/**
		 * Every quarter gets the same label; getQuarterAsString does not depend on quarter.
		 */
		private final String quarterEnd = new String("QE");

		/**
		 * Constructor
		 *
		 * @param quarter
		 * @param year
		 * @param employeeBalance
		 * @param employerBalance
		 * @param monthEndDate
		 */
		public AssetGrowth(int quarter, int year, double employeeBalance, double employerBalance, Date monthEndDate) {

			this.quarter = quarter;

			this.year = year;

			this.employeeBalance = employeeBalance;

			this.employerBalance = employerBalance;

			this.monthEndDate = monthEndDate;

		}

		/**
		 * @return Returns the quarter.
		 */
		public int getQuarter() {
			return quarter;
		}

		/**
		 * @return Returns the quarter end label.
		 */
		public String getQuarterAsString() {
			return quarterEnd;
		}

		public int getYear() {
			return year;
		}

		/**
		 * @return Returns the employeeBalance.
		 */
		public double getEmployeeBalance() {
			return employeeBalance;
		}

		/**
		 * @return Returns the employerBalance.
		 */
		public double getEmployerBalance() {
			return employerBalance;
		}

		/**
		 * @return Returns the month end date.
		 */
		public Date getMonthEndDate() {
			return monthEndDate;
		}
	}

	/**
	 * This inner class holds the Contribution and Withdrawals information for one
	 * month.
	 */
	public class ContributionsWithdrawals implements Serializable {

		private int month;

		private int year;

		private double employeeContribution;

		private double employerContribution;

		private double withdrawal;

		private final String[] months = { "J", "F", "M", "A", "M", "J", "J", "A", "S", "O", "N", "D" };

		private Date contractDate;

		/**
		 * Constructor
		 *
		 * @param month
		 * @param year
		 * @param employeeContribution
		 * @param employerContribution
		 * @param withdrawal
		 * @param contractDate
		 */
		public ContributionsWithdrawals(int month, int year, double employeeContribution, double employerContribution,
				double withdrawal, Date contractDate) {

			this.month = month;

			this.year = year;

			this.employeeContribution = employeeContribution;

			this.employerContribution = employerContribution;

			this.withdrawal = withdrawal;
			this.contractDate = contractDate;

		}

		/**
		 * @return Returns the month initial; the first month's for non-positive months.
		 */
		public String getMonth() {
			// The index is month - 1, so month must be at most 12. A month of 1 maps to "J" and 12
			// to "D".
			if (month > 0) {
				return months[month - 1];
			}
			return months[0];
		}

		/**
		 * @return Returns the month as number.
		 */
		public int getMonthAsInt() {
			return month;
		}

		/**
		 * @return Returns the year.
		 */
		public int getYear() {
			return year;
		}

		/**
		 * @return Returns the employeeContribution.
		 */
		public double getEmployeeContribution() {
			return employeeContribution;
		}

		/**
		 * @return Returns the employerContribution.
		 */
		public double getEmployerContribution() {
			return employerContribution;
		}

		/**
		 * @return Returns the withdrawal.
		 */
		public double getWithdrawal() {
			return withdrawal;
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			return StaticHelperClass.toString(this);
		}

		/**
		 * @return Returns the contractDate.
		 */
		public Date getContractDate() {
			return contractDate;
		}

	}
}
