package com.teldelor.util.ftp;

import java.io.InputStream;

/**
 * Plain FTP client: connects to the host, on port 21 unless the host name ends in :port, and logs
 * in when built; files are sent in passive mode.
 */
public class FTPClient
{
	private static final int FTP_PORT = 21;

	private final FtpSession session;

	/**
	 * Connects and logs in.
	 * 
	 * @throws FTPException if the server cannot be reached or refuses the login
	 */
	public FTPClient(String hostName, String userId, String password) throws FTPException
	{
		int colon = hostName.lastIndexOf(':');
		session = colon < 0 ? new FtpSession(hostName, FTP_PORT, null)
				: new FtpSession(hostName.substring(0, colon), Integer.parseInt(hostName.substring(colon + 1)), null);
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
	 * When on, every command and reply (passwords masked) is logged at INFO level.
	 */
	public void setLoggingMode(boolean loggingEnabled)
	{
		session.setLogging(loggingEnabled);
	}

	/**
	 * Changes the remote working directory, to which later files are sent.
	 */
	public void setCurrentDirectory(String directory) throws FTPException
	{
		session.changeDirectory(directory);
	}

	/**
	 * Sends the stream as an ASCII file under the given name in the current remote directory.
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
}
