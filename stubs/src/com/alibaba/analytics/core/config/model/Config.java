// Stand-in for a class of the Alibaba UT analytics SDK's internals (com.alibaba.analytics; vendor SDK, not served).
package com.alibaba.analytics.core.config.model;

/** One stored config group: its name, its content ("key'value^key'value") and its server timestamp. */
public class Config {
    private String groupname;
    private String content;
    private long timestamp;

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
