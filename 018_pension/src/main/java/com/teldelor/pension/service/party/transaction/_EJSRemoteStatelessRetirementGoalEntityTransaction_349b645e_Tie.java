/*
 * Serves incoming CORBA requests for one remote retirement-goal object. The ORB hands each call to
 * _invoke, which picks a handler by operation name. The handler reads the arguments from the
 * request stream, calls the target set through setTarget, and writes the result into a reply
 * stream. The standard EJB operations (home, handle, primary key, identity, removal) go through
 * the target cast to EJSWrapper, and the business operations call the target's own methods.
 * setTarget must run before requests arrive, and orb(ORB) connects the object so that deactivate
 * can later disconnect it.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSWrapper;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessRetirementGoalEntityTransaction_349b645e_Tie extends ObjectImpl implements Tie
{
    /**
     * Every handler delegates to this object. It stays null until setTarget is called, and a
     * request arriving before then fails with a NullPointerException that _invoke wraps in
     * UnknownException.
     */
    private com.teldelor.pension.service.party.transaction.EJSRemoteStatelessRetirementGoalEntityTransaction_349b645e target = null;
    /**
     * Filled from _orb() whenever a non-null delegate is set, and cleared when the delegate is
     * cleared. deactivate uses it to tell whether the object is still connected.
     */
    private ORB orb = null;

    /**
     * Repository IDs this object answers to, with the business interface first. _ids hands out a
     * copy, so callers cannot alter this shared array.
     */
    private static final java.lang.String _type_ids[] = {
        "RMI:com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    /**
     * Class objects that the handlers load on first use and keep for later calls. Access is not
     * synchronized, so two threads racing here only repeat the same lookup.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class customerServicePrincipalClass;
    static java.lang.Class stringClass;
    static java.lang.Class retirementGoalValueObjectClass;
    static java.lang.Class riskProfileValueObjectClass;

    /**
     * Serves the read of the EJBHome attribute. It reads nothing from the stream and writes the
     * home as a remote reference, so the client gets a stub rather than a copy.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        javax.ejb.EJBHome result = ((EJSWrapper) target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * writeAbstractObject sends the handle as an object reference if it is a remote object, and as
     * a value otherwise.
     */
    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        javax.ejb.Handle result = ((EJSWrapper) target).getHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The primary key has no fixed type, so it is written as a CORBA any.
     */
    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        java.lang.Object result = ((EJSWrapper) target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeAny(out, result);
        return out;
    }

    public java.lang.String[] _ids()
    {
        return _type_ids.clone();
    }

    /**
     * Dispatches on operation name. Switching on the name's length first leaves at most two string
     * comparisons per case. For example, "getRiskProfile" has 14 characters and is then told apart
     * from "setRiskProfile" by equals. A name whose length or text matches no case falls through
     * to BAD_OPERATION.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler reply)
        throws org.omg.CORBA.SystemException
    {
        try {
            // The cast requires a CORBA 2.3 stream, which read_value with a class argument needs.
            // Any other stream fails here with a ClassCastException, which is reported as
            // UnknownException.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _input;
            switch (method.length()) {
                case 6:
                    if (method.equals("remove"))
                        return this.remove(in, reply);
                    if (method.equals("getAge"))
                        return this.getAge(in, reply);
                    break;
                case 11:
                    if (method.equals("_get_handle"))
                        return this._get_handle(in, reply);
                    if (method.equals("isIdentical"))
                        return this.isIdentical(in, reply);
                    break;
                case 12:
                    if (method.equals("_get_EJBHome"))
                        return this._get_EJBHome(in, reply);
                    break;
                case 14:
                    if (method.equals("getRiskProfile"))
                        return this.getRiskProfile(in, reply);
                    if (method.equals("setRiskProfile"))
                        return this.setRiskProfile(in, reply);
                    break;
                case 15:
                    if (method.equals("_get_primaryKey"))
                        return this._get_primaryKey(in, reply);
                    break;
                case 16:
                    if (method.equals("getRiskTolerance"))
                        return this.getRiskTolerance(in, reply);
                    if (method.equals("getRetirementAge"))
                        return this.getRetirementAge(in, reply);
                    break;
                case 17:
                    if (method.equals("getRetirementGoal"))
                        return this.getRetirementGoal(in, reply);
                    if (method.equals("setRetirementGoal"))
                        return this.setRetirementGoal(in, reply);
                    break;
                case 22:
                    if (method.equals("isRetirementGoalExists"))
                        return this.isRetirementGoalExists(in, reply);
                    break;
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // System exceptions, including the BAD_OPERATION thrown above, pass through unchanged
            // so the ORB reports them as they are.
            throw ex;
        } catch (java.lang.Throwable ex) {
            // Any other throwable, such as an unchecked exception from the target or a checked one
            // that a handler did not turn into an exception reply, is wrapped so it reaches the
            // ORB as a CORBA system exception.
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps the orb field in step with the delegate. Because the field is cleared when the
     * delegate is cleared, deactivate acts at most once per connection.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate del)
    {
        super._set_delegate(del);
        if (del != null)
            this.orb = this._orb();
        else
            this.orb = null;
    }

    /**
     * Resolves the lazy Class fields. A missing class becomes a NoClassDefFoundError carrying the
     * original message. That is an Error, which _invoke's Throwable catch wraps in
     * UnknownException.
     */
    static java.lang.Class loadClass(java.lang.String name)
    {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Disconnects from the ORB and drops the delegate, which also clears orb. A second call, or a
     * call before any connection, therefore does nothing.
     */
    public void deactivate()
    {
        if (this.orb != null) {
            this.orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    /**
     * Reads one String argument and returns the target's String answer as a value, using the same
     * String class the argument was read with.
     */
    private org.omg.CORBA.portable.OutputStream getAge(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        // The conditional loads java.lang.String on the first call and reuses the cached Class
        // after that. Every handler uses the same idiom.
        java.lang.String ssn = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        java.lang.String result = target.getAge(ssn);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((java.io.Serializable)result, (stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        return out;
    }

    /**
     * The short result is a primitive, so it is written directly with write_short rather than as a
     * value, and no CORBA 2.3 output cast is needed.
     */
    private org.omg.CORBA.portable.OutputStream getRetirementAge(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        java.lang.String ssn = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        short result = target.getRetirementAge(ssn);
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_short(result);
        return out;
    }

    /**
     * Reads must follow the order the client wrote: the principal first, then three Strings.
     * Reading in another order would assign the wrong strings or misparse the stream.
     */
    private org.omg.CORBA.portable.OutputStream getRetirementGoal(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in.read_value((customerServicePrincipalClass != null? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        java.lang.String firstArg = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        java.lang.String secondArg = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        java.lang.String thirdArg = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject result = target.getRetirementGoal(principal, firstArg, secondArg, thirdArg);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The value object is marshalled by value, so the client receives a copy rather than a
        // remote reference.
        out.write_value((java.io.Serializable)result, (retirementGoalValueObjectClass != null? retirementGoalValueObjectClass : (retirementGoalValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject"))));
        return out;
    }

    /**
     * Takes a single String and returns a risk profile value object by value.
     */
    private org.omg.CORBA.portable.OutputStream getRiskProfile(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        java.lang.String ssn = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        com.teldelor.pension.service.party.valueobject.RiskProfileValueObject result = target.getRiskProfile(ssn);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((java.io.Serializable)result, (riskProfileValueObjectClass != null? riskProfileValueObjectClass : (riskProfileValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.RiskProfileValueObject"))));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream getRiskTolerance(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        java.lang.String ssn = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        java.lang.String result = target.getRiskTolerance(ssn);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((java.io.Serializable)result, (stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        return out;
    }

    /**
     * Returns whatever setTarget last stored, or null before that.
     */
    public java.rmi.Remote getTarget()
    {
        return target;
    }

    /**
     * The other object arrives as a reference read with read_Object and narrowed to EJBObject.
     * Whether the two are identical is left to the wrapper to decide.
     */
    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        javax.ejb.EJBObject other = (javax.ejb.EJBObject) in.read_Object((ejbObjectClass != null? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
        boolean result = ((EJSWrapper) target).isIdentical(other);
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Reads a principal and then two Strings, in that order, and answers with a primitive boolean.
     */
    private org.omg.CORBA.portable.OutputStream isRetirementGoalExists(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in.read_value((customerServicePrincipalClass != null? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        java.lang.String firstArg = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        java.lang.String secondArg = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        boolean result = target.isRetirementGoalExists(principal, firstArg, secondArg);
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Asks the delegate for its ORB instead of returning the cached field, so it depends on a
     * delegate being set.
     */
    public org.omg.CORBA.ORB orb()
    {
        return this._orb();
    }

    /**
     * Connecting through the given ORB makes that ORB install a delegate via _set_delegate, which
     * in turn fills the orb field.
     */
    public void orb(org.omg.CORBA.ORB orb)
    {
        orb.connect(this);
    }

    /**
     * A RemoveException goes back as an exception reply: first the repository id string, then the
     * exception as a value. The client stub reads them in that order.
     */
    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        try {
            ((EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ex) {
            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((java.io.Serializable)ex, (removeExceptionClass != null? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return out;
        }
        // remove returns nothing, so an empty normal reply signals that removal succeeded.
        return reply.createReply();
    }

    /**
     * Reads the principal and then the goal value object, and returns an empty reply. Any
     * exception from the target is not turned into an exception reply here, so it reaches _invoke.
     */
    private org.omg.CORBA.portable.OutputStream setRetirementGoal(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in.read_value((customerServicePrincipalClass != null? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject goal = (com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject) in.read_value((retirementGoalValueObjectClass != null? retirementGoalValueObjectClass : (retirementGoalValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject"))));
        target.setRetirementGoal(principal, goal);
        return reply.createReply();
    }

    /**
     * The argument order is the principal, three Strings, then a short read as a primitive, and it
     * must match the order the client writes.
     */
    private org.omg.CORBA.portable.OutputStream setRiskProfile(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in.read_value((customerServicePrincipalClass != null? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        java.lang.String firstArg = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        java.lang.String secondArg = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        java.lang.String thirdArg = (java.lang.String) in.read_value((stringClass != null? stringClass : (stringClass = loadClass("java.lang.String"))));
        short shortArg = in.read_short();
        target.setRiskProfile(principal, firstArg, secondArg, thirdArg, shortArg);
        return reply.createReply();
    }

    /**
     * The cast throws ClassCastException for any Remote that is not this bean's wrapper type, so
     * only that wrapper can be attached.
     */
    public void setTarget(java.rmi.Remote target)
    {
        this.target = (com.teldelor.pension.service.party.transaction.EJSRemoteStatelessRetirementGoalEntityTransaction_349b645e) target;
    }

    /**
     * Returns the tie itself, because as an ObjectImpl it is the CORBA object the ORB connects and
     * dispatches to.
     */
    public org.omg.CORBA.Object thisObject()
    {
        return (org.omg.CORBA.Object) this;
    }

}
