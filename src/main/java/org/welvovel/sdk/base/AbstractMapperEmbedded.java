package org.welvovel.sdk.base;

import java.lang.reflect.InvocationTargetException;

/**
 * Base of the mappers that copy any object with the matching public getters into an embedded DTO.
 */
public abstract class AbstractMapperEmbedded<T extends PersistentDtoEmbedded> {

    public abstract T map(Object source) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException;

    /**
     * Calls the named getter on the source and maps its result with the given mapper. A null result
     * stays null.
     */
    protected PersistentDtoEmbedded mapObject(final Object source, final String getterName, final AbstractMapperEmbedded<?> mapper) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final Object value = source.getClass().getMethod(getterName).invoke(source);

        return value == null ? null : mapper.map(value);
    }
}
