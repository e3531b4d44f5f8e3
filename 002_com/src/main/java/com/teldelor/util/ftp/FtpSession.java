package com.teldelor.util.ftp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.log4j.Logger;

/**
 * The FTP protocol (RFC 959) over a control connection, with passive-mode data transfers. When an
 * SSL socket factory is given, the session is explicit FTPS (RFC 4217): the control connection is
 * secured with AUTH TLS right after the greeting and the data connections are protected (PROT P).
 */
class FtpSession
{
	private static final Logger logger = Logger.getLogger(FtpSession.class);

	private static final int TIMEOUT_MILLIS = 60000;

	private final String host;

	private final SSLSocketFactory sslSocketFactory;

	private Socket controlSocket;

	private BufferedReader reader;

	private Writer writer;

	private boolean logging;

	/**
	 * Connects to the server and waits for its greeting.
	 * 
	 * @param sslSocketFactory null for plain FTP
	 */
	FtpSession(String host, int port, SSLSocketFactory sslSocketFactory) throws FTPException
	{
		this.host = host;
		this.sslSocketFactory = sslSocketFactory;
		try
		{
			controlSocket = new Socket();
			controlSocket.connect(new InetSocketAddress(host, port), TIMEOUT_MILLIS);
			controlSocket.setSoTimeout(TIMEOUT_MILLIS);
			openControlStreams();
			expect(readReply(), 220, "connect to " + host + ":" + port);
			if (sslSocketFactory != null)
			{
				expect(command("AUTH TLS"), 234, "AUTH TLS");
				SSLSocket secured = (SSLSocket) sslSocketFactory.createSocket(controlSocket, host, port, true);
				secured.setUseClientMode(true);
				secured.startHandshake();
				controlSocket = secured;
				openControlStreams();
			}
		}
		catch (IOException e)
		{
			close();
			throw new FTPException("Cannot connect to FTP server " + host + ":" + port + ": " + e, e);
		}
	}

	void setLogging(boolean logging)
	{
		this.logging = logging;
	}

	void login(String user, String password) throws FTPException
	{
		Reply reply = command("USER " + user);
		if (reply.code == 331 || reply.code == 332)
		{
			reply = command("PASS " + password);
		}
		expect(reply, 230, "log in as " + user);
		if (sslSocketFactory != null)
		{
			expect(command("PBSZ 0"), 200, "PBSZ 0");
			expect(command("PROT P"), 200, "PROT P");
		}
	}

	void changeDirectory(String directory) throws FTPException
	{
		expect(command("CWD " + directory), 250, "change directory to " + directory);
	}

	/**
	 * Sends the stream as an ASCII file: line ends are sent as CR LF. The stream is read to its
	 * end but not closed.
	 * 
	 * @return true when the server confirms the transfer, false when it refuses the file or reports
	 *         the transfer as failed
	 */
	boolean storeAscii(String remoteName, InputStream in) throws FTPException
	{
		expect(command("TYPE A"), 200, "TYPE A");
		Reply passive = command("PASV");
		expect(passive, 227, "PASV");
		int dataPort = parsePassivePort(passive.text);

		Socket dataSocket = null;
		try
		{
			// The data connection goes to the host of the control connection; the address in the
			// PASV reply is often a private one behind a firewall.
			dataSocket = new Socket();
			dataSocket.connect(new InetSocketAddress(controlSocket.getInetAddress(), dataPort), TIMEOUT_MILLIS);
			dataSocket.setSoTimeout(TIMEOUT_MILLIS);
			if (sslSocketFactory != null)
			{
				SSLSocket secured = (SSLSocket) sslSocketFactory.createSocket(dataSocket, host, dataPort, true);
				secured.setUseClientMode(true);
				dataSocket = secured;
			}

			Reply store = command("STOR " + remoteName);
			if (store.code != 125 && store.code != 150)
			{
				logger.warn("FTP server refused STOR " + remoteName + ": " + store);
				return false;
			}
			if (dataSocket instanceof SSLSocket)
			{
				((SSLSocket) dataSocket).startHandshake();
			}
			OutputStream out = dataSocket.getOutputStream();
			copyAsAscii(in, out);
			out.flush();
			dataSocket.close();
			dataSocket = null;

			Reply done = readReply();
			if (done.code != 226 && done.code != 250)
			{
				logger.warn("FTP transfer of " + remoteName + " failed: " + done);
				return false;
			}
			return true;
		}
		catch (IOException e)
		{
			throw new FTPException("Transfer of " + remoteName + " to " + host + " failed: " + e, e);
		}
		finally
		{
			if (dataSocket != null)
			{
				try
				{
					dataSocket.close();
				}
				catch (IOException e)
				{
					logger.debug("Closing FTP data connection failed", e);
				}
			}
		}
	}

