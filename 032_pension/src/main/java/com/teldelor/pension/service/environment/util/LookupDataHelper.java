package com.teldelor.pension.service.environment.util;

import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.TransformerUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * Utility class used to handle lookup data objects (Collections of Decodes or LabelValueBeans)
 */
public class LookupDataHelper {

	/**
	 * Values for the third argument of filterLookupData. False drops the entries whose key is a
	 * filter key; true keeps only those entries.
	 */
	public final static boolean REMOVE_INDICATOR = false;

	public final static boolean RETAIN_INDICATOR = true;

	/**
	 * Get a new lookup data collection by filtering an existing collection by retaining or removing
	 * objects whose keys exist in the filter list. Only collections of DeCodeVO or LabelValueBean
	 * objects are supported.
	 * 
	 * @param lookupDataCollection
	 *            The lookup data collection that will be used as the input-filter
	 * @param filterKeys
	 *            The filter keys that will be checked for objects in the lookupDataCollection
	 * @param retainOrRemoveFilteredObjectIndicator
	 *            Will retain filtered objects when RETAIN_INDICATOR constant, else will remove
	 *            filtered items
	 * @return The filtered collection as a new Collection
	 */
	public static Collection filterLookupData(final Collection<?> lookupDataCollection, final String[] filterKeys,
			final boolean retainOrRemoveFilteredObjectIndicator) {

		// A null or empty input always gives a new empty list, whatever the flag, because
		// CollectionUtils.isEmpty treats null as empty.
		if (CollectionUtils.isEmpty(lookupDataCollection)) {
			return new ArrayList();
		} else if (ArrayUtils.isEmpty(filterKeys)) {
			// With no filter keys, retaining matches keeps nothing and removing matches keeps
			// everything.
			if (retainOrRemoveFilteredObjectIndicator) {
				return new ArrayList();
			} else {
				// The input is cloned rather than returned, so the caller gets a different
				// collection object from the one passed in.
				return (Collection) TransformerUtils.cloneTransformer().transform(lookupDataCollection);
			}
		} else if (lookupDataCollection.iterator().next() instanceof DeCodeVO) {

			// The type is chosen from the first element only. The copy then checks every element
			// and throws on a mix of types. Filtering works on the copy, so the caller's
			// collection keeps all its elements.
			Collection lookupData = transformCollectionToDecode(lookupDataCollection);
			if (retainOrRemoveFilteredObjectIndicator == RETAIN_INDICATOR) {
				// Duplicate filter keys are harmless because only membership is tested.
				retainDecodeLookupData(lookupData, Arrays.asList(filterKeys));
			} else {
				removeDecodeLookupData(lookupData, Arrays.asList(filterKeys));
			}
			return lookupData;
		} else if (lookupDataCollection.iterator().next() instanceof LabelValueBean) {

			Collection lookupData = transformCollectionToLabel(lookupDataCollection);
			if (retainOrRemoveFilteredObjectIndicator == RETAIN_INDICATOR) {
				retainLabelLookupData(lookupData, Arrays.asList(filterKeys));
			} else {
				removeLabelLookupData(lookupData, Arrays.asList(filterKeys));
			}
			return lookupData;
		}

		// Reached only when the first element is neither a DeCodeVO nor a LabelValueBean.
		throw new UnsupportedOperationException(new StringBuffer().append("Cannot filter collections of unsupported type [")
				.append(lookupDataCollection.iterator().next().getClass().getName()).append("].").toString());
	}


	/**
	 * Copies the elements into a new ArrayList. It throws UnsupportedOperationException on the
	 * first element of another type, including null, since instanceof is false for null. The
	 * elements themselves are shared, not cloned.
	 */
	private final static Collection<DeCodeVO> transformCollectionToDecode(final Collection collection) {
		Collection<DeCodeVO> copyCollection = new ArrayList<DeCodeVO>();
		Iterator ic = collection.iterator();
		while (ic.hasNext()) {
			Object object = ic.next();
			if (object instanceof DeCodeVO) {
				copyCollection.add(((DeCodeVO) object));
			} else {
				throw new UnsupportedOperationException(new StringBuffer().append("DeCodeVO collection must contain only DeCodeVO objects - found [")
						.append(object).append("].").toString());
			}
		}
		return copyCollection;
	}

	/**
	 * Same as transformCollectionToDecode, for LabelValueBean elements.
	 */
	private final static Collection<LabelValueBean> transformCollectionToLabel(final Collection collection) {
		Collection<LabelValueBean> copyCollection = new ArrayList<LabelValueBean>();
		Iterator ic = collection.iterator();
		while (ic.hasNext()) {
			Object object = ic.next();
			if (object instanceof LabelValueBean) {
				copyCollection.add(((LabelValueBean) object));
			} else {
				throw new UnsupportedOperationException(new StringBuffer().append("LabelValueBean collection must contain only LabelValueBean objects - found [")
						.append(object).append("].").toString());
			}
		}
		return copyCollection;
	}

	/**
	 * Remove every DeCodeVO whose code is not contained in the filterKeys collection
	 * 
	 * @param lookupData
	 * @param filterKeys
	 */
	private static void retainDecodeLookupData(final Collection<DeCodeVO> lookupData, final Collection<String> filterKeys) {

		Iterator<DeCodeVO> deCodeVOIterator = lookupData.iterator();
		while (deCodeVOIterator.hasNext()) {
			DeCodeVO deCodeVO = deCodeVOIterator.next();
			// Matching is on the code; a null code matches only if the filter keys contain null.
			final boolean containedInFilterKeys = filterKeys.contains(deCodeVO.getCode());
			if (!containedInFilterKeys) {
				deCodeVOIterator.remove();
			}
		}
	}

	/**
	 * Inverse of retainDecodeLookupData: drops every DeCodeVO whose code is a filter key.
	 */
	private static void removeDecodeLookupData(final Collection<DeCodeVO> lookupData, final Collection<String> filterKeys) {

		Iterator<DeCodeVO> deCodeVOIterator = lookupData.iterator();
		while (deCodeVOIterator.hasNext()) {
			DeCodeVO deCodeVO = deCodeVOIterator.next();
			final boolean containedInFilterKeys = filterKeys.contains(deCodeVO.getCode());
			if (containedInFilterKeys) {
				deCodeVOIterator.remove();
			}
		}
	}

	/**
	 * LabelValueBeans are matched on their value, not their label, and only those whose value is a
	 * filter key are kept.
	 */
	private static void retainLabelLookupData(final Collection<LabelValueBean> lookupData, final Collection<String> filterKeys) {

		Iterator<LabelValueBean> labelValIterator = lookupData.iterator();
		while (labelValIterator.hasNext()) {
			LabelValueBean labelVal = labelValIterator.next();
			final boolean containedInFilterKeys = filterKeys.contains(labelVal.getValue());
			if (!containedInFilterKeys) {
				labelValIterator.remove();
			}
		}
	}

	/**
	 * Drops every LabelValueBean whose value is a filter key.
	 */
	private static void removeLabelLookupData(final Collection<LabelValueBean> lookupData, final Collection<String> filterKeys) {

		Iterator<LabelValueBean> labelValIterator = lookupData.iterator();
		while (labelValIterator.hasNext()) {
			LabelValueBean labelVal = labelValIterator.next();
			final boolean containedInFilterKeys = filterKeys.contains(labelVal.getValue());
			if (containedInFilterKeys) {
				labelValIterator.remove();
			}
		}
	}

}
