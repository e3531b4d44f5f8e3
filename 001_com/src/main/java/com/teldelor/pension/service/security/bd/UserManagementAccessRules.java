/*
 * Answers whether a user holding one role may perform a user-management operation on a user
 * holding another role, using a fixed permission table built once at class load. The table is a
 * two-level EnumMap keyed first by the target (external) user's role and then by the operation,
 * and each entry holds the set of acting (internal) roles that are allowed. The private
 * constructor fills that table, and isOperationAllowed only reads it. A single eagerly created
 * instance is shared through getInstance, so callers never build their own copy.
 */
package com.teldelor.pension.service.security.bd;

import com.teldelor.pension.service.security.BDUserRoleType;

import java.util.EnumMap;
import java.util.EnumSet;

public class UserManagementAccessRules {

	/**
	 * These are the nine operations the permission table covers; every per-role table built in the
	 * constructor holds an entry for each of them.
	 */
	public static enum UsermanagementOperation {
		Create, View, Mimic, ResetPassword, UnlockPasscode, ExemptPasscode, ResendActivation, Edit, Delete
	} ;
	
	/**
	 * Created while the class initialises, before any caller can reach getInstance, so the table
	 * is already complete by the first lookup.
	 */
	private static UserManagementAccessRules instance = new UserManagementAccessRules();
	/**
	 * The outer key is the target user's role and the inner key is the operation. The value set
	 * lists the acting roles that are granted it. The field is package-private and not final, so
	 * code elsewhere in this package can reach the same map the lookups use.
	 */
	EnumMap<BDUserRoleType, EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>>> ruleMap = 
		new EnumMap<BDUserRoleType, EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>>>(BDUserRoleType.class);
	public static UserManagementAccessRules getInstance()
	{
		return instance;
	}
	/**
	 * Builds one operation table for each of five target roles: FirmRep, RIAUser,
	 * BasicFinancialRep, FinancialRep and FinancialRepAssistant. A target role with no table here
	 * is refused every operation by isOperationAllowed.
	 */
	private UserManagementAccessRules()
	{
		//Initializing the valid Operations for the firm rep
		EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>> firmRepRules = new EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>>(UsermanagementOperation.class);
		// For a FirmRep target, only NationalAccounts may create or edit.
		firmRepRules.put(UsermanagementOperation.Create, EnumSet.of(BDUserRoleType.NationalAccounts));
		firmRepRules.put(UsermanagementOperation.Edit, EnumSet.of(BDUserRoleType.NationalAccounts));
		// Delete is the only FirmRep operation that System is granted.
		firmRepRules.put(UsermanagementOperation.Delete, EnumSet.of(BDUserRoleType.NationalAccounts, BDUserRoleType.System));
		firmRepRules.put(UsermanagementOperation.View, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic, BDUserRoleType.RVP, 
				BDUserRoleType.ContentManager,BDUserRoleType.RIAUserManager
				));
		// In every one of the five tables, ExemptPasscode is granted to Administrator alone.
		firmRepRules.put(UsermanagementOperation.ExemptPasscode, EnumSet.of(BDUserRoleType.Administrator));
		firmRepRules.put(UsermanagementOperation.ResetPassword, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP,BDUserRoleType.RIAUserManager));
		firmRepRules.put(UsermanagementOperation.UnlockPasscode, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP,BDUserRoleType.RIAUserManager));
		firmRepRules.put(UsermanagementOperation.ResendActivation, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP));
		// FirmRep targets can be mimicked by just two roles, which is narrower than their View
		// set.
		firmRepRules.put(UsermanagementOperation.Mimic,EnumSet.of(BDUserRoleType.NationalAccounts, BDUserRoleType.ContentManager));
		ruleMap.put(BDUserRoleType.FirmRep,firmRepRules );
		
		//initializing rules for RIAUser
		EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>> riaUserRules = new EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>>(UsermanagementOperation.class);
		// For RIAUser targets, RIAUserManager alone holds create, edit, delete, reset, unlock and
		// resend. Other roles get only View, Mimic or, for Administrator, ExemptPasscode.
		riaUserRules.put(UsermanagementOperation.Create, EnumSet.of(BDUserRoleType.RIAUserManager));
		riaUserRules.put(UsermanagementOperation.Edit, EnumSet.of(BDUserRoleType.RIAUserManager));
		riaUserRules.put(UsermanagementOperation.Delete, EnumSet.of(BDUserRoleType.RIAUserManager));
		riaUserRules.put(UsermanagementOperation.View, EnumSet.of(BDUserRoleType.RIAUserManager, 
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic, BDUserRoleType.ContentManager, BDUserRoleType.NationalAccounts
				));
		riaUserRules.put(UsermanagementOperation.ResetPassword, EnumSet.of(BDUserRoleType.RIAUserManager));
		riaUserRules.put(UsermanagementOperation.ExemptPasscode, EnumSet.of(BDUserRoleType.Administrator));
		riaUserRules.put(UsermanagementOperation.UnlockPasscode, EnumSet.of(BDUserRoleType.RIAUserManager));
		riaUserRules.put(UsermanagementOperation.ResendActivation, EnumSet.of(BDUserRoleType.RIAUserManager));
		// This is the widest Mimic set for any target, and it admits SuperCAR and CAR even though
		// neither can view an RIAUser.
		riaUserRules.put(UsermanagementOperation.Mimic,EnumSet.of(BDUserRoleType.RIAUserManager,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic, BDUserRoleType.ContentManager,
				BDUserRoleType.NationalAccounts, BDUserRoleType.SuperCAR, BDUserRoleType.CAR));
		ruleMap.put(BDUserRoleType.RIAUser, riaUserRules);
		
		
		//For BasicBroker there are different set of rules
		EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>> basicBrokerRules = 
			new EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>>(UsermanagementOperation.class);
		//Cannot create BasicBroker. Initializing it to null
		basicBrokerRules.put(UsermanagementOperation.Create, null);
		// The Create entry just above maps to null rather than to an empty set, so
		// isOperationAllowed returns false for Create on this target whatever the acting role.
		basicBrokerRules.put(UsermanagementOperation.Edit, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.RIAUserManager));
		basicBrokerRules.put(UsermanagementOperation.Delete, EnumSet.of(
				BDUserRoleType.NationalAccounts,BDUserRoleType.Administrator, BDUserRoleType.System));
		basicBrokerRules.put(UsermanagementOperation.View, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic, BDUserRoleType.RVP, 
				BDUserRoleType.SuperCAR, BDUserRoleType.CAR, BDUserRoleType.RIAUserManager
				));
		// SuperCAR may reset passwords and unlock passcodes here, but CAR may only view and mimic.
		basicBrokerRules.put(UsermanagementOperation.ResetPassword, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP, BDUserRoleType.SuperCAR,BDUserRoleType.RIAUserManager));
		basicBrokerRules.put(UsermanagementOperation.UnlockPasscode, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP, BDUserRoleType.SuperCAR,BDUserRoleType.RIAUserManager));
		basicBrokerRules.put(UsermanagementOperation.ExemptPasscode, EnumSet.of(BDUserRoleType.Administrator));
		basicBrokerRules.put(UsermanagementOperation.ResendActivation, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP));
		basicBrokerRules.put(UsermanagementOperation.Mimic,EnumSet.of(BDUserRoleType.NationalAccounts, 
				BDUserRoleType.ContentManager, BDUserRoleType.Administrator, 
				BDUserRoleType.InternalBasic, BDUserRoleType.RVP, 
				BDUserRoleType.SuperCAR, BDUserRoleType.CAR, BDUserRoleType.RIAUserManager));
		// The table is stored under BasicFinancialRep; the local variable's broker name does not
		// match the role key.
		ruleMap.put(BDUserRoleType.BasicFinancialRep, basicBrokerRules);
		
		//Case of BROKER role
		EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>> brokerRules = 
		new EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>>(UsermanagementOperation.class);
	//Cannot create Broker. Initializing it to null
		brokerRules.put(UsermanagementOperation.Create, null);
		// The FinancialRep table grants exactly the same sets as the BasicFinancialRep table,
		// including the null Create entry. Changing one of them leaves the other unchanged.
		brokerRules.put(UsermanagementOperation.Edit, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.RIAUserManager));
		brokerRules.put(UsermanagementOperation.Delete, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator,BDUserRoleType.System));
		brokerRules.put(UsermanagementOperation.View, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic, BDUserRoleType.RVP, BDUserRoleType.SuperCAR, BDUserRoleType.CAR, BDUserRoleType.RIAUserManager));
		brokerRules.put(UsermanagementOperation.ResetPassword, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP, BDUserRoleType.SuperCAR, BDUserRoleType.RIAUserManager));
		brokerRules.put(UsermanagementOperation.UnlockPasscode, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP, BDUserRoleType.SuperCAR, BDUserRoleType.RIAUserManager));
		brokerRules.put(UsermanagementOperation.ExemptPasscode, EnumSet.of(BDUserRoleType.Administrator));
		brokerRules.put(UsermanagementOperation.ResendActivation, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP));
		brokerRules.put(UsermanagementOperation.Mimic,EnumSet.of(BDUserRoleType.NationalAccounts, BDUserRoleType.ContentManager,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic, BDUserRoleType.RVP, BDUserRoleType.SuperCAR,
				BDUserRoleType.CAR, BDUserRoleType.RIAUserManager));
		ruleMap.put(BDUserRoleType.FinancialRep, brokerRules);
		
		//BrokerAssistant--------------
		EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>> brokerAssistantRules = 
		new EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>>(UsermanagementOperation.class);
		//Cannot create Broker Assistant. Initializing it to null
		brokerAssistantRules.put(UsermanagementOperation.Create, null);
		// The FinancialRepAssistant table repeats the same sets again, operation by operation.
		brokerAssistantRules.put(UsermanagementOperation.Edit, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.RIAUserManager));
		brokerAssistantRules.put(UsermanagementOperation.Delete, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator,BDUserRoleType.System));
		brokerAssistantRules.put(UsermanagementOperation.View, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic, BDUserRoleType.RVP, BDUserRoleType.SuperCAR,
				BDUserRoleType.CAR, BDUserRoleType.RIAUserManager));
		brokerAssistantRules.put(UsermanagementOperation.ResetPassword, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP, BDUserRoleType.SuperCAR,
				BDUserRoleType.RIAUserManager));
		brokerAssistantRules.put(UsermanagementOperation.UnlockPasscode, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP, BDUserRoleType.SuperCAR,
				BDUserRoleType.RIAUserManager));
		brokerAssistantRules.put(UsermanagementOperation.ExemptPasscode, EnumSet.of(BDUserRoleType.Administrator));
		brokerAssistantRules.put(UsermanagementOperation.ResendActivation, EnumSet.of(BDUserRoleType.NationalAccounts,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic,BDUserRoleType.RVP));
		brokerAssistantRules.put(UsermanagementOperation.Mimic,EnumSet.of(BDUserRoleType.NationalAccounts, BDUserRoleType.ContentManager,
				BDUserRoleType.Administrator, BDUserRoleType.InternalBasic, BDUserRoleType.RVP, BDUserRoleType.SuperCAR,
				BDUserRoleType.CAR, BDUserRoleType.RIAUserManager));
		ruleMap.put(BDUserRoleType.FinancialRepAssistant, brokerAssistantRules);
		
	}
	
	/**
	 * Returns true only when the target role has a table, that table holds a non-null set for the
	 * operation, and the acting role is in that set. For example, (RVP, FirmRep, View) gives true,
	 * (RVP, FirmRep, Edit) gives false, and (Administrator, FinancialRep, Create) gives false
	 * because that entry is null.
	 */
	public boolean isOperationAllowed(BDUserRoleType internalUserRoleType, 
			BDUserRoleType externalUserRoleType,UsermanagementOperation operation)
	{
		//read the ruleMap Table
		EnumMap<UsermanagementOperation, EnumSet<BDUserRoleType>> operationRuleMap = 
			ruleMap.get(externalUserRoleType);
		// The map is null when the target role has no table, for example an InternalBasic or
		// Administrator target, or a null target, since EnumMap.get returns null for a null key.
		if(operationRuleMap != null)
		{
			EnumSet<BDUserRoleType> roleSet = operationRuleMap.get(operation);
			// This check absorbs the null Create entries of the three financial-rep tables, as
			// well as a null operation argument.
			if(roleSet != null)
			{
				// EnumSet.contains returns false for a null acting role, so a missing internal
				// role is refused rather than raising an exception.
				return roleSet.contains(internalUserRoleType);
			}
		}
		// Every case that is not explicitly granted falls through to a refusal.
		return false;
	}
}
