/*
 * Holds two job counters and a default image string. Both counts default to 0 and the image to
 * null when unset, and nothing here keeps jobs_count_unread at or below jobs_count.
 */
package com.belrira.ppb.bean.morning;

public class HeroJobsCountBean {

    private int jobs_count;
    private int jobs_count_unread;
    private String default_image;

    public int getJobs_count_unread() {
        return jobs_count_unread;
    }

    public void setJobs_count_unread(int jobs_count_unread) {
        this.jobs_count_unread = jobs_count_unread;
    }

    public int getJobs_count() {
        return jobs_count;
    }

    public void setJobs_count(int jobs_count) {
        this.jobs_count = jobs_count;
    }





    public String getDefault_image() {
        return default_image;
    }

    public void setDefault_image(String default_image) {
        this.default_image = default_image;
    }
}
