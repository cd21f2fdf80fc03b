/*
 * Builds an EmbeddedProject by reading ten getters of a source object through reflection and
 * passing each result to the matching setter. There are no nested objects, so unlike the profile
 * and user mappers it never calls mapObject. A single shared instance is handed out by
 * getInstance.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProject;

/**
 * Copies all ten project columns from any object with the matching public getters.
 */
public final class EmbeddedProjectMapper extends AbstractMapperEmbedded<EmbeddedProject> {

    private final static EmbeddedProjectMapper instance = new EmbeddedProjectMapper();

    private EmbeddedProjectMapper() {
    }


    @Override
    public EmbeddedProject map(final Object project) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedProject = new EmbeddedProject();

        // If the source declares getId or getClientId as returning int, invoke boxes the result,
        // so the Integer cast still works; any other return type fails with a ClassCastException.
        embeddedProject.setId((Integer)
                project.getClass().getMethod("getId").invoke(project));
        embeddedProject.setClientId((Integer)
                project.getClass().getMethod("getClientId").invoke(project));
        embeddedProject.setProjectName((String)
                project.getClass().getMethod("getProjectName").invoke(project));
        embeddedProject.setProjectNamePascalCase((String)
                project.getClass().getMethod("getProjectNamePascalCase").invoke(project));
        embeddedProject.setProjectTitle((String)
                project.getClass().getMethod("getProjectTitle").invoke(project));
        embeddedProject.setDomain((String)
                project.getClass().getMethod("getDomain").invoke(project));
        embeddedProject.setAlias((String)
                project.getClass().getMethod("getAlias").invoke(project));
        embeddedProject.setPortRange((String)
                project.getClass().getMethod("getPortRange").invoke(project));
        // The key and IV are copied as plain strings; nothing here checks or transforms them.
        embeddedProject.setEncryptionKey((String)
                project.getClass().getMethod("getEncryptionKey").invoke(project));
        embeddedProject.setEncryptionIv((String)
                project.getClass().getMethod("getEncryptionIv").invoke(project));

        return embeddedProject;
    }

    /**
     * Returns the instance built when the class loaded.
     */
    public static EmbeddedProjectMapper getInstance() {
        return instance;
    }
}
