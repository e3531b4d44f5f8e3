/*
 * Receives remote IIOP requests for the employee contract entity home and hands each one to a
 * local target object. The ORB calls _invoke with an operation name and an input stream, and
 * _invoke picks a private handler by that name. Each handler reads its arguments in a fixed order
 * and calls the matching method on target. It then writes either a normal reply or, for the
 * declared create, finder and remove exceptions, an exception reply holding a repository id and
 * the exception value. setTarget supplies the target, orb(ORB) connects the object, deactivate
 * disconnects it, and marshalling classes are resolved once on demand into static fields that all
 * handlers share.
 */
package com.teldelor.pension.service.party.entity;

import java.rmi.Remote;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

/**
 * Acts both as the CORBA object the ORB holds and as the Tie that unpacks requests; thisObject
 * returns the instance itself, and the delegate set on connection links it to the transport.
 */
public class _EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
{
    /**
     * Receives every dispatched call. It stays null until setTarget runs, so a request before then
     * fails inside a handler and reaches the caller as an UnknownException.
     */
    private EJSRemoteBMPEmployeeContractEntityHome_64004e8a target = null;
    /**
     * Cached by _set_delegate while a delegate is present; deactivate treats a non-null value as
     * meaning the object is still connected.
     */
    private ORB orb = null;
    /**
     * Repository ids that _ids reports to clients, most specific interface first; a client checks
     * against this list when narrowing a reference.
     */
    private static final String[] _type_ids = { 
        "RMI:com.teldelor.pension.service.party.entity.EmployeeContractEntityHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Leaves target and orb null; setTarget and orb(ORB) must both run before the object can serve
     * requests.
     */
    public _EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie()
    {
    }

    /**
     * Serves the EJBMetaData read. No arguments are read from in; the metadata from target is
     * written as a value typed by the lazily resolved EJBMetaData class.
     */
    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        javax.ejb.EJBMetaData result = this.target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();

        // Uses the cached class when set, otherwise resolves it once through classForName and
        // stores it; every handler below fetches its classes the same way.
        out.write_value((java.io.Serializable) result, 
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.ejbMetaDataClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.ejbMetaDataClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.ejbMetaDataClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    /**
     * Serves the home handle read. The handle goes out through Util.writeAbstractObject because
     * Handle types are abstract interfaces, which may travel either as an object reference or as a
     * value.
     */
    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        javax.ejb.HomeHandle result = this.target.getHomeHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    public String[] _ids()
    {
        // Cloned so that a caller changing the returned array cannot alter the ids reported by
        // later calls.
        return _type_ids.clone();
    }

    /**
     * Entry point the ORB calls for each request. A SystemException from a handler passes through
     * unchanged. Any other throwable, such as a runtime error from target or a
     * NoClassDefFoundError from classForName, is wrapped in an UnknownException. Checked create,
     * finder and remove exceptions never reach here, because their handlers turn them into
     * exception replies.
     */
    public OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, ResponseHandler reply)
        throws SystemException
    {
        try
        {
            // Narrowed to the CORBA 2.3 stream type because the handlers need read_value and
            // read_abstract_interface, which the base stream lacks.
            org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream)in;
            // Switches on name length first, so most names cost one equals call; where names share
            // a length, as in cases 15, 16 and 24, each is tried in turn. Example: "create" has
            // length 6, enters case 6, passes equals and runs create. An unknown six-letter name
            // also enters case 6 but fails equals, breaks out and ends in BAD_OPERATION.
            switch ($method.length()) 
            {
            case 20: // 'findBySSNAndContract'
                if ($method.equals("findBySSNAndContract")) {
                    return findBySSNAndContract(_in, reply);
                }
                break;

            case 26: // 'findByCARSearchValueObject'
                if ($method.equals("findByCARSearchValueObject")) {
                    return findByCARSearchValueObject(_in, reply);
                }
                break;

            case 6: // 'create'
                if ($method.equals("create")) {
                    return create(_in, reply);
                }
                break;

            // findByProfileId and _get_homeHandle are both 15 characters long, so one case tests
            // both.
            case 15: // 'findByProfileId'
                if ($method.equals("findByProfileId")) {
                    return findByProfileId(_in, reply);
                }
                if ($method.equals("_get_homeHandle")) {
                    return _get_homeHandle(_in, reply);
                }
                break;

            case 44: // 'findBySSNContractNumberAndConfirmedIndicator'
                if ($method.equals("findBySSNContractNumberAndConfirmedIndicator")) {
                    return findBySSNContractNumberAndConfirmedIndicator(_in, reply);
                }
                break;

            // findByPrimaryKey and _get_EJBMetaData are both 16 characters long, so one case tests
            // both.
            case 16: // 'findByPrimaryKey'
                if ($method.equals("findByPrimaryKey")) {
                    return findByPrimaryKey(_in, reply);
                }
                if ($method.equals("_get_EJBMetaData")) {
                    return _get_EJBMetaData(_in, reply);
                }
                break;

            case 34: // 'findBySSNAndContractApolloEnrolled'
                if ($method.equals("findBySSNAndContractApolloEnrolled")) {
                    return findBySSNAndContractApolloEnrolled(_in, reply);
                }
                break;

            // The two remove overloads are told apart only by their mangled names, which carry the
            // parameter type; both names run to 24 characters.
            case 24: // 'remove__java_lang_Object'
                if ($method.equals("remove__java_lang_Object")) {
                    return remove__java_lang_Object(_in, reply);
                }
                if ($method.equals("remove__javax_ejb_Handle")) {
                    return remove__javax_ejb_Handle(_in, reply);
                }
                break;

            case 40: // 'findNonDummyParticipantsBySSNAndContract'
                if ($method.equals("findNonDummyParticipantsBySSNAndContract")) {
                    return findNonDummyParticipantsBySSNAndContract(_in, reply);
                }
                break;
            }

            // Reached for any name that no case accepts, including a length with no case at all.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex)
        {
            // Rethrown as is so that ORB-level errors keep their own type and completion status.
            throw ex;
        }
        catch (Throwable ex)
        {
            // Wraps everything else so that the caller always receives a CORBA system exception.
            throw new UnknownException(ex);
        }
    }

    /**
     * Called by the ORB on connection and by deactivate with null. Keeps orb in step with the
     * delegate, since _orb() cannot work without a delegate.
     */
    public void _set_delegate(Delegate del)
    {
        super._set_delegate(del);
        if (del != null)
            this.orb = _orb();
        else
            this.orb = null;
    }

    /**
     * Resolves a class by name for the marshalling caches. A missing class becomes a
     * NoClassDefFoundError, an Error, which _invoke wraps in an UnknownException.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Reads one EmployeeContract value and asks target to create the entity. On success the new
     * entity goes back as a remote object reference, not a copy of its state.
     */
    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        com.teldelor.pension.service.party.entity.EmployeeContract contract = (com.teldelor.pension.service.party.entity.EmployeeContract) in.read_value(
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.employeeContractClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.employeeContractClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.employeeContractClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("com.teldelor.pension.service.party.entity.EmployeeContract")));

