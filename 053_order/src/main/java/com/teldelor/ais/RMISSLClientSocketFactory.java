package com.teldelor.ais;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Client side of an RMI registry reached over SSL. The servers trusted are those of the trust store
 * named by the system property MF.ssltrustStore (password in MF.ssltrustStorePassword); without
 * that property the JVM's default trust store is used.
 */
public class RMISSLClientSocketFactory implements RMIClientSocketFactory, Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TRUST_STORE_PROPERTY = "MF.ssltrustStore";

    public static final String TRUST_STORE_PASSWORD_PROPERTY = "MF.ssltrustStorePassword";

    public RMISSLClientSocketFactory() {
    }

    public Socket createSocket(String host, int port) throws IOException {
        return getSocketFactory().createSocket(host, port);
    }

    /**
     * The trust store is read on every call, so a property set just before a lookup is honoured.
     */
    private SSLSocketFactory getSocketFactory() throws IOException {
        String trustStore = System.getProperty(TRUST_STORE_PROPERTY);
        if (trustStore == null || trustStore.trim().length() == 0) {
            return (SSLSocketFactory) SSLSocketFactory.getDefault();
        }
        String password = System.getProperty(TRUST_STORE_PASSWORD_PROPERTY);
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream in = new FileInputStream(trustStore);
            try {
                keyStore.load(in, password == null ? null : password.toCharArray());
            } finally {
                in.close();
            }
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustManagers.getTrustManagers(), null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException("Unable to use trust store " + trustStore + ": " + e.getMessage(), e);
        }
    }

    /**
     * All instances make the same sockets, so RMI may share connections made by any of them.
     */
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }

    public int hashCode() {
        return getClass().hashCode();
    }
}
