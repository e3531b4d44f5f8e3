/*
 * Builds one contract's plan money type lists for three groups (employee, rollover, employer) by
 * merging custom money types from PIFDAO with the contract's money types from ContractDAO. For
 * each group, createPlanMoneyTypeList adds the matching custom types, then lets each matching
 * contract type update an existing entry or create a new one, removes unselected entries that an
 * aliased contract type replaces, and sorts the result. EEAT1 contract types get special handling:
 * depending on their short and long names they are split into "-401a" and "-403a" variants. The
 * static eligibilityMoneyTypes list is shared state, set at the start of createPlanMoneyTypeMap
 * and read when new entries are created. Custom and contract objects are changed in place and
 * reused across the three group calls.
 */
package com.teldelor.pension.service.pif.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.pif.dao.PIFDAO;
import com.teldelor.pension.service.pif.valueobject.PIFMoneyType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class to provide custom MoneyType list.
 */
public class PIFPlanMoneyTypeListUtil  {

	/**
	 * Lazily created by getInstance; the static methods of this class never read it.
	 */
	private static PIFPlanMoneyTypeListUtil instance;
	
	/**
	 * Eligible money type codes, replaced on each createPlanMoneyTypeMap call and read by
	 * setEligibilityIndicator; it stays null until a setter call or a map build stores a list.
	 */
	private static List<String> eligibilityMoneyTypes;
	
	private PIFPlanMoneyTypeListUtil() throws SystemException {
		
	}
	
	/**
	 * Creates the single instance on the first call and returns that same object on every later
	 * call.
	 */
	public static PIFPlanMoneyTypeListUtil getInstance() throws SystemException {
		if(instance == null) {
			instance = new PIFPlanMoneyTypeListUtil();
		}
		return instance;
	}
		
