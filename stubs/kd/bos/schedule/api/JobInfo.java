/*
 * Stand-in for the kd.bos scheduler's job description, whose task class the host's scheduler runs.
 * It is read back as JSON, so it has no getters beyond the name.
 */
package kd.bos.schedule.api;

import java.util.Map;

import kd.bos.lang.Lang;

public class JobInfo {

    private String id;
    private String name;
    private String appId;
    private JobType jobType;
    private long runByUserId;
    private Map<String, Object> params;
    private String taskClassname;
    private String runByLang;

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setJobType(JobType jobType) {
        this.jobType = jobType;
    }

    public void setRunByUserId(long runByUserId) {
        this.runByUserId = runByUserId;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setTaskClassname(String taskClassname) {
        this.taskClassname = taskClassname;
    }

    public void setRunByLang(Lang runByLang) {
        this.runByLang = runByLang.toString();
    }
}
