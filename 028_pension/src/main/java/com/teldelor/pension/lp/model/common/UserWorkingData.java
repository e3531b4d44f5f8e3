package com.teldelor.pension.lp.model.common;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This bean represents working data used in processing. Working data will be
 * held as some form of SelectedFund. The data involved in this bean may exist
 * in various forms:
 * 
 * It may be selectedFundDetail objects or it may be selectedFundTotal objects.
 * Within these objects the data may be in total, EE data and ER data form as
 * well.
 * 
 * @see SelectedFundDetail
 * @see SelectedFundTotal
 */
public class UserWorkingData implements java.io.Serializable {
	/**
	 * Holds either all SelectedFundDetail or all SelectedFundTotal entries. The form is judged
	 * only from the first entry, so a mixed list is read as whatever its first entry is.
	 */
	private java.util.Vector selectedFundsData = null;

	/**
	 * Starts as NO_DATA. isValid treats both VALIDATED and PROCESSED as valid.
	 */
	private int dataStatus = 0;
	private static final int NO_DATA = 0;
	private static final int PARTIAL_DATA = 1;
	private static final int VALIDATED = 2;
	private static final int PROCESSED = 3;

	/**
	 * The no args constructor used to build complete default userWorkingData.
	 */
	public UserWorkingData() {
		this.selectedFundsData = new java.util.Vector();
	}

	/**
	 * The constructor used to build userWorkingData from a userWorkingData and
	 * status indicator.
	 * 
	 * @param copyFromUWD
	 *            UserWorkingData
	 * @param copyAsDetail
	 *            boolean
	 * @param copyStatus
	 *            boolean
	 */
	public UserWorkingData(UserWorkingData copyFromUWD, boolean copyAsDetail,
			boolean copyStatus) {
		// A copy with copyStatus false is PARTIAL_DATA even when the source is empty, so isAnyData
		// is then true.
		if (copyStatus) {
			setDataStatus(copyFromUWD.getDataStatus());
		} else {
			setDataStatus(PARTIAL_DATA);
		}
		int numberOfFunds = copyFromUWD.size();

		java.util.Vector selectedFunds;
		// An empty source gets a default-capacity vector. Otherwise the vector is sized to the
		// source count.
		if (numberOfFunds == 0) {
			selectedFunds = new java.util.Vector();
		} else {
			selectedFunds = new java.util.Vector(numberOfFunds);
		}

		java.util.Vector currentFunds = copyFromUWD.getSelectedFundsData();

		// Detail entries are always copied as detail, whatever copyAsDetail says.
		if (copyFromUWD.hasSelectedFundDetail()) {
			for (int n = 0; n < numberOfFunds; n++) {
				SelectedFundDetail s = (SelectedFundDetail) currentFunds
						.elementAt(n);

				selectedFunds.addElement(new SelectedFundDetail(s
						.getInvestmentID(), s.getPercentEE(), s.getPercentER(),
						s.isPBAFund()));
			}// end for loop
		} else if (copyFromUWD.hasSelectedFundTotal()) {
			for (int n = 0; n < numberOfFunds; n++) {
       			SelectedFundTotal s = (SelectedFundTotal) currentFunds
						.elementAt(n);
				String pTotal = s.getPercentTotal();
				boolean isPBA = s.isPBAFund();

				// A total becomes a detail with the same percentage on both sides. For example, a
				// total of "40" gives EE "40" and ER "40".
				if (copyAsDetail) {
					selectedFunds
							.addElement(new SelectedFundDetail(s
									.getInvestmentID(), pTotal, pTotal, isPBA));
				} else {
					selectedFunds.addElement(new SelectedFundTotal(s
							.getInvestmentID(), pTotal, isPBA));
				}
			}// end for loop
		}

		setSelectedFundsData(selectedFunds);
	}

	/**
	 * Adds a selected fund and sets the status to partial data.
	 * 
	 * @param aSelectedFund
	 *            SelectedFund
	 */
	public void addElement(SelectedFund aSelectedFund) {
		// Any change drops the status back to PARTIAL_DATA, even after validation. The new entry's
		// form is not checked against the existing entries.
		getSelectedFundsData().addElement(aSelectedFund);
		setDataStatus(PARTIAL_DATA);
	}

