/*
 * Builds a request body with two slots, need and job, that share the JobBean shape of solution and
 * status text. Either slot can be left null, and fastjson by default leaves null fields out of the
 * JSON it writes, so only the slots a caller sets are sent.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The mark solve up data other request body; fastjson writes the fields under their names as the JSON keys.
 */
public class MarkSolveUpDataOtherBean implements Serializable {

    private MarkSolveUpDataOtherBean.JobBean need;
    private MarkSolveUpDataOtherBean.JobBean job;

    public MarkSolveUpDataOtherBean.JobBean getNeed() {
        return need;
    }

    public void setNeed(MarkSolveUpDataOtherBean.JobBean need) {
        this.need = need;
    }

    public MarkSolveUpDataOtherBean.JobBean getJob() {
        return job;
    }

    public void setJob(MarkSolveUpDataOtherBean.JobBean job) {
        this.job = job;
    }

    /**
     * The job object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class JobBean implements Serializable {

        /**
         * Both are plain text; nothing here checks them, so any status string goes out as given.
         */
        private String solution;
        private String status;

        public String getSolution() {
            return solution;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
