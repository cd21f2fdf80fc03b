/*
 * Describes one profile of a project, linked through projectId, with its environment, timezone,
 * message queue host, Slack log and error URLs and authorization header.
 */
package org.welvovel.sdk.embedded.dto.config;

import lombok.Data;

import org.welvovel.base.enums.Environment;
import org.welvovel.sdk.base.PersistentDtoEmbedded;

@Data
public class EmbeddedProfile extends PersistentDtoEmbedded {
    private Integer id;
    private Integer projectId;
    private String profileName;
    private Environment environment;
    private String timezone;
    private String messageQueueHost;
    private String slackLogUrl;
    private String slackErrorUrl;
    private String authorizationHeader;
    /**
     * Nested settings for the API, cron and worker parts; each stays null until set.
     */
    private EmbeddedProfileApi profileApi;
    private EmbeddedProfileCron profileCron;
    private EmbeddedProfileWorker profileWorker;
}