	/**
	 * create the plan money type map with key as the category(employee, employer, rollover) and value 
	 * as the list of plan money types which is a combination of list of custom and contract money types.
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public static Map<String, List<PIFMoneyType>> createPlanMoneyTypeMap(Integer contractId) throws SystemException{
		Map<String, List<PIFMoneyType>> moneyTypeMap = new HashMap<String, List<PIFMoneyType>>();
		// This runs before any list is built because createCustomMoneyType calls
		// setEligibilityIndicator, which reads this list for every newly created entry.
		setEligibilityMoneyTypes(PIFDAO.getEligibilityMoneyTypes());
		List<PIFMoneyType> customMoneyTypeList = PIFDAO.getCustomMoneyTypeList();
		List<MoneyTypeVO> contractMoneyTypeList = ContractDAO.getContractMoneyTypeVOs(contractId, true);
		
		// All three calls share the same custom and contract objects, and the contract-type
		// overload rewrites the id and short name of some EEAT1 entries, so ROLLOVER and EMPLOYER
		// see the values left by the earlier calls. The custom filters are disjoint: non-rollover
		// types go to their own group, and rollover types go only to ROLLOVER.
		moneyTypeMap.put(PIFConstants.MoneyGroup.EMPLOYEE.getGroup(), createPlanMoneyTypeList(customMoneyTypeList, contractMoneyTypeList, PIFConstants.MoneyGroup.EMPLOYEE));
		moneyTypeMap.put(PIFConstants.MoneyGroup.ROLLOVER.getGroup(), createPlanMoneyTypeList(customMoneyTypeList, contractMoneyTypeList, PIFConstants.MoneyGroup.ROLLOVER));
		moneyTypeMap.put(PIFConstants.MoneyGroup.EMPLOYER.getGroup(), createPlanMoneyTypeList(customMoneyTypeList, contractMoneyTypeList, PIFConstants.MoneyGroup.EMPLOYER));
		
		return moneyTypeMap;
	}
	
	/**
	 * Create the Plan Money Type list for the employee, employer and rollover category by combining and sorting 
	 * the custom and contract money types list.
	 * 
	 * @param customMoneyTypeList
	 * @param contractMoneyTypeList
	 * @param category
	 * @return List<PIFMoneyType>
	 */
	protected static List<PIFMoneyType> createPlanMoneyTypeList(List<PIFMoneyType> customMoneyTypeList, List<MoneyTypeVO> contractMoneyTypeList, PIFConstants.MoneyGroup category) {
		// The list holds custom PIFMoneyType objects themselves, not copies, so the indicator
		// resets made here show up in the caller's custom list too.
		List<PIFMoneyType> pifPlanMoneyTypeList = new ArrayList<PIFMoneyType>();
		// One counter runs across both loops, and each added or matched item takes the next value.
		// For example, two matching custom types get 1 and 2, and the next matching contract type
		// passes 3, even when it only updates an existing entry.
		int displayOrder = 0;
		
		for (PIFMoneyType moneyType : customMoneyTypeList) {	
			
			// With an empty custom list the switch never runs, so an unsupported category only
			// raises the AssertionError when at least one item is present.
			switch(category) {
				case EMPLOYEE:
					if (moneyType.getCategory().equals(category.getGroup())&& !moneyType.getRollover()) {
						displayOrder = displayOrder+1;
						createPlanMoneyTypeList(pifPlanMoneyTypeList, moneyType, displayOrder);
					}
					break;
				case EMPLOYER:
					if (moneyType.getCategory().equals(category.getGroup()) && !moneyType.getRollover()) {
						displayOrder = displayOrder+1;
						createPlanMoneyTypeList(pifPlanMoneyTypeList, moneyType, displayOrder);
					}
					break;
				case ROLLOVER:
					// Rollover candidates are custom types flagged as rollover whose category is
					// not the rollover group itself, for example an employee rollover type.
					if (!moneyType.getCategory().equals(category.getGroup()) && moneyType.getRollover()) {
						displayOrder = displayOrder+1;
						createPlanMoneyTypeList(pifPlanMoneyTypeList, moneyType, displayOrder);
					}
					break;
				default:		
					throw new AssertionError("Money Type category is invalid : " + category);
			}
		}
		
		for(MoneyTypeVO contractMoneyType : contractMoneyTypeList){
			switch(category) {
				case EMPLOYEE:
					// Contract types must carry rolloverInd "N" to reach EMPLOYEE or EMPLOYER and
					// "Y" to reach ROLLOVER; any other value places the type in no list.
					if(contractMoneyType.getMoneyGroup().equals(category.getGroup()) && contractMoneyType.getRolloverInd().equals("N")){
						displayOrder = displayOrder+1;
						createPlanMoneyTypeList(pifPlanMoneyTypeList, contractMoneyType, displayOrder);
					}
					break;
				case EMPLOYER:
					if(contractMoneyType.getMoneyGroup().equals(category.getGroup()) && contractMoneyType.getRolloverInd().equals("N"))
					{
						displayOrder = displayOrder+1;
						createPlanMoneyTypeList(pifPlanMoneyTypeList, contractMoneyType, displayOrder);
					}
					break;
				case ROLLOVER:
					if(!contractMoneyType.getMoneyGroup().equals(category.getGroup()) && contractMoneyType.getRolloverInd().equals("Y")) {
						displayOrder = displayOrder+1;
						createPlanMoneyTypeList(pifPlanMoneyTypeList, contractMoneyType, displayOrder);
					}
					break;
				default:		
					throw new AssertionError("Money Type category is invalid : " + category);
			}
		}
		
		// Post filter the unselected custom money types that a contract money type with an alias replaces.
		for(MoneyTypeVO contractMoneyType : contractMoneyTypeList){
			// Filtering applies only to contract types whose alias differs from their contract
			// short name. Unselected entries are the custom types that no contract type updated,
			// because the custom overload cleared their selected flag when it added them.
			if(!StringUtils.equals(contractMoneyType.getAliasId(), contractMoneyType.getContractShortName())) {		
				// Read after the contract loop, which may already have rewritten an EEAT1 id to
				// its "-401a" or "-403a" form; such a type skips the EEAT1 branches and reaches
				// only the alias check at the end.
				final String moneyTypeId = contractMoneyType.getId();
				final String EEAT1_401A = "EEAT1-401a";
				final String EEAT1_403A = "EEAT1-403a";
				// The trailing space is part of the name, matching the short name given to a
				// customized EEAT1 entry in createCustomMoneyType.
				final String EEAT1_401R = "EEAT1 ";
				// An explicit iterator lets the branches without a break remove several entries in
				// one pass.
				Iterator<PIFMoneyType> pifPlanMoneyTypeIterator = pifPlanMoneyTypeList.iterator();
				while(pifPlanMoneyTypeIterator.hasNext()){
					PIFMoneyType pMoneyType =  pifPlanMoneyTypeIterator.next();
					// When the long name names both 401(a) and 403(a), every unselected EEAT1-401a
					// and EEAT1-403a entry is removed and the scan continues.
					if(StringUtils.equals(moneyTypeId, "EEAT1") && (StringUtils.equals(EEAT1_401A, pMoneyType.getShortName()) || StringUtils.equals(EEAT1_403A, pMoneyType.getShortName())) && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)") && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)") && !pMoneyType.getSelectedIndicator()){
						pifPlanMoneyTypeIterator.remove();
					}
					else if(StringUtils.equals(moneyTypeId, "EEAT1") && StringUtils.equals(EEAT1_401A, pMoneyType.getShortName()) && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)") && !pMoneyType.getSelectedIndicator()){
						pifPlanMoneyTypeIterator.remove();
						break;
					}
					else if(StringUtils.equals(moneyTypeId, "EEAT1") && StringUtils.equals(EEAT1_403A, pMoneyType.getShortName()) && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)") && !pMoneyType.getSelectedIndicator()){
						pifPlanMoneyTypeIterator.remove();
						break;
					}
					else if(StringUtils.equals(moneyTypeId, "EEAT1") && (StringUtils.equals(EEAT1_401A, pMoneyType.getShortName()) || StringUtils.equals(EEAT1_403A, pMoneyType.getShortName())) && !StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)") && !StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)") && !pMoneyType.getSelectedIndicator()){
						pifPlanMoneyTypeIterator.remove();
					}
					else if(StringUtils.equals(moneyTypeId, "EEAT1") && StringUtils.equals(EEAT1_401R, pMoneyType.getShortName()) && !StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)") && !StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)") && !pMoneyType.getSelectedIndicator()){
						pifPlanMoneyTypeIterator.remove();
						break;
					}
					else if(StringUtils.equals(contractMoneyType.getAliasId(), pMoneyType.getShortName()) && !pMoneyType.getSelectedIndicator()){
						// This removes through the list rather than the iterator, so the break
						// right after it is needed to stop iteration before the iterator is used
						// again.
						pifPlanMoneyTypeList.remove(pMoneyType);
						break;
					}	
				}
			}
		}
		
		// The final order comes from PIFMoneyType's natural ordering, not from insertion order;
		// entries created for contract types were appended at the end.
		Collections.sort(pifPlanMoneyTypeList);
		
		return pifPlanMoneyTypeList;
	}
	
	/**
	 * Reset the indicators of a custom Money Type and add it to the plan money type list.
	 * @param pifPlanMoneyTypeList
	 * @param moneyType
	 * @param displayOrder
	 */
	private static void createPlanMoneyTypeList(List<PIFMoneyType> pifPlanMoneyTypeList, PIFMoneyType moneyType, int displayOrder) {
		
		// Clearing the selected flag marks the custom entry as unclaimed until a contract type
		// updates it, which is what the alias post-filter checks.
		moneyType.setDisplayOrder(displayOrder);								
		moneyType.setOtherMoneyTypeIndicator(false);
		moneyType.setSelectedIndicator(false);
		moneyType.setInvestmentIndicator(false);
		pifPlanMoneyTypeList.add(moneyType);		
		
	}
	
	
	/**
	 * Create or update the Money Types based on the contract money type in the plan money type list.
	 * @param pifPlanMoneyTypeList
	 * @param contractMoneyType
	 * @param displayOrder
	 */
	private static void createPlanMoneyTypeList(List<PIFMoneyType> pifPlanMoneyTypeList, MoneyTypeVO contractMoneyType, int displayOrder) {
		// Only one of the two flags can become true, and each steers the lookup below.
		boolean both401aAnd403aAvailable = false;
		boolean moneyTypeEEAT1Customized = false;
		// The suffixes are built from the current short name. For example, short name "EEAT1"
		// gives "EEAT1-401a", and a renamed "MYAT" gives "MYAT-401a".
		final String EEAT1_401A = contractMoneyType.getContractShortName()+"-401a";
		final String EEAT1_403A = contractMoneyType.getContractShortName()+"-403a";
		// Classifies an EEAT1 contract type by whether its short name still equals its id and by
		// which of "401(a)" and "403(a)" its long name contains (case-insensitive). The 403(a)
		// check comes before the 401(a) check, but a long name naming both is caught first.
		if(StringUtils.equals("EEAT1", contractMoneyType.getId()) && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)") && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)")){
			both401aAnd403aAvailable = true;
		}
		else if(StringUtils.equals("EEAT1", contractMoneyType.getId()) && StringUtils.equals(contractMoneyType.getContractShortName(), contractMoneyType.getId()) && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)")){
			contractMoneyType.setId(EEAT1_403A);
			contractMoneyType.setContractShortName(EEAT1_403A);
		}else if(StringUtils.equals("EEAT1", contractMoneyType.getId()) && StringUtils.equals(contractMoneyType.getContractShortName(), contractMoneyType.getId()) && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)")){
			contractMoneyType.setId(EEAT1_401A);
			contractMoneyType.setContractShortName(EEAT1_401A);
		}else if(StringUtils.equals("EEAT1", contractMoneyType.getId()) && !StringUtils.equals(contractMoneyType.getContractShortName(), contractMoneyType.getId()) && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)") || (StringUtils.equals("EEAT1", contractMoneyType.getId()) && !StringUtils.equals(contractMoneyType.getContractShortName(), contractMoneyType.getId()) && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)"))){
			// a renamed EEAT1 with a single 401(a) or 403(a) long name is left as it is
		}
		
		else if(StringUtils.equals("EEAT1", contractMoneyType.getId()) && !StringUtils.equals(contractMoneyType.getContractShortName(), contractMoneyType.getId())){
			moneyTypeEEAT1Customized = true;
		}else if(StringUtils.equals("EEAT1", contractMoneyType.getId())){
			contractMoneyType.setId("EEAT1");
			contractMoneyType.setContractShortName("EEAT1");
		}
		// The probe carries only a short name, so indexOf finds an existing entry only to the
		// extent that PIFMoneyType.equals compares that field. A result of -1 makes
		// createCustomMoneyType create a new entry.
		PIFMoneyType tempPIFMoneyType = new PIFMoneyType();
		int index = -1;
		// Both plans named: the short name is switched to the -401a form and then the -403a form,
		// and each is looked up and merged. The id stays EEAT1, so new entries get the fixed
		// 401(A)/403(A) long names, and the contract object keeps the -403a short name afterwards.
		if(both401aAnd403aAvailable){
			contractMoneyType.setContractShortName(EEAT1_401A);
			tempPIFMoneyType.setShortName(contractMoneyType.getContractShortName());
			index = pifPlanMoneyTypeList.indexOf(tempPIFMoneyType);
			createCustomMoneyType(index,pifPlanMoneyTypeList, contractMoneyType, displayOrder, false);
			
			contractMoneyType.setContractShortName(EEAT1_403A);
			tempPIFMoneyType = new PIFMoneyType();
			tempPIFMoneyType.setShortName(contractMoneyType.getContractShortName());
			index = pifPlanMoneyTypeList.indexOf(tempPIFMoneyType);
			createCustomMoneyType(index,pifPlanMoneyTypeList, contractMoneyType, displayOrder, false);
		}
		else if(StringUtils.equals("EEAT1", contractMoneyType.getId()) && moneyTypeEEAT1Customized){
			contractMoneyType.setContractShortName(EEAT1_401A);
			tempPIFMoneyType.setShortName(contractMoneyType.getContractShortName());
			index = pifPlanMoneyTypeList.indexOf(tempPIFMoneyType);
			createCustomMoneyType(index,pifPlanMoneyTypeList, contractMoneyType, displayOrder, true);
		}
		else if(StringUtils.equals("EEAT1", contractMoneyType.getContractShortName()) && (StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)") || StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)"))){
			contractMoneyType.setId(EEAT1_401A);
			contractMoneyType.setContractShortName(EEAT1_401A);
			tempPIFMoneyType.setShortName(contractMoneyType.getContractShortName());
			index = pifPlanMoneyTypeList.indexOf(tempPIFMoneyType);
			createCustomMoneyType(index,pifPlanMoneyTypeList, contractMoneyType, displayOrder, true);
			
			
			contractMoneyType.setId(EEAT1_403A);
			contractMoneyType.setContractShortName(EEAT1_403A);
			tempPIFMoneyType = new PIFMoneyType();
			tempPIFMoneyType.setShortName(contractMoneyType.getContractShortName());
			index = pifPlanMoneyTypeList.indexOf(tempPIFMoneyType);
			createCustomMoneyType(index,pifPlanMoneyTypeList, contractMoneyType, displayOrder, true);
		}
		else if(StringUtils.equals("EEAT1", contractMoneyType.getContractShortName()) && !(StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)") || StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)"))){
			contractMoneyType.setContractShortName(EEAT1_401A);
			tempPIFMoneyType.setShortName(contractMoneyType.getContractShortName());
			index = pifPlanMoneyTypeList.indexOf(tempPIFMoneyType);
			createCustomMoneyType(index,pifPlanMoneyTypeList, contractMoneyType, displayOrder, true);
			
			contractMoneyType.setContractShortName(EEAT1_403A);
			tempPIFMoneyType = new PIFMoneyType();
			tempPIFMoneyType.setShortName(contractMoneyType.getContractShortName());
			index = pifPlanMoneyTypeList.indexOf(tempPIFMoneyType);
			createCustomMoneyType(index,pifPlanMoneyTypeList, contractMoneyType, displayOrder, true);
		}else{
			// Every non-EEAT1 contract type is matched by its contract short name alone.
			tempPIFMoneyType.setShortName(contractMoneyType.getContractShortName());
			index = pifPlanMoneyTypeList.indexOf(tempPIFMoneyType);
			createCustomMoneyType(index,pifPlanMoneyTypeList, contractMoneyType, displayOrder, false);
		}
	}
		
	/**
	 * Create a new Money Type when custom money type is not found or Update the details of the existing money type.
	 * If the custom money type is not found, a new custom money type with default attributes is created.
	 * @param index
	 * @param pifPlanMoneyTypeList
	 * @param contractMoneyType
	 * @param displayOrder
	 * @param EEAT1MoneyType
	 */
	private static void createCustomMoneyType(int index, List<PIFMoneyType> pifPlanMoneyTypeList, MoneyTypeVO contractMoneyType, int displayOrder, boolean EEAT1MoneyType) {
		PIFMoneyType customMoneyType;
		
		// No entry has this short name yet, so a new entry is built entirely from the contract
		// type and appended to the list.
		if (index == -1) {
			customMoneyType = new PIFMoneyType();
			customMoneyType.setMoneyTypeCode(contractMoneyType.getId());		
			customMoneyType.setShortName(contractMoneyType.getContractShortName());
			// For an EEAT1 whose long name names both plans, each variant gets a fixed long name
			// and description chosen by its short name suffix.
			if(StringUtils.equals("EEAT1", contractMoneyType.getId()) && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)") && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)")){
				if(StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-401a")){
					customMoneyType.setLongName("401(A) AFTER-TAX ROLLOVER CONTRIBUTIONS");
					customMoneyType.setMoneyTypeDescription("401(A) AFTER-TAX ROLLOVER CONTRIBUTIONS");
				} else if(StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-403a")){
					customMoneyType.setLongName("403(A) AFTER-TAX ROLLOVER CONTRIBUTIONS");
					customMoneyType.setMoneyTypeDescription("403(A) AFTER-TAX ROLLOVER CONTRIBUTIONS");
				}
			}else{
				customMoneyType.setLongName(contractMoneyType.getContractLongName());
				customMoneyType.setMoneyTypeDescription(contractMoneyType.getContractLongName());
			}
			customMoneyType.setSelectedIndicator(true);
			customMoneyType.setTpaSourceCode(contractMoneyType.getTedCode());
			customMoneyType.setDisplayOrder(displayOrder);	
			customMoneyType.setEligibility(false);	
			customMoneyType.setInvestmentIndicator(false);
			
			if(StringUtils.equals("Y", contractMoneyType.getInvestmentInd())) {
				customMoneyType.setInvestmentIndicator(true);
			}
			// Rollover and other-money-type flags are exclusive: rolloverInd "Y" sets rollover
			// only, and any other value sets the other-money-type flag only.
			if(StringUtils.equals("Y", contractMoneyType.getRolloverInd())) {
				customMoneyType.setRollover(true);
				customMoneyType.setOtherMoneyTypeIndicator(false);				
			}else{
				customMoneyType.setRollover(false);
				customMoneyType.setOtherMoneyTypeIndicator(true);
			}
			customMoneyType.setCategory(contractMoneyType.getMoneyGroup());
			boolean moneyPurchaseIndicator = false;
			// The money purchase flag is copied from the first list entry with the same money type
			// code whose flag is true. For example, a custom entry with code X and the flag set
			// makes a new code-X entry true, and a null or missing flag leaves it false.
			for(PIFMoneyType pifMoneyType : pifPlanMoneyTypeList)
			{
				final String moneytypeCode = pifMoneyType.getMoneyTypeCode();
				final String contractMoneyTypeId = contractMoneyType.getId();
				if((moneytypeCode != null) && (contractMoneyTypeId != null) && StringUtils.equals(moneytypeCode, contractMoneyTypeId))
				{
					if(pifMoneyType.getMoneyPurchaseIndicator() != null && pifMoneyType.getMoneyPurchaseIndicator())
					{
						moneyPurchaseIndicator = true;
						break;
					}
				}
			}
			customMoneyType.setMoneyPurchaseIndicator(moneyPurchaseIndicator);
			customMoneyType.setWithdrawalIndicator(true);
			// Runs after eligibility was set false above, so the result depends only on whether
			// the code is in eligibilityMoneyTypes.
			setEligibilityIndicator(customMoneyType);
			pifPlanMoneyTypeList.add(customMoneyType);				
			
		} else {
			// Updating an existing entry keeps its display order and short name, except in the
			// "EEAT1 " case below.
			customMoneyType = pifPlanMoneyTypeList.get(index);
			customMoneyType.setMoneyTypeCode(contractMoneyType.getId());
			customMoneyType.setLongName(contractMoneyType.getContractLongName());
			// Suffixed variants keep their own description here; only plain entries take the
			// contract long name as description.
			if(!StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-401a") && !StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-403a")){
				customMoneyType.setMoneyTypeDescription(contractMoneyType.getContractLongName());				
			}
			// The cases come in order: a plain short name, or a suffixed one with EEAT1MoneyType
			// false, is selected. With EEAT1MoneyType true and neither plan named, -401a becomes
			// "EEAT1 " and is selected while -403a is unselected. Any other combination is
			// unselected.
			if((!StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-401a") && !StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-403a"))){
				customMoneyType.setSelectedIndicator(true);
				customMoneyType.setTpaSourceCode(contractMoneyType.getTedCode());
			}else if(StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-401a") && !EEAT1MoneyType){
				customMoneyType.setSelectedIndicator(true);
				customMoneyType.setTpaSourceCode(contractMoneyType.getTedCode());
			}else if(StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-403a") && !EEAT1MoneyType){
				customMoneyType.setSelectedIndicator(true);
				customMoneyType.setTpaSourceCode(contractMoneyType.getTedCode());
			}else if(StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-401a") && EEAT1MoneyType && !(StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)") || StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)"))){
				customMoneyType.setShortName("EEAT1 ");
				customMoneyType.setSelectedIndicator(true);
				customMoneyType.setTpaSourceCode(contractMoneyType.getTedCode());
				customMoneyType.setMoneyTypeDescription(contractMoneyType.getContractLongName());
			}else if(StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-403a") && EEAT1MoneyType && !(StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)") || StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)"))){
				customMoneyType.setSelectedIndicator(false);
				customMoneyType.setTpaSourceCode(contractMoneyType.getTedCode());
				customMoneyType.setMoneyTypeDescription(contractMoneyType.getContractLongName());
			}else{
				customMoneyType.setSelectedIndicator(false);
			}
			
			// Replaces the long name set above with the fixed 401(A)/403(A) text for both-plans
			// EEAT1 variants; the description is left unchanged.
			if(StringUtils.equals("EEAT1", contractMoneyType.getId()) && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "401(a)") && StringUtils.containsIgnoreCase(contractMoneyType.getContractLongName(), "403(a)")){
				if(StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-401a")){
					customMoneyType.setLongName("401(A) AFTER-TAX ROLLOVER CONTRIBUTIONS");
				} else if(StringUtils.containsIgnoreCase(contractMoneyType.getContractShortName(), "-403a")){
					customMoneyType.setLongName("403(A) AFTER-TAX ROLLOVER CONTRIBUTIONS");
				}
			}
			customMoneyType.setOtherMoneyTypeIndicator(false);
			
			// The investment flag is only ever set true here and never cleared; an entry from the
			// custom list had it reset to false when added.
			if(StringUtils.equals("Y", contractMoneyType.getInvestmentInd())) {
				customMoneyType.setInvestmentIndicator(true);
			}		
			
		}		
	
	}
	
	
	/**
	 * Set the eligibility indicator when the money type code is one of the eligibility money types.
	 * @param customMoneyType
	 * 
	 */
	private static void setEligibilityIndicator(PIFMoneyType customMoneyType ) {
		
		// Called only for newly created entries. It reads the shared list, so
		// eligibilityMoneyTypes must have been set before, as createPlanMoneyTypeMap does.
		if(!customMoneyType.getEligibility() && eligibilityMoneyTypes.contains(customMoneyType.getMoneyTypeCode())){
			customMoneyType.setEligibility(true);
		}
			
	}


	public static List<String> getEligibilityMoneyTypes() {
		return eligibilityMoneyTypes;
	}


	/**
	 * Replaces the shared list for all later calls of the class, not for this instance alone.
	 */
	public static void setEligibilityMoneyTypes(List<String> eligibilityMoneyTypes) {
		
		PIFPlanMoneyTypeListUtil.eligibilityMoneyTypes = eligibilityMoneyTypes;
	}
}