	/**
	 * This method will check to see if the uwd is holding the same data as an
	 * incoming uwd.
	 * 
	 * @return boolean
	 * @param uwd
	 *            UserWorkingData
	 */
	public boolean compareSelectedFunds(UserWorkingData uwd) {
		boolean selectedFundsEqual = true;
		if (uwd == null) {
			selectedFundsEqual = false;
		} else if ((uwd.hasSelectedFundDetail() && hasSelectedFundTotal())
				|| uwd.hasSelectedFundTotal() && hasSelectedFundDetail()
				|| uwd.size() != size()) {
			selectedFundsEqual = false;
		} else if (uwd.hasSelectedFundDetail()) {
			String fundId = "";
			SelectedFundDetail uwdSF = null;
			SelectedFundDetail mySF = null;
			// Entries are matched by investment id, not position, so order does not matter. If
			// this uwd repeats an id, only its last entry for that id is compared.
			Hashtable myHash = getAsHashtable();
			for (int x = 0; x < uwd.size(); x++) {
				uwdSF = (SelectedFundDetail)uwd
						.elementAt(x);
				if (uwdSF == null) {
					selectedFundsEqual = false;
					break;
				}
				fundId = uwdSF.getInvestmentID();
				mySF = (SelectedFundDetail) myHash.get(fundId);
				if (!uwdSF.equals(mySF)) {
					selectedFundsEqual = false;
					break;
				}
			}// end for loop
		} else {
			String fundId = "";
			SelectedFundTotal uwdSF = null;
			SelectedFundTotal mySF = null;
			Hashtable myHash = getAsHashtable();
			for (int x = 0; x < uwd.size(); x++) {
				uwdSF = (SelectedFundTotal)uwd.elementAt(x);
				if (uwdSF == null) {
					selectedFundsEqual = false;
					break;
				}
				fundId = uwdSF.getInvestmentID();
				mySF = (SelectedFundTotal) myHash.get(fundId);
				if (!uwdSF.equals(mySF)) {
					selectedFundsEqual = false;
					break;
				}
			}// end for loop

		}
		return selectedFundsEqual;
	}

	/**
	 * This method will copy the EE data to the ER data for each entry and will
	 * set the data status as partial data.
	 */
	public void copyFromEEToER() {
		// A totals-form or empty uwd is left untouched, and its status is not changed.
		if (hasSelectedFundDetail()) {
			SelectedFundDetail s = null;
			int i = size();
			java.util.Vector currentFunds = getSelectedFundsData();
			for (int n = 0; n < i; n++) {
				s = (SelectedFundDetail) currentFunds.elementAt(n);
				s.copyEEToER();
			}
			setToPartialData();
		}
	}

	/**
	 * @param index
	 *            int
	 * @return SelectedFund
	 */
	public SelectedFund elementAt(int index) {
		return (SelectedFund) getSelectedFundsData()
				.elementAt(index);
	}

	/**
	 * Returns the selected funds keyed by investment id.
	 * 
	 * @return java.util.Hashtable
	 */
	public java.util.Hashtable getAsHashtable() {
		// A later entry with the same investment id replaces an earlier one. A null id makes
		// Hashtable.put throw NullPointerException.
		java.util.Hashtable t = new java.util.Hashtable();
		SelectedFund sf = null;
		int numEntries = size();
		java.util.Vector fundsData = getSelectedFundsData();
		for (int i = 0; i < numEntries; i++) {
			sf = (SelectedFund) fundsData.elementAt(i);
			t.put(sf.getInvestmentID(), sf);
		}
		return t;
	}

	/**
	 * @return java.util.Vector
	 */
	public java.util.Vector getAsVector() {
		// Returns the live internal vector. Changes made through it bypass the status update in
		// addElement.
		return getSelectedFundsData();
	}

	/**
	 * @return int
	 */
	private int getDataStatus() {
		return dataStatus;
	}

	/**
	 * @return java.util.Enumeration
	 */
	public Enumeration getElements() {
		// Enumerates the live internal vector, not a snapshot.
		return getSelectedFundsData().elements();
	}

	/**
	 * @return java.util.Vector
	 */
	private java.util.Vector getSelectedFundsData() {
		return selectedFundsData;
	}

	/**
	 * This method will return true if any entries in the uwd have a value in
	 * the EE percentage field. The only assumption is that if a uwd is totals
	 * form, EE has data.
	 * 
	 * @return boolean
	 */
	public boolean hasEEPercentage() {
		boolean hasEE = false;

		// An empty uwd reports false. A totals-form uwd always reports true without checking
		// values.
		if (!isEmpty()) {
			if (hasSelectedFundTotal()) {
				hasEE = true;
			} else {
				SelectedFundDetail s = null;
				int i = size();
				java.util.Vector currentFunds = getSelectedFundsData();
				for (int n = 0; n < i; n++) {
					s = (SelectedFundDetail) currentFunds.elementAt(n);
					// Only a strictly positive percentage counts. Zero means no EE data.
					if (s.getPercentEEAsDouble() > 0) {
						hasEE = true;
						break;
					}
				}
			}
		}
		return hasEE;
	}

	/**
	 * This method will return true if any entries in the uwd have a value in
	 * the ER percentage field. If a uwd is totals form, ER has data.
	 * 
	 * @return boolean
	 */
	public boolean hasERPercentage() {
		boolean hasER = false;

		if (!isEmpty()) {
			if (hasSelectedFundTotal()) {
				hasER = true;
			} else {
				SelectedFundDetail s = null;
				int i = size();
				java.util.Vector currentFunds = getSelectedFundsData();
				for (int n = 0; n < i; n++) {
					s = (SelectedFundDetail) currentFunds.elementAt(n);
					// Only a strictly positive percentage counts. Zero means no ER data.
					if (s.getPercentERAsDouble() > 0) {
						hasER = true;
						break;
					}
				}
			}
		}
		return hasER;
	}