	/**
	 * Ends the session with QUIT and closes the connection. A server that has already gone away
	 * is not an error here.
	 */
	void quit()
	{
		try
		{
			if (controlSocket != null && !controlSocket.isClosed())
			{
				command("QUIT");
			}
		}
		catch (FTPException e)
		{
			logger.debug("QUIT failed", e);
		}
		finally
		{
			close();
		}
	}

	private void openControlStreams() throws IOException
	{
		reader = new BufferedReader(new InputStreamReader(controlSocket.getInputStream(), "ISO-8859-1"));
		writer = new OutputStreamWriter(controlSocket.getOutputStream(), "ISO-8859-1");
	}

	private Reply command(String command) throws FTPException
	{
		if (logging)
		{
			logger.info("FTP " + host + " > " + (command.startsWith("PASS ") ? "PASS ****" : command));
		}
		try
		{
			writer.write(command);
			writer.write("\r\n");
			writer.flush();
		}
		catch (IOException e)
		{
			throw new FTPException("Cannot send FTP command to " + host + ": " + e, e);
		}
		return readReply();
	}

	/**
	 * Reads one reply, which may span several lines ("123-..." up to "123 ...").
	 */
	private Reply readReply() throws FTPException
	{
		try
		{
			String line = reader.readLine();
			if (line == null || line.length() < 3)
			{
				throw new FTPException("FTP server " + host + " closed the connection");
			}
			StringBuffer text = new StringBuffer(line);
			String code = line.substring(0, 3);
			if (line.length() > 3 && line.charAt(3) == '-')
			{
				String last = code + " ";
				do
				{
					line = reader.readLine();
					if (line == null)
					{
						throw new FTPException("FTP server " + host + " closed the connection");
					}
					text.append('\n').append(line);
				}
				while (!line.startsWith(last));
			}
			if (logging)
			{
				logger.info("FTP " + host + " < " + text);
			}
			return new Reply(Integer.parseInt(code), text.toString());
		}
		catch (NumberFormatException e)
		{
			throw new FTPException("Unreadable reply from FTP server " + host + ": " + e.getMessage(), e);
		}
		catch (IOException e)
		{
			throw new FTPException("Cannot read reply of FTP server " + host + ": " + e, e);
		}
	}

	private void expect(Reply reply, int expectedCode, String action) throws FTPException
	{
		if (reply.code != expectedCode)
		{
			throw new FTPException("FTP server " + host + " refused to " + action + ": " + reply);
		}
	}

	/**
	 * The port of a "227 Entering Passive Mode (h1,h2,h3,h4,p1,p2)" reply.
	 */
	private int parsePassivePort(String text) throws FTPException
	{
		int open = text.indexOf('(');
		int close = text.indexOf(')', open + 1);
		if (open < 0 || close < 0)
		{
			throw new FTPException("Unreadable PASV reply from " + host + ": " + text);
		}
		String[] parts = text.substring(open + 1, close).split(",");
		if (parts.length != 6)
		{
			throw new FTPException("Unreadable PASV reply from " + host + ": " + text);
		}
		try
		{
			return Integer.parseInt(parts[4].trim()) * 256 + Integer.parseInt(parts[5].trim());
		}
		catch (NumberFormatException e)
		{
			throw new FTPException("Unreadable PASV reply from " + host + ": " + text, e);
		}
	}

	private static void copyAsAscii(InputStream in, OutputStream out) throws IOException
	{
		byte[] buffer = new byte[8192];
		byte[] converted = new byte[buffer.length * 2];
		int previous = -1;
		int count;
		while ((count = in.read(buffer)) != -1)
		{
			int length = 0;
			for (int i = 0; i < count; i++)
			{
				byte b = buffer[i];
				// A bare LF becomes CR LF; an LF already preceded by CR is left alone.
				if (b == '\n' && previous != '\r')
				{
					converted[length++] = '\r';
				}
				converted[length++] = b;
				previous = b;
			}
			out.write(converted, 0, length);
		}
	}

	private void close()
	{
		if (controlSocket != null)
		{
			try
			{
				controlSocket.close();
			}
			catch (IOException e)
			{
				logger.debug("Closing FTP control connection failed", e);
			}
		}
	}

	private static final class Reply
	{
		final int code;

		final String text;

		Reply(int code, String text)
		{
			this.code = code;
			this.text = text;
		}

		public String toString()
		{
			return text;
		}
	}
}
