package com.teldelor.pension.util.email;

import java.io.IOException;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.search.SearchTerm;

import org.apache.log4j.Logger;

/**
 * Provides support for reading messages from a mail store folder. After
 * creating an instance of this class, messages may be read by calling
 * <code>readMessages</code>, which returns them as {@link EmailMessage}
 * instances.
 * 
 */

public class EmailStore {
    private static final Logger logger = Logger.getLogger(EmailStore.class);
    
    private Session session = null;
    
    private String protocol = null;
    
    private String host = null;
    
    private String user = null;
    
    private String password = null;
    
    /**
     * Creates a new instance of EmailStore with the specified mail store host.
     * 
     * @param protocol
     *            protocol to use (for example, <code>imap</code>).
     * @param host
     *            mail server to be used.
     * @param user
     *            user to authenticate on mail store.
     * @param password
     *            password to authenticate on mail store server.
     */
    public EmailStore(String protocol, String host, String user, String password) {
        Properties props = new Properties();
        props.put("mail." + protocol + ".host", host);
        props.put("mail.store.protocol", protocol);
        // No authenticator is given: readMessages passes the credentials to connect() directly.
        this.session = Session.getInstance(props, null);
        
        this.protocol = protocol;
        this.host = host;
        this.user = user;
        this.password = password;
    }  

    /**
     * Reads the messages matching the search term from the email store folder,
     * marks them as seen and optionally marks them as deleted.
     * 
     * @param folder
     * @param searchTerm
     * @param deleteAfterRead
     * @return array of read messages
     * @throws MessagingException
     * @throws EmailMessageException
     */
    public EmailMessage[] readMessages(String folder, SearchTerm searchTerm, boolean deleteAfterRead) 
        throws MessagingException, EmailMessageException {
        Store store = null;
        try {
            store = this.session.getStore(this.protocol);
            store.connect(this.host, this.user, this.password);
            
            Folder inbox = store.getFolder(folder);
            // READ_WRITE is required so that the SEEN and DELETED flags can be set.
            inbox.open(Folder.READ_WRITE);
            
            Message[] messages = inbox.search(searchTerm);
            EmailMessage[] emailMessages = new EmailMessage[messages.length];
            
            for (int i = 0; i < messages.length; i++) {
                Address fromAddress = null;
                Address[] fromAddresses = messages[i].getFrom();
                if (fromAddresses != null && fromAddresses.length > 0) {
                    // Only the first From and Reply-To addresses are kept. A message with no From
                    // makes EmailMessage throw, which aborts the whole read.
                    fromAddress = fromAddresses[0];
                }
                
                Address replyToAddress = null;
                Address[] replyToAddresses = messages[i].getReplyTo();
                if (replyToAddresses != null && replyToAddresses.length > 0) {
                    replyToAddress = replyToAddresses[0];
                }
                
                try {
                    // Only TO recipients are copied. For a multipart message the text of its
                    // body parts is used, preferring a plain text part.
                    String text = getText(messages[i]);
                    emailMessages[i] = new EmailMessage(fromAddress, 
                            messages[i].getRecipients(Message.RecipientType.TO), 
                            replyToAddress, 
                            messages[i].getSubject(), 
                            text != null ? text : "");
                
                    // SEEN, and DELETED if requested, are set only after the message has been
                    // converted.
                    messages[i].setFlag(Flags.Flag.SEEN, true);
                    if (deleteAfterRead) {
                        messages[i].setFlag(Flags.Flag.DELETED, true);
                    }
                } catch (IOException ioe) {
                    // The IOException from getContent() is rethrown as MessagingException, keeping
                    // only its text.
                    throw new MessagingException(ioe.toString());
                }
            }

            // close(true) expunges the messages flagged DELETED; it is not reached when an
            // exception leaves the loop.
            inbox.close(true);            
            
            return emailMessages;
        } finally {
            if (store != null) {
                // The store is closed whether reading succeeded or not.
                store.close();
                store = null;
            }
        }
    }

    private static String getText(Part part) throws MessagingException, IOException {
        Object content = part.getContent();
        if (content instanceof String) {
            return (String) content;
        }
        if (content instanceof Multipart) {
            Multipart multipart = (Multipart) content;
            String text = null;
            for (int j = 0; j < multipart.getCount(); j++) {
                BodyPart bodyPart = multipart.getBodyPart(j);
                if (Part.ATTACHMENT.equalsIgnoreCase(bodyPart.getDisposition())) {
                    continue;
                }
                String partText = getText(bodyPart);
                if (partText != null && bodyPart.isMimeType("text/plain")) {
                    return partText;
                }
                if (text == null) {
                    text = partText;
                }
            }
            return text;
        }
        return null;
    }
}
