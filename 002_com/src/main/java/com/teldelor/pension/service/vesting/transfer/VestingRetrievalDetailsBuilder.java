package com.teldelor.pension.service.vesting.transfer;

import com.teldelor.pension.service.vesting.InternalEmployeeVestingInformation;
import com.teldelor.pension.service.vesting.VestingExplanation;
import com.teldelor.pension.service.vesting.VestingInputDescription;
import com.teldelor.pension.service.vesting.VestingRetrievalDetails;
import com.teldelor.pension.service.vesting.util.PlanYear;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;

/**
 * Builder utility to create supplementary objects used to generate an instance of a
 * <code>VestingRetrievalDetails</code>.
 */
public class VestingRetrievalDetailsBuilder {

	/**
	 * Skeletal implementation of {@link VestingRetrievalDetails} used within the transfer
	 * mechanism.
	 * 
	 * @see com.teldelor.pension.service.vesting.VestingRetrievalDetails
	 */
	private static class VestingRetrievalDetailsImpl implements
			VestingRetrievalDetails {

		private static final long serialVersionUID = 1L;

		private InternalEmployeeVestingInformation parent;
		private int maximumDetailLevel;
		private String creditingMethod;
		private Date planYearEnd;
		private Date asOfDate;

		private Map inputMap;
		private Map explanationMap;

		public VestingExplanation getExplanation(int concern) {
			return explanationMap != null ? (VestingExplanation) explanationMap
					.get(new Integer(concern)) : null;
		}

		public Map getInputs() {
			return inputMap;
		}

		/**
		 * For parameter 4 only the last list entry not after refDate is considered. It is returned
		 * only if it lies in the PlanYear built from planYearEnd and refDate, otherwise null, even
		 * when earlier entries would qualify. A null refDate gives null.
		 */
		public VestingInputDescription getEffectiveInput(int parameter,
				Date refDate) {
			VestingInputDescription effectiveInput = null;
			if (inputMap != null) {
				List inputHistory = (List) inputMap
						.get(new Integer(parameter));
				if (inputHistory != null) {
					int historyLength = inputHistory.size();
					// parameter 4 only takes the latest input if it lies in the plan year
					if (parameter == 4) {
						if (refDate == null) {
							effectiveInput = null;
						} else {
							PlanYear py = new PlanYear(planYearEnd, refDate);
							for (int i = historyLength - 1; i >= 0; i--) {
								VestingInputDescription candidate = (VestingInputDescription) inputHistory
										.get(i);
								if (!candidate.getEffectiveDate()
										.after(refDate)) {
									if (py.isInPlanYear(candidate
											.getEffectiveDate())) {
										effectiveInput = candidate;
									}
									break;
								}
							}
						}
					} else {
						// Entries after refDate are skipped, and none are skipped when refDate is
						// null. Scanning from the end, the first entry with usage above zero wins.
						// If there is none, the highest usage wins and ties go to the later entry.
						// For example, usages 3, -1, 0 in list order give 3, and -2, 0, 0 give the
						// last 0.
						for (int i = historyLength - 1; i >= 0; i--) {
							VestingInputDescription candidate = (VestingInputDescription) inputHistory
									.get(i);
							if (refDate != null
									&& candidate.getEffectiveDate().after(
											refDate)) {
								continue;
							} else {
								if (candidate.getCalculationUsage() > 0) {
									effectiveInput = candidate;
									break;

								} else {
									if (effectiveInput == null
											|| effectiveInput
													.getCalculationUsage() < candidate
													.getCalculationUsage()) {

										effectiveInput = candidate;
									}
								}
							}
						}
					}
				}
			}
			return effectiveInput;
		}

		/**
		 * The reference date is the later of the parent's vesting effective date and asOfDate. If
		 * one is null the other is used, and if both are null the lookup gets null.
		 */
		public VestingInputDescription getEffectiveInput(int parameter) {
			Date refDate;
			Date effectiveDate = parent != null ? parent
					.getVestingEffectiveDate() : null;
			if (effectiveDate != null) {
				if (asOfDate != null) {
					if (effectiveDate.compareTo(asOfDate) <= 0) {
						refDate = asOfDate;
					} else {
						refDate = effectiveDate;
					}
				} else {
					refDate = effectiveDate;
				}
			} else {
				refDate = asOfDate;
			}
			return getEffectiveInput(parameter, refDate);
		}

		public int getMaximumDetailLevel() {
			return maximumDetailLevel;
		}

		public String getCreditingMethod() {
			return creditingMethod;
		}
	}

	private static class VestingExplanationImpl implements VestingExplanation {

		private static final long serialVersionUID = 1L;

		private final int concern;
		private final String value;
		private final String valueDetail;

		private VestingExplanationImpl(int concern, String value,
				String valueDetail) {
			this.concern = concern;
			this.value = value;
			this.valueDetail = valueDetail;
		}

