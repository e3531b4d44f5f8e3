/*
 * Exposes the broker-dealer user management operations of BDUserManagementService through a
 * wrapper whose business methods each forward one call to a BDUserManagementServiceBean instance
 * handed out by the container. Every one of them follows the same order: borrow an
 * EJSDeployedSupport, build an Object array of the arguments only when the container says JACC
 * needs them, call preInvoke with the method's own index to get the bean, delegate, then call
 * postInvoke with that same index and return the support object in nested finally blocks.
 * Exceptions other than RemoteException that a method declares are recorded as checked and
 * rethrown unchanged. Any other Throwable is recorded as unchecked and wrapped in a
 * RemoteException. The only state the methods share is the inherited container.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.security.bd.valueobject.BDMimicUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import com.teldelor.pension.service.security.passcode.RequestDetails;

import java.util.List;

/**
 * Declares no fields; each method works only with locals and the container reference it inherits
 * from EJSWrapper, so concurrent calls share nothing here beyond that container.
 */
public class EJSRemoteStatelessBDUserManagementService_da0aca74
        extends EJSWrapper
        implements BDUserManagementService {

    /**
     * Does nothing beyond the superclass constructor; the container used by every method is not
     * set in this class.
     */
    public EJSRemoteStatelessBDUserManagementService_da0aca74()
            throws java.rmi.RemoteException {
        super();
    }

    /**
     * Index 0 belongs to this method alone; its preInvoke and postInvoke calls both use 0, and any
     * change must keep the two equal.
     */
    public boolean removePasscodeExempt(BDPrincipal aPrincipal, long profileId, PasscodeExemptInfo exemptInfo)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {
        // Borrowed for this call only and never kept in a field; the innermost finally gives it
        // back through putEJSDeployedSupport on every exit path, including when preInvoke throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        // Starts as false, which is what comes back if the bean call never completes and no
        // exception leaves the method.
        boolean _EJS_result = false;
        Object[] _EJS_parms = null;
        try {
            // The argument array is built only when the container reports it needs the arguments;
            // otherwise null goes to preInvoke and no array or boxed Long is created.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrincipal;
                // A primitive long cannot go into an Object array, so it is boxed; a profileId of
                // 42 ends up as the Long 42 in slot 1, with the slots kept in parameter order.
                _EJS_parms[1] = new Long(profileId);
                _EJS_parms[2] = exemptInfo;
            }
            // preInvoke returns the instance to call; because it sits inside the try, a failure
            // here or in the cast still goes through the catch blocks and the finally.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 0, s, _EJS_parms);
            _EJS_result = beanRef.removePasscodeExempt(aPrincipal, profileId, exemptInfo);
        } catch (java.rmi.RemoteException _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (SecurityServiceException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            // postInvoke has its own try so the support object is handed back even when postInvoke
            // throws; an exception from this finally replaces any exception already on its way
            // out.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Passes aPrincipal and aProfileId straight to the bean and returns the profile it builds; the
     * null set up below is returned only when the call does not complete and nothing is thrown.
     */
    public BDMimicUserSecurityProfile mimicExternalUserByProfileId(BDPrincipal aPrincipal, long aProfileId)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        BDMimicUserSecurityProfile _EJS_result = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots for two parameters; the long profile id is boxed into slot 1 as in
                // every other method taking a profile id.
                _EJS_parms = new Object[2];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(aProfileId);
            }
            // Index 1 is this method's slot and must match the postInvoke call in the finally.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 1, s, _EJS_parms);
            _EJS_result = beanRef.mimicExternalUserByProfileId(aPrincipal, aProfileId);
        } catch (java.rmi.RemoteException _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (SecurityServiceException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            // Records the failure as unchecked before wrapping it, so postInvoke sees it on the
            // support object.
            s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Catches SecurityServiceException ahead of SystemException, while removePasscodeExempt does
     * the reverse. Because the class uses both orders, neither type can extend the other, so
     * swapping the two clauses changes nothing.
     */
    public ExtendedBDExtUserProfile getExtendedBDExtUserProfile(BDPrincipal aPrincipal, long aProfileId)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        ExtendedBDExtUserProfile _EJS_result = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(aProfileId);
            }
            // Index 2 is used here and again for postInvoke below.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 2, s, _EJS_parms);
            _EJS_result = beanRef.getExtendedBDExtUserProfile(aPrincipal, aProfileId);
        } catch (SecurityServiceException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Declares only SystemException as an application exception, so that is the only type rethrown
     * as checked; anything else unexpected from the bean reaches the caller wrapped in a
     * RemoteException.
     */
    public PasscodeExemptInfo getPasscodeExemptInfo(BDPrincipal aPrincipal, long profileId)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        PasscodeExemptInfo _EJS_result = null;
        Object[] _EJS_parms = null;
        try {
            // Same two-argument packing as the other profile-id lookups: the principal in slot 0,
            // the boxed profileId in slot 1.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
            }
            // Index 3 identifies this method to the container.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 3, s, _EJS_parms);
            _EJS_result = beanRef.getPasscodeExemptInfo(aPrincipal, profileId);
        } catch (java.rmi.RemoteException _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the long the bean produces for the new assistant; if the call is cut short by a
     * recorded RemoteException, the 0L set below is returned instead.
     */
    public long createBrokerAssistant(BDPrincipal aPrincipal, BrokerAssistantCreationValueObject valueObject,
            String originator)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        long _EJS_result = 0L;
        Object[] _EJS_parms = null;

        try {
            // Every argument here is already an object, so nothing is boxed; a null valueObject or
            // originator is put into the array and passed to the bean as it is.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = valueObject;
                _EJS_parms[2] = originator;
            }
            // Index 4 is shared only by this preInvoke and the matching postInvoke.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 4, ejsDeployedSupport, _EJS_parms);
            _EJS_result = beanRef.createBrokerAssistant(aPrincipal, valueObject, originator);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 4, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return _EJS_result;
    }

    /**
     * Has no result, so success shows only as a normal return; the argument handling matches
     * createBrokerAssistant except that no value is kept.
     */
    public void createFirmRep(BDPrincipal aPrincipal, FirmRepCreationValueObject valueObject, String originator)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = valueObject;
                _EJS_parms[2] = originator;
            }
            // Index 5 selects this method in the container.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 5, ejsDeployedSupport, _EJS_parms);
            beanRef.createFirmRep(aPrincipal, valueObject, originator);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 5, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Same flow as createFirmRep, with a RiaUserCreationValueObject in slot 1 in place of the firm
     * rep value object.
     */
    public void createRiaUser(BDPrincipal aPrincipal, RiaUserCreationValueObject valueObject, String originator)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = valueObject;
                _EJS_parms[2] = originator;
            }
            // Index 6 is this method's slot, used twice within the method.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 6, ejsDeployedSupport, _EJS_parms);
            beanRef.createRiaUser(aPrincipal, valueObject, originator);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            // The support object goes back to the container even if postInvoke fails, because the
            // put sits in the inner finally.
            try {
                container.postInvoke(this, 6, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Hands the deletion to the bean and returns nothing; any outcome other than a normal return
     * comes back as one of the declared exceptions or a wrapped RemoteException.
     */
    public void deleteUser(BDPrincipal aPrincipal, long profileId)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = aPrincipal;
                // Boxed so the id can sit in slot 1 of the Object array.
                _EJS_parms[1] = new Long(profileId);
            }
            // Index 7 identifies deleteUser to the container.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 7, ejsDeployedSupport, _EJS_parms);
            beanRef.deleteUser(aPrincipal, profileId);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 7, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * The one method that also declares IllegalPasscodeExemptException, which gets its own checked
     * clause so it reaches the caller unchanged and not wrapped.
     */
    public void exemptPasscode(BDPrincipal aPrincipal, long profileId, PasscodeExemptInfo exemptInfo)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException,
            IllegalPasscodeExemptException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
                _EJS_parms[2] = exemptInfo;
            }
            // Index 8 is used by this method only.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 8, s, _EJS_parms);
            beanRef.exemptPasscode(aPrincipal, profileId, exemptInfo);
        } catch (java.rmi.RemoteException _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (SecurityServiceException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (IllegalPasscodeExemptException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 8, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The first parameter keeps the spelling aPrinicipal; it is used as is for slot 0 and for the
     * bean call, so a rename has to touch both places.
     */
    public void removeBrokerEntity(BDPrincipal aPrinicipal, long profileId, Party party)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrinicipal;
                _EJS_parms[1] = new Long(profileId);
                // The Party object goes in slot 2 unchanged, with no copy made here.
                _EJS_parms[2] = party;
            }
            // Index 9 belongs to this method.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 9, ejsDeployedSupport, _EJS_parms);
            beanRef.removeBrokerEntity(aPrinicipal, profileId, party);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 9, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Takes only the principal and a profile id, so the array has two slots; the bean decides what
     * resending involves.
     */
    public void resendAssistantInvitation(BDPrincipal aPrincipal, long profileId)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
            }
            // Index 10 is the number this method uses for preInvoke and postInvoke.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 10, ejsDeployedSupport, _EJS_parms);
            beanRef.resendAssistantInvitation(aPrincipal, profileId);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 10, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Same two-argument shape as resendAssistantInvitation but a separate container index, so the
     * two are distinct methods to the container.
     */
    public void resendBasicBrokerActivation(BDPrincipal aPrincipal, long profileId)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[2];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
            }
            // Index 11 identifies this method.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 11, ejsDeployedSupport, _EJS_parms);
            beanRef.resendBasicBrokerActivation(aPrincipal, profileId);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 11, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Carries a BrokerEntityProfile as the third argument, placed in slot 2 after the boxed
     * profile id.
     */
    public void resendUserPartyActivation(BDPrincipal aPrincipal, long profileId, BrokerEntityProfile profile)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
                _EJS_parms[2] = profile;
            }
            // Index 12 belongs here.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 12, ejsDeployedSupport, _EJS_parms);
            beanRef.resendUserPartyActivation(aPrincipal, profileId, profile);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 12, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * The second parameter is named profile but is the long profile id, boxed into slot 1 like the
     * other ids.
     */
    public void resetPassword(BDPrincipal aPrincipal, long profile, String password)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profile);
                // When the container asks for the arguments, the password string is handed to
                // preInvoke in slot 2 together with the rest.
                _EJS_parms[2] = password;
            }
            // Index 13 identifies resetPassword.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 13, s, _EJS_parms);
            beanRef.resetPassword(aPrincipal, profile, password);
        } catch (java.rmi.RemoteException _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (SecurityServiceException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 13, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Passes the RequestDetails object through as the third argument; catch order and recording
     * follow removePasscodeExempt.
     */
    public void unlockPasscode(BDPrincipal aPrincipal, long profileId, RequestDetails requestDetails)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, SecurityServiceException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
                _EJS_parms[2] = requestDetails;
            }
            // Index 14 is this method's slot.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 14, s, _EJS_parms);
            beanRef.unlockPasscode(aPrincipal, profileId, requestDetails);
        } catch (java.rmi.RemoteException _EJS_ex) {
            s.setUncheckedException(_EJS_ex);
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (SecurityServiceException _EJS_ex) {
            s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (Throwable _EJS_ex) {
            // Unexpected failures during the unlock become a RemoteException, so callers only see
            // the two declared application exceptions in their own type.
            s.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 14, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Takes four arguments, the most of any method apart from the two registered-user updates, and
     * returns nothing.
     */
    public void updateBasicBrokerFirmInfo(BDPrincipal aPrincipal, long profileId, String defaultContractNumber,
            Long defaultPrincipalId)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots keep the order principal, profile id, contract number, principal id.
                _EJS_parms = new Object[4];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
                _EJS_parms[2] = defaultContractNumber;
                // defaultPrincipalId is already a Long, so it goes in without boxing and may be
                // null, while profileId, being primitive, always yields a non-null Long.
                _EJS_parms[3] = defaultPrincipalId;
            }
            // Index 15 is used for this method.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 15, ejsDeployedSupport, _EJS_parms);
            beanRef.updateBasicBrokerFirmInfo(aPrincipal, profileId, defaultContractNumber, defaultPrincipalId);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 15, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Hands the profile id and a FirmRepCreationValueObject to the bean in one call; the update
     * and the resend happen inside that single bean invocation.
     */
    public void updateFirmRepAndResendInvitation(BDPrincipal aPrincipal, long profileId,
            FirmRepCreationValueObject valueObject)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
                _EJS_parms[2] = valueObject;
            }
            // Index 16 selects this method.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 16, ejsDeployedSupport, _EJS_parms);
            beanRef.updateFirmRepAndResendInvitation(aPrincipal, profileId, valueObject);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 16, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Five arguments, including a UserSiteInfoValueObject.SiteLocation for where the registration
     * happened, all passed to the bean unchanged.
     */
    public void updateRegisteredFirmRep(BDPrincipal aPrincipal, long profileId,
            FirmRepCreationValueObject firmRepInfo, BDUserAddressValueObject address,
            UserSiteInfoValueObject.SiteLocation registrationLocation)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slots 2 to 4 hold the firm rep data, address and site location in parameter
                // order.
                _EJS_parms = new Object[5];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
                _EJS_parms[2] = firmRepInfo;
                _EJS_parms[3] = address;
                _EJS_parms[4] = registrationLocation;
            }
            // Index 17 identifies this method.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 17, ejsDeployedSupport, _EJS_parms);
            beanRef.updateRegisteredFirmRep(aPrincipal, profileId, firmRepInfo, address, registrationLocation);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 17, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Mirrors updateRegisteredFirmRep with a RiaUserCreationValueObject in slot 2; the five-slot
     * array has the same layout.
     */
    public void updateRegisteredRiaUser(BDPrincipal aPrincipal, long profileId, RiaUserCreationValueObject riaInfo,
            BDUserAddressValueObject address, UserSiteInfoValueObject.SiteLocation registrationLocation)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[5];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
                _EJS_parms[2] = riaInfo;
                _EJS_parms[3] = address;
                _EJS_parms[4] = registrationLocation;
            }
            // Index 18 belongs to this method.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 18, ejsDeployedSupport, _EJS_parms);
            beanRef.updateRegisteredRiaUser(aPrincipal, profileId, riaInfo, address, registrationLocation);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 18, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * The details are a raw List, passed to the bean and into slot 2 as the same reference with no
     * copy or type check of its elements.
     */
    public void updateRiaFirmDetails(BDPrincipal aPrincipal, long profileId, List riaFirmDetails)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
                _EJS_parms[2] = riaFirmDetails;
            }
            // Index 19 identifies this method.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 19, ejsDeployedSupport, _EJS_parms);
            beanRef.updateRiaFirmDetails(aPrincipal, profileId, riaFirmDetails);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            try {
                container.postInvoke(this, 19, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * The last of the business methods; together they use indices 0 through 20, each exactly once.
     */
    public void updateRiaUserAndResendInvitation(BDPrincipal aPrincipal, long profileId,
            RiaUserCreationValueObject valueObject)
            throws SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BDUserManagementServiceBean beanRef = null;
        Object[] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3];
                _EJS_parms[0] = aPrincipal;
                _EJS_parms[1] = new Long(profileId);
                _EJS_parms[2] = valueObject;
            }
            // Index 20 is this method's slot; a new method would need its own unused number.
            beanRef = (BDUserManagementServiceBean) container.preInvoke(this, 20, ejsDeployedSupport, _EJS_parms);
            beanRef.updateRiaUserAndResendInvitation(aPrincipal, profileId, valueObject);
        } catch (SecurityServiceException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (com.teldelor.pension.exception.SystemException _EJS_ex) {
            ejsDeployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        } catch (java.rmi.RemoteException _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
        } catch (Throwable _EJS_ex) {
            ejsDeployedSupport.setUncheckedException(_EJS_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
        } finally {
            // As everywhere else, postInvoke with the same index runs first and the support object
            // is returned last, whatever happened above.
            try {
                container.postInvoke(this, 20, ejsDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }
}
