package com.teldelor.util.ftp;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Explicit FTPS (FTP over TLS) connection: connects to the given port, secures the control
 * connection with AUTH TLS, logs in and protects the data connections. The server certificate is
 * checked against the given trust store.
 */
public class FTPSConnectionManager
{
	private final FtpSession session;

	/**
	 * Connects, secures the connection and logs in.
	 * 
	 * @param port the server port, as text
	 * @param trustStorePath the key store file holding the trusted certificates; null to use the
	 *            JVM's default trust store
	 * @param trustStorePassword its password, may be null
	 * @throws FTPException if the trust store cannot be read or the server cannot be reached,
	 *             secured or logged in to
	 */
	public FTPSConnectionManager(String hostName, String port, String trustStorePath, String trustStorePassword,
			String userId, String password) throws FTPException
	{
		int portNumber;
		try
		{
			portNumber = Integer.parseInt(port.trim());
		}
		catch (NumberFormatException e)
		{
			throw new FTPException("Invalid FTPS port: " + port, e);
		}
		session = new FtpSession(hostName, portNumber, createSocketFactory(trustStorePath, trustStorePassword));
		try
		{
			session.login(userId, password);
		}
		catch (FTPException e)
		{
			session.quit();
			throw e;
		}
	}

	/**
	 * Sends the stream as an ASCII file under the given name in the remote working directory.
	 * 
	 * @return true when the server confirms the file, false when it refuses it
	 * @throws FTPException if the connection fails
	 */
	public boolean putAsciiFile(String remoteFileName, InputStream in) throws FTPException
	{
		return session.storeAscii(remoteFileName, in);
	}

	/**
	 * Ends the session and closes the connection.
	 */
	public void logout()
	{
		session.quit();
	}

	private static SSLSocketFactory createSocketFactory(String trustStorePath, String trustStorePassword)
			throws FTPException
	{
		try
		{
			KeyStore trustStore = null;
			if (trustStorePath != null)
			{
				trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
				InputStream in = new FileInputStream(trustStorePath);
				try
				{
					trustStore.load(in, trustStorePassword != null ? trustStorePassword.toCharArray() : null);
				}
				finally
				{
					in.close();
				}
			}
			TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory
					.getDefaultAlgorithm());
			trustManagers.init(trustStore);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, trustManagers.getTrustManagers(), null);
			return context.getSocketFactory();
		}
		catch (IOException e)
		{
			throw new FTPException("Cannot read trust store " + trustStorePath + ": " + e, e);
		}
		catch (GeneralSecurityException e)
		{
			throw new FTPException("Cannot set up TLS with trust store " + trustStorePath + ": " + e, e);
		}
	}
}
