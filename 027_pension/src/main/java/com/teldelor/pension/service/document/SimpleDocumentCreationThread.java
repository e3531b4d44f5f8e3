/*
 * Handles a document-creation request by turning its command container into XML and writing it to
 * a new text file in the JVM's working directory. setCommandContainer must be called before the
 * container is read. init starts a new thread running this object, and process does the write.
 * Failures stay inside this class: IO errors are printed, and getCreateException reports nothing.
 */
package com.teldelor.pension.service.document;

import com.pelrofen.util.dom.BeanToXML;
import com.teldelor.util.lotusnotes.CommandContainer;
import com.teldelor.util.lotusnotes.CreateNotesDocumentException;
import com.teldelor.util.lotusnotes.NotesDocumentCreationThread;
import com.teldelor.util.poolmanager.AbstractThreadedPoolItem;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Processes document creation by writing the command container as XML to a file
 * in the working directory.
 *
 */
public class SimpleDocumentCreationThread extends AbstractThreadedPoolItem implements NotesDocumentCreationThread, Runnable {

    private CommandContainer commandContainer;

    public CommandContainer getCommandContainer() {
        return commandContainer;
    }

    /**
     * Always null, so a caller checking for a creation error never sees one.
     */
    public CreateNotesDocumentException getCreateException() {
        return null;
    }

    public void setCommandContainer(CommandContainer commandContainer) {
        this.commandContainer = commandContainer;
    }

    public void init() {
        new Thread(this).start();
    }

    public void process() throws Throwable {
        
        // The file name joins user.name, a dash and the current milliseconds, so user "svc" at
        // time 1000 writes "svc-1000.txt".
        String root = System.getProperty("user.dir");
                
        File file = new File(new File(root), 
                             System.getProperty("user.name") 
                           + "-" + System.currentTimeMillis() + ".txt");
        
        try {
            
            FileWriter fw = new FileWriter(file);
            
            try {
                
                // The container becomes the XML root element named "top".
                String xml = BeanToXML.convertBeanToXMLString(commandContainer, "top");
        
                fw.write(xml);
                
            } finally {
                
                // Closing in finally releases the file even when conversion or writing throws.
                fw.close();
                
            }
            
        } catch (IOException e) {
            
            // IOExceptions from opening or writing are printed and swallowed, while other
            // throwables still leave process.
            e.printStackTrace();
            
        }
        
    }

}
