/*
 * Loads integer security limits for the BD site from bd_security.properties into one eagerly
 * created shared instance: maximum bad attempts for login, challenge, registration,
 * temporary-password change and activation; activation expiry periods in days; and inactivity
 * periods in days for periodic processes. The private constructor reads the file once, parses each
 * key with Integer.parseInt and stores the result in a field. Callers then read the values through
 * getInstance() and the getters. The inactivity values also have setters, which change the one
 * shared instance for every caller.
 */
package com.teldelor.pension.service.security.bd;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.log.LogUtility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BDSecurityConfigurations {
	/**
	 * These four limits start at 4 and keep that value only when loading the file throws an
	 * IOException, since the constructor otherwise overwrites them.
	 */
	private int loginMaxBadAttempts =4;
	private int challengeMaxBadAttempts =4;
	private int registrationMaxBadAttempts =4;
	private int changeTempPasswordMaxBadAttempts =4;
	
	/**
	 * These fields have no initializer, so they stay 0 if loading fails with an IOException.
	 */
	private int activationResetPwdExpiredDays;
	private int activationUserExpiredDays;
	private int activationNewPwdExpiredDays;
	private int activationUserPartyExpiredDays;
	private int activationRegistrationExpiredDays;
	private int activationMaxBadAttempts; 
	
	/**
	 * Inactivity periods read from the periodicProcess1, periodicProcess2 and periodicProcess3
	 * keys; they are also 0 after a failed load.
	 */
	private int bdFirmRepInitialLoginInactivityDays;
    private int assistantInitialLoginInactivityDays;
    private int level1BrokerInitialLoginInactivityDays;
    private int level2BrokerInitialLoginInactivityDays;
    private int level1BrokerLoginInactivityDays;
    private int leve1Level2InitailLoginInactiveDays;
	
	/**
	 * Property keys read by the constructor; each must be present with an integer value, because
	 * Integer.parseInt throws NumberFormatException on null or non-numeric text, nothing here
	 * catches it, and class initialization then fails.
	 */
	private static String LoginMaxBadAttempts = "login.maxBadAttempts";
	private static String ChallengeMaxBadAttempts = "challenge.maxBadAttempts";
	private static String RegistrationMaxBadAttempts = "registration.maxBadAttempts";
	private static String ChangeTempPasswordMaxBadAttempts = "changeTempPassword.maxBadAttempts";
	
	private static String ActivationMaxBadAttempts = "activation.maxBadAttempts";
	private static String ActivationResetPasswordExpiredDays = "activation.resetPassword.expiredDays";
	private static String ActivationNewPasswordExpiredDays = "activation.newPassword.expiredDays";
	private static String ActivationUserExpiredDays = "activation.user.expiredDays";
	private static String ActivationUserPartyExpiredDays = "activation.userParty.expiredDays";
	private static String ActivationRegistrationExpiredDays = "activation.registration.expiredDays";
	
	private static String BdFirmRepInitialLoginInactivityDays = "periodicProcess1.firmrep.inactiveDays";
    private static String AssistantInitialLoginInactivityDays = "periodicProcess1.assistant.inactiveDays";
    private static String Level1BrokerInitialLoginInactivityDays = "periodicProcess1.level1.inactiveDays";
    private static String Level2BrokerInitialLoginInactivityDays = "periodicProcess1.level2.inactiveDays";
    private static String Level1BrokerLoginInactivityDays = "periodicProcess2.level1.inactiveDays";
    private static String Leve1Level2InitailLoginInactiveDays = "periodicProcess3.level1level2.inactiveDays";
	
    /**
     * Built during class initialization, so the file is read once per loaded class and every
     * getInstance call returns this same object.
     */
    private final static BDSecurityConfigurations instance = new BDSecurityConfigurations();
	
	public static BDSecurityConfigurations getInstance()
	{
		return instance;
	}
	
	private BDSecurityConfigurations()
	{
		InputStream inStream = null;
		try {
			// The file is looked up through the class loader that loaded this class, so it must
			// be on that loader's classpath.
			inStream = BDSecurityConfigurations.class.getClassLoader().getResourceAsStream("bd_security.properties");
			// Load comes before any parsing in the same try block, so an IOException from it skips
			// every assignment below and leaves all fields at their initial values.
			properties.load(inStream);
			loginMaxBadAttempts = Integer.parseInt(properties.getProperty(LoginMaxBadAttempts));
			challengeMaxBadAttempts = Integer.parseInt(properties.getProperty(ChallengeMaxBadAttempts));
			changeTempPasswordMaxBadAttempts = Integer.parseInt(properties.getProperty(ChangeTempPasswordMaxBadAttempts));
			registrationMaxBadAttempts = Integer.parseInt(properties.getProperty(RegistrationMaxBadAttempts));
			activationResetPwdExpiredDays = Integer.parseInt(properties.getProperty(ActivationResetPasswordExpiredDays));
			activationNewPwdExpiredDays = Integer.parseInt(properties.getProperty(ActivationNewPasswordExpiredDays));
			activationUserExpiredDays = Integer.parseInt(properties.getProperty(ActivationUserExpiredDays));
			activationUserPartyExpiredDays = Integer.parseInt(properties.getProperty(ActivationUserPartyExpiredDays));
			activationRegistrationExpiredDays= Integer.parseInt(properties.getProperty(ActivationRegistrationExpiredDays));
			activationMaxBadAttempts = Integer.parseInt(properties.getProperty(ActivationMaxBadAttempts));
			bdFirmRepInitialLoginInactivityDays = Integer.parseInt(properties.getProperty(BdFirmRepInitialLoginInactivityDays));
			assistantInitialLoginInactivityDays = Integer.parseInt(properties.getProperty(AssistantInitialLoginInactivityDays));
			level1BrokerInitialLoginInactivityDays = Integer.parseInt(properties.getProperty(Level1BrokerInitialLoginInactivityDays));
			level2BrokerInitialLoginInactivityDays = Integer.parseInt(properties.getProperty(Level2BrokerInitialLoginInactivityDays));
			level1BrokerLoginInactivityDays = Integer.parseInt(properties.getProperty(Level1BrokerLoginInactivityDays));
			leve1Level2InitailLoginInactiveDays = Integer.parseInt(properties.getProperty(Leve1Level2InitailLoginInactiveDays));
			
		} catch (IOException e) {
			// The failure is only logged, not rethrown, so the instance is still created;
			// getAllowableLoginAttempts then returns 4 and getActivationResetPwdExpiredDays
			// returns 0.
			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, new SystemException(e, "Can not load bd_secyrity.properties")); 
		} finally {
			// Closing in finally releases the stream whether parsing succeeds or throws; a failure
			// to close is logged the same way as a load failure.
			try {
				inStream.close();
			} catch (IOException e) {
				LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, new SystemException(e, "Can not load bd_secyrity.properties")); 
			}
		}
	}
	
	/**
	 * Although declared after the constructor, this initializer runs before the constructor body,
	 * because Java runs instance field initializers first, so properties is ready when load is
	 * called.
	 */
	private Properties properties = new Properties();
	
	/**
	 * Returns the login.maxBadAttempts value; the next three getters return the challenge,
	 * registration and changeTempPassword limits the same way.
	 */
	public int getAllowableLoginAttempts()
	{
		return loginMaxBadAttempts;
	}
	
	public int getAllowableChallengeAttempts()
	{
		return challengeMaxBadAttempts;
	}
	
	public int getAllowableRegistrationAttempts()
	{
		return registrationMaxBadAttempts;
	}
	
	public int getAllowableChangeTempPasswordAttempts()
	{
		return changeTempPasswordMaxBadAttempts;
	}

	public int getActivationResetPwdExpiredDays() {
		return activationResetPwdExpiredDays;
	}

	public int getActivationUserExpiredDays() {
		return activationUserExpiredDays;
	}

	public int getActivationUserPartyExpiredDays() {
		return activationUserPartyExpiredDays;
	}
	
	/**
	 * Running the class directly triggers the load and prints the
	 * activation.resetPassword.expiredDays value, or 0 if the load failed with an IOException.
	 */
	public static void main(String[] args){
		System.out.println(BDSecurityConfigurations.getInstance().getActivationResetPwdExpiredDays());
	}

	public int getActivationRegistrationExpiredDays() {
		return activationRegistrationExpiredDays;
	}

	public int getActivationMaxBadAttempts() {
		return activationMaxBadAttempts;
	}

	public int getActivationNewPwdExpiredDays() {
		return activationNewPwdExpiredDays;
	}

	public int getAssistantInitialLoginInactivityDays() {
		return assistantInitialLoginInactivityDays;
	}

	/**
	 * Setters like this one replace a loaded value on the single shared instance, so the change is
	 * seen by all later callers of getInstance.
	 */
	public void setAssistantInitialLoginInactivityDays(int assistantInitialLoginInactivityDays) {
		this.assistantInitialLoginInactivityDays = assistantInitialLoginInactivityDays;
	}

	public int getBdFirmRepInitialLoginInactivityDays() {
		return bdFirmRepInitialLoginInactivityDays;
	}

	public void setBdFirmRepInitialLoginInactivityDays(int bdFirmRepInitialLoginInactivityDays) {
		this.bdFirmRepInitialLoginInactivityDays = bdFirmRepInitialLoginInactivityDays;
	}
	
	public int getLeve1Level2InitailLoginInactiveDays() {
		return leve1Level2InitailLoginInactiveDays;
	}

	public void setLeve1Level2InitailLoginInactiveDays(int leve1Level2InitailLoginInactiveDays) {
		this.leve1Level2InitailLoginInactiveDays = leve1Level2InitailLoginInactiveDays;
	}

	public int getLevel1BrokerInitialLoginInactivityDays() {
		return level1BrokerInitialLoginInactivityDays;
	}

	public void setLevel1BrokerInitialLoginInactivityDays(int level1BrokerInitialLoginInactivityDays) {
		this.level1BrokerInitialLoginInactivityDays = level1BrokerInitialLoginInactivityDays;
	}

	public int getLevel1BrokerLoginInactivityDays() {
		return level1BrokerLoginInactivityDays;
	}

	public void setLevel1BrokerLoginInactivityDays(int level1BrokerLoginInactivityDays) {
		this.level1BrokerLoginInactivityDays = level1BrokerLoginInactivityDays;
	}

	public int getLevel2BrokerInitialLoginInactivityDays() {
		return level2BrokerInitialLoginInactivityDays;
	}

	public void setLevel2BrokerInitialLoginInactivityDays(int level2BrokerInitialLoginInactivityDays) {
		this.level2BrokerInitialLoginInactivityDays = level2BrokerInitialLoginInactivityDays;
	}
	
}
