/*
 * Client-side proxy for the BDSystemSecurityService remote interface; it sends each service and
 * EJBObject call either over IIOP or straight to a servant in the same process. Each of these
 * methods first asks Util.isLocal. On the remote path it opens a request named after the IDL
 * operation, marshals the arguments, invokes, unmarshals the result, turns application and CORBA
 * failures into Java exceptions, and releases the reply stream in a finally block. On the local
 * path it brackets the servant call between _servant_preinvoke and _servant_postinvoke and passes
 * object values through Util.copyObject. Static Class fields, filled on first use and shared by
 * all methods, supply the expected types for value marshalling.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the ORB delegate and the _request, _invoke,
 * _releaseReply, _servant_preinvoke and _servant_postinvoke helpers that every typed method below
 * relies on.
 */
public class _BDSystemSecurityService_Stub extends Stub implements BDSystemSecurityService{ 
    // Type strings for this class and its superclases 
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.security.BDSystemSecurityService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
 
    /**
     * Reports the repository ids of the service interface and its EJBObject parent. A clone is
     * returned, so a caller that edits the array cannot change the static list that every instance
     * shares.
     */
    public java.lang.String[] _ids() { 
        return _type_ids.clone(); 
    } 
    
    /**
     * Cached Class objects used as the expected type when values are read or written. Each starts
     * null, is set by _class on its first use inside a method, and is reused afterwards. Several
     * threads may set the same field at once, and each of them stores the result of Class.forName
     * for the same name.
     */
    private static java.lang.Class _mapClass;
    private static java.lang.Class _bdSystemSecurityServiceClass;
    /**
     * Declared type for the principal argument written by saveContentRestrictionRule; it is filled
     * only when that method goes remote.
     */
    private static java.lang.Class _bdPrincipalClass;
    private static java.lang.Class _contentFirmRestrictionRuleClass;
    private static java.lang.Class _stringClass;
    
    
    /**
     * Loads a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError, an Error, so the inline cache expressions inside the stub methods need
     * no catch clause of their own. The remote branches catch only CORBA exception types, so such
     * an error reaches the caller unchanged.
     */
    static java.lang.Class _class(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    /**
     * Fetches a Map and sends no arguments. On the remote path the reply body is one value read
     * against java.util.Map. On the local path the servant's map goes through Util.copyObject,
     * which gives the caller the same by-value view that a remote reply would give.
     */
    public java.util.Map getChallengeQuestions() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException{
        // Util.isLocal is true only when the target servant lives in this ORB's process. In that
        // case the call skips marshalling and is dispatched through the servant object.
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The second argument, true, asks the ORB for a reply. The operation string must
                // equal the name the server dispatches on, or the call fails on the server side.
                org.omg.CORBA.portable.OutputStream _out = _request("getChallengeQuestions", true);
                // _invoke sends the request and blocks for the reply stream. The cast is needed
                // because read_value with a Class argument exists only on the CORBA 2.3 stream
                // type.
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // The serialized Map is unmarshalled as a value type checked against
                // java.util.Map. The Class is looked up once and then reused from _mapClass.
                java.util.Map $result = (java.util.Map)_in.read_value((_mapClass == null ? (_mapClass = _class("java.util.Map")) : _mapClass));
                return $result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // An ApplicationException means the server raised a declared exception. Its stream
                // starts with the exception's repository id, followed by the exception value
                // itself.
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                // The id must be read first; only after that is the stream positioned at the
                // exception value that read_value expects.
                String id = _in.read_string();
                // This is the only repository id turned back into
                // com.teldelor.pension.exception.SystemException. The package segment appears as
                // _exception and the class name ends in Ex because of the Java-to-IDL naming
                // rules. Any other id becomes UnexpectedException carrying that id.
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                // Any other id becomes UnexpectedException, a RemoteException whose message is
                // that id.
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A RemarshalException tells the stub to build and send the request again, for
                // example after a location forward, so the method simply calls itself. Each
                // further forward adds one more level of recursion.
                return getChallengeQuestions();
            }
            catch (org.omg.CORBA.SystemException ex) {
                // Util.mapSystemException turns a CORBA system exception into the matching
                // RemoteException or runtime exception, so callers only ever see Java RMI types.
                throw Util.mapSystemException(ex);
            } finally {
                // The reply stream goes back to the ORB whether the call returned or threw. _in is
                // still null when the failure came before any reply stream was obtained.
                _releaseReply(_in);
            }
        } else {
            // _servant_preinvoke asks for the local servant for this operation, checked against
            // the service interface. A null result means the servant cannot be used for this call.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getChallengeQuestions", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            // With no usable servant the whole method starts over, and on that pass Util.isLocal
            // may now send the call down the remote path.
            if (_so == null)
                return getChallengeQuestions();
            try {
                com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                // The copy happens inside the try, so a failure while copying the result is
                // handled below in the same way as a failure inside the servant.
                java.util.Map $result = (java.util.Map) Util.copyObject(_self.getChallengeQuestions(), _orb());
                return $result;
            } catch (java.lang.Throwable $ex) {
                // The thrown exception is passed through Util.copyObject as well before its type
                // is tested, so the caller never holds the servant's own exception object.
                java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                // The declared application exception is rethrown as it is, which matches what the
                // remote path rebuilds from the SystemEx id.
                if (ex instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)ex;
                // Anything else is handed to Util.wrapException, which returns the client-side
                // form of the exception, and that form is then thrown.
                throw Util.wrapException(ex);
            } finally {
                // Every successful _servant_preinvoke must be paired with _servant_postinvoke to
                // end the local dispatch, even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }
      
    /**
     * No-argument overload. Java-to-IDL mangles the names of overloaded methods: this form becomes
     * getContentRestrictionRules__ and the Set form becomes
     * getContentRestrictionRules__java_util_Set, with the dots of each parameter type replaced by
     * underscores.
     */
    public java.util.Set getContentRestrictionRules() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException{
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("getContentRestrictionRules__", true);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // The result is read as a value checked against java.util.Set. _setClass is also
                // used for the Set argument of the overload below, so whichever call runs first
                // fills it.
                java.util.Set $result = (java.util.Set)_in.read_value((_setClass == null ? (_setClass = _class("java.util.Set")) : _setClass));
                return $result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                // As in getChallengeQuestions, only the SystemEx id is rebuilt into the
                // application exception.
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The retry calls the no-argument overload again, not the Set overload.
                return getContentRestrictionRules();
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            // The local dispatch must use the same mangled operation name as the remote request.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContentRestrictionRules__", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            if (_so == null)
                return getContentRestrictionRules();
            try {
                com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                // The servant's Set goes through Util.copyObject before it reaches the caller.
                java.util.Set $result = (java.util.Set) Util.copyObject(_self.getContentRestrictionRules(), _orb());
                return $result;
            } catch (java.lang.Throwable $ex) {
                java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                if (ex instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    
    
    
    /**
     * Overload that sends a Set and receives a Map. The argument is cast to Serializable for
     * write_value, so a Set implementation that does not implement Serializable fails with
     * ClassCastException before anything is sent.
     */
    public java.util.Map getContentRestrictionRules(java.util.Set $arg0) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException{
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The CORBA 2.3 output stream is needed because the argument is written with
                // write_value and a Class.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getContentRestrictionRules__java_util_Set", true);
                // The Set is marshalled as a value type against java.util.Set; the server reads it
                // back as the same declared type.
                _out.write_value((Serializable) $arg0,(_setClass == null ? (_setClass = _class("java.util.Set")) : _setClass));
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // The reply Map is read the same way as in getChallengeQuestions.
                java.util.Map $result = (java.util.Map)_in.read_value((_mapClass == null ? (_mapClass = _class("java.util.Map")) : _mapClass));
                return $result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A retry builds a fresh request and marshals the same argument again from the
                // start.
                return getContentRestrictionRules($arg0);
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContentRestrictionRules__java_util_Set", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            if (_so == null)
                return getContentRestrictionRules($arg0);
            try {
                // The argument goes through Util.copyObject before the servant sees it. This
                // matches the separation that marshalling gives on the remote path, so changes the
                // servant makes to the set do not reach the caller's set.
                java.util.Set __arg0 = (java.util.Set) Util.copyObject($arg0, _orb());
                com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                // The servant receives the copied set, and its result is copied in turn before it
                // is returned.
                java.util.Map $result = (java.util.Map) Util.copyObject(_self.getContentRestrictionRules(__arg0), _orb());
                return $result;
            } catch (java.lang.Throwable $ex) {
                java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                if (ex instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    
    
    /**
     * Sends three values and expects no return value. The principal, the rule and the string are
     * written in parameter order, and the server reads them back in that same order.
     */
    public void saveContentRestrictionRule(com.teldelor.pension.service.security.BDPrincipal $arg0, com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule $arg1, java.lang.String $arg2) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException{
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("saveContentRestrictionRule", true);
                // The principal is written as a value of its declared class.
                _out.write_value($arg0,(_bdPrincipalClass == null ? (_bdPrincipalClass = _class("com.teldelor.pension.service.security.BDPrincipal")) : _bdPrincipalClass));
                // The rule object is written as a value of its declared class.
                _out.write_value($arg1,(_contentFirmRestrictionRuleClass == null ? (_contentFirmRestrictionRuleClass = _class("com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule")) : _contentFirmRestrictionRuleClass));
                // Strings are written as value types too, so a null string can be sent.
                _out.write_value($arg2,(_stringClass == null ? (_stringClass = _class("java.lang.String")) : _stringClass));
                // The reply stream is not kept because there is no result, so _in stays null on
                // success and is what reaches _releaseReply.
                _invoke(_out);
                return;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // After the retry finishes, the void method falls out of the catch block and
                // returns normally.
                saveContentRestrictionRule($arg0,$arg1,$arg2);
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("saveContentRestrictionRule", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            // With no local servant, the call restarts from the top.
            if (_so == null) { 
                saveContentRestrictionRule($arg0,$arg1,$arg2);
            } else {
                try {
                    // Util.copyObjects copies the three arguments as one group. If two arguments
                    // refer to the same object, the copies still share one object, as they would
                    // after remote marshalling.
                    Object[] args = Util.copyObjects(new Object[] {
                        $arg0,
                        $arg1,
                        $arg2,                        
                        }, _orb());
                    // The copies come back in input order, so indexes 0 to 2 match $arg0 to $arg2,
                    // and each is cast back to its declared type.
                    com.teldelor.pension.service.security.BDPrincipal __arg0 = (com.teldelor.pension.service.security.BDPrincipal) args[0];
                    com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule __arg1 = (com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule) args[1];        
                    java.lang.String __arg2 = (java.lang.String) args[2];      

                    com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                    // Only an exception can come out of this call; there is no result to copy.
                    _self.saveContentRestrictionRule(__arg0,__arg1,__arg2);
                } catch (java.lang.Throwable $ex) {
                    java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                    if (ex instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    
 
    /**
     * Fetches a List and sends no arguments. The operation string must equal the method name
     * exactly as it is spelled here.
     */
    public java.util.List getBrokerAndAssitants() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("getBrokerAndAssitants", true);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // _listClass is shared by all the List-returning methods in this stub.
                java.util.List $result = (java.util.List)_in.read_value((_listClass == null ? (_listClass = _class("java.util.List")) : _listClass));
                return $result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The retry re-sends the same no-argument request.
                return getBrokerAndAssitants();
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBrokerAndAssitants", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            if (_so == null)
                return getBrokerAndAssitants();
            try {
                com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                // The servant's list goes through Util.copyObject before it is returned.
                java.util.List $result = (java.util.List) Util.copyObject(_self.getBrokerAndAssitants(), _orb());
                return $result;
            } catch (java.lang.Throwable $ex) {
                java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                if (ex instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } 
    
    /**
     * Sends one int and receives a List.
     */
    public java.util.List getBrokerAndAssitantsByProducerCode(int $arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("getBrokerAndAssitantsByProducerCode", true);
                // A Java int maps to an IDL long of 32 bits, so it is written with write_long. For
                // example, 12345 goes out as one four-byte CDR long.
                _out.write_long($arg0);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                java.util.List $result = (java.util.List)_in.read_value((_listClass == null ? (_listClass = _class("java.util.List")) : _listClass));
                return $result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The retry marshals the same int again.
                return getBrokerAndAssitantsByProducerCode($arg0);
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBrokerAndAssitantsByProducerCode", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            if (_so == null) { 
                return getBrokerAndAssitantsByProducerCode($arg0);
            } else {
                try {
                    // Primitives already have value semantics, so the int is assigned directly and
                    // not passed through Util.copyObject.
                    int __arg0 = ($arg0);    
                    com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                    // Only the returned List is copied.
                    java.util.List $result = (java.util.List) Util.copyObject(_self.getBrokerAndAssitantsByProducerCode(__arg0), _orb());
                    return $result;
                } catch (java.lang.Throwable $ex) {
                    java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                    if (ex instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /**
     * The throws clause names SystemException through the import, which is the application
     * exception. It is a different type from org.omg.CORBA.SystemException, which is caught below
     * by its full name.
     */
    public List getPotentialBrokerInvitationList() throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("getPotentialBrokerInvitationList", true);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // The List result is read against the shared _listClass.
                java.util.List $result = (java.util.List)_in.read_value((_listClass == null ? (_listClass = _class("java.util.List")) : _listClass));
                return $result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The retry re-sends the request without arguments.
                return getPotentialBrokerInvitationList();
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPotentialBrokerInvitationList", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            if (_so == null)
                return getPotentialBrokerInvitationList();
            try {
                com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                // The servant's list goes through Util.copyObject before it is returned.
                java.util.List $result = (java.util.List) Util.copyObject(_self.getPotentialBrokerInvitationList(), _orb());
                return $result;
            } catch (java.lang.Throwable $ex) {
                java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                if (ex instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } 
    
    
    
    
    /**
     * Sends one long and expects no return value.
     */
    public void sendInvitationEmailToBroker(long $arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("sendInvitationEmailToBroker", true);
                // A Java long maps to an IDL long long of 64 bits. write_long takes only an int,
                // so the long needs write_longlong.
                _out.write_longlong($arg0);
                // There is no result to read, so the reply is not kept and _in stays null.
                _invoke(_out);
                return;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // After the retry the method returns normally.
                sendInvitationEmailToBroker($arg0);
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("sendInvitationEmailToBroker", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            if (_so == null) { 
                // With no usable servant, the call restarts with the same long.
                sendInvitationEmailToBroker($arg0);
            } else {
                try {
                    // The primitive is assigned and not copied.
                    long __arg0 = ($arg0);    
                    com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                    // Only an exception thrown here is copied, in the catch block below.
                    _self.sendInvitationEmailToBroker(__arg0);
                } catch (java.lang.Throwable $ex) {
                    java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                    if (ex instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    
    
    
    /**
     * Fetches a List and sends no arguments, following the same remote and local steps as the
     * other list getters.
     */
    public java.util.List getNonRegisteredExternalUserProfiles() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("getNonRegisteredExternalUserProfiles", true);
                // The reply stream is cast so that read_value with a Class can be used.
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                java.util.List $result = (java.util.List)_in.read_value((_listClass == null ? (_listClass = _class("java.util.List")) : _listClass));
                return $result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The retry re-sends the request.
                return getNonRegisteredExternalUserProfiles();
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getNonRegisteredExternalUserProfiles", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            if (_so == null)
                return getNonRegisteredExternalUserProfiles();
            try {
                com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                // The servant's list goes through Util.copyObject before it is returned.
                java.util.List $result = (java.util.List) Util.copyObject(_self.getNonRegisteredExternalUserProfiles(), _orb());
                return $result;
            } catch (java.lang.Throwable $ex) {
                java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                if (ex instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    
    
    
    /**
     * Fetches a List and sends no arguments.
     */
    public java.util.List getRegisteredBasicBrokerProfileIds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredBasicBrokerProfileIds", true);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // The List result is read against the shared _listClass.
                java.util.List $result = (java.util.List)_in.read_value((_listClass == null ? (_listClass = _class("java.util.List")) : _listClass));
                return $result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The retry re-sends the request.
                return getRegisteredBasicBrokerProfileIds();
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegisteredBasicBrokerProfileIds", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            if (_so == null)
                return getRegisteredBasicBrokerProfileIds();
            try {
                com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                // The servant's list goes through Util.copyObject before it is returned.
                java.util.List $result = (java.util.List) Util.copyObject(_self.getRegisteredBasicBrokerProfileIds(), _orb());
                return $result;
            } catch (java.lang.Throwable $ex) {
                java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                if (ex instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    
    
    
    /**
     * Sends one int and receives a List.
     */
    public java.util.List getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(int $arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds", true);
                // The int is written as a 32-bit IDL long.
                _out.write_long($arg0);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                java.util.List $result = (java.util.List)_in.read_value((_listClass == null ? (_listClass = _class("java.util.List")) : _listClass));
                return $result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The retry marshals the same int again.
                return getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds($arg0);
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            if (_so == null) { 
                return getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds($arg0);
            } else {
                try {
                    // The primitive is assigned and not copied.
                    int __arg0 = ($arg0);    
                    com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                    // Only the returned List is copied.
                    java.util.List $result = (java.util.List) Util.copyObject(_self.getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(__arg0), _orb());
                    return $result;
                } catch (java.lang.Throwable $ex) {
                    java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                    if (ex instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    
    
    
    /**
     * Sends one int and receives a List.
     */
    public java.util.List getUserByContract(int $arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("getUserByContract", true);
                // The int is written as a 32-bit IDL long, the same as in the other int-argument
                // methods.
                _out.write_long($arg0);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                java.util.List $result = (java.util.List)_in.read_value((_listClass == null ? (_listClass = _class("java.util.List")) : _listClass));
                return $result;
            }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException)_in.read_value((_systemExceptionClass == null ? (_systemExceptionClass = _class("com.teldelor.pension.exception.SystemException")) : _systemExceptionClass));
                throw new UnexpectedException(id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The retry marshals the same int again.
                return getUserByContract($arg0);
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUserByContract", (_bdSystemSecurityServiceClass == null ? (_bdSystemSecurityServiceClass = _class("com.teldelor.pension.service.security.BDSystemSecurityService")) : _bdSystemSecurityServiceClass));
            if (_so == null) { 
                return getUserByContract($arg0);
            } else {
                try {
                    int __arg0 = ($arg0);    
                    com.teldelor.pension.service.security.BDSystemSecurityService _self = (com.teldelor.pension.service.security.BDSystemSecurityService) _so.servant;
                    // The servant's list goes through Util.copyObject before it is returned.
                    java.util.List $result = (java.util.List) Util.copyObject(_self.getUserByContract(__arg0), _orb());
                    return $result;
                } catch (java.lang.Throwable $ex) {
                    java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject($ex, _orb());
                    if (ex instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
   
    
    /**
     * Part of the EJBObject contract. Java-to-IDL maps a bean-style getter to a read-only
     * attribute whose accessor operation is _get_ plus the attribute name. EJBHome keeps its
     * capitals because the name after get starts with two upper-case letters.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            // A plain CORBA input stream is enough here because the result is read with
            // read_Object, not read_value.
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                _in = _invoke(_out);
                // read_Object with a Class reads an object reference and returns a stub for
                // EJBHome, not a value.
                EJBHome $result = (EJBHome)_in.read_Object((_ejbHomeClass == null ? (_ejbHomeClass = _class("javax.ejb.EJBHome")) : _ejbHomeClass));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = _ex.getInputStream();
                String id = _in.read_string();
                // This getter declares no application exception, so every id becomes
                // UnexpectedException.
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                return getEJBHome();
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            // The local servant is checked against EJBObject, not the service interface, because
            // the method belongs to the EJBObject contract.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", (_ejbObjectClass == null ? (_ejbObjectClass = _class("javax.ejb.EJBObject")) : _ejbObjectClass));
            if (_so == null) {
                return getEJBHome();
            } else {
                try {
                    EJBHome $result = (EJBHome) Util.copyObject(((EJBObject) _so.servant).getEJBHome(), _orb());
                    return $result;
                } catch (java.lang.Throwable $ex) {
                    java.lang.Throwable ex = (java.lang.Throwable) Util.copyObject($ex, _orb());
                    // No application exception is declared here, so every caught exception is
                    // passed to Util.wrapException.
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Getter mapped to the attribute handle, which gives the operation name _get_handle.
     */
    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                // Handle is read as an IDL abstract interface, which the stream can deliver either
                // as an object reference or as a value, depending on what the server wrote.
                Handle $result = (Handle)_in.read_abstract_interface((_handleClass == null ? (_handleClass = _class("javax.ejb.Handle")) : _handleClass));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                return getHandle();
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", (_ejbObjectClass == null ? (_ejbObjectClass = _class("javax.ejb.EJBObject")) : _ejbObjectClass));
            if (_so == null) {
                return getHandle();
            } else {
                try {
                    // The handle from the servant goes through Util.copyObject before the caller
                    // receives it.
                    Handle $result = (Handle) Util.copyObject(((EJBObject) _so.servant).getHandle(), _orb());
                    return $result;
                } catch (java.lang.Throwable $ex) {
                    java.lang.Throwable ex = (java.lang.Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Getter mapped to the attribute primaryKey. The key has the static type Object, so it travels
     * as a CORBA any.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                _in = _invoke(_out);
                // Util.readAny reads the any from the reply and returns the Java object it holds.
                Object $result = Util.readAny(_in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = _ex.getInputStream();
                String id = _in.read_string();
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                return getPrimaryKey();
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", (_ejbObjectClass == null ? (_ejbObjectClass = _class("javax.ejb.EJBObject")) : _ejbObjectClass));
            if (_so == null) {
                return getPrimaryKey();
            } else {
                try {
                    // The servant's key goes through Util.copyObject before it is returned.
                    Object $result = Util.copyObject(((EJBObject) _so.servant).getPrimaryKey(), _orb());
                    return $result;
                } catch (java.lang.Throwable $ex) {
                    java.lang.Throwable ex = (java.lang.Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Asks the target whether it is the same bean as another EJBObject; the answer comes back as a
     * boolean.
     */
    public boolean isIdentical(EJBObject $arg0) throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                // Util.writeRemoteObject writes the argument as an object reference, not as a
                // copied value.
                Util.writeRemoteObject(_out, $arg0);
                _in = _invoke(_out);
                // The reply body is a single IDL boolean.
                boolean $result = _in.read_boolean();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = _ex.getInputStream();
                String id = _in.read_string();
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The retry writes the same reference again.
                return isIdentical($arg0);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", (_ejbObjectClass == null ? (_ejbObjectClass = _class("javax.ejb.EJBObject")) : _ejbObjectClass));
            if (_so == null) {
                return isIdentical($arg0);
            } else {
                try {
                    // The argument goes through Util.copyObject before the servant compares it, as
                    // on the other local paths.
                    EJBObject arg0 = (EJBObject) Util.copyObject($arg0, _orb());
                    boolean $result = ((EJBObject) _so.servant).isIdentical(arg0);
                    return $result;
                } catch (java.lang.Throwable $ex) {
                    java.lang.Throwable ex = (java.lang.Throwable) Util.copyObject($ex, _orb());
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Removes the bean. Besides the failures that every call can have, it can raise
     * RemoveException.
     */
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in.read_string();
                // RemoveException is the one declared exception here. Its id follows the same
                // naming rule, with the class name ending in Ex.
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)_in.read_value((_removeExceptionClass == null ? (_removeExceptionClass = _class("javax.ejb.RemoveException")) : _removeExceptionClass));
                // Any other id becomes UnexpectedException.
                throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // After the retry the method returns normally.
                remove();
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", (_ejbObjectClass == null ? (_ejbObjectClass = _class("javax.ejb.EJBObject")) : _ejbObjectClass));
            if (_so == null) {
                // With no usable servant, the call restarts from the top.
                remove();
            } else {
                try {
                    ((EJBObject) _so.servant).remove();
                } catch (java.lang.Throwable $ex) {
                    java.lang.Throwable ex = (java.lang.Throwable) Util.copyObject($ex, _orb());
                    // A RemoveException from the servant is rethrown as it is; everything else is
                    // wrapped below.
                    if (ex instanceof RemoveException)
                        throw (RemoveException)ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * These caches are declared after the methods but behave like the ones at the top: each is
     * null until _class fills it on first use.
     */
    private static java.lang.Class _setClass;
    private static java.lang.Class _ejbHomeClass;
    /**
     * The type passed to _servant_preinvoke by the EJBObject methods.
     */
    private static java.lang.Class _ejbObjectClass;
    private static java.lang.Class _handleClass;
    /**
     * The expected class when a SystemEx value is read out of an ApplicationException reply.
     */
    private static java.lang.Class _systemExceptionClass;
    /**
     * Used only by remove, when reading a RemoveEx value from the reply.
     */
    private static java.lang.Class _removeExceptionClass;
    /**
     * Shared by every method that returns a List.
     */
    private static java.lang.Class _listClass;
    
}
