package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper for SecurityService. Every method routes its call through the container and does
 * not call the bean directly. Each method reserves a deployed-support object, calls preInvoke with
 * its own method index, and runs the bean method on the instance preInvoke returns. It then always
 * calls postInvoke and putEJSDeployedSupport, in that order.
 */
public class EJSRemoteStatelessSecurityService_436ad77d extends EJSWrapper implements SecurityService
{
    /**
     * Forwards to the bean under method index 177. Checked exceptions in this file are recorded
     * with setCheckedException and rethrown unchanged. Any other Throwable is recorded with
     * setUncheckedException and surfaces as a RemoteException.
     */
    public void updateParticipantMobileCampaignStatus(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal cssPrincipal, int participantId, java.lang.String pin, java.lang.String campaignName, java.lang.String mobilePhoneNumber) throws java.rmi.RemoteException
    {
        // This is taken before the try so that the finally block always has the same object to
        // hand to postInvoke and then return to the container.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   // The argument array is built only when the container asks for it. Otherwise null goes
		   // to preInvoke, so the bean call must keep using the parameters, never the array.
		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[5];
				args[0] = cssPrincipal;
				// Primitives are boxed so they fit the Object array. Slot order follows the
				// parameter order, and a new parameter needs both a slot and a larger array size.
				args[1] = new java.lang.Integer(participantId);
				args[2] = pin;
				args[3] = campaignName;
				args[4] = mobilePhoneNumber;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 177, s, args)).updateParticipantMobileCampaignStatus(cssPrincipal, participantId, pin, campaignName, mobilePhoneNumber);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (java.lang.Throwable ex)
	    {
		    // Anything not declared by the method is recorded as unchecked. It is then wrapped in
		    // a RemoteException with the original kept as the cause, so the caller still sees only
		    // the declared exception types.
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    // postInvoke receives the same index and support object as preInvoke, so the container
		    // closes the call it opened.
		    container.postInvoke(this, 177, s);
		  } finally
		  {
		    // The nested finally returns the support object even when postInvoke itself throws.
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards updatePassiveTrusee under index 178. The int approveInd travels in the argument
	 * array as an Integer.
	 */
	public void updatePassiveTrusee(Principal principal, com.teldelor.pension.service.security.role.UserRole userRole, int approveInd, java.lang.String approver, java.lang.String pin) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[5];
				args[0] = principal;
				args[1] = userRole;
				args[2] = new java.lang.Integer(approveInd);
				args[3] = approver;
				args[4] = pin;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 178, s, args)).updatePassiveTrusee(principal, userRole, approveInd, approver, pin);
	  } 
          catch (com.teldelor.pension.exception.SystemException ex)
          {
		           // A declared checked exception is recorded as checked and then rethrown as the
		           // same object, so callers can catch SystemException directly.
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    // The index matches the 178 given to preInvoke above.
		    container.postInvoke(this, 178, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards updatePassword under index 179. It declares two checked exceptions, and each is
	 * recorded and rethrown as is.
	 */
	public void updatePassword(Principal userInfo, com.teldelor.pension.service.security.valueobject.UserInfo pinInfo, java.lang.String oldPassword, java.lang.String newPassword, java.lang.String oldQuestion) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[5];
				args[0] = userInfo;
				args[1] = pinInfo;
				args[2] = oldPassword;
				args[3] = newPassword;
				args[4] = oldQuestion;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 179, s, args)).updatePassword(userInfo, pinInfo, oldPassword, newPassword, oldQuestion);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    // This handler comes last because Java rejects a broader catch placed before a
		    // narrower one. Any new checked type must be caught above it, or it will be wrapped as
		    // a RemoteException.
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 179, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards updatePasswordResetHashSecurityToken under index 180, with a one-slot argument
	 * array.
	 */
	public void updatePasswordResetHashSecurityToken(com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO passwordResetEmailVO) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[1];
				args[0] = passwordResetEmailVO;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 180, s, args)).updatePasswordResetHashSecurityToken(passwordResetEmailVO);
	  } 
          catch (com.teldelor.pension.exception.SystemException ex)
          {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 180, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards updateTpaFirm under index 181.
	 */
	public void updateTpaFirm(Principal pinInfo, com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo tpaFirmInfo) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[2];
				args[0] = pinInfo;
				args[1] = tpaFirmInfo;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 181, s, args)).updateTpaFirm(pinInfo, tpaFirmInfo);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 181, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Three-argument updateUser, index 182. Each overload has its own index, so the container can
	 * tell them apart even though they share a name.
	 */
	public void updateUser(Principal pinInfo, com.teldelor.pension.service.security.valueobject.UserInfo user, java.lang.String url) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[3];
				args[0] = pinInfo;
				args[1] = user;
				args[2] = url;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 182, s, args)).updateUser(pinInfo, user, url);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 182, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Four-argument updateUser, index 183. The flag is boxed as a Boolean in the last slot.
	 */
	public void updateUser(Principal pinInfo, com.teldelor.pension.service.security.valueobject.UserInfo user, java.lang.String url, boolean bool) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[4];
				args[0] = pinInfo;
				args[1] = user;
				args[2] = url;
				args[3] = new java.lang.Boolean(bool);
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 183, s, args)).updateUser(pinInfo, user, url, bool);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 183, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Five-argument updateUser, index 184. Both flags are boxed in parameter order, notify then
	 * selfRegister.
	 */
	public void updateUser(Principal pinInfo, com.teldelor.pension.service.security.valueobject.UserInfo user, java.lang.String url, boolean notify, boolean selfRegister) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[5];
				args[0] = pinInfo;
				args[1] = user;
				args[2] = url;
				args[3] = new java.lang.Boolean(notify);
				args[4] = new java.lang.Boolean(selfRegister);
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 184, s, args)).updateUser(pinInfo, user, url, notify, selfRegister);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 184, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards updateUserDisclaimerTS under index 185. SystemException is its only checked type.
	 */
	public void updateUserDisclaimerTS(Principal pinInfo, com.teldelor.pension.service.security.valueobject.UserInfo user) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[2];
				args[0] = pinInfo;
				args[1] = user;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 185, s, args)).updateUserDisclaimerTS(pinInfo, user);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 185, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards updateUserParty under index 186. All three long ids are boxed as Long, in parameter
	 * order.
	 */
	public void updateUserParty(long userProfileId, long partyId, long profileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[3];
				args[0] = new java.lang.Long(userProfileId);
				args[1] = new java.lang.Long(partyId);
				args[2] = new java.lang.Long(profileId);
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 186, s, args)).updateUserParty(userProfileId, partyId, profileId);
	  } 
          catch (com.teldelor.pension.exception.SystemException ex)
          {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 186, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards updateUserPreference under index 187.
	 */
	public void updateUserPreference(Principal pinInfo, java.lang.String preferenceName, java.lang.String preferenceValue) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[3];
				args[0] = pinInfo;
				args[1] = preferenceName;
				args[2] = preferenceValue;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 187, s, args)).updateUserPreference(pinInfo, preferenceName, preferenceValue);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 187, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Two-argument updateUserPreferences, index 188. The map is passed by reference into the
	 * argument array.
	 */
	public void updateUserPreferences(Principal pinInfo, java.util.Map map) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[2];
				args[0] = pinInfo;
				args[1] = map;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 188, s, args)).updateUserPreferences(pinInfo, map);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 188, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Three-argument updateUserPreferences, index 189. The partyId is boxed into slot 1 between
	 * the principal and the map.
	 */
	public void updateUserPreferences(Principal pinInfo, long partyId, java.util.Map map) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[3];
				args[0] = pinInfo;
				args[1] = new java.lang.Long(partyId);
				args[2] = map;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 189, s, args)).updateUserPreferences(pinInfo, partyId, map);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 189, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards validateChallengeAnswers under index 190. EZKSecurityException is its only checked
	 * type and is rethrown unchanged.
	 */
	public void validateChallengeAnswers(java.lang.String userName, com.teldelor.pension.service.security.entity.Challenge challenge, java.lang.String answer, boolean ignoreUser) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[4];
				args[0] = userName;
				args[1] = challenge;
				args[2] = answer;
				args[3] = new java.lang.Boolean(ignoreUser);
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 190, s, args)).validateChallengeAnswers(userName, challenge, answer, ignoreUser);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 190, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards validateChallengeAnswersForUserName under index 191.
	 */
	public void validateChallengeAnswersForUserName(java.lang.String userName, com.teldelor.pension.service.security.entity.Challenge challenge, java.lang.String answer) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[3];
				args[0] = userName;
				args[1] = challenge;
				args[2] = answer;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 191, s, args)).validateChallengeAnswersForUserName(userName, challenge, answer);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 191, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards validateContractToResetPassword under index 192.
	 */
	public void validateContractToResetPassword(java.lang.String contractNumber) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[1];
				args[0] = contractNumber;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 192, s, args)).validateContractToResetPassword(contractNumber);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 192, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards validateCredentialsForforgotPassword under index 193. This method has the largest
	 * argument array here, with seven slots, and the int ssn is boxed as an Integer.
	 */
	public void validateCredentialsForforgotPassword(com.teldelor.pension.service.security.entity.LDAPUser ldapUser, com.teldelor.pension.service.party.entity.EmployeeContract employeeContract, int ssn, java.lang.String firstName, java.lang.String lastName, java.util.Date dob, java.lang.String contractNumber) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[7];
				args[0] = ldapUser;
				args[1] = employeeContract;
				// The ssn goes into the array as an Integer. A value with leading zeros is held
				// only as a number.
				args[2] = new java.lang.Integer(ssn);
				args[3] = firstName;
				args[4] = lastName;
				args[5] = dob;
				args[6] = contractNumber;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 193, s, args)).validateCredentialsForforgotPassword(ldapUser, employeeContract, ssn, firstName, lastName, dob, contractNumber);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 193, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
	/**
	 * Forwards validateUserParty under index 194. Its two checked types are recorded and rethrown
	 * as they are.
	 */
	public void validateUserParty(java.lang.String userId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException
	{
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object args[] = null;

	  try {

		   if (container.doesJaccNeedsEJBArguments(this))
		   {
				args = new java.lang.Object[1];
				args[0] = userId;
		   }
	    ((SecurityServiceBean) container.preInvoke(this, 194, s, args)).validateUserParty(userId);
	  } 
          catch (java.rmi.RemoteException ex)
          {
		           s.setUncheckedException(ex);         
	    }catch (com.teldelor.pension.exception.SystemException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
		           s.setCheckedException(ex);         
		           throw ex;
	    }catch (java.lang.Throwable ex)
	    {
		    s.setUncheckedException(ex);
		    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally 
		{
		  try {
		    container.postInvoke(this, 194, s);
		  } finally
		  {
		    container.putEJSDeployedSupport(s);
		  }
	    }
	}
}
