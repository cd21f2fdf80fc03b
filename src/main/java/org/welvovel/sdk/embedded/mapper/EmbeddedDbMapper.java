/*
 * Builds a db DTO from any object by calling nine public getters by name through reflection and
 * casting each result to the DTO's field type. It maps no nested objects, so unlike the account
 * and configuration mappers it never delegates to another mapper.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.base.enums.Environment;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.config.EmbeddedDb;

/**
 * Copies every column of a db row, its two enums included, from any object with the matching
 * public getters.
 */
public final class EmbeddedDbMapper extends AbstractMapperEmbedded<EmbeddedDb> {

    /**
     * One shared instance. Each map call creates its own DTO, so the instance holds no per-call
     * state.
     */
    private final static EmbeddedDbMapper instance = new EmbeddedDbMapper();

    private EmbeddedDbMapper() {
    }


    /**
     * Getters are found with Class.getMethod, which sees only public methods, inherited ones
     * included. A missing getter throws NoSuchMethodException.
     */
    @Override
    public EmbeddedDb map(final Object db) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedDb = new EmbeddedDb();

        embeddedDb.setId((Integer)
                db.getClass().getMethod("getId").invoke(db));
        embeddedDb.setProjectId((Integer)
                db.getClass().getMethod("getProjectId").invoke(db));
        embeddedDb.setDbName((String)
                db.getClass().getMethod("getDbName").invoke(db));
        embeddedDb.setHost((String)
                db.getClass().getMethod("getHost").invoke(db));
        // User and password are copied exactly as the source returns them, with no transformation.
        embeddedDb.setUser((String)
                db.getClass().getMethod("getUser").invoke(db));
        embeddedDb.setPassword((String)
                db.getClass().getMethod("getPassword").invoke(db));
        // The source must hold the same enum types; another enum with equal names fails the cast.
        embeddedDb.setEnvironment((Environment)
                db.getClass().getMethod("getEnvironment").invoke(db));
        embeddedDb.setSchemaType((SchemaType)
                db.getClass().getMethod("getSchemaType").invoke(db));
        embeddedDb.setJdbcUrl((String)
                db.getClass().getMethod("getJdbcUrl").invoke(db));

        return embeddedDb;
    }

    public static EmbeddedDbMapper getInstance() {
        return instance;
    }
}
