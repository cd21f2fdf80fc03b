/*
 * Carries a named database setup, its maximum pool size and its property entries; Lombok generates
 * accessors, equals and hashCode.
 */
package org.welvovel.sdk.embedded.dto.config;

import java.util.List;

import lombok.Data;

import org.welvovel.sdk.base.PersistentDtoEmbedded;

@Data
public class EmbeddedDbConfiguration extends PersistentDtoEmbedded {
    private Integer id;
    private String dbConfigurationName;
    private Integer poolMaxSize;

    private List<EmbeddedDbConfigurationProperty> dbConfigurationPropertyList;
}
