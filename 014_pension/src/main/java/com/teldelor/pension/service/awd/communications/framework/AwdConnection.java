/*
 * Carries request XML to the AWD server over one TCP socket and reads back the response. The
 * constructor opens the socket at once, execute writes a framed request and blocks until the
 * framed reply arrives, and close releases the socket. After close, or if opening failed, execute
 * throws AwdException instead of sending. Each frame is three big-endian ints (request type, XML
 * length, data length) followed by the XML bytes.
 */
package com.teldelor.pension.service.awd.communications.framework;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class AwdConnection {

    private static Logger logger = Logger.getLogger(AwdConnection.class);

    private boolean initialized = false;
    private Socket socket = null;
    private String serverDomain = "";
    private int port = -1;
    
    /**
     * init runs during construction, so a connection object exists only with an open socket; host
     * lookup or connect failures surface as AwdException from here.
     */
    public AwdConnection(String serverDomain, int port) throws AwdException {
        this.port = port;
        this.serverDomain = serverDomain;
        if (!initialized) {
            init();
        }
    }

    /**
     * Makes the socket connection
     * 
     * @throws AwdException
     *             if connection fails.
     */
    private void init() throws AwdException {
        try {
            // get InetAddress by host name now.
            InetAddress host = InetAddress.getByName(serverDomain);
            // Create a socket to pass commands to objects
            socket = new Socket(host, port);
        } catch (Exception e) {
            AwdException awdE = new AwdException("AwdConnection: Unable to create socket connection to AWD.  Server:"
                    + serverDomain + ", Socket Port:" + port, e);
            throw awdE;
        }
    }

    public AwdPreparedRequest prepareRequest(AwdRequest request) throws AwdException {
        return new AwdPreparedRequest(this, request);
    }

    /**
     * @param requestXml the request XML to send
     * @return the response XML, or an empty string if no request was sent
     * @throws AwdException
     */
    public String execute(String requestXml) throws AwdException {
        try {
            // close sets the socket to null, so any call after close fails at this check.
            if (socket == null || !socket.isConnected()) {
                AwdException exception = new AwdException("AwdConnection: Connection to AWD was closed.  Server:"
                        + serverDomain + ", Socket Port:" + port);
                throw exception;   
            }
            // An empty or null request sends nothing and returns an empty string.
            String output = "";
            if (!StringUtils.isEmpty(requestXml)) {
                send(socket, requestXml.getBytes());
                output = receive(socket);
            }
            return output;
        }catch(AwdException awdE) {
            throw awdE;    
        }catch (Exception e) { 
            AwdException awdE = new AwdException("AwdCommnication Error.  Server:"
                    + serverDomain + ", Socket Port:" + port, e);
            throw awdE;
        }
    }

    private static void send(Socket socket, byte[] xml) throws Exception {
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());

        // header: request type, xml length, data length
        out.writeInt(1);
        // The length is the byte count from getBytes in the platform default charset, which can
        // exceed the character count for non-ASCII text.
        out.writeInt(xml.length);
        out.writeInt(0);

        out.write(xml, 0, xml.length);
        out.flush();
    }

    private static String receive(Socket socket) throws Exception {
        byte[] xmlBytes = null;

        int reqType = 0, xmlLength = 0, dataLength = 0;

        DataInputStream in = new DataInputStream(socket.getInputStream());
        reqType = in.readInt();
        xmlLength = in.readInt();
        dataLength = in.readInt();

        // A negative length is rejected before any buffering.
        if (xmlLength < 0) {
            throw new IOException("AwdConnection: Invalid response XML length: " + xmlLength);
        }

        // now read in the string bytes (this is the response XML)
        // The buffer grows only as the announced bytes actually arrive.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(xmlLength, 8192));
        // Reads in chunks of at most 8192 bytes because read may return fewer than asked; a length
        // of 20000 takes at least three reads (8192, 8192, 3616), and a stream that ends early
        // throws EOFException.
        byte[] chunk = new byte[8192];
        int remaining = xmlLength;
        while (remaining > 0) {
            int read = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (read < 0) {
                throw new EOFException();
            }
            buffer.write(chunk, 0, read);
            remaining -= read;
        }
        xmlBytes = buffer.toByteArray();
        if (logger.isDebugEnabled()) {
            logger.debug("AWD Received: RequestType=" + reqType + ", XmlLength=" + xmlLength + ", dataLength="
                    + dataLength + ", data=" + new String(xmlBytes));
        }

        // Decoded with the platform default charset; the data length from the header is only
        // logged.
        return new String(xmlBytes);
    }

    public void close() {
        try {
            if (socket != null && socket.isConnected()) {
                socket.close();
            }
        } catch (IOException e) {
            logger.error("Error closing AWD Socket.", e);
        } finally {
            // Clearing the socket even when closing fails makes later execute calls report a
            // closed connection.
            socket = null;
        }
    }
}
