/*
 * Turns the discontinuance charge scale into table rows of a year or year range and its charge,
 * starting at the hypothetical year. Consecutive years with the same charge share one row, and
 * trailing zero charges are dropped.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class DiscontinuanceChargeScaleBuilder implements ContentBuilder<DataContextInterface> {
  
    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
	// Keeps the entries from the current year onward, so year 3 of a five-entry scale keeps
	// entries 3 to 5.
	List<String> discontiList = new ArrayList<String>();
	int contractCurrentYear = dao.getHypotheticalDiscontinuanceYear();
	for (int i = contractCurrentYear; i <= dao.getDiscontinuanceChargeScale().size(); i++) {
	    discontiList.add(dao.getDiscontinuanceChargeScale().get(i - 1));
	}
	
	//While trimming the values, also filter out the value as 0 for years greater than the period required
	while (Double.parseDouble(discontiList.get(discontiList.size() - 1)) == 0){
	    discontiList.remove(discontiList.size() - 1);
	}
	
	Set<Double> discontiSet = new HashSet<Double>();
	// firstItem is the index of the value being read, and lastItem is the one-based start of the
	// current run. A run covers the years from lastItem plus the current year minus one to
	// firstItem plus the current year minus one.
	int firstItem = 0;
	int lastItem = 1;
	double dcValue;
	double previous = Double.parseDouble(discontiList.get(0));
	String[] row = new String[2];
	for (String value : discontiList) {
	    dcValue = Double.parseDouble(value);
	    // A row for the finished run is written whenever the value changes. It shows a single year
	    // for a one-entry run and a range otherwise, whether or not the value was seen before.
	    if (discontiSet.add(dcValue)) {
		if (firstItem == lastItem) {
		    row[0] = String.valueOf(lastItem + contractCurrentYear - 1);
		    row[1] = discontiList.get(firstItem - 1);
		    lastItem = firstItem + 1;
		    visitor.addContent(row);
		} else if (firstItem > 0 && previous != dcValue){
		    row[0] = (lastItem + contractCurrentYear - 1) + " - " + (firstItem + contractCurrentYear - 1);
		    row[1] = discontiList.get(firstItem - 1);
		    lastItem = firstItem + 1;
		    visitor.addContent(row);
		}
		previous = dcValue;
	    } else {
		if (previous != dcValue && firstItem != lastItem) {
		    row[0] = (lastItem + contractCurrentYear - 1) + " - " + (firstItem + contractCurrentYear - 1);
		    row[1] = discontiList.get(firstItem - 1);
		    previous = dcValue;
		    lastItem = firstItem + 1;
		    visitor.addContent(row);
		    previous = (previous == dcValue) ? previous : dcValue; 
		} else if (previous != dcValue) {
		    row[0] = String.valueOf(lastItem + contractCurrentYear - 1);
		    row[1] = discontiList.get(firstItem - 1);
		    previous = dcValue;
		    lastItem = firstItem + 1;
		    visitor.addContent(row);
		    previous = (previous == dcValue) ? previous : dcValue;
		}
	    }
	    firstItem++;
	}
	
	// Writes the last run after the loop. Trace: year 1 with scale 5, 5, 3, 0 gives the rows 1 - 2
	// at 5 and 3 at 3.
	if (firstItem > 1 && Double.parseDouble(discontiList.get(firstItem - 1)) == Double.parseDouble(discontiList.get(firstItem - 2))) {
	    row[0] = (lastItem + contractCurrentYear - 1) + " - " + (firstItem + contractCurrentYear - 1);
	    row[1] = discontiList.get(firstItem - 1);
	    
	} else {
	    row[0] = String.valueOf(lastItem + contractCurrentYear - 1);
	    row[1] = discontiList.get(firstItem - 1);
	}
	visitor.addContent(row);
    }
}
