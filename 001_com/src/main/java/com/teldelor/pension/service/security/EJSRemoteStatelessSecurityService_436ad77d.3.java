package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskWebRegistrationVO;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * Remote stateless security service wrapper. Each method hands the call to
 * the security service bean through the container.
 */
public class EJSRemoteStatelessSecurityService_436ad77d
    extends EJSWrapper
    implements SecurityService
{

    /**
     * Forwards to the bean's getForgotPasswordFunction under container index 35.
     */
    public AtRiskPasswordResetVO getForgotPasswordFunction(AtRiskDetailsInputVO arg0) throws RemoteException
    {
        // The support object is taken for this one call and handed back in the innermost finally,
        // so it is returned on every exit path: a normal return, a rethrown checked exception or a
        // wrapped unchecked one.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        // The result stays null until the bean call returns.
        AtRiskPasswordResetVO _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            // The argument array is built only when the container's JACC check needs the call
            // arguments; otherwise preInvoke gets null and the arguments go only to the bean call.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[1];
                _EJS_parms[0] = arg0;
            }
            // The number 35 is this method's index for the container, and postInvoke below must
            // get the same number. Each method here uses its own index from 35 to 51, so copying a
            // method without changing both numbers would pair this call with another method's
            // entry.
            beanRef = (SecurityServiceBean)container.preInvoke(this, 35, s, _EJS_parms);
            _EJS_result = (AtRiskPasswordResetVO)beanRef.getForgotPasswordFunction(arg0);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(Throwable th)
        {
            // Any other Throwable, such as a runtime exception or an error from the bean, is
            // recorded on the support object before postInvoke runs. It is then wrapped so the
            // caller only sees exceptions this method declares.
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            // The nested try keeps putEJSDeployedSupport running even when postInvoke itself
            // throws, so the support object is never kept after the call ends.
            try
            {
                container.postInvoke(this, 35, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards to the bean's getWebRigistrationInfo under container index 36.
     */
    public AtRiskWebRegistrationVO getWebRigistrationInfo(AtRiskDetailsInputVO arg0) throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        AtRiskWebRegistrationVO _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[1];
                _EJS_parms[0] = arg0;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 36, s, _EJS_parms);
            _EJS_result = (AtRiskWebRegistrationVO)beanRef.getWebRigistrationInfo(arg0);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 36, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards the user name to the bean under container index 37.
     */
    public EmployeeContract getEmployeeContractBYUserName(String arg0) throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        EmployeeContract _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[1];
                _EJS_parms[0] = arg0;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 37, s, _EJS_parms);
            _EJS_result = (EmployeeContract)beanRef.getEmployeeContractBYUserName(arg0);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 37, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards to the bean under index 38. SystemException from the bean reaches the caller
     * unwrapped.
     */
    public BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(int arg0) throws SystemException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        BouncebackDao.PasswordResetEmailBouncebackOriginal _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[1];
                // The parameter array holds only objects, so the primitive int is boxed here; the
                // bean call below still gets the plain int.
                _EJS_parms[0] = new Integer(arg0);
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 38, s, _EJS_parms);
            _EJS_result = (BouncebackDao.PasswordResetEmailBouncebackOriginal)beanRef.getBouncebackOriginal(arg0);
        } catch(SystemException ex)
        {
            // A SystemException is an application exception declared by this method. It is
            // recorded as checked and rethrown unchanged instead of being wrapped.
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 38, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards both arguments under index 39. Either may be null, because they are passed through
     * as given.
     */
    public PasswordResetEmailVO selectActiveEmpEmailPwdResetRequest(Integer arg0, BigDecimal arg1) throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        PasswordResetEmailVO _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = arg1;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 39, s, _EJS_parms);
            _EJS_result = (PasswordResetEmailVO)beanRef.selectActiveEmpEmailPwdResetRequest(arg0, arg1);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 39, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards the principal and the contract number under index 40. SystemException and EZK-type
     * failures are kept apart from wrapped runtime failures.
     */
    public Principal getRoleForContract(Principal arg0, int arg1) throws RemoteException, SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        Principal _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = new Integer(arg1);
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 40, s, _EJS_parms);
            _EJS_result = (Principal)beanRef.getRoleForContract(arg0, arg1);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 40, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards under index 41. An EZKSecurityException from the bean reaches the caller unchanged.
     */
    public ChallengeQuestion getNextChallengeQuestionForEmployee(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0, String arg1) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        ChallengeQuestion _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = arg1;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 41, s, _EJS_parms);
            _EJS_result = (ChallengeQuestion)beanRef.getNextChallengeQuestionForEmployee(arg0, arg1);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 41, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards all four arguments under index 42, in the same order to preInvoke and to the bean.
     */
    public ChallengeQuestionsValueObject getChallengeQuestionIds(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal arg0, String arg1, String arg2, Date arg3) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        ChallengeQuestionsValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Array slots follow the argument order, so slot 0 is arg0 through slot 3 for
                // arg3, matching the bean call below.
                _EJS_parms = new Object[4];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = arg1;
                _EJS_parms[2] = arg2;
                _EJS_parms[3] = arg3;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 42, s, _EJS_parms);
            _EJS_result = (ChallengeQuestionsValueObject)beanRef.getChallengeQuestionIds(arg0, arg1, arg2, arg3);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 42, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Two-argument lookup under index 43.
     */
    public LDAPUser getLdapProfileByUserName(String arg0, String arg1) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        LDAPUser _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = arg1;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 43, s, _EJS_parms);
            _EJS_result = (LDAPUser)beanRef.getLdapProfileByUserName(arg0, arg1);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 43, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Three-argument lookup under index 44. The extra flag is passed straight to the bean.
     */
    public LDAPUser getLdapProfileByUserName(String arg0, String arg1, boolean arg2) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        LDAPUser _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = arg1;
                // The boolean flag is boxed for the parameter array only; the overload chosen
                // below still takes the primitive.
                _EJS_parms[2] = new Boolean(arg2);
            }
            // Index 44 tells this three-argument overload apart from the two-argument one, which
            // uses 43. Overloads share a name, so only the index separates them for the container.
            beanRef = (SecurityServiceBean)container.preInvoke(this, 44, s, _EJS_parms);
            _EJS_result = (LDAPUser)beanRef.getLdapProfileByUserName(arg0, arg1, arg2);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 44, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards under index 45. This method declares both SystemException and EZKSecurityException,
     * and each is rethrown as itself.
     */
    public LoginValueObject getAuthTokenUserInfo(long arg0, String arg1) throws SystemException, RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        LoginValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[2];
                // The primitive long is boxed so it fits the object array handed to preInvoke.
                _EJS_parms[0] = new Long(arg0);
                _EJS_parms[1] = arg1;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 45, s, _EJS_parms);
            _EJS_result = (LoginValueObject)beanRef.getAuthTokenUserInfo(arg0, arg1);
        } catch(SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 45, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Login with an adaptive authentication object, under index 46.
     */
    public LoginValueObject login(String arg0, String arg1, com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO arg2) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        LoginValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = arg1;
                _EJS_parms[2] = arg2;
            }
            // Index 46 belongs to the overload that takes an AdaptiveAuthenticationVO; the
            // three-string login uses 47.
            beanRef = (SecurityServiceBean)container.preInvoke(this, 46, s, _EJS_parms);
            _EJS_result = (LoginValueObject)beanRef.login(arg0, arg1, arg2);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 46, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Login with three strings, under index 47.
     */
    public LoginValueObject login(String arg0, String arg1, String arg2) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        LoginValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = arg1;
                _EJS_parms[2] = arg2;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 47, s, _EJS_parms);
            _EJS_result = (LoginValueObject)beanRef.login(arg0, arg1, arg2);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 47, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards under index 48.
     */
    public SecurityProfileValueObject getSecurityProfile(String arg0, String arg1, String arg2) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        SecurityProfileValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = arg1;
                _EJS_parms[2] = arg2;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 48, s, _EJS_parms);
            _EJS_result = (SecurityProfileValueObject)beanRef.getSecurityProfile(arg0, arg1, arg2);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 48, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards five strings under index 49. Their order in the parameter array matches the order
     * in the bean call.
     */
    public SecurityProfileValueObject ivrChangePIN(String arg0, String arg1, String arg2, String arg3, String arg4) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        SecurityProfileValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[5];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = arg1;
                _EJS_parms[2] = arg2;
                _EJS_parms[3] = arg3;
                _EJS_parms[4] = arg4;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 49, s, _EJS_parms);
            _EJS_result = (SecurityProfileValueObject)beanRef.ivrChangePIN(arg0, arg1, arg2, arg3, arg4);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 49, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards four strings under index 50.
     */
    public SecurityProfileValueObject ivrCreatePIN(String arg0, String arg1, String arg2, String arg3) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        SecurityProfileValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[4];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = arg1;
                _EJS_parms[2] = arg2;
                _EJS_parms[3] = arg3;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 50, s, _EJS_parms);
            _EJS_result = (SecurityProfileValueObject)beanRef.ivrCreatePIN(arg0, arg1, arg2, arg3);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 50, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards four strings under index 51, the highest index used in this wrapper.
     */
    public SecurityProfileValueObject ivrResetPIN(String arg0, String arg1, String arg2, String arg3) throws RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        SecurityServiceBean beanRef = null;
        SecurityProfileValueObject _EJS_result = null;
        try
        {
            Object _EJS_parms[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_parms = new Object[4];
                _EJS_parms[0] = arg0;
                _EJS_parms[1] = arg1;
                _EJS_parms[2] = arg2;
                _EJS_parms[3] = arg3;
            }
            beanRef = (SecurityServiceBean)container.preInvoke(this, 51, s, _EJS_parms);
            _EJS_result = (SecurityProfileValueObject)beanRef.ivrResetPIN(arg0, arg1, arg2, arg3);
        } catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        } catch(com.teldelor.pension.service.security.transaction.EZKSecurityException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch(Throwable th)
        {
            s.setUncheckedException(th);
            throw new RemoteException("bean method raised unchecked exception", th);
        } finally
        {
            try
            {
                container.postInvoke(this, 51, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

}