        com.teldelor.pension.service.party.entity.EmployeeContractEntity result;
        try {
            result = this.target.create(contract);
        }

        catch(javax.ejb.CreateException ex) {
    // The repository id is written before the exception value, so the client can tell which
    // exception type to read next.
    String id = "IDL:javax/ejb/CreateEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, 
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.createExceptionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.createExceptionClass :
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.createExceptionClass = 
com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.CreateException")));
return out;
    }

        // Reached only when create returned normally; a CreateException has already been answered
        // with its own exception reply.
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Disconnects only while connected. _set_delegate(null) then clears orb, so a second call does
     * nothing.
     */
    public void deactivate()
    {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Reads three arguments in the order the client wrote them: the search object, a String array,
     * then an IDL long as an int. Any other read order would misread the stream.
     */
    private OutputStream findByCARSearchValueObject(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        com.teldelor.pension.service.security.entity.CARSearchValueObject searchObject = (com.teldelor.pension.service.security.entity.CARSearchValueObject) in.read_value(
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.carSearchValueObjectClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.carSearchValueObjectClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.carSearchValueObjectClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("com.teldelor.pension.service.security.entity.CARSearchValueObject")));
        // "[Ljava.lang.String;" is the JVM binary name of String[], the form Class.forName needs
        // for array types.
        java.lang.String[] values = (java.lang.String[]) in.read_value(
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringArrayClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringArrayClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringArrayClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("[Ljava.lang.String;")));
        // read_long yields a 32-bit value, which matches the Java int parameter.
        int number = in.read_long();