		private VestingExplanationImpl(int concern, String value) {
			this(concern, value, null);
		}

		public int getConcern() {
			return concern;
		}

		public String getValue() {
			return value;
		}

		public String getValueDetail() {
			return valueDetail;
		}
	}

	private VestingRetrievalDetailsImpl details;

	/**
	 * Attach a new, empty VestingRetrievalDetails to the builder.
	 */
	public void instantiateObject() {
		attachObject(null);
	}

	public void attachObject(VestingRetrievalDetails details) {
		if (details == null) {
			this.details = new VestingRetrievalDetailsImpl();
			this.details.maximumDetailLevel = 0;
		} else {
			// Only instances created by this builder are accepted. Any other implementation throws
			// a ClassCastException.
			this.details = (VestingRetrievalDetailsImpl) details;
		}
	}

	/**
	 * After release, every other method throws a NullPointerException until another attach.
	 */
	public VestingRetrievalDetails releaseObject() {
		if (details == null) {
			throw new IllegalStateException(
					"Must attach object before release can be invoked");
		}
		VestingRetrievalDetails object = details;
		details = null;
		return object;
	}

	/**
	 * Provide the parent EVI for the class object since it is not in the
	 * transfer data.
	 * 
	 * @param evi
	 *            The parent of the VestingRetrievalDetails instance.
	 */
	public void setParent(InternalEmployeeVestingInformation evi) {
		details.parent = evi;
	}

	/**
	 * Provide plan-wide crediting method and plan year end.
	 * 
	 * @param creditingMethod
	 *            The plan crediting method.
	 * @param yearEnd
	 *            The end date of the plan year, truncated to midnight.
	 */
	public void setPlanDetails(String creditingMethod, Date yearEnd) {
		details.creditingMethod = creditingMethod;
		// Truncation drops the time of day, so 23:59 becomes 00:00 of the same day.
		details.planYearEnd = yearEnd != null ? DateUtils.truncate(yearEnd,
				Calendar.DAY_OF_MONTH) : null;
	}

	/**
	 * Set the as-of date.
	 */
	public void setAsOfDate(Date asOfDate) {
		details.asOfDate = asOfDate;
	}

	/**
	 * Provide the information structures describing vesting inputs for the EVI.
	 * 
	 * @param inputMap
	 *            The Map of vesting inputs.
	 * @param maximumUsage
	 *            The maximum calculation usage for inputs in the inputMap.
	 */
	public void setInputs(Map inputMap, int maximumUsage) {
		details.maximumDetailLevel = maximumUsage;
		details.inputMap = inputMap;
	}

	/**
	 * Trim the appropriate inputs from the structure being built based on the
	 * maximum detail level.
	 * 
	 * setInputs(Map, int) must be called before this method is
	 * called.
	 */
	public void filterInputs() {
		// A negative level or no inputs leaves the map untouched. Otherwise entries are kept when
		// their usage is at least maximumDetailLevel, so level 2 keeps usages 2 and 3 and drops 1.
		// Parameters left with no entries are removed, and the kept histories become unmodifiable.
		if (details.maximumDetailLevel < 0
				|| details.inputMap == null) {
			return;
		}

		Map filteredMap = new HashMap();
		Iterator pit = details.inputMap.entrySet().iterator();

		while (pit.hasNext()) {
			Map.Entry pentry = (Map.Entry) pit.next();
			Integer parameter = (Integer) pentry.getKey();
			List history = (List) pentry.getValue();
			ArrayList filteredHistory = new ArrayList();
			Iterator hit = history.iterator();

			while (hit.hasNext()) {
				VestingInputDescription input = (VestingInputDescription) hit
						.next();
				if (input.getCalculationUsage() >= details.maximumDetailLevel) {
					filteredHistory.add(input);
				}
			}
			if (!filteredHistory.isEmpty()) {
				filteredMap.put(parameter, Collections
						.unmodifiableList(filteredHistory));
			}
		}

		details.inputMap = filteredMap;
	}

	/**
	 * Add explanations of vesting concerns to the VestingRetrievalDetails. Any
	 * existing explanation for that concern will be replaced.
	 * 
	 * @param concern
	 *            The InternalEmployeeVestingInformation vesting explanation
	 *            concern
	 * @param value
	 *            The vesting explanation value identifying the information.
	 * @param valueDetail
	 *            Optional description explaining the value field.
	 */
	public void addExplanation(int concern, String value, String valueDetail) {
		// The map is created lazily, so getExplanation returns null for every concern until the
		// first explanation is added.
		if (details.explanationMap == null) {
			details.explanationMap = new HashMap();
		}

		details.explanationMap.put(new Integer(concern),
				new VestingExplanationImpl(concern, value, valueDetail));
	}
}
