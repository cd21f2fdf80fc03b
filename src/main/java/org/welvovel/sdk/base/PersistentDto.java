package org.welvovel.sdk.base;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.welvovel.base.exceptions.WelvovelAlertDeveloperException;

/**
 * Base for stored resources, each identified by an Integer id. The parent-id accessors must be
 * overridden where used.
 */
public abstract class PersistentDto
{
    /** @param id Id of this object */
    public abstract void setId(Integer id);


    /** @return Id of this object */
    public abstract Integer getId();


    /**
     * Set the parent resource id of this resource.
     * @param id
     */
    @JsonIgnore
    public void setParentId(Integer id)
    {
        // The base throws, so any subclass whose parent id is set must override both accessors.
        throw new WelvovelAlertDeveloperException("The setParentId() base method should never be called when not @Overridden.");
    }

    /**
     * @return the parent resource id of this resource if it is a record in a nested table OR null otherwise.
     */
    @JsonIgnore
    public Integer getParentId()
    { throw new WelvovelAlertDeveloperException("The getParentId() base method should never be called when not @Overridden."); }
}