	/**
	 * This method will return true if every entry in the uwd is a PBA fund
	 * (also true when the uwd is empty).
	 * 
	 * @return boolean.
	 */
	public boolean hasOnlyPBA() {
		// Starts true, so an empty uwd reports true.
		boolean hasOnlyPBA = true;

		SelectedFund s = null;
		int i = size();
		java.util.Vector currentFunds = getSelectedFundsData();
		for (int n = 0; n < i; n++) {
			s = (SelectedFund) currentFunds.elementAt(n);
			if (!s.isPBAFund()) {
				hasOnlyPBA = false;
				break;
			}
		}

		return hasOnlyPBA;
	}

	/**
	 * This method will return true if the entries in the uwd have both PBA and
	 * core funds that are to be updated
	 * 
	 * @return boolean.
	 */
	public boolean hasPBAAndCoreChanges() {
		boolean hasPBA = false;

		boolean hasCore = false;
		SelectedFund s = null;
		int i = size();
		java.util.Vector currentFunds = getSelectedFundsData();
		for (int n = 0; n < i; n++) {
			s = (SelectedFund) currentFunds.elementAt(n);
			if (s.isPBAFund()) {
				hasPBA = true;
			} else {
				hasCore = true;
			}
		}

		// An empty uwd, or one with only one kind of fund, reports false.
		return (hasPBA && hasCore);
	}

	/**
	 * True if the first entry is a SelectedFundDetail.
	 * 
	 * @return boolean
	 */
	public boolean hasSelectedFundDetail() {
		boolean hasDetails = false;
		if (!isEmpty()) {
			// Only the first entry is inspected.
			hasDetails = getSelectedFundsData().elementAt(0) instanceof SelectedFundDetail;
		}
		return hasDetails;
	}

	/**
	 * True if the first entry is a SelectedFundTotal.
	 * 
	 * @return boolean
	 */
	public boolean hasSelectedFundTotal() {
		boolean hasTotals = false;
		if (!isEmpty()) {
			hasTotals = getSelectedFundsData().elementAt(0) instanceof SelectedFundTotal;
		}
		return hasTotals;
	}

	/**
	 * Check to see if there is any data.
	 * 
	 * @return boolean
	 */
	public boolean isAnyData() {
		// Reflects the status flag, not the contents. An emptied vector obtained from getAsVector
		// does not reset it.
		return dataStatus != NO_DATA;
	}

	/**
	 * @return boolean
	 */
	public boolean isEmpty() {
		return getSelectedFundsData().isEmpty();
	}

	/**
	 * Check to see if the uwd is in partial form, aka. just data form.
	 * 
	 * @return boolean
	 */
	public boolean isPartialData() {
		return dataStatus == PARTIAL_DATA;
	}

	/**
	 * @return boolean
	 */
	public boolean isProcessed() {
		return dataStatus == PROCESSED;
	}

	/**
	 * Check to see if the uwd has either been validated or processed.
	 * 
	 * @return boolean
	 */
	public boolean isValid() {
		return dataStatus == VALIDATED || dataStatus == PROCESSED;
	}

	/**
	 * Check to see if the uwd is validated..has passed validation.
	 * 
	 * @return boolean
	 */
	public boolean isValidated() {
		return dataStatus == VALIDATED;
	}

	/**
	 * Remove all the elements in the uwd. Set any status to NO_DATA.
	 */
	public void removeAllElements() {
		// A new vector replaces the old one instead of clearing it. Vectors returned earlier by
		// getAsVector keep their entries.
		setSelectedFundsData(new java.util.Vector());
		setDataStatus(NO_DATA);
	}

	/**
	 * @param status
	 *            int
	 */
	private void setDataStatus(int status) {
		dataStatus = status;
	}

	/**
	 * @param newSelectedFundsData
	 *            java.util.Vector
	 */
	private void setSelectedFundsData(
			java.util.Vector newSelectedFundsData) {
		selectedFundsData = newSelectedFundsData;
	}

	/**
	 * Set the status of the uwd to partial data.
	 */
	public void setToPartialData() {
		setDataStatus(PARTIAL_DATA);
	}

	/**
	 * Set the status of the uwd to processed.
	 */
	public void setToProcessed() {
		setDataStatus(PROCESSED);
	}

	/**
	 * Set the status of the uwd to validated.
	 */
	public void setToValidated() {
		setDataStatus(VALIDATED);
	}

	/**
	 * @return int
	 */
	public int size() {
		return getSelectedFundsData().size();
	}
}
