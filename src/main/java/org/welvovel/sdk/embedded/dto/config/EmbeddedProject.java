/*
 * Holds a client's project record: its name in plain and Pascal case, title, domain, alias, a port
 * range kept as text, and encryption key and IV.
 */
package org.welvovel.sdk.embedded.dto.config;

import lombok.Data;

import org.welvovel.sdk.base.PersistentDtoEmbedded;

@Data
public class EmbeddedProject extends PersistentDtoEmbedded {
    private Integer id;
    private Integer clientId;
    private String projectName;
    private String projectNamePascalCase;
    private String projectTitle;
    private String domain;
    private String alias;
    private String portRange;
    private String encryptionKey;
    private String encryptionIv;
}
