package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for PortfolioEntity. Each call runs on a servant in this process when one is
 * available, and otherwise goes out as a request over IIOP. On the local path, arguments, results
 * and exceptions are copied, so the caller and the bean never share mutable objects.
 */
public class _PortfolioEntity_Stub extends Stub implements PortfolioEntity {
    /**
     * Class handles are looked up lazily on first use and kept in these static fields for later
     * calls.
     */
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static Class class$com$teldelor$pension$service$account$entity$ContractEntity;
    static Class class$com$teldelor$pension$service$account$entity$InvestmentInstructions;
    static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
    static Class class$java$lang$String;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;

    /**
     * Fetches the contract as a remote reference. The operation name follows the attribute-getter
     * form, so it must match what the server side dispatches on.
     */
    public ContractEntity getContractEntity() throws RemoteException {
        try {
            // Retries after a remarshal or when no local servant is available
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject servant = _servant_preinvoke("_get_contractEntity",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
                    // A null servant means local dispatch was refused. The loop then tries again.
                    if (servant != null) {
                        try {
                            ContractEntity result = (ContractEntity) Util.copyObject(((PortfolioEntity) servant.servant).getContractEntity(), _orb());
                            return result;
                        } catch (Throwable ex) {
                            // The exception is copied before it is wrapped, so the caller never
                            // holds the servant's own instance.
                            throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                        } finally {
                            // Must run on every exit, including thrown exceptions, to pair with
                            // the preinvoke.
                            _servant_postinvoke(servant);
                        }
                    }
                } else {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            in = _invoke(_request("_get_contractEntity", true));
                            // read_Object is used because ContractEntity travels as an object
                            // reference, not as a value.
                            return (ContractEntity) in.read_Object(class$com$teldelor$pension$service$account$entity$ContractEntity == null ? (class$com$teldelor$pension$service$account$entity$ContractEntity = class$("com.teldelor.pension.service.account.entity.ContractEntity")) : class$com$teldelor$pension$service$account$entity$ContractEntity);
                        } catch (ApplicationException ex2) {
                            in = ex2.getInputStream();
                            // This getter declares no application exceptions. Any user exception
                            // is therefore reported with its repository id as the message.
                            throw new UnexpectedException(in.read_string());
                        }
                    } catch (RemarshalException e) {
                        // The ORB asked for the request to be sent again, so the whole call
                        // restarts, including the local check.
                        continue;
                    } catch (SystemException ex3) {
                        // Turns a CORBA system exception into the matching RemoteException.
                        throw Util.mapSystemException(ex3);
                    } finally {
                        // Runs on every path, including when no reply arrived and in is still
                        // null.
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes any throwable on unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The operation name has the parameter type appended so that the two overloads stay distinct
     * on the wire. Changing a parameter type changes the name both sides must agree on.
     */
    public InvestmentInstructions getCurrentInvestmentInstructions(AvailabilityStatus status) throws AccountException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject servant = _servant_preinvoke("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
                    if (servant != null) {
                        try {
                            // The argument is copied first so that changes the bean makes to
                            // status do not reach the caller's object.
                            AvailabilityStatus a_status = (AvailabilityStatus) Util.copyObject(status, _orb());
                            InvestmentInstructions result = (InvestmentInstructions) Util.copyObject(((PortfolioEntity) servant.servant).getCurrentInvestmentInstructions(a_status), _orb());
                            return result;
                        } catch (Throwable ex) {
                            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                            // AccountException is the only declared checked exception, so it is
                            // rethrown as is. Everything else is wrapped.
                            if (exCopy instanceof AccountException) {
                                throw ((AccountException) exCopy);
                            }
                            throw Util.wrapException(exCopy);
                        } finally {
                            _servant_postinvoke(servant);
                        }
                    }
                } else {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) _request("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus", true);
                            // Sent as a value type with its declared class. The write order must
                            // match the order in which the server reads the arguments.
                            out.write_value(status, class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null ? (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")) : class$com$teldelor$pension$service$account$entity$AvailabilityStatus);
                            in = (InputStream) _invoke(out);
                            return (InvestmentInstructions) in.read_value(class$com$teldelor$pension$service$account$entity$InvestmentInstructions == null ? (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")) : class$com$teldelor$pension$service$account$entity$InvestmentInstructions);
                        } catch (ApplicationException ex2) {
                            in = (InputStream) ex2.getInputStream();
                            String id = in.read_string();
                            // The id must match the server's repository id for AccountException
                            // exactly. Any other id becomes an UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw ((AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException));
                            }
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    } catch (SystemException ex3) {
                        throw Util.mapSystemException(ex3);
                    } finally {
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public InvestmentInstructions getCurrentInvestmentInstructions(AvailabilityStatus status, String source) throws AccountException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject servant = _servant_preinvoke("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
                    if (servant != null) {
                        try {
                            // Both arguments are copied in one call so that any sharing between
                            // them is kept in the copies.
                            Object[] _arguments = Util.copyObjects(new Object[]{status, source}, _orb());
                            AvailabilityStatus a_status = (AvailabilityStatus) _arguments[0];
                            String a_source = (String) _arguments[1];
                            InvestmentInstructions result = (InvestmentInstructions) Util.copyObject(((PortfolioEntity) servant.servant).getCurrentInvestmentInstructions(a_status, a_source), _orb());
                            return result;
                        } catch (Throwable ex) {
                            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                            if (exCopy instanceof AccountException) {
                                throw ((AccountException) exCopy);
                            }
                            throw Util.wrapException(exCopy);
                        } finally {
                            _servant_postinvoke(servant);
                        }
                    }
                } else {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) _request("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                            out.write_value(status, class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null ? (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")) : class$com$teldelor$pension$service$account$entity$AvailabilityStatus);
                            // The source string goes out as a value, matching the wide-string
                            // value box in the operation name, so a null source can also be
                            // carried.
                            out.write_value(source, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            in = (InputStream) _invoke(out);
                            return (InvestmentInstructions) in.read_value(class$com$teldelor$pension$service$account$entity$InvestmentInstructions == null ? (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")) : class$com$teldelor$pension$service$account$entity$InvestmentInstructions);
                        } catch (ApplicationException ex2) {
                            in = (InputStream) ex2.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw ((AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException));
                            }
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    } catch (SystemException ex3) {
                        throw Util.mapSystemException(ex3);
                    } finally {
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public EJBHome getEJBHome() throws RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // getEJBHome is declared on EJBObject, so that is the type the servant must
                    // match here, not PortfolioEntity.
                    ServantObject servant = _servant_preinvoke("_get_EJBHome",
                            class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                    if (servant != null) {
                        try {
                            EJBHome result = (EJBHome) Util.copyObject(((EJBObject) servant.servant).getEJBHome(), _orb());
                            return result;
                        } catch (Throwable ex) {
                            throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                        } finally {
                            _servant_postinvoke(servant);
                        }
                    }
                } else {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            in = _invoke(_request("_get_EJBHome", true));
                            // The home comes back as an object reference and is read as EJBHome.
                            return (EJBHome) in.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
                        } catch (ApplicationException ex2) {
                            in = ex2.getInputStream();
                            throw new UnexpectedException(in.read_string());
                        }
                    } catch (RemarshalException e) {
                        continue;
                    } catch (SystemException ex3) {
                        throw Util.mapSystemException(ex3);
                    } finally {
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
