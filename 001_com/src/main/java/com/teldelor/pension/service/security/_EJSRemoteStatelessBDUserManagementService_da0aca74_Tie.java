/*
 * Receives IIOP requests for a user management service and turns each one into a call on the
 * container's remote wrapper object held in target. The ORB calls _invoke with an operation name,
 * and _invoke picks a private handler by name length and then by exact name. Each handler reads
 * its arguments from the request stream in signature order, calls target, and writes either a
 * normal reply or an exception reply holding a repository id followed by the exception value.
 * setTarget must run before any request is dispatched, and the orb field is set only while a
 * delegate is attached through _set_delegate, which deactivate undoes. Besides the service
 * operations, the class also answers the standard EJBObject operations: remove, home, primary key,
 * handle and identity check.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSWrapper;

import javax.rmi.CORBA.Util;

/**
 * One instance serves both as the CORBA object the ORB exports, through ObjectImpl, and as the Tie
 * that forwards to a Remote target; thisObject returns this same instance, so there is no separate
 * servant object.
 */
public class _EJSRemoteStatelessBDUserManagementService_da0aca74_Tie
    extends org.omg.CORBA_2_3.portable.ObjectImpl
    implements javax.rmi.CORBA.Tie
{

    /**
     * Every handler calls through this field, so setTarget must be called before any request is
     * dispatched; while it is null, the call in a handler throws, and _invoke passes that to the
     * client as an UnknownException.
     */
    private EJSRemoteStatelessBDUserManagementService_da0aca74 target = null;
    /**
     * Cached ORB of the current delegate, written only in _set_delegate; deactivate tests it to
     * decide whether the object is still attached and needs disconnecting.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository ids this object reports, the service interface first, then EJBObject and two
     * container interfaces; the trailing hash field is carried as given and must match what the
     * client side uses for the same interfaces.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.security.BDUserManagementService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * @see org.omg.CORBA.portable.ObjectImpl#_ids()
     */
    public String[] _ids()
    {
        // rethrow lets any Throwable leave unchanged even though _ids declares no checked
        // exceptions; nothing is wrapped on the way out.
        try {
    
        // clone gives each caller its own array, so a caller that writes into the returned array
        // never changes the shared static _type_ids.
        return _type_ids.clone();

        } catch (Throwable ex) { throw rethrow(ex); }
    }

    /**
     * @see org.omg.CORBA.portable.ObjectImpl#_invoke(java.lang.String, org.omg.CORBA.portable.InputStream, org.omg.CORBA.portable.ResponseHandler)
     */
    public org.omg.CORBA.portable.OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream _in, final org.omg.CORBA.portable.ResponseHandler reply)
        throws org.omg.CORBA.SystemException
    {
        // Any exception a handler lets escape, checked or not, ends in one of the two catch blocks
        // below; the service's declared application exceptions never get that far, because each
        // handler writes them into an exception reply itself and returns.
        try {
    
        // The handlers read value types with read_value(Class), which exists only on the CORBA 2.3
        // stream, so the stream is cast once here; a stream of another kind throws
        // ClassCastException, which the Throwable catch turns into an UnknownException.
        final org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;

        // dispatch on the operation name length first, then on the name itself
        switch (method.length())
        {

            // The length test narrows the candidates with one int comparison; equals then confirms
            // the exact name, so another six-letter name such as "create" fails here, breaks out,
            // and ends at BAD_OPERATION.
            case 6: /* remove */
                if (method.equals("remove")) {
    
                // Every handler returns the finished reply stream, and _invoke hands it back to
                // the ORB unchanged.
                return remove(in, reply);

                }
                break;

            case 10: /* deleteUser */
                if (method.equals("deleteUser")) {
    
                // Handlers receive the already cast 2.3 stream together with the ORB's reply
                // handler, which they use to build exactly one reply.
                return deleteUser(in, reply);

                }
                break;

            // Two operations share length 11, so they are tried in turn; _get_handle is the IDL
            // attribute form of the EJBObject handle getter, so it is served by the container
            // wrapper rather than the service.
            case 11: /* _get_handle, isIdentical */
                if (method.equals("_get_handle")) {
    
                return _get_handle(in, reply);

                }
                if (method.equals("isIdentical")) {
    
                return isIdentical(in, reply);

                }
                break;

            // "_get_EJBHome" is 12 characters: the five-character "_get_" prefix plus the seven of
            // "EJBHome".
            case 12: /* _get_EJBHome */
                if (method.equals("_get_EJBHome")) {
    
                return _get_EJBHome(in, reply);

                }
                break;

            // Three names share length 13; for "createFirmRep" the first equals fails and the
            // second matches, so at most three full string comparisons run in this case.
            case 13: /* resetPassword, createFirmRep, createRiaUser */
                if (method.equals("resetPassword")) {
    
                return resetPassword(in, reply);

                }
                if (method.equals("createFirmRep")) {
    
                return createFirmRep(in, reply);

                }
                if (method.equals("createRiaUser")) {
    
                return createRiaUser(in, reply);

                }
                break;

            // Both passcode operations are 14 characters long ("unlock" 6 + "Passcode" 8, "exempt"
            // 6 + "Passcode" 8); only one equals can succeed since the names differ.
            case 14: /* unlockPasscode, exemptPasscode */
                if (method.equals("unlockPasscode")) {
    
                return unlockPasscode(in, reply);

                }
                if (method.equals("exemptPasscode")) {
    
                return exemptPasscode(in, reply);

                }
                break;

            // "_get_primaryKey" is 5 + 10 = 15 characters and is the only operation of that
            // length.
            case 15: /* _get_primaryKey */
                if (method.equals("_get_primaryKey")) {
    
                return _get_primaryKey(in, reply);

                }
                break;

            case 18: /* removeBrokerEntity */
                if (method.equals("removeBrokerEntity")) {
    
                return removeBrokerEntity(in, reply);

                }
                break;

            case 20: /* removePasscodeExempt, updateRiaFirmDetails */
                if (method.equals("removePasscodeExempt")) {
    
                return removePasscodeExempt(in, reply);

                }
                if (method.equals("updateRiaFirmDetails")) {
    
                return updateRiaFirmDetails(in, reply);

                }
                break;

            // Two names of 21 characters; a request for either lands here, and any other
            // 21-character name falls through to BAD_OPERATION.
            case 21: /* getPasscodeExemptInfo, createBrokerAssistant */
                if (method.equals("getPasscodeExemptInfo")) {
    
                return getPasscodeExemptInfo(in, reply);

                }
                if (method.equals("createBrokerAssistant")) {
    
                return createBrokerAssistant(in, reply);

                }
                break;

            case 23: /* updateRegisteredFirmRep, updateRegisteredRiaUser */
                if (method.equals("updateRegisteredFirmRep")) {
    
                return updateRegisteredFirmRep(in, reply);

                }
                if (method.equals("updateRegisteredRiaUser")) {
    
                return updateRegisteredRiaUser(in, reply);

                }
                break;

            // Three operations share length 25; since equals compares whole strings, the order of
            // these tests changes only how many comparisons run, never which handler is chosen.
            case 25: /* resendUserPartyActivation, resendAssistantInvitation, updateBasicBrokerFirmInfo */
                if (method.equals("resendUserPartyActivation")) {
    
                return resendUserPartyActivation(in, reply);

                }
                if (method.equals("resendAssistantInvitation")) {
    
                return resendAssistantInvitation(in, reply);

                }
                if (method.equals("updateBasicBrokerFirmInfo")) {
    
                return updateBasicBrokerFirmInfo(in, reply);

                }
                break;

            case 27: /* getExtendedBDExtUserProfile, resendBasicBrokerActivation */
                if (method.equals("getExtendedBDExtUserProfile")) {
    
                return getExtendedBDExtUserProfile(in, reply);

                }
                if (method.equals("resendBasicBrokerActivation")) {
    
                return resendBasicBrokerActivation(in, reply);

                }
                break;

            case 28: /* mimicExternalUserByProfileId */
                if (method.equals("mimicExternalUserByProfileId")) {
    
                return mimicExternalUserByProfileId(in, reply);

                }
                break;

            // The two 32-character names differ only in the middle part after "update", so both
            // equals calls compare up to that point before one fails.
            case 32: /* updateFirmRepAndResendInvitation, updateRiaUserAndResendInvitation */
                if (method.equals("updateFirmRepAndResendInvitation")) {
    
                return updateFirmRepAndResendInvitation(in, reply);

                }
                if (method.equals("updateRiaUserAndResendInvitation")) {
    
                return updateRiaUserAndResendInvitation(in, reply);

                }
                break;

            // Lengths with no operation, such as 7 or 40, skip every comparison and go straight to
            // BAD_OPERATION.
            default:
                break;

            }        

        // Reached by every name that matched no case; BAD_OPERATION is itself a CORBA
        // SystemException, so the first catch below passes it to the ORB unchanged.
        throw new org.omg.CORBA.BAD_OPERATION();

        } // try block
        catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions, including ones raised while reading arguments from the
            // stream, are rethrown as they are so the ORB sends them with their own minor code and
            // completion status.
            throw ex;

        } // catch
        catch (Throwable t) {
            // Everything else, such as a runtime exception from target or a checked exception a
            // handler does not catch itself, is wrapped so the ORB can send it to the client as an
            // unknown exception.
            throw new org.omg.CORBA.portable.UnknownException(t);

        } // catch

    }

    /**
     * @see org.omg.CORBA.portable.ObjectImpl#_set_delegate(org.omg.CORBA.portable.Delegate)
     */
    public void _set_delegate(final org.omg.CORBA.portable.Delegate delegate)
    {
        // The superclass must store the delegate first, because _orb() below reads the ORB through
        // that stored delegate.
        super._set_delegate(delegate);

        // A null delegate means the object has been detached, so the cached ORB is dropped too;
        // deactivate relies on this to make a second call a no-op.
        if (delegate != null) {
            this.orb = _orb();

        } else {
            this.orb = null;

        } // else
    }

    /**
     * @see javax.rmi.CORBA.Tie#setTarget(java.rmi.Remote)
     */
    public void setTarget(final java.rmi.Remote obj)
    {
        // The cast ties target to the container's concrete wrapper class; passing any other Remote
        // fails here with ClassCastException instead of on the first request.
        this.target = (EJSRemoteStatelessBDUserManagementService_da0aca74) obj;

    }

    /**
     * @see javax.rmi.CORBA.Tie#getTarget()
     */
    public java.rmi.Remote getTarget()
    {
        // Returns whatever setTarget last stored, or null if it has not been called.
        return this.target;

    }

    /**
     * @see javax.rmi.CORBA.Tie#thisObject()
     */
    public org.omg.CORBA.Object thisObject()
    {
        // The tie and the CORBA object are the same instance, so the ORB exports this object
        // directly.
        return this;

    }

    /**
     * @see javax.rmi.CORBA.Tie#deactivate()
     */
    public void deactivate()
    {
        // Only an object still attached to an ORB is disconnected; with orb null, for example
        // after an earlier deactivate, the call does nothing.
        if (this.orb != null) {
            // disconnect runs while the delegate is still attached, because clearing the delegate
            // first would also clear orb and leave nothing to call disconnect on.
            this.orb.disconnect(this);

            // Passing null goes through the override above, so orb also becomes null here and a
            // repeated deactivate skips this block.
            this._set_delegate(null);

        } // if

    }

    /**
     * @see javax.rmi.CORBA.Tie#orb()
     */
    public org.omg.CORBA.ORB orb()
    {
        // Reads the ORB through the delegate rather than the cached field; ObjectImpl._orb throws
        // BAD_OPERATION when no delegate is set.
        return this._orb();

    }

    /**
     * @see javax.rmi.CORBA.Tie#orb(org.omg.CORBA.ORB)
     */
    public void orb(final org.omg.CORBA.ORB orb)
    {
        // Connecting to the given ORB is what attaches a delegate to this object; the orb field is
        // filled when that delegate arrives through _set_delegate.
        orb.connect(this);

    }

    /**
     * @see javax.ejb.EJBObject#remove
     */
	private org.omg.CORBA.portable.OutputStream remove(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
	    // remove takes no arguments, so the input stream is not read; the call goes to the
	    // container wrapper's own remove rather than to a service method.
	    try {
            ((EJSWrapper) target).remove();

        } catch (javax.ejb.RemoveException ex) {
            // RemoveException is the only application exception for remove; its repository id is
            // written first and the exception value after it, the order in which the client reads
            // an exception reply back.
            final String exName = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            // An exception reply takes the place of the normal reply; returning straight after
            // writing it makes sure createReply below is never also called for this request.
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, javax.ejb.RemoveException.class);

            return out;            

        } // catch
        
        // Reached only when remove completed normally; a void operation's reply carries no body.
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#deleteUser(BDPrincipal, long)
     */
	private org.omg.CORBA.portable.OutputStream deleteUser(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        // Arguments are read in the order of the remote signature, principal value then long id;
        // reading them in a different order than the client wrote them would misparse the stream.
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        // read_longlong reads the 64-bit Java long of the signature, since IDL long long maps to
        // Java long.
        final long userProfileId = in.read_longlong();

	    try {
	        // The service call runs before any reply stream exists, so an exception from it leaves
	        // no half-written reply.
	        this.target.deleteUser(profile, userProfileId);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            // Two service exceptions are declared for this operation and each has its own catch;
            // the repository id string and the class given to write_value must name the same
            // exception type.
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            // This pension SystemException is the application's own checked type, distinct from
            // org.omg.CORBA.SystemException handled in _invoke; it is sent as a value inside an
            // exception reply rather than as a CORBA system exception.
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        // No return value, so the normal reply carries nothing beyond its header.
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#resetPassword(BDPrincipal, long, String)
     */
	private org.omg.CORBA.portable.OutputStream resetPassword(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        // Reads principal, long id and user name, in that order.
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long userProfileId = in.read_longlong();
        // Strings are read as value types here, so a null user name sent by the client arrives as
        // null instead of failing to unmarshal.
        final java.lang.String userName = (java.lang.String) in.read_value(java.lang.String.class);

	    try {
	        // The user name goes to target as read; no check on it is made in this handler.
	        this.target.resetPassword(profile, userProfileId, userName);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            // Same repository id text as the SystemException branch of deleteUser; the client
            // matches on this exact string, so every handler must use identical text for the same
            // exception.
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            // The id goes out with write_string as a plain string, then the exception with
            // write_value, which carries its own type information along with the fields.
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#createRiaUser(BDPrincipal, RiaUserCreationValueObject, String)
     */
	private org.omg.CORBA.portable.OutputStream createRiaUser(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        // read_value with a class names the expected value type, so the ORB unmarshals the value
        // object as a RiaUserCreationValueObject before the cast.
        final com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject valueObject = (com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject) in.read_value(com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject.class);
        // ghostUserName is read last because it is the third parameter of createRiaUser; like
        // other strings here it may arrive as null.
        final java.lang.String ghostUserName = (java.lang.String) in.read_value(java.lang.String.class);

	    try {
	        // createRiaUser returns nothing to the client, so success is signalled only by an
	        // empty normal reply.
	        this.target.createRiaUser(profile, valueObject, ghostUserName);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        // Only reached when neither declared exception was caught, so the normal reply is always
        // the last step.
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#unlockPasscode(BDPrincipal, long, RequestDetails)
     */
	private org.omg.CORBA.portable.OutputStream unlockPasscode(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long userProfileId = in.read_longlong();
        // RequestDetails, the third argument, is read as a value and passed to target as received.
        final com.teldelor.pension.service.security.passcode.RequestDetails requestDetails = (com.teldelor.pension.service.security.passcode.RequestDetails) in.read_value(com.teldelor.pension.service.security.passcode.RequestDetails.class);

	    try {
	        // A runtime failure in the service is not caught here; it leaves the handler and
	        // becomes an UnknownException in _invoke.
	        this.target.unlockPasscode(profile, userProfileId, requestDetails);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            // SystemException is caught first in this handler; either branch ends the handler with
            // an exception reply.
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#getPasscodeExemptInfo(BDPrincipal, long)
     */
	private org.omg.CORBA.portable.OutputStream getPasscodeExemptInfo(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        // The long id comes after the principal, matching the parameter order of
        // getPasscodeExemptInfo.
        final long profileId = in.read_longlong();
        // Set only by the call below; the single catch branch returns before the null default
        // could be written.
        com.teldelor.pension.service.security.passcode.PasscodeExemptInfo returnValue = null;

	    try {
	        returnValue = this.target.getPasscodeExemptInfo(profile, profileId);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            // SystemException is the only exception declared for this read operation, so there is
            // one exception branch.
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        // The reply is cast to the 2.3 stream because write_value(Serializable, Class) is defined
        // only there.
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // A null result is written as a null value, which the client reads back as null.
        out.write_value(returnValue, com.teldelor.pension.service.security.passcode.PasscodeExemptInfo.class);
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#exemptPasscode(BDPrincipal, long, PasscodeExemptInfo)
     */
	private org.omg.CORBA.portable.OutputStream exemptPasscode(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long profileId = in.read_longlong();
        // The exemption details, the third argument, travel as a value type after the long profile
        // id.
        final com.teldelor.pension.service.security.passcode.PasscodeExemptInfo exemptInfo = (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo) in.read_value(com.teldelor.pension.service.security.passcode.PasscodeExemptInfo.class);

	    try {
	        // The operation returns nothing, so only its three declared exceptions change the
	        // reply.
	        this.target.exemptPasscode(profile, profileId, exemptInfo);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            // Second of three exception branches; each ends in a return, so at most one exception
            // reply is built.
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException ex) {
            // Only this operation declares IllegalPasscodeExemptException; its repository id
            // follows the passcode package path rather than the security exception path used by
            // the other branches.
            final String exName = "IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeExemptEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException.class);

            return out;            

        } // catch
        
        // With all three exception branches returning, this normal reply is sent only after a
        // completed call.
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#removePasscodeExempt(BDPrincipal, long, PasscodeExemptInfo)
     */
	private org.omg.CORBA.portable.OutputStream removePasscodeExempt(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long profileId = in.read_longlong();
        final com.teldelor.pension.service.security.passcode.PasscodeExemptInfo exemptInfo = (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo) in.read_value(com.teldelor.pension.service.security.passcode.PasscodeExemptInfo.class);
        // The false default is never sent: a failing call returns an exception reply before the
        // write below.
        boolean returnValue = false;

	    try {
	        // The boolean result is what the client receives; exceptions from the call skip the
	        // assignment.
	        returnValue = this.target.removePasscodeExempt(profile, profileId, exemptInfo);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        // createReply returns the base OutputStream, which is enough for a primitive boolean, so
        // no 2.3 cast is needed because no value type is written.
        out = reply.createReply();
        out.write_boolean(returnValue);
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#updateRegisteredFirmRep(BDPrincipal, long, FirmRepCreationValueObject, BDUserAddressValueObject, UserSiteInfoValueObject.SiteLocation)
     */
	private org.omg.CORBA.portable.OutputStream updateRegisteredFirmRep(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long userProfileId = in.read_longlong();
        final com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject repValueObject = (com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject) in.read_value(com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject.class);
        final com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject addressValueObject = (com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject) in.read_value(com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject.class);
        // Five arguments are read in the order principal, id, rep value object, address value
        // object, site location; SiteLocation is a nested type and is read as a value by its own
        // class.
        final com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation siteLocation = (com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation) in.read_value(com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation.class);

	    try {
	        // All five unmarshaled arguments go to target in the same order they were read.
	        this.target.updateRegisteredFirmRep(profile, userProfileId, repValueObject, addressValueObject, siteLocation);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        // A void update, so a normal reply with no body tells the client the call succeeded.
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#updateRiaFirmDetails(BDPrincipal, long, List)
     */
	private org.omg.CORBA.portable.OutputStream updateRiaFirmDetails(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal bdPrincipal = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long riaProfileId = in.read_longlong();
        // The list is read as a serialized value with its element types carried in the stream;
        // this handler does not inspect its contents before passing it to target.
        final java.util.List riaFirmAndUserDetails = (java.util.List) in.read_value(java.util.List.class);

	    try {
	        // Called with the raw List; element types are whatever the client sent.
	        this.target.updateRiaFirmDetails(bdPrincipal, riaProfileId, riaFirmAndUserDetails);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#getExtendedBDExtUserProfile(BDPrincipal, long)
     */
	private org.omg.CORBA.portable.OutputStream getExtendedBDExtUserProfile(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal bdPrincipal = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        // Despite its name, this long is simply the second argument of the signature, read as a
        // 64-bit value.
        final long riaProfileId = in.read_longlong();
        com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile returnValue = null;

	    try {
	        // The result is kept until the reply exists; either declared exception replaces it
	        // with an exception reply.
	        returnValue = this.target.getExtendedBDExtUserProfile(bdPrincipal, riaProfileId);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The profile result is written as a value after the reply header; a null result is sent
        // as null.
        out.write_value(returnValue, com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile.class);
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#removeBrokerEntity(BDPrincipal, long, Party)
     */
	private org.omg.CORBA.portable.OutputStream removeBrokerEntity(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal bdPrincipal = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long entityId = in.read_longlong();
        // Party comes from the broker value object package and is read as a value the same way as
        // the security value objects.
        final com.teldelor.pension.service.broker.valueobject.Party party = (com.teldelor.pension.service.broker.valueobject.Party) in.read_value(com.teldelor.pension.service.broker.valueobject.Party.class);

	    try {
	        // Returns nothing; the client sees only an empty normal reply or one of the two
	        // exception replies.
	        this.target.removeBrokerEntity(bdPrincipal, entityId, party);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#mimicExternalUserByProfileId(BDPrincipal, long)
     */
	private org.omg.CORBA.portable.OutputStream mimicExternalUserByProfileId(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal principal = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        // The long profile id follows the principal, the same two-argument layout as
        // getPasscodeExemptInfo.
        final long profileId = in.read_longlong();
        com.teldelor.pension.service.security.bd.valueobject.BDMimicUserSecurityProfile returnValue = null;

	    try {
	        // Here SystemException is caught first, then SecurityServiceException, each producing
	        // its own exception reply.
	        returnValue = this.target.mimicExternalUserByProfileId(principal, profileId);

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } // catch
        
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The returned security profile is sent as a value type, which is why the reply stream is
        // cast to the 2.3 kind.
        out.write_value(returnValue, com.teldelor.pension.service.security.bd.valueobject.BDMimicUserSecurityProfile.class);
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#updateBasicBrokerFirmInfo(BDPrincipal, long, String, Long)
     */
	private org.omg.CORBA.portable.OutputStream updateBasicBrokerFirmInfo(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal bdPrincipal = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long riaProfileId = in.read_longlong();
        final java.lang.String firmName = (java.lang.String) in.read_value(java.lang.String.class);
        // The last parameter is a boxed Long read with read_value, so it may be null; the
        // primitive id above is instead read with read_longlong and can never be null.
        final java.lang.Long ssnTin = (java.lang.Long) in.read_value(java.lang.Long.class);

	    try {
	        // All four arguments pass through unchanged; no conversion of the boxed Long happens
	        // here.
	        this.target.updateBasicBrokerFirmInfo(bdPrincipal, riaProfileId, firmName, ssnTin);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#resendUserPartyActivation(BDPrincipal, long, BrokerEntityProfile)
     */
	private org.omg.CORBA.portable.OutputStream resendUserPartyActivation(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal bdPrincipal = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long userProfileId = in.read_longlong();
        // The broker entity profile, the third argument, is read as a value type from the broker
        // package.
        final com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile partyEntityProfile = (com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile) in.read_value(com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile.class);

	    try {
	        // Void operation; on success the client only gets an empty reply.
	        this.target.resendUserPartyActivation(bdPrincipal, userProfileId, partyEntityProfile);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#updateRegisteredRiaUser(BDPrincipal, long, RiaUserCreationValueObject, BDUserAddressValueObject, UserSiteInfoValueObject.SiteLocation)
     */
	private org.omg.CORBA.portable.OutputStream updateRegisteredRiaUser(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long userProfileId = in.read_longlong();
        // Same layout as updateRegisteredFirmRep except that the third argument is a
        // RiaUserCreationValueObject.
        final com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject valueObject = (com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject) in.read_value(com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject.class);
        final com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject addressValueObject = (com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject) in.read_value(com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject.class);
        final com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation siteLocation = (com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation) in.read_value(com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation.class);

	    try {
	        // The five arguments reach target in the order they were read from the stream.
	        this.target.updateRegisteredRiaUser(profile, userProfileId, valueObject, addressValueObject, siteLocation);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#resendAssistantInvitation(BDPrincipal, long)
     */
	private org.omg.CORBA.portable.OutputStream resendAssistantInvitation(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal bdPrincipal = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        // Only two arguments, principal and long id, are read for this operation.
        final long userProfileId = in.read_longlong();

	    try {
	        // No result is returned, so the reply below is empty on success.
	        this.target.resendAssistantInvitation(bdPrincipal, userProfileId);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#resendBasicBrokerActivation(BDPrincipal, long)
     */
	private org.omg.CORBA.portable.OutputStream resendBasicBrokerActivation(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal bdPrincipal = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        // Same two-argument layout as resendAssistantInvitation: principal value, then a 64-bit
        // id.
        final long profileId = in.read_longlong();

	    try {
	        // Exceptions from this call follow the same two branches as the other resend
	        // operations.
	        this.target.resendBasicBrokerActivation(bdPrincipal, profileId);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#updateFirmRepAndResendInvitation(BDPrincipal, long, FirmRepCreationValueObject)
     */
	private org.omg.CORBA.portable.OutputStream updateFirmRepAndResendInvitation(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long userProfileId = in.read_longlong();
        // The firm rep value object is the third argument, read after the long id.
        final com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject valueObject = (com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject) in.read_value(com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject.class);

	    try {
	        // Update and resend form one service call; this handler sees only its success or a
	        // declared exception.
	        this.target.updateFirmRepAndResendInvitation(profile, userProfileId, valueObject);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#updateRiaUserAndResendInvitation(BDPrincipal, long, RiaUserCreationValueObject)
     */
	private org.omg.CORBA.portable.OutputStream updateRiaUserAndResendInvitation(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final long userProfileId = in.read_longlong();
        // Mirrors updateFirmRepAndResendInvitation with a RiaUserCreationValueObject as the third
        // argument.
        final com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject valueObject = (com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject) in.read_value(com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject.class);

	    try {
	        // A single call to target; any failure shows up as one of the two exception replies or
	        // passes to _invoke.
	        this.target.updateRiaUserAndResendInvitation(profile, userProfileId, valueObject);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#createFirmRep(BDPrincipal, FirmRepCreationValueObject, String)
     */
	private org.omg.CORBA.portable.OutputStream createFirmRep(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        final com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject valueObject = (com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject) in.read_value(com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject.class);
        // Like createRiaUser, the creator call takes principal, value object and ghost user name
        // in that order.
        final java.lang.String ghostUserName = (java.lang.String) in.read_value(java.lang.String.class);

	    try {
	        // Returns nothing; a normal empty reply confirms the creation to the client.
	        this.target.createFirmRep(profile, valueObject, ghostUserName);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        return out;

    }

    /**
     * @see com.teldelor.pension.service.security.BDUserManagementService#createBrokerAssistant(BDPrincipal, BrokerAssistantCreationValueObject, String)
     */
	private org.omg.CORBA.portable.OutputStream createBrokerAssistant(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        final com.teldelor.pension.service.security.BDPrincipal profile = (com.teldelor.pension.service.security.BDPrincipal) in.read_value(com.teldelor.pension.service.security.BDPrincipal.class);
        // The assistant value object is read between the principal and the ghost user name,
        // matching the signature.
        final com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject valueObject = (com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject) in.read_value(com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject.class);
        final java.lang.String ghostUserName = (java.lang.String) in.read_value(java.lang.String.class);
        // The long result of the service, sent back with write_longlong; 0L is replaced by the
        // call before anything reads it.
        long returnValue = 0L;

	    try {
	        returnValue = this.target.createBrokerAssistant(profile, valueObject, ghostUserName);

        } catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex) {
            final String exName = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.service.security.exception.SecurityServiceException.class);

            return out;            

        } catch (com.teldelor.pension.exception.SystemException ex) {
            final String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = null;
            out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, com.teldelor.pension.exception.SystemException.class);

            return out;            

        } // catch
        
        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        // Primitive results need only the base stream, so, unlike the handlers that return value
        // types, no cast is made.
        out.write_longlong(returnValue);
        return out;

    }

    /**
     * @see com.ibm.ejs.container.EJSWrapper#getEJBHome
     */
	private org.omg.CORBA.portable.OutputStream _get_EJBHome(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        // No arguments are read; the home comes from the container wrapper rather than from the
        // service interface.
        final javax.ejb.EJBHome homeRef = ((EJSWrapper) target).getEJBHome();

        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        // writeRemoteObject writes the home as an object reference, connecting its tie if it is an
        // exported server object, so the client gets a reference rather than a copy.
        Util.writeRemoteObject(out, homeRef);
        return out;

    }

    /**
     * @see com.ibm.ejs.container.EJSWrapper#getPrimaryKey
     */
	private org.omg.CORBA.portable.OutputStream _get_primaryKey(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        // The primary key is obtained from the container wrapper; the input stream is not read.
        final java.lang.Object pkRef = ((EJSWrapper) target).getPrimaryKey();

        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        // writeAny sends the key as a CORBA any with its type code, since the key's class is not
        // fixed by the interface.
        Util.writeAny(out, pkRef);
        return out;

    }

    /**
     * @see com.ibm.ejs.container.EJSWrapper#getHandle
     */
	private org.omg.CORBA.portable.OutputStream _get_handle(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        // The handle also comes from the container wrapper and the request carries no arguments.
        final javax.ejb.Handle handleRef = ((EJSWrapper) target).getHandle();

        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        // writeAbstractObject writes the handle as an object reference or as a value, depending on
        // what kind of object the handle is.
        Util.writeAbstractObject(out, handleRef);
        return out;

    }

    /**
     * @see com.ibm.ejs.container.EJSWrapper#isIdentical
     */
	private org.omg.CORBA.portable.OutputStream isIdentical(
            final org.omg.CORBA_2_3.portable.InputStream in,
            final org.omg.CORBA.portable.ResponseHandler reply)
        throws Throwable
    {
        // The argument is another EJB object, read as an object reference of the EJBObject type
        // rather than as a value.
        final javax.ejb.EJBObject otherEJB = (javax.ejb.EJBObject) in.read_Object(javax.ejb.EJBObject.class);
        // Identity is decided by the container wrapper; this handler only sends back the boolean
        // it returns.
        final boolean returnValue = ((EJSWrapper) target).isIdentical(otherEJB);

        org.omg.CORBA.portable.OutputStream out = null;
        out = reply.createReply();
        out.write_boolean(returnValue);
        return out;

    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(ex) and satisfy the
     * compiler, yet it never returns normally: it always throws its argument.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
	    // T is erased, so the cast checks nothing at run time and t is thrown exactly as given,
	    // checked or not, without any wrapping.
	    throw (T) t;	
    }

}
