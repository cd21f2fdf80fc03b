/*
 * A project's db row: where it lives (host, db name, JDBC URL), its login user and password, and
 * its environment and schema type, all filled by EmbeddedDbMapper.
 */
package org.welvovel.sdk.embedded.dto.config;

import lombok.Data;

import org.welvovel.base.enums.Environment;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.PersistentDtoEmbedded;

@Data
public class EmbeddedDb extends PersistentDtoEmbedded {
    private Integer id;
    private Integer projectId;
    private String dbName;
    private String host;
    /**
     * Generated toString includes the user and password below, like every field.
     */
    private String user;
    private String password;
    private Environment environment;
    private SchemaType schemaType;
    private String jdbcUrl;
}
