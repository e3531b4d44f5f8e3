/*
 * Lets an Ant build run DependentGenerator: each attribute setter passes its value to a private
 * generator instance, and execute calls createDependent, turning IOException and DAOException into
 * BuildException so the build fails with the message.
 */
package com.pelrofen.dao.jdbc.util.ant;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.util.DependentGenerator;

import java.io.File;
import java.io.IOException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class DependentGeneratorTask extends Task {

    private DependentGenerator generator = new DependentGenerator();

    public DependentGeneratorTask() {
    }

    public void setDataSourceName(String dataSourceName) {
        generator.setDataSourceName(dataSourceName);
    }

    public void setTableName(String tableName) {
        generator.setTableName(tableName);
    }

    public void setSchemaName(String schemaName) {
        generator.setSchemaName(schemaName);
    }

    public void setPackageName(String packageName) {
        generator.setPackageName(packageName);
    }

    public void setSourceDirectory(File sourceDirectory) {
        // Checked here so that a bad directory fails as a BuildException instead of the
        // generator's IllegalArgumentException.
        if (!sourceDirectory.exists()) {
            throw new BuildException("Source directory doesn't even exist");
        }
        if (!sourceDirectory.isDirectory()) {
            throw new BuildException("Source directory isn't *really* a directory now, is it?");
        }
        generator.setSourceDirectory(sourceDirectory);
    }

    public void setInitialContextFactory(String initialContextFactory) {
        // Sets a JVM-wide JNDI system property that any later default InitialContext in the same
        // JVM also sees.
        System.setProperty("java.naming.factory.initial", initialContextFactory);
    }

    public void setProviderURL(String providerURL) {
        System.setProperty("java.naming.provider.url", providerURL);
    }

    public void execute() throws BuildException {
        try {
            generator.createDependent();
        } catch (IOException e) {
            // Only the exception's text is kept; the original exception is not attached as a
            // cause.
            throw new BuildException(e.toString());
        } catch (DAOException e) {
            throw new BuildException(e.toString());
        }
    }

}
