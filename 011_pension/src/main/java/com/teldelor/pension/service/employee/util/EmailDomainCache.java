/*
 * Loads the lower-cased internet domain names for email type 'EEER' from the database once and
 * shares them through a lazily created single instance. getInstance is synchronized, so only one
 * caller runs the query at a time. If the query throws, the resources are still closed and no
 * instance is stored, so the next call tries again.
 */
package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.rules.DBAccessHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class EmailDomainCache {
	
	/**
	 * Static and shared by all callers once it is loaded.
	 */
	private static ArrayList<String> emailDomainList = null;
	private static EmailDomainCache emailDomainCache = null;
	
	private static final String className = EmailDomainCache.class.getName();
	
	/**
	 * Joins the email types with their domain rules for the 'EEER' type.
	 */
	private static final String SQL_EMAIL_DOMAIN_LIST =
	"SELECT A.EMAIL_TYPE_CODE, A.EMAIL_DOMAIN_RULE_ALLOW_IND, B.INTERNET_DOMAIN_NAME " +
	" FROM PSW100.EMAIL_TYPE A, PSW100.EMAIL_DOMAIN_RULE B " +
	" WHERE A.EMAIL_TYPE_CODE = 'EEER' " +
	" AND B.EMAIL_TYPE_CODE = A.EMAIL_TYPE_CODE";
	
	private EmailDomainCache() {
	}
	/**
	 * Only the first successful call runs the query; every later call returns the existing instance without
	 * touching the database.
	 */
	public static synchronized EmailDomainCache getInstance(EmployeeValidationAuxData auxData) throws SQLException, SystemException {
		if ( emailDomainCache != null ) {
			return emailDomainCache;
		}
		
		if ( emailDomainList == null ) {
			Connection con = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			
			try {
				con = auxData.getCSDBConnection();
				stmt = con.prepareStatement(EmailDomainCache.SQL_EMAIL_DOMAIN_LIST);
				rs = stmt.executeQuery();
				
				ArrayList<String> list = new ArrayList<String>();
				while( rs.next() ) {
					// Domain names are kept in lower case for matching
					list.add(rs.getString("INTERNET_DOMAIN_NAME").toLowerCase());
				}
				// The list is published only after every row has been read, so a failure midway
				// leaves the field null.
				emailDomainList = list;
			} finally {
				DBAccessHelper.close(con, stmt, rs);
			}
			
		}
		
		emailDomainCache = new EmailDomainCache();
		return emailDomainCache;
		
	}
	
	/**
	 * Returns the shared list itself, so changes a caller makes to it change the cache for
	 * everyone.
	 */
	public ArrayList<String> getEmailDomainList() {
		return this.emailDomainList;
	}

}
