/*
 * Holds a business area's name, permission and work types, and offers a filtered view of them.
 * getCaseAndTransactionWorkTypes builds the case-or-transaction subset on its first call and
 * caches it. Because setWorkTypes leaves that cache alone, the work types must be set before the
 * subset is first requested. toString prints a tab-separated table with one row per work-type
 * status.
 */
package com.teldelor.pension.service.awd.communications.responses.valueobject;

import com.teldelor.pension.service.awd.communications.framework.BaseAwdData;

import java.util.ArrayList;
import java.util.List;

public class AwdBusinessArea extends BaseAwdData {
	private static final long serialVersionUID = 1L;
	
	private String name = "";
	private String permission = "";
	private List<AwdWorkType> workTypes = new ArrayList<AwdWorkType>();
	/**
	 * Null means the filtered subset has not been computed yet; it is filled lazily by its getter.
	 */
	private List<AwdWorkType> caseAndTransactionWorkTypes = null;
	
	public AwdBusinessArea() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public List<AwdWorkType> getWorkTypes() {
		return workTypes;
	}
	
	public List<AwdWorkType> getCaseAndTransactionWorkTypes() {
		if (caseAndTransactionWorkTypes == null) {
			caseAndTransactionWorkTypes = getWorkTypesByType(false, true, true, false);
		}
		return caseAndTransactionWorkTypes;
	}

	/**
	 * Keeps the order of workTypes, and the continue statements add each work type at most once
	 * even when it matches several requested flags. The 25 is only an initial capacity.
	 */
	private List<AwdWorkType> getWorkTypesByType(boolean inclFolderType, 
									 			 boolean inclCaseType, 
									 			 boolean inclTransactionType,
									 			 boolean inclSourceType) {
		
		List<AwdWorkType> workTypeReturnList = new ArrayList<AwdWorkType>(25);
		for (AwdWorkType workType : workTypes) {
			if (inclTransactionType && workType.isTransaction()) {
				workTypeReturnList.add(workType);
				continue;
			}
			
			if (inclCaseType && workType.isCase()) {
				workTypeReturnList.add(workType);
				continue;
			}
			
			if (inclFolderType && workType.isFolder()) {
				workTypeReturnList.add(workType);
				continue;
			}
			
			if (inclSourceType && workType.isSource()) {
				workTypeReturnList.add(workType);
				continue;
			}
		}
		
		return workTypeReturnList;
	}

	
	public void setWorkTypes(List<AwdWorkType> types) {
		this.workTypes = types;
	}

	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(1024);
		sb.append("BUSINESS AREA\tWORK TYPE\tSTATUS\n");
		// Each work type's status list must be non-null here, because it is iterated directly. A
		// work type with an empty status list adds no rows.
		for (AwdWorkType type : workTypes) {
			for (String status : type.getWorkTypeStatuses()) {
				sb.append(getName()).append("\t");
				sb.append(type.getName()).append("\t");
				sb.append(status).append("\n");
			}
		}
		sb.append("\n");
		return sb.toString();
	}
}