        java.util.Collection result;
        try {
            result = this.target.findByCARSearchValueObject(searchObject, values, number);
        }

        catch(javax.ejb.FinderException ex) {
    // The same FinderEx id and FinderException class serve all seven finder handlers.
    String id = "IDL:javax/ejb/FinderEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, 
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass :
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass = 
com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.FinderException")));
return out;
    }

    // The result goes back as a serialized value typed as Collection, unlike the single-entity
    // finders, which send a remote reference.
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable) result, 
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.collectionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.collectionClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.collectionClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("java.util.Collection")));
        return out;
    }

    /**
     * Reads the EmployeeContractEntityKey value and returns the found entity as a remote
     * reference; a FinderException from target becomes a FinderEx exception reply.
     */
    private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        com.teldelor.pension.service.party.entity.EmployeeContractEntityKey key = (com.teldelor.pension.service.party.entity.EmployeeContractEntityKey) in.read_value(
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.employeeContractEntityKeyClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.employeeContractEntityKeyClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.employeeContractEntityKeyClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("com.teldelor.pension.service.party.entity.EmployeeContractEntityKey")));

        com.teldelor.pension.service.party.entity.EmployeeContractEntity result;
        try {
            result = this.target.findByPrimaryKey(key);
        }

        catch(javax.ejb.FinderException ex) {
    String id = "IDL:javax/ejb/FinderEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, 
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass :
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass = 
com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.FinderException")));
return out;
    }

        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Reads a BigDecimal profile id as a value; the matching entities come back as one Collection
     * value.
     */
    private OutputStream findByProfileId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        java.math.BigDecimal profileId = (java.math.BigDecimal) in.read_value(
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.bigDecimalClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.bigDecimalClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.bigDecimalClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("java.math.BigDecimal")));

        java.util.Collection result;
        try {
            result = this.target.findByProfileId(profileId);
        }

        catch(javax.ejb.FinderException ex) {
    String id = "IDL:javax/ejb/FinderEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, 
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass :
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass = 
com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.FinderException")));
return out;
    }

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable) result, 
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.collectionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.collectionClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.collectionClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("java.util.Collection")));
        return out;
    }

    /**
     * Reads the ssn string, then the contract number, and returns the single matching entity as a
     * remote reference.
     */
    private OutputStream findBySSNAndContract(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        java.lang.String ssn = (java.lang.String) in.read_value(
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("java.lang.String")));
        // Must follow the ssn read, because the client writes the string first.
        int contractNumber = in.read_long();

        com.teldelor.pension.service.party.entity.EmployeeContractEntity result;
        try {
            result = this.target.findBySSNAndContract(ssn, contractNumber);
        }

        catch(javax.ejb.FinderException ex) {
    String id = "IDL:javax/ejb/FinderEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, 
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass :
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass = 
com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.FinderException")));
return out;
    }

        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Takes the same arguments and gives the same reply shape as findBySSNAndContract, but calls
     * target.findBySSNAndContractApolloEnrolled.
     */
    private OutputStream findBySSNAndContractApolloEnrolled(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        java.lang.String ssn = (java.lang.String) in.read_value(
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("java.lang.String")));
        int contractNumber = in.read_long();

        com.teldelor.pension.service.party.entity.EmployeeContractEntity result;
        try {
            result = this.target.findBySSNAndContractApolloEnrolled(ssn, contractNumber);
        }

        catch(javax.ejb.FinderException ex) {
    String id = "IDL:javax/ejb/FinderEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, 
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass :
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass = 
com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.FinderException")));
return out;
    }

        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Reads ssn, contract number and an indicator character in that order, then returns one entity
     * reference.
     */
    private OutputStream findBySSNContractNumberAndConfirmedIndicator(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        java.lang.String ssn = (java.lang.String) in.read_value(
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("java.lang.String")));
        int contractNumber = in.read_long();
        // read_wchar is used because a Java char maps to the IDL wchar type.
        char confirmedIndicator = in.read_wchar();

        com.teldelor.pension.service.party.entity.EmployeeContractEntity result;
        try {
            result = this.target.findBySSNContractNumberAndConfirmedIndicator(ssn, contractNumber, confirmedIndicator);
        }

        catch(javax.ejb.FinderException ex) {
    String id = "IDL:javax/ejb/FinderEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, 
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass :
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass = 
com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.FinderException")));
return out;
    }

        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Takes the same three arguments as the confirmed-indicator finder, but the result is a
     * Collection value rather than a single reference.
     */
    private OutputStream findNonDummyParticipantsBySSNAndContract(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        java.lang.String ssn = (java.lang.String) in.read_value(
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.stringClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("java.lang.String")));
        int contractNumber = in.read_long();
        char indicator = in.read_wchar();

        java.util.Collection result;
        try {
            result = this.target.findNonDummyParticipantsBySSNAndContract(ssn, contractNumber, indicator);
        }

        catch(javax.ejb.FinderException ex) {
    String id = "IDL:javax/ejb/FinderEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, 
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass :
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.finderExceptionClass = 
com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.FinderException")));
return out;
    }

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((java.io.Serializable) result, 
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.collectionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.collectionClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.collectionClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("java.util.Collection")));
        return out;
    }

    /**
     * Returns the object set by setTarget, or null before then.
     */
    public Remote getTarget()
    {
        return target;
    }

    /**
     * Goes through _orb() rather than the cached field, so it needs a delegate to be set.
     */
    public org.omg.CORBA.ORB orb()
    {
        return _orb();
    }

    /**
     * Connecting makes the ORB install a delegate through _set_delegate, which in turn fills the
     * orb field.
     */
    public void orb(org.omg.CORBA.ORB orb)
    {
        orb.connect(this);
    }

    /**
     * Removes an entity by primary key. The key is read with Util.readAny because it is declared
     * as Object and may be of any type. A normal removal is answered with an empty reply.
     */
    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        java.lang.Object primaryKey = Util.readAny(in);

        try {
            this.target.remove(primaryKey);
        }

        catch(javax.ejb.RemoveException ex) {
    // RemoveException is answered with the RemoveEx id and its value, in the same id-then-value
    // order as the other exception replies.
    String id = "IDL:javax/ejb/RemoveEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, 
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.removeExceptionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.removeExceptionClass :
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.removeExceptionClass = 
com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.RemoveException")));
return out;
    }

        return reply.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws  Throwable 
    {
        // The handle is read as an abstract interface, the counterpart of the writeAbstractObject
        // call in _get_homeHandle.
        javax.ejb.Handle handle = (javax.ejb.Handle) in.read_abstract_interface(
        (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.handleClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.handleClass : (com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.handleClass = com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.Handle")));

        try {
            this.target.remove(handle);
        }

        catch(javax.ejb.RemoveException ex) {
    String id = "IDL:javax/ejb/RemoveEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
    out.write_string(id);
    out.write_value((java.io.Serializable) ex, 
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.removeExceptionClass != null) ? com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.removeExceptionClass :
(com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.removeExceptionClass = 
com.teldelor.pension.service.party.entity._EJSRemoteBMPEmployeeContractEntityHome_64004e8a_Tie.classForName("javax.ejb.RemoveException")));
return out;
    }

        // An empty reply tells the client that the remove completed without error.
        return reply.createReply();
    }

    /**
     * Casts to the concrete home type, so a Remote of any other class fails here with a
     * ClassCastException rather than at dispatch time.
     */
    public void setTarget(Remote target)
    {
        this.target = (EJSRemoteBMPEmployeeContractEntityHome_64004e8a)target;
    }

    /**
     * Lets the ORB treat this Tie as the CORBA object it serves.
     */
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }
    // Lazily resolved classes used when marshalling values
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class employeeContractClass;
    static Class createExceptionClass;
    static Class employeeContractEntityKeyClass;
    /**
     * Shared by all seven finder handlers for their exception replies.
     */
    static Class finderExceptionClass;
    /**
     * Used to read the ssn argument in the four handlers that take one.
     */
    static Class stringClass;
    static Class bigDecimalClass;
    /**
     * Used by the three handlers that return a Collection.
     */
    static Class collectionClass;
    static Class carSearchValueObjectClass;
    /**
     * Holds the String[] class for the CAR search handler.
     */
    static Class stringArrayClass;
}
