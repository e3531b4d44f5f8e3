/*
 * Client-side proxy that forwards calls on a LoanRequestTPAInquiryTransaction bean, plus the
 * EJBObject methods it inherits, through a CORBA ORB. Each method first asks Util.isLocal whether
 * the target lives in the same ORB. If not, it marshals its arguments into a request stream,
 * invokes it and unmarshals the reply. If so, it calls the servant directly but copies arguments,
 * results and exceptions through the ORB so both sides keep pass-by-value behaviour. The static
 * Class fields are shared lazily-filled caches, and every method maps reply exceptions the same
 * way: declared ones by repository id, retry on remarshal, system exceptions to RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _LoanRequestTPAInquiryTransaction_Stub extends Stub implements LoanRequestTPAInquiryTransaction
{
    /**
     * Repository ids this stub reports, with the transaction interface listed ahead of its
     * EJBObject base.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    @Override
	public String[] _ids ()
    {
        // Returns a copy so a caller cannot alter the shared static array seen by every stub
        // instance.
        return _type_ids.clone ();
    }

    /**
     * The cast makes the String[] argument select the write_value overload that takes a
     * Serializable value.
     */
    private Serializable asSerializable(Object o) {
        return (Serializable) o;
    }

    /**
     * Resolves a class by name; a ClassNotFoundException becomes NoClassDefFoundError, an Error,
     * so callers need not declare it.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    

    /**
     * Class caches filled on first use by the "field != null ? field : (field = loadClass(...))"
     * pattern; they are not synchronized, so two threads may each load and store the class.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class customerServicePrincipalClass;
    static java.lang.Class stringArrayClass;
    static java.lang.Class loanRequestDataArrayClass;
    static java.lang.Class accountExceptionClass;
    static java.lang.Class loanRequestTPAInquiryTransactionClass;

    /**
     * Runs the loan request inquiry either remotely over the ORB or directly on a co-located
     * servant, choosing the path on each call.
     */
    @Override
	public LoanRequestData[] execute (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String[] values) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            OutputStream _out = null;
            InputStream _in = null;

            try 
            {
                // The operation name must match what the receiving side dispatches on; true asks
                // for a reply.
                _out = (OutputStream)this._request("execute", true);
                // Arguments are written in declaration order, principal then values, and the
                // receiver reads them back in that same order.
                _out.write_value(principal,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                _out.write_value(this.asSerializable(values),stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));

                // Sends the request and blocks for the reply; a user exception in the reply
                // surfaces as ApplicationException and a request that must be resent as
                // RemarshalException.
                _in = (InputStream)this._invoke(_out);

                return ((LoanRequestData[])_in.read_value(loanRequestDataArrayClass != null ? loanRequestDataArrayClass : (loanRequestDataArrayClass = loadClass("[Lcom.teldelor.pension.service.account.valueobject.LoanRequestData;"))));
                
            } catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                // The exception reply starts with the repository id string, which picks the
                // exception type to read next.
                _in = (InputStream)_ex.getInputStream();
                String id = _in.read_string();
                // Only the id for AccountException is turned back into that declared exception;
                // any other id becomes an UnexpectedException carrying the id text.
                if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (com.teldelor.pension.service.account.AccountException)_in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                else 
                    throw new UnexpectedException(id);
                
            } catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Rebuilds and resends the whole request with the same arguments by calling this
                // method again.
                return this.execute(principal,values);
            } catch(org.omg.CORBA.SystemException ex) 
            {
                // Converts the CORBA system exception into the matching RemoteException form that
                // the method signature declares.
                throw Util.mapSystemException(ex);
            } finally
            {
                // Runs on every exit, including exceptions, so the reply stream is handed back to
                // the ORB.
                this._releaseReply(_in);
            } 
        }else 
        {
            // Asks the ORB for the servant, checked against the transaction interface; null means
            // it cannot be used in-process for this call.
            ServantObject _so = _servant_preinvoke("execute", loanRequestTPAInquiryTransactionClass != null ? loanRequestTPAInquiryTransactionClass : (loanRequestTPAInquiryTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransaction")));
            // Falling back to a fresh call re-runs the isLocal check, so the call may then go over
            // the remote branch instead.
            if(_so == null)
                return this.execute(principal,values);

            try 
            {
                
                // Copying both arguments in one call gives the servant its own objects, so changes
                // it makes to principal or values do not reach the caller's instances.
                Object[] obj = Util.copyObjects(new Object[]{principal,values},this._orb());
                principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)obj[0];
                values = (java.lang.String[])obj[1];

                
                LoanRequestData aresult[] = ((LoanRequestTPAInquiryTransaction) _so.servant).execute(principal,values);
                // The result is copied too, so the caller and the servant never share the returned
                // array.
                return (com.teldelor.pension.service.account.valueobject.LoanRequestData[])Util.copyObject(aresult,this._orb());
            } catch (Throwable ex)
            {
                // The thrown exception is copied first; AccountException is rethrown as declared,
                // anything else is converted by Util.wrapException.
                Throwable ex2 = (Throwable)Util.copyObject(ex,this._orb());
                if(ex2 instanceof com.teldelor.pension.service.account.AccountException)
                    throw (com.teldelor.pension.service.account.AccountException)ex2;
                 else                
                    throw Util.wrapException(ex2);
            } finally 
            {
                // Must pair with the preinvoke above and so sits in finally to run even when the
                // servant throws.
                _servant_postinvoke(_so);
            }                                    
        } 
            
    }
    

    /**
     * Returns the bean's home interface through the same remote-or-local dispatch as execute.
     */
    @Override
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in_ = null;

            try 
            {
                
                // The EJBHome attribute is fetched with an accessor-style operation name rather
                // than the Java method name.
                org.omg.CORBA.portable.OutputStream _out_ = this._request("_get_EJBHome", true);
                _in_ = this._invoke(_out_);
                // Reading with the EJBHome class lets the ORB hand back an object reference of
                // that type.
                java.lang.Object temp_obj = _in_.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                return (EJBHome) temp_obj;
            } catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                _in_ = _ex.getInputStream();
                String id = _in_.read_string();
                // This method declares no application exceptions, so every exception id in the
                // reply becomes UnexpectedException.
                throw new UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                return getEJBHome();
            } catch(org.omg.CORBA.SystemException ex)
            {
                throw Util.mapSystemException(ex);
            } finally
            {
                this._releaseReply(_in_);
            }
        } else 
        {
            // The servant is checked against EJBObject because this accessor belongs to that base
            // interface.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", this.ejbObjectClass != null ? this.ejbObjectClass : (this.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null)
                return getEJBHome();
            try 
            {
                javax.ejb.EJBHome _local_result = ((javax.ejb.EJBObject) _so.servant).getEJBHome();                
                return (javax.ejb.EJBHome)Util.copyObject(_local_result,this._orb());
            } catch (Throwable ex)
            {
                Throwable ex2 = (Throwable)Util.copyObject(ex,this._orb());
                throw Util.wrapException(ex2);
            }finally
            {
                _servant_postinvoke(_so);
            }            
        } 
    }    


    /**
     * Returns a handle that can later be used to reach this bean again.
     */
    @Override
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            InputStream _in_ = null;

            try 
            {
                
                org.omg.CORBA.portable.OutputStream _out_ = this._request("_get_handle", true);
                _in_ = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out_);
                
                // A Handle is an abstract interface, so the reply may carry it either as an object
                // reference or as a value; read_abstract_interface accepts both.
                return (javax.ejb.Handle) _in_.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));


            } catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                _in_ = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = _in_.read_string();
                throw new UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                return getHandle();
            } catch(org.omg.CORBA.SystemException ex)
            {
                throw Util.mapSystemException(ex);
            } finally
            {
                this._releaseReply(_in_);
            }

        } else 
        {
            ServantObject _so = _servant_preinvoke("_get_handle", this.ejbObjectClass != null ? this.ejbObjectClass : (this.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null)
                return getHandle();
            try
            {
                javax.ejb.Handle _local_result = ((javax.ejb.EJBObject) _so.servant).getHandle();
                return (javax.ejb.Handle)Util.copyObject(_local_result,this._orb());
            } catch (Throwable ex)
            {
                Throwable ex2 = (Throwable)Util.copyObject(ex,this._orb());
                throw Util.wrapException(ex2);
            }finally
            {
                _servant_postinvoke(_so);
            }            
        } 
    }    

    /**
     * Returns the bean's primary key, whose Java type this code does not fix.
     */
    @Override
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {

        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in_ = null;

            try 
            {
                
                org.omg.CORBA.portable.OutputStream _out_ = this._request("_get_primaryKey", true);
                _in_ = this._invoke(_out_);
                // Util.readAny reads the key as a CORBA any, so any key type the other side sends
                // can be returned.
                return Util.readAny(_in_);
            } catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                _in_ = _ex.getInputStream();
                String id = _in_.read_string();
                throw new UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                return getPrimaryKey();
            } catch(org.omg.CORBA.SystemException ex)
            {
                throw Util.mapSystemException(ex);
            } finally
            {
                this._releaseReply(_in_);
            }
        } else 
        {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", this.ejbObjectClass != null ? this.ejbObjectClass : (this.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null)
                return getPrimaryKey();
            
            try 
            {
                Object _local_result = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
                return Util.copyObject(_local_result,this._orb());
            } catch (Throwable ex)
            {
                Throwable ex2 = (Throwable)Util.copyObject(ex,this._orb());
                throw Util.wrapException(ex2);
            }finally
            {
                _servant_postinvoke(_so);
            }            
        } 
    }    

    /**
     * Asks the bean whether the given EJBObject refers to the same bean.
     */
    @Override
	public boolean isIdentical (javax.ejb.EJBObject object) throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _in_ = null;

            try 
            {
                org.omg.CORBA.portable.OutputStream _out_ = this._request("isIdentical", true);
                // The argument goes on the wire as a remote object reference, not as a copied
                // value.
                Util.writeRemoteObject(_out_,object);
                _in_ = this._invoke(_out_);
                // The reply body is a single boolean.
                return _in_.read_boolean();
            } catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                _in_ = _ex.getInputStream();
                String id = _in_.read_string();
                throw new UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                return isIdentical(object);
            } catch(org.omg.CORBA.SystemException ex)
            {
                throw Util.mapSystemException(ex);
            } finally
            {
                this._releaseReply(_in_);
            } 
        }else 
        { 

            ServantObject _so = _servant_preinvoke("isIdentical", this.ejbObjectClass != null ? this.ejbObjectClass : (this.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if(_so == null)
                return isIdentical(object);
            
            try 
            {
                // Only the argument needs copying here; a boolean result has no identity to share.
                object = (javax.ejb.EJBObject)Util.copyObject(object,this._orb());
                return ((javax.ejb.EJBObject) _so.servant).isIdentical(object);
            } catch (Throwable ex)
            {
                Throwable ex2 = (Throwable)Util.copyObject(ex,this._orb());
                throw Util.wrapException(ex2);
            }finally
            {
                _servant_postinvoke(_so);
            }            
        }        
    }    

    /**
     * Removes the bean; declared to throw RemoveException besides RemoteException.
     */
    @Override
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!Util.isLocal(this)) {
            InputStream _in_ = null;

            try 
            {
                
                org.omg.CORBA.portable.OutputStream _out_ = this._request("remove", true);
                // The call has no return value, so the reply stream is not read or kept.
                this._invoke(_out_);

                return;

            } catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                _in_ = (InputStream)_ex.getInputStream();
                String id = _in_.read_string();
                // The RemoveException id is mapped back to that declared exception; any other id
                // becomes UnexpectedException.
                if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException)_in_.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                else 
                    throw new UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                // After the retry returns, control falls out of the catch and the method ends
                // normally.
                remove();
            } catch(org.omg.CORBA.SystemException ex)
            {
                throw Util.mapSystemException(ex);
            } finally
            {
                this._releaseReply(_in_);
            }

        }else 
        {

            ServantObject _so = _servant_preinvoke("remove", this.ejbObjectClass != null ? this.ejbObjectClass : (this.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            // Without a usable servant the call is redone, then returns so the local branch below
            // is skipped.
            if(_so == null) {
                remove();
                return;
            }

            try 
            {                
                ((javax.ejb.EJBObject) _so.servant).remove();
                return;
            } catch (Throwable ex)
            {
                Throwable ex2 = (Throwable)Util.copyObject(ex,this._orb());
                // A RemoveException from the servant is rethrown as declared after copying; other
                // throwables go through Util.wrapException.
                if(ex2 instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)ex2;
                 else                
                    throw Util.wrapException(ex2); 
            }finally 
            {
                _servant_postinvoke(_so);
            }
        } 
            
    }
}
